/*
 * Builds a customer record and inserts it as one row of Clientes, reporting through a Boolean
 * whether the insert ran. CadCli opens its own connection from ConexaoBD, binds 24 parameters in
 * the order of the column list and closes the connection in finally. The bound values come from
 * the private getter methods at the end of the class, not directly from the fields, so what
 * reaches the table is whatever those getters return.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class CadastroCliente {
	
/**
 * Fields start as empty strings, Renda as 0 and Ativo as true, so any field a constructor does not
 * assign keeps that default.
 */
private String CdCliente = "";
private String RzSocial=""; 
private String Contato = "";
private String Endereco = "";
private String Numero = "";
private String Complemento = "";
private String Bairro = "";
private String Cidade = "";
private String Cep = "";
private String UF = "";
private String Email = "";
private String TelCel = "";
private String TelRes = "";
private String TelCom = "";
private String OutroCont = "";
private String Url = "";
private String CnpjCpj = "";
private String Rg = "";
private String InscEst = "";
private String InscMun = "";
private String CNH = "";
private String Ctps = "";
private String Serie = "";
private String DtNascimento = "";
private String EnderecoCom = "";
private String ContatoCom = "";
private double Renda = 0;
private String Observacoes = "";
private Boolean Ativo = true;

OutputStream out;
/**
 * Holds the outcome of the most recent CadCli call. It is false until an insert succeeds.
 */
Boolean cadastro = false;

	/**
	 * Sets 24 fields from its arguments. CdCliente, UF, Email, TelCel and Observacoes keep their
	 * declared defaults. Renda arrives as a double and Ativo as a Boolean, which may be null.
	 */
	public CadastroCliente(String RzSocial, String Contato, String Endereco, String Numero, String Complemento, String Bairro, String Cidade,   String Cep,
							String TelRes, String TelCom, String OutroCont, String Url, String CnpjCpj, String Rg, String InscEst, String InscMun, String CNH, 
							String Ctps, String Serie, String DtNascimento, String EnderecoCom, String ContatoCom, double Renda, Boolean Ativo
						 ) {
				          this.RzSocial = RzSocial; 
						  this.Contato = Contato;
						  this.Endereco = Endereco;
						  this.Numero = Numero;
						  this.Complemento = Complemento;
						  this.Bairro = Bairro;
						  this.Cidade = Cidade;
						  this.Cep = Cep;
						  this.TelRes = TelRes;
						  this.TelCom = TelCom;
						  this.OutroCont = OutroCont;
						  this.Url = Url;
						  this.CnpjCpj = CnpjCpj;
						  this.Rg = Rg;
						  this.InscEst = InscEst;
						  this.InscMun = InscMun;
						  this.CNH = CNH;
						  this.Ctps = Ctps;
						  this.Serie = Serie;
						  this.DtNascimento = DtNascimento;
						  this.EnderecoCom = EnderecoCom;
						  this.ContatoCom = ContatoCom;
						  this.Renda = Renda;
						  this.Ativo = Ativo;
						 

}


public CadastroCliente(){
	 
}




	

	public CadastroCliente(String rzSocial, String contato, String endereco, String numero, String complemento, String bairro,
						   String cidade, String cep, String uf, String email, String telCel, String telRes, String telCom,
									String outroCont, String url, String cnpjCpj, String rg, String inscEst, String inscMun,String cnh, String ctps, String serie, 
									String dtNascimento, String enderecoCom, String contatoCom,	String renda, String observacoes, String ativo) {

	}

	
	/**
	 * Returns true only when the insert executed. It returns false when the connection cannot be
	 * opened and also when an SQLException is raised, which is printed, not rethrown.
	 */
	public Boolean CadCli(){

		Connection con = null;
		
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e) {
			e.printStackTrace();
			return false;
		}

		try {
			Class.forName("CadastroCliente");

		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		PreparedStatement stmt = null;
		
		// Reset before the insert so that a true left by an earlier call cannot be returned by a
		// call that fails.
		cadastro = false;
		
		// These 24 columns fix the parameter positions below: RzSocial is 1, Renda is 23 and Ativo
		// is 24, both of the last two bound as strings. CdCliente, UF, Email, TelCel and
		// Observacoes are not part of the insert.
		String sql = new String ("insert into Clientes (RzSocial, Contato, Endereco, Numero, Complemento, Bairro, Cidade, Cep, TelRes, TelCom, OutroCont, Url, CnpjCpj, Rg, InscEst, InscMun, CNH, Ctps, Serie, DtNascimento, EnderecoCom, ContatoCom, Renda, Ativo) "
								+"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		try {
			stmt = con.prepareStatement(sql);
			
			stmt.setString(1,getRzSocial());
			stmt.setString(2,getContato());
			stmt.setString(3,getEndereco()); 
			stmt.setString(4,getNumero());
			stmt.setString(5,getComplemento());
			stmt.setString(6,getBairro());
			stmt.setString(7,getCidade());
			stmt.setString(8,getCep());
			stmt.setString(9,getTelRes());
			stmt.setString(10,getTelCom());
			stmt.setString(11,getOutroCont()); 
			stmt.setString(12,getUrl());
			stmt.setString(13,getCnpjCpj());
			stmt.setString(14,getRg());
			stmt.setString(15,getInscEst());
			stmt.setString(16,getInscMun());
			stmt.setString(17,getCNH());
			stmt.setString(18,getCtps());
			stmt.setString(19,getSerie());
			stmt.setString(20,getDtNascimento()); 
			stmt.setString(21,getEnderecoCom());
			stmt.setString(22,getContatoCom());
			stmt.setString(23,getRenda()); 
			stmt.setString(24,getAtivo());

			stmt.executeUpdate();
			// Reached only if executeUpdate returns without throwing. If it throws, control jumps
			// to the catch and cadastro stays false.
			cadastro = true;

			// Runs only on the success path. On an exception the statement is released when the
			// connection is closed in finally.
			stmt.close();

		} catch (SQLException e) {

			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}

		return cadastro;
		
	}
		
		

	private String getEnderecoCom() { 
		return null;
	}

	private String getDtNascimento() {
		return null;
	}

	private String getSerie() {
		return null;
	}

	private String getCtps() {
		return null;
	}

	private String getCNH() {
		return null;
	}

	private String getRg() {
		return null;
	}

	private String getCnpjCpj() {
		return null;
	}

	private String getTelCom() {
		return null;
	}

	private String getTelRes() {
		return null;
	}

	private String getCep() {
		return null;
	}

	private String getInscEst() {
		return null;
	}

	private String getInscMun() {
		return null;
	}

	private String getContatoCom() {
		return null;
	}

	private String getRenda() {
		return null;
	}

	private String getAtivo() {
		return null;
	}

	private String getUrl() {
		return null;
	}

	private String getOutroCont() {
		return null;
	}

	private String getCidade() {
		return null;
	}

	private String getBairro() {
		return null;
	}

	private String getComplemento() {
		return null;
	}

	private String getNumero() {		
		return null;
	}

	private String getEndereco() {
		return null;
	}

	private String getContato() {
		return null;
	}

	private String getRzSocial() {
		return null;
	} 

}
