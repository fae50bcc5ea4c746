/*
 * Holds one client's data in fields named after the columns of the Clientes table and runs JDBC
 * statements against that table. Each database method gets a connection from
 * ConexaoBD.carregarBancoDados, prepares a parameterized statement, binds values by position and
 * hands the connection to ConexaoBD.fecharConexao in a finally block. gravarClientes,
 * ExcluirCliente and imprimir read the current field values through the getters, so the fields
 * must be filled first, by the full constructor or by setters. AtualizarCliente takes every value
 * as an argument and leaves the fields untouched. Most errors are printed rather than thrown, and
 * results come back as a boolean, a string or nothing.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Client record whose fields match columns of the Clientes table. The insert, delete and lookup
 * use the current field values; the update uses its arguments.
 */
public class CadastroClientes {

	/**
	 * The fields are bound to table columns only through the positional setXxx calls in each
	 * method, so a field's place in a bind list must match its column's place in that statement's
	 * SQL.
	 */
	private String DtNascimento;
	private String RzSocial;
	private String Endereco;
	private String Contato;
	private int Numero;
	private String Observacoes;
	private String TelCel;
	private String TpCliente;
	private String Email;
	private String Ativo;
	private String UF;
	private String EnderecoCom;
	private String Complemento;
	private String Bairro;
	private String Cidade;
	private String Cep;
	private String Url;
	private String TelCom;
	private String OutroCont;
	private String CnpjCpj;
	private String Rg;
	private String InscEst;
	private String Serie;
	private String InscMun;
	private String Cnh;
	private String Ctps;
	private String ContatoCom;
	/**
	 * Renda is a boxed Double and may be null, while getRenda returns a primitive double and
	 * AtualizarCliente passes its Renda argument to setDouble; both unbox the value.
	 */
	private Double Renda;

	/**
	 * Copies all 28 arguments into the fields of the same name. The parameter order differs from
	 * the field declaration order, so callers must follow this parameter list, not the field list.
	 */
	public CadastroClientes(String RzSocial, String Contato, String Endereco, int Numero, String Complemento,
			String Bairro, String Cidade, String Cep, String TelCom, String OutroCont, String Url, String CnpjCpj,
			String Rg, String InscEst, String InscMun, String Cnh, String Ctps, String Serie, String DtNascimento,
			String EnderecoCom, String ContatoCom, Double Renda, String Ativo, String UF, String Email, String TelCel,
			String TpCliente, String Observacoes) {
		super();
		this.RzSocial = RzSocial;
		this.Contato = Contato;
		this.Endereco = Endereco;
		this.Numero = Numero;
		this.Complemento = Complemento;
		this.Bairro = Bairro;
		this.Cidade = Cidade;
		this.Cep = Cep;
		this.TelCom = TelCom;
		this.OutroCont = OutroCont;
		this.Url = Url;
		this.CnpjCpj = CnpjCpj;
		this.Rg = Rg;
		this.InscEst = InscEst;
		this.InscMun = InscMun;
		this.Cnh = Cnh;
		this.Ctps = Ctps;
		this.Serie = Serie;
		this.DtNascimento = DtNascimento;
		this.EnderecoCom = EnderecoCom;
		this.ContatoCom = ContatoCom;
		this.Renda = Renda;
		this.Ativo = Ativo;
		this.UF = UF;
		this.Email = Email;
		this.TelCel = TelCel;
		this.TpCliente = TpCliente;
		this.Observacoes = Observacoes;
	}

	/**
	 * Leaves every String field null, Numero at 0 and Renda null; setters must fill at least
	 * RzSocial and CnpjCpj before imprimir or ExcluirCliente, and setRenda before gravarClientes.
	 */
	public CadastroClientes() {
		super();
	}

	/**
	 * Overwrites the row or rows whose CnpjCpj equals the CnpjCpj argument. Because CnpjCpj is
	 * also in the SET list with the same value, the key stays unchanged; for example, passing
	 * CnpjCpj "X" rewrites every row keyed "X" and leaves it keyed "X".
	 */
	public void AtualizarCliente(String RzSocial, String Contato, String Endereco, int Numero, String Complemento,
			String Bairro, String Cidade, String Cep, String TelCom, String OutroCont, String Url, String CnpjCpj,
			String Rg, String InscEst, String InscMun, String Cnh, String Ctps, String Serie, String DtNascimento,
			String EnderecoCom, String ContatoCom, Double Renda, String Ativo, String UF, String Email, String TelCel,
			String TpCliente, String Observacoes) {
		Connection con = null;

		// If loading fails, the exception is printed and the method returns without updating.
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {

			e2.printStackTrace();
			return;
		}
		try {
			Class.forName("Clientes");
		} catch (ClassNotFoundException e1) {

			e1.printStackTrace();
		}

		PreparedStatement stmt2 = null;
		try {
			String sql = new String(
					"update Clientes set RzSocial = ?, "
							+ "Contato = ?, "
							+ "Endereco = ?, "
							+ "Numero = ?, "
							+ "Complemento = ?, "
							+ " Bairro = ?, "
							+ " Cidade = ?, "
							+ " Cep = ?, "
							+ " TelCom = ?, "
							+ " OutroCont = ?, "
							+ " Url = ?, "
							+ " CnpjCpj = ?, "
							+ " Rg = ?, "
					+ " EnderecoCom = ?, "
					+ " ContatoCom = ?, "
							+ " Renda = ?, "
					+ " Ativo = ?, "
							+ " UF = ?, "
							+ " Email = ?, "
							+ " TelCel = ?, "
							+ " TpCliente = ?, "
							+ " Observacoes = ? where CnpjCpj = ?");

			// The values bound below are the arguments; the last one, the CnpjCpj argument again,
			// locates the row.
			stmt2 = con.prepareStatement(sql);

			
			///atualizando o cliente......
            
			stmt2.setString(1, RzSocial);
			stmt2.setString(2, Contato);
			stmt2.setString(3, Endereco);
			stmt2.setInt(4, Numero);
			stmt2.setString(5, Complemento);
			stmt2.setString(6, Bairro);
			stmt2.setString(7, Cidade);
			stmt2.setString(8, Cep);
			stmt2.setString(9, TelCom);
			stmt2.setString(10, OutroCont);
			stmt2.setString(11, Url);
			stmt2.setString(12, CnpjCpj);
			stmt2.setString(13, Rg);
			stmt2.setString(14, EnderecoCom);
			stmt2.setString(15, ContatoCom);
			// Unboxes the Renda argument, so a null Renda throws NullPointerException here. The
			// catch handles only SQLException, so that exception leaves the method, although the
			// finally block still closes the connection.
			stmt2.setDouble(16, Renda);
			stmt2.setString(17, Ativo);
			stmt2.setString(18, UF);
			stmt2.setString(19, Email);
			stmt2.setString(20, TelCel);
			stmt2.setString(21, TpCliente);
			stmt2.setString(22, Observacoes);
			// Parameter 23 is the WHERE key and must be the same CnpjCpj bound at position 12 for
			// the key to stay fixed.
			stmt2.setString(23, CnpjCpj);

			// The returned row count is discarded, so neither an update of zero rows nor one of
			// several rows can be seen by the caller.
			stmt2.executeUpdate();

		} catch (SQLException e) {

			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}
	}

	public String getRzSocial() {
		return this.RzSocial;
	}

	public void setRzSocial(String RzSocial) {
		this.RzSocial = RzSocial;
	}

	public String getContato() {
		return this.Contato;
	}

	public void setContato(String Contato) {
		this.Contato = Contato;
	}

	public String getEndereco() {
		return this.Endereco;
	}

	public void setEndereco(String Endereco) {
		this.Endereco = Endereco;
	}

	public int getNumero() {
		return this.Numero;
	}

	public void setNumero(int Numero) {
		this.Numero = Numero;
	}

	public String getComplemento() {
		return this.Complemento;
	}

	public void setComplemento(String Complemento) {
		this.Complemento = Complemento;
	}

	public String getBairro() {
		return this.Bairro;
	}

	public void setBairro(String Bairro) {
		this.Bairro = Bairro;
	}

	public String getCidade() {
		return this.Cidade;
	}

	public void setCidade(String Cidade) {
		this.Cidade = Cidade;
	}

	public String getCep() {
		return this.Cep;
	}

	public void setCep(String Cep) {
		this.Cep = Cep;
	}

	public String getTelCom() {
		return this.TelCom;
	}

	public void setTelCom(String TelCom) {
		this.TelCom = TelCom;
	}

	public String getOutroCont() {
		return this.OutroCont;
	}

	/**
	 * Despite the get prefix, takes an argument and assigns ContatoCom exactly as setContatoCom
	 * does.
	 */
	public void getContatoCom(String ContatoCom) {
		this.ContatoCom = ContatoCom;
	}

	public String getContatoCom() {
		return this.ContatoCom;
	}

	public void setOutroCont(String OutroCont) {
		this.OutroCont = OutroCont;
	}

	public String getUrl() {
		return this.Url;
	}

	public void setUrl(String Url) {
		this.Url = Url;
	}

	public String getCnpjCpj() {
		return this.CnpjCpj;
	}

	public void setCnpjCpj(String CnpjCpj) {
		this.CnpjCpj = CnpjCpj;
	}

	public String getRg() {
		return this.Rg;
	}

	public void setRg(String Rg) {
		this.Rg = Rg;
	}

	public String getInscEst() {
		return this.InscEst;
	}

	public void setInscEst(String InscEst) {
		this.InscEst = InscEst;
	}

	public String getInscMun() {
		return this.InscMun;
	}

	public void setInscMun(String InscMun) {
		this.InscMun = InscMun;
	}

	public String getCnh() {
		return this.Cnh;
	}

	public void setCnh(String Cnh) {
		this.Cnh = Cnh;
	}

	public String getCtps() {
		return this.Ctps;
	}

	public void setCtps(String Ctps) {
		this.Ctps = Ctps;
	}

	public String getSerie() {
		return this.Serie;
	}

	public void setSerie(String Serie) {
		this.Serie = Serie;
	}

	public String getDtNascimento() {
		return this.DtNascimento;
	}

	public void setDtNascimento(String DtNascimento) {
		this.DtNascimento = DtNascimento;
	}

	/**
	 * Getter for EnderecoCom without a get prefix; gravarClientes reads the field through it.
	 */
	public String EnderecoCom() {
		return this.EnderecoCom;
	}

	public void setEnderecoCom(String EnderecoCom) {
		this.EnderecoCom = EnderecoCom;
	}

	/**
	 * Returns the same field as getContatoCom.
	 */
	public String ContatoCom() {
		return this.ContatoCom;
	}

	public void setContatoCom(String ContatoCom) {
		this.ContatoCom = ContatoCom;
	}

	/**
	 * Unboxing a null Renda throws NullPointerException, for instance after the no-argument
	 * constructor when setRenda was never called; gravarClientes reaches this through its bind at
	 * position 16.
	 */
	public double getRenda() {
		return this.Renda;
	}

	public void setRenda(double Renda) {
		this.Renda = Renda;
	}

	public String getAtivo() {
		return this.Ativo;
	}

	public void setAtivo(String Ativo) {
		this.Ativo = Ativo;
	}

	public String getUF() {
		return this.UF;
	}

	public void setUF(String UF) {
		this.UF = UF;
	}

	public String getEmail() {
		return this.Email;
	}

	public void setEmail(String Email) {
		this.Email = Email;
	}

	public String getTelCel() {
		return this.TelCel;
	}

	public void setTelCel(String TelCel) {
		this.TelCel = TelCel;
	}

	public String getTpCliente() {
		return this.TpCliente;
	}

	public void setTpCliente(String TpCliente) {
		this.TpCliente = TpCliente;
	}

	public String getObservacoes() {
		return this.Observacoes;
	}

	public void setObservacoes(String Observacoes) {
		this.Observacoes = Observacoes;
	}

	/**
	 * Looks up a row by the current RzSocial and CnpjCpj, copies the stored values of those two
	 * columns back into the fields, and returns them as a text block separated by <br>. The lookup
	 * happens before the string is built, so the output shows database values whenever a row is
	 * found.
	 */
	public String imprimir() {
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);

		Connection con = null;

		// As in AtualizarCliente, a failed load is printed and the method returns at once.
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {

			e2.printStackTrace();
			// On a failed connection the caller gets this message instead of the record text, and
			// no field is changed.
			return "Não foram selecionados dados";
		}
		try {
			Class.forName("Clientes");
		} catch (ClassNotFoundException e1) {

			e1.printStackTrace();
		}
		try {
			PreparedStatement stmt = null;
			stmt = con.prepareStatement("select * from " + "Clientes where RzSocial = ? and CnpjCpj = ?");

			stmt.setString(1, getRzSocial());
			stmt.setString(2, getCnpjCpj());

			ResultSet rs = stmt.executeQuery();
			// The result of next is not checked. When no row matches, the following getString
			// throws SQLException, which is printed; the fields keep their earlier values and the
			// string is still built from them.
			rs.next();

			RzSocial = rs.getString("RzSocial");
			CnpjCpj = rs.getString("CnpjCpj");
			

			stmt.close();

		} catch (SQLException e) {
			
			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}

		// With CnpjCpj "X" and RzSocial "Y", the result is a dashed line, then X, then " Nome    :
		// Y", then another dashed line, each part separated by <br>.
		String imprCliente = " ------------------------------------------<br> " + this.getCnpjCpj() 
		+ "<br> "
		+ " Nome    : " + this.getRzSocial() + "<br> " +
				" ------------------------------------------";

		return imprCliente;
	}

	public boolean gravarClientes() throws MyClassException {
		// Called outside any try, so a failure here throws before any finally exists and there is
		// no connection to close.
		Connection con = ConexaoBD.carregarBancoDados();

		try {

			Class.forName("Clientes");
		} catch (ClassNotFoundException e1) {

			e1.printStackTrace();
		}

		// Names 22 columns and has 22 placeholders; the binds at positions 1 to 22 below follow
		// this column order, so adding a column means changing both the SQL and the binds.
		String sql = new String(
				"insert into Clientes (RzSocial, "
						+ "Contato, "
						+ "Endereco, "
						+ "Numero, "
						+ "Complemento, "
						+ "Bairro, "
						+ "Cidade, "
						+ "Cep, "
						+ "TelCom, "
						+ "OutroCont, "
						+ "Url, "
						+ "CnpjCpj, "
						+ "Rg, "
						+ "EnderecoCom, "
						+ "ContatoCom, "
						+ "saldo, "
						+ "Ativo, "
						+ "UF, "
				+ "Email, "					
				+ "TelCel, "
						+ "TpCliente, "
						+ "Observacoes)"
						+ ""
						+ "VALUES "
						+ "    ( "
						+ "      ?, "
						+ "      ?, "
						+ "       ?, "
						+ "     ?, "
						+ "          ?, "
						+ "     ?, "
						+ "     ?, "
						+ "  ?, "
						+ "     ?, "
						+ "        ?, "
						+ "  ?, "
						+ "      ?, "
						+ " ?, "
						+ "          ?, "
						+ "         ?, "
						+ "    ?, "
						+ "    ?, "						
						+ " ?, "
						+ "    ?, "
						+ "     ?, "
						+ "        ?, " + "           ?" + ")");

		try {
			PreparedStatement stmt2 = con.prepareStatement(sql);

			stmt2.setString(1, getRzSocial());
			stmt2.setString(2, getContato());
			stmt2.setString(3, getEndereco());
			stmt2.setInt(4, getNumero());
			stmt2.setString(5, getComplemento());
			stmt2.setString(6, getBairro());
			stmt2.setString(7, getCidade());
			stmt2.setString(8, getCep());
			stmt2.setString(9, getTelCom());
			stmt2.setString(10, getOutroCont());
			stmt2.setString(11, getUrl());
			stmt2.setString(12, getCnpjCpj());
			stmt2.setString(13, getRg());
			// Reads EnderecoCom through the unprefixed getter.
			stmt2.setString(14, EnderecoCom());
			stmt2.setString(15, getContatoCom());
			stmt2.setDouble(16, getRenda()); // saldo
			stmt2.setString(17, getAtivo());
			stmt2.setString(18, getUF());
			stmt2.setString(19, getEmail());
			stmt2.setString(20, getTelCel());
			stmt2.setString(21, getTpCliente());
			stmt2.setString(22, getObservacoes());

			stmt2.executeUpdate();

		} catch (SQLException e) {

			e.printStackTrace();
			return false;
		} finally {
			ConexaoBD.fecharConexao(con);
		}

		// Returns true when the insert runs; an SQLException from the insert is printed and gives
		// false. A MyClassException from loading the connection reaches the caller.
		return true;
	}

	/**
	 * Deletes the rows matching both the current RzSocial and CnpjCpj fields. If either field is
	 * null, the SQL comparison with NULL matches no rows, so nothing is deleted but true is still
	 * returned.
	 */
	public boolean ExcluirCliente() {
		Connection con = null;
		// A failed load is printed and returns false.
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {

			e2.printStackTrace();
			return false;
		}
		try {
			Class.forName("Clientes");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		
		String sql = new String("delete from " + "Clientes where RzSocial = ? and CnpjCpj =?");
		
		try {
			
			PreparedStatement	stmt2 = con.prepareStatement(sql);

			/// Codigo que deleta
			stmt2.setString(1, getRzSocial());
			stmt2.setString(2, getCnpjCpj());

			// The count of deleted rows is not checked, so deleting one row and deleting several
			// give the same result.
			stmt2.executeUpdate();

		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs after both success and SQLException, so the connection is handed back before
			// the method returns true or false.
			ConexaoBD.fecharConexao(con);
		}
		
		// Returns true also when no row matched; false when the delete threw SQLException.
		return true;
	}

}
