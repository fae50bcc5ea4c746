/*
 * Cliente holds one client record as 29 string fields and reads and writes the Clientes table
 * through JDBC. Each database method opens its own connection with ConexaoBD.carregarBancoDados,
 * binds values with PreparedStatement placeholders in table column order, and hands the connection
 * to ConexaoBD.fecharConexao in a finally block. The constructor used decides which fields hold
 * values. Selecionar needs CnpjCpf and TpCliente, recuperarHistorico also needs Ativo,
 * removerCliente needs only CnpjCpf, and gravar reads every field, while Alterar uses only its own
 * arguments. Most failures are printed and returned as 0, false or an unfilled array, but gravar
 * lets a connection failure propagate.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Instances are plain value holders with no validation. Any field not set by the chosen
 * constructor stays null and is bound as such by any method that reads it.
 */
public class Cliente {


	//Variaveis Gerais
	private String CliRzSocial;
	private String CliContato;
	private String CliEndereco;
	private String CliNumero;
	private String CliComplemento;
	private String CliBairro;
	private String CliCidade;
	private String CliCep;
	private String CliUF;
	private String CliEmail;
	private String CliTelRes;
	private String CliTelCom;
	private String CliTelCel;
	private String CliOutroCont;
	private String CliUrl;
	
	/**
	 * These identity fields, CnpjCpf above all, are the lookup keys. CnpjCpf is the only key that
	 * removerCliente and Alterar filter on.
	 */
	private String CliCnpjCpf;	
	private String CliRg;
	private String CliInscEst;	
	private String CliInscMun;
	private String CliCNH;
	private String CliCtps;
	private String CliSerie;
	private String CliDtNascimento;
	private String CliEnderecoCom;
	private String CliContatoCom;
	private String CliRenda;
	private String CliTpCliente;
	private String CliObservacoes;
	private String CliAtivo;
	
	/**
	 * Result state of Selecionar. contador counts matching rows and consulta turns that count into
	 * 0 or 1. Neither field is read by any other method.
	 */
	private int consulta = 0;
	private int contador = 0;

	//Construtor Completo
    public Cliente(String CliRzSocial
                 , String CliContato
                 , String CliEndereco
                 , String CliNumero
                 , String CliComplemento
                 , String CliBairro
                 , String CliCidade
                 , String CliCep
                 , String CliUF
                 , String CliEmail
                 , String CliTelRes
                 , String CliTelCom
                 , String CliTelCel
                 , String CliOutroCont
                 , String CliUrl
                 , String CliCnpjCpf
                 , String CliRg
                 , String CliInscEst
                 , String CliInscMun
                 , String CliCNH
                 , String CliCtps
                 , String CliSerie
                 , String CliDtNascimento
                 , String CliEnderecoCom
                 , String CliContatoCom
                 , String CliRenda
                 , String CliTpCliente
                 , String CliObservacoes
                 , String CliAtivo ) {
		
		// Assignment order follows the insert column order in gravar. Keep the two in step when a
		// field is added.
		this.CliRzSocial = CliRzSocial;
		this.CliContato = CliContato;
		this.CliEndereco = CliEndereco;
		this.CliNumero = CliNumero;
		this.CliComplemento = CliComplemento;
		this.CliBairro = CliBairro;
		this.CliCidade = CliCidade;
		this.CliCep = CliCep;
		this.CliUF = CliUF;
		this.CliEmail = CliEmail;
		this.CliTelRes = CliTelRes;
		this.CliTelCom = CliTelCom;
		this.CliTelCel = CliTelCel;
		this.CliOutroCont = CliOutroCont;
		this.CliUrl = CliUrl;
		this.CliCnpjCpf = CliCnpjCpf;
		this.CliRg = CliRg;
		this.CliInscEst = CliInscEst;
		this.CliInscMun = CliInscMun;
		this.CliCNH = CliCNH;
		this.CliCtps = CliCtps;
		this.CliSerie = CliSerie;
		this.CliDtNascimento = CliDtNascimento;
		this.CliEnderecoCom = CliEnderecoCom;
		this.CliContatoCom = CliContatoCom;
		this.CliRenda = CliRenda;
		this.CliTpCliente = CliTpCliente;
		this.CliObservacoes = CliObservacoes;
		this.CliAtivo = CliAtivo;
		
	}
	
	/**
	 * Key for recuperarHistorico, which filters on all three of these values.
	 */
	public Cliente(String CliCnpjCpf, String CliTpCliente, String CliAtivo) {
		
		this.CliCnpjCpf = CliCnpjCpf;
		this.CliTpCliente = CliTpCliente;
		this.CliAtivo = CliAtivo;
	}
	
	//Construtor Busca 
	public Cliente(String CliCnpjCpf, String CliTpCliente) {

		// Key for Selecionar, which filters on CnpjCpf and TpCliente only.
		this.CliCnpjCpf = CliCnpjCpf;
		this.CliTpCliente = CliTpCliente;

	}
	
	/**
	 * Key for removerCliente, which filters on CnpjCpf alone.
	 */
	public Cliente(String CliCnpjCpf) {
		this.CliCnpjCpf = CliCnpjCpf;
	}

	//Construtor Inicial
	public Cliente() {
	}


	//Método de seleção se o cliente já existe
	public int Selecionar() {
		// Returns 1 when at least one row matches both CnpjCpf and TpCliente. It returns 0 when
		// none match, when the connection cannot be opened, or when the query throws.
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return 0;
		}

		try {
			Class.forName("Cliente");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		PreparedStatement stmt = null;

		// Reset both so a count from an earlier call on the same object does not carry over.
		this.consulta = 0;
		this.contador = 0;
		ResultSet rs;
		try {
			stmt = con.prepareStatement("select * from Clientes where CnpjCpf = ? and TpCliente = ?");
			stmt.setString(1, this.getCnpjCpf());
			stmt.setString(2, this.getTpCliente());
				rs = stmt.executeQuery();
				// Every matching row is counted. Two rows give contador 2, yet consulta is still
				// just 1, so the exact count is not returned.
				while (rs.next()) {
					contador++; 
				}
				if (contador != 0) {
					// Cliente já existe
					consulta = 1;
					stmt.close();
				}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		// On SQLException, consulta keeps the 0 set above, so a failed query looks the same as no
		// match.
		return consulta;


	}	

	//Método de alteração
	public int Alterar(String CliRzSocial
	         , String CliContato
	         , String CliEndereco
	         , String CliNumero
	         , String CliComplemento
	         , String CliBairro
	         , String CliCidade
	         , String CliCep
	         , String CliUF
	         , String CliEmail
	         , String CliTelRes
	         , String CliTelCom
	         , String CliTelCel
	         , String CliOutroCont
	         , String CliUrl
	         , String CliCnpjCpf
	         , String CliRg
	         , String CliInscEst
	         , String CliInscMun
	         , String CliCNH
	         , String CliCtps
	         , String CliSerie
	         , String CliDtNascimento
	         , String CliEnderecoCom
	         , String CliContatoCom
	         , String CliRenda
	         , String CliTpCliente
	         , String CliObservacoes
	         , String CliAtivo) {

		// Binds the values passed in, located by the CnpjCpf passed in. It returns 0 on
		// SQLException and 1 otherwise, so 1 means the statement ran, not that a row changed.
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return 0;
		}
		try {
			Class.forName("Cliente");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		PreparedStatement stmt2 = null;
		try {
			// There are 29 SET placeholders plus the one in the WHERE clause, for 30 parameters in
			// all. The string literals are joined with no space after each trailing comma, which
			// is still valid SQL.
			String sql = 
					new String("update Clientes set RzSocial = ?, Contato = ?, Endereco = ?, Numero = ?, Complemento = ?, Bairro = ?," +
							"Cidade = ?, Cep = ?, UF = ?, Email = ?, TelRes = ?, TelCom = ?, TelCel = ?, OutroCont = ?, Url = ?," +
							"CnpjCpf = ?, Rg = ?, InscEst = ?, InscMun = ?, CNH = ?, Ctps = ?, Serie = ?, DtNascimento = ?," +
							"EnderecoCom = ?, ContatoCom = ?, Renda = ?, TpCliente = ?, Observacoes = ?, Ativo = ? where CnpjCpf = ?");


			stmt2 = con.prepareStatement(sql);
			stmt2.setString(1, CliRzSocial);
			stmt2.setString(2,CliContato);
			stmt2.setString(3,CliEndereco);
			stmt2.setString(4,CliNumero);
			stmt2.setString(5,CliComplemento);
			stmt2.setString(6,CliBairro);
			stmt2.setString(7,CliCidade);
			stmt2.setString(8,CliCep);
			stmt2.setString(9,CliUF);
			stmt2.setString(10,CliEmail);
			stmt2.setString(11,CliTelRes);
			stmt2.setString(12,CliTelCom);
			stmt2.setString(13,CliTelCel);
			stmt2.setString(14,CliOutroCont);
			stmt2.setString(15,CliUrl);
			// Parameter 16 writes back the same CnpjCpf that parameter 30 matches. Through this
			// method the stored key keeps its value and cannot be moved to another number.
			stmt2.setString(16,CliCnpjCpf);
			stmt2.setString(17,CliRg);
			stmt2.setString(18,CliInscEst);
			stmt2.setString(19,CliInscMun);
			stmt2.setString(20,CliCNH);
			stmt2.setString(21,CliCtps);
			stmt2.setString(22,CliSerie);
			stmt2.setString(23,CliDtNascimento);
			stmt2.setString(24,CliEnderecoCom);
			stmt2.setString(25,CliContatoCom);
			stmt2.setString(26,CliRenda);
			stmt2.setString(27,CliTpCliente);
			stmt2.setString(28,CliObservacoes);
			stmt2.setString(29,CliAtivo);
			// The WHERE clause checks CnpjCpf only. Every row with that number is updated,
			// whatever its TpCliente, so one call can rewrite both a person row and a company row.
			stmt2.setString(30,CliCnpjCpf);
			stmt2.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			// The connection is released even when the update throws, before the 0 is returned.
			ConexaoBD.fecharConexao(con);
		}
		return 1;
	}

	//Método de gravar novo cliente
	public int gravar() throws MyClassException {
		// A connection failure propagates as MyClassException. An SQLException is printed and 0
		// is returned.
		Connection con = ConexaoBD.carregarBancoDados();

		PreparedStatement stmt = null;
		try {
			Class.forName("Cliente");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		// The column list and the 29 VALUES placeholders must stay the same length and in the same
		// order as the setString indexes below. An extra column without its placeholder makes the
		// statement fail and return 0.
		String sql = new String("insert into Clientes "
				+ 
				"( RzSocial, "
				+ "Contato, "
				+ "Endereco, "
				+ "Numero, "
				+ "Complemento, "
				+ "Bairro, "
				+ "Cidade, "
				+ "Cep, "
				+ "UF, "
				+ "Email, "
				+ "TelRes, "
				+ "TelCom, "
				+ "TelCel, "
				+ "OutroCont, "
				+ "Url, "
				+ "CnpjCpf, "
				+ "Rg, "
				+ "InscEst, "
				+ "InscMun, "
				+ "CNH, "
				+ "Ctps, "
				+ "Serie, "
				+ "DtNascimento, "
				+ "EnderecoCom, "
				+ "ContatoCom, "
				+ "Renda, "
				+ "TpCliente, "
				+ "Observacoes, "
				+ "Ativo)"
				+ 
				"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		try {
			stmt = con.prepareStatement(sql);
			// Values come from this object's fields through the private getters, so the full
			// constructor must have filled them. With the shorter constructors, most columns are
			// sent as null.
			stmt.setString(1, this.getRzSocial());
			stmt.setString(2,this.getContato());
			stmt.setString(3,this.getEndereco());
			stmt.setString(4,this.getNumero());
			stmt.setString(5,this.getComplemento());
			stmt.setString(6,this.getBairro());
			stmt.setString(7,this.getCidade());
			stmt.setString(8,this.getCep());
			stmt.setString(9,this.getUF());
			stmt.setString(10,this.getEmail());
			stmt.setString(11,this.getTelRes());
			stmt.setString(12,this.getTelCom());
			stmt.setString(13,this.getTelCel());
			stmt.setString(14,this.getOutroCont());
			stmt.setString(15,this.getUrl());
			stmt.setString(16,this.getCnpjCpf());
			stmt.setString(17,this.getRg());
			stmt.setString(18,this.getInscEst());
			stmt.setString(19,this.getInscMun());
			stmt.setString(20,this.getCNH());
			stmt.setString(21,this.getCtps());
			stmt.setString(22,this.getSerie());
			stmt.setString(23,this.getDtNascimento());
			stmt.setString(24,this.getEnderecoCom());
			stmt.setString(25,this.getContatoCom());
			stmt.setString(26,this.getRenda());
			stmt.setString(27,this.getTpCliente());
			stmt.setString(28,this.getObservacoes());
			stmt.setString(29,this.getAtivo());

			// A driver error here, such as a rejected duplicate key, is caught below and returned
			// as 0.
			stmt.executeUpdate();

		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		// 1 means executeUpdate finished without an exception. The inserted row count is not
		// checked.
		return 1;
	}

	//Método de remover o cliente
	public boolean removerCliente() {

		// Deletes every row with this CnpjCpf, whatever its TpCliente or Ativo. It returns false
		// when the connection cannot be opened or the statement throws. Deleting zero rows still returns true.
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return false;
		}
		try {
			Class.forName("Cliente");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		String sql = new String("delete from Clientes where CnpjCpf = ? ");
		try {
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setString(1, this.getCnpjCpf());
			// The affected row count is discarded, which is why a delete that matches nothing
			// still reports true.
			stmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs on both the success path and the SQLException path, so the connection is
			// released before either return value reaches the caller.
			ConexaoBD.fecharConexao(con);
		}

		return true;
	}

	//Método de histórico do cliente
	@SuppressWarnings("null")
	public Object[] recuperarHistorico() {
		// Sized to 29 to hold the first 29 columns of the row. If the connection fails, this array
		// goes back with every slot null, which looks the same as finding no row.
		Object obj[] = new Object[29];
		Connection con = null;

		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return obj;
		}
		try {
			Class.forName("Clientes");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		ResultSet rs;
		try {
			PreparedStatement stmt = null;
			// All three keys must match, so a row whose Ativo differs from this object's value is
			// not returned.
			stmt = con.prepareStatement("select * from Clientes where CnpjCpf = ? and TpCliente = ? and Ativo = ?");
			stmt.setString(1, this.getCnpjCpf());
			stmt.setString(2, this.getTpCliente());
			stmt.setString(3, this.getAtivo());

			rs = stmt.executeQuery();
			// Each matching row overwrites the whole array. If two rows match, the caller gets
			// only the values of the one the driver returns last.
			while(rs.next()) {
				for (int i = 0; i < obj.length; i++) {
					// JDBC columns are 1-based, so obj[0] holds column 1 of select *. The mapping
					// follows the table's column order, not the order of the fields in this class.
					// If the table has fewer than 29 columns, getObject throws and the
					// SQLException path below is taken.
					obj[i] = rs.getObject(i+1);	
				}
			}       
			stmt.close();

			// The finally block still runs after this return, so the connection is closed before
			// the caller gets the array.
			return obj;
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		finally {
			ConexaoBD.fecharConexao(con);
		}
		// Reached only after an SQLException. Slots filled before the failure are kept and the
		// rest stay null.
		return obj;
	}
	
	//Gets
	private String getInscMun() {
		// The getters are private, so only this class's database methods read the fields. Outside
		// code gets stored values back only as the array from recuperarHistorico.
		return CliInscMun;
	}

	private String getInscEst() {
		return CliInscEst;
	}

	/**
	 * Read by both Selecionar and recuperarHistorico, and bound as parameter 27 by gravar.
	 */
	private String getTpCliente() {
		return CliTpCliente;
	}

	private String getRenda() {
		return CliRenda;
	}

	private String getContatoCom() {
		return CliContatoCom;
	}

	private String getEnderecoCom() {
		return CliEnderecoCom;
	}

	private String getDtNascimento() {
		return CliDtNascimento;
	}

	private String getSerie() {
		return CliSerie;
	}

	private String getCtps() {
		return CliCtps;
	}

	private String getCNH() {
		return CliCNH;
	}

	private String getRg() {
		return CliRg;
	}

	/**
	 * The shared key. Every database method except Alterar reads it, while Alterar takes its key
	 * as an argument.
	 */
	private String getCnpjCpf() {
		return CliCnpjCpf;
	}

	private String getUrl() {
		return CliUrl;
	}

	private String getTelCom() {
		return CliTelCom;
	}

	/**
	 * Bound only by gravar and as the third filter in recuperarHistorico.
	 */
	private String getAtivo() {
		return CliAtivo;
	}

	private String getObservacoes() {
		return CliObservacoes;
	}

	private String getOutroCont() {
		return CliOutroCont;
	}

	private String getTelCel() {
		return CliTelCel;
	}

	private String getTelRes() {
		return CliTelRes;
	}

	private String getEmail() {
		return CliEmail;
	}

	private String getUF() {
		return CliUF;
	}

	private String getCep() {
		return CliCep;
	}

	private String getCidade() {
		return CliCidade;
	}

	private String getBairro() {
		return CliBairro;
	}

	private String getComplemento() {
		return CliComplemento;
	}

	private String getNumero() {
		return CliNumero;
	}

	private String getEndereco() {
		return CliEndereco;
	}

	private String getContato() {
		return CliContato;
	}

	/**
	 * Supplies placeholder 1 of the insert in gravar, matching the first column, RzSocial.
	 */
	private String getRzSocial() {
		return CliRzSocial;
	}
	
}
