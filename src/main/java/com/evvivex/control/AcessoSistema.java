/*
 * Serves two actions: checking a login and registering a client. Each constructor fills its own
 * group of fields, and each action reads only that group. An object built for login therefore has
 * null client data, and an object built for a client has null credentials. Both actions hand the
 * work to another class and reduce the outcome to a boolean.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.ConsultaUsuario;

public class AcessoSistema {
	String nUsuario;
	String nSenha;
	String nCdCliente;
	String nRzSocial;
	String nContato;
	String nEndereco;
	String nNumero;
	String nComplemento;
	String nBairro;
	String nCidade;
	String nCep;
	String nUF;
	String nEmail;
	String nTelRes;
	String nTelCom;
	String nTelCel;
	String nOutroCont;
	String nUrl;
	String nCnpjCpj;
	String nRg;
	String nInscEst;
	String nInscMun;
	String nCNH;
	String nCtps;
	String nSerie;
	String nDtNascimento;
	String nEnderecoCom;
	String nContatoCom;
	String nRenda;
	String nObservacoes;
	String nAtivo;
	
	/**
	 * Sets only the credentials and leaves every client field null, so this object is meant for
	 * execConsulta.
	 */
	public AcessoSistema(String usuario, String senha) {
		nUsuario = usuario;
		nSenha = senha;
	}

	/**
	 * Sets only the client fields and leaves nUsuario and nSenha null, so this object is meant for
	 * CadastrarCliente.
	 */
	public AcessoSistema(String RzSocial, String Contato, String Endereco, String Numero,
                         String Complemento, String Bairro, String Cidade, String Cep,String Uf, String Email,
                         String TelRes,	String TelCom, String TelCel, String OutroCont, String Url,
                         String CnpjCpj, String Rg, String InscEst, String InscMun, String CNH, String Ctps,
                         String Serie, String DtNascimento, String EnderecoCom, String ContatoCom, String Renda,
                         String Observacoes, String Ativo) {
		nRzSocial = RzSocial;
		nContato = Contato;
		nEndereco =  Endereco;
		nNumero = Numero;
		nComplemento = Complemento;
		nBairro = Bairro;
		nCidade = Cidade;
		nCep = Cep;
		nUF = Uf;
		nEmail = Email;
		nTelCel = TelCel;
		nTelRes = TelRes;
		nTelCom = TelCom;
		nOutroCont = OutroCont;
		nUrl = Url;
		nCnpjCpj = CnpjCpj;
		nRg = Rg;
		nInscEst = InscEst; 
		nInscMun = InscMun;
		nCNH = CNH;
		nCtps = Ctps;
		nSerie = Serie;
		nDtNascimento = DtNascimento;
		nEnderecoCom = EnderecoCom;
		nContatoCom = ContatoCom;
		nRenda = Renda;
		nObservacoes = Observacoes;
		nAtivo =  Ativo;
	}

	public boolean execConsulta() {
			ConsultaUsuario cl = new ConsultaUsuario(nUsuario, nSenha);
        // The result is whatever ConsultaUsuario.Login reports for the stored user and password
        // pair.
        return cl.Login();

	}
	
	public boolean CadastrarCliente(){
		// Forwards the fields in OpcaoCliente's parameter order, with null in the slot between
		// renda and observações, which has no matching field in this class.
		OpcaoCliente cc = new OpcaoCliente(nRzSocial, nContato, nEndereco, nNumero, nComplemento, nBairro, nCidade, nCep, nUF,
				nEmail, nTelRes, nTelCom, nTelCel, nOutroCont, nUrl, nCnpjCpj, nRg, nInscEst, nInscMun, nCNH, nCtps, nSerie, nDtNascimento,
				nEnderecoCom, nContatoCom, nRenda, null, nObservacoes, nAtivo);
		try {
			// Success means a return code of exactly 1; any other code gives false.
			return cc.execCadastramento() == 1;
		} catch (MyClassException e) {
			// The error is only printed, so the caller sees false with no cause.
			e.printStackTrace();
			return false;
		}
    }

}
