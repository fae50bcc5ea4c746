/*
 * Maps one supplier row of the Fornecedor table to an object of string fields and writes or reads
 * that row over JDBC. Callers fill the fields through a constructor, then call gravar to insert,
 * Alterar to update, removerFornecedor to delete or recuperarHistorico to read a row back. Each of
 * these opens its own connection through ConexaoBD and closes it in a finally block, so no
 * connection is shared between calls. Update, delete and read all locate rows by the CNPJ/CPF
 * field, so that field must be set first. SQL errors are printed and reported as a 0 return (or an
 * empty array) instead of being thrown.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Fornecedor {
	/**
	 * All values are held as strings, including the contract value and validity date, and each is
	 * bound with setString in the same column order used by gravar and Alterar.
	 */
	private String forRzSocial;
	private String forContato;
	private String forEndereco;
	private String forNumero;
	private String forComplemento;
	private String forBairro;
	private String forCidade;
	private String forCep;
	private String forUF;
	private String forEmail;
	private String forTelPrinc;
	private String forTelFax;
	private String forTelCel;
	private String forOutroCont;
	private String forCnpjCpf;
	private String forInscEst;
	private String forInscMun;
	private String forValidadeContrato;
	private String forEnderecoCob;
	private String forContatoCob;
	private String forVlContrato;
	private String forObservacoes;
	private String forTpFornecedor;
	/**
	 * Used together with forTpFornecedor and forCnpjCpf as a filter in recuperarHistorico.
	 */
	private String forAtivo;
	/**
	 * Argument order follows the column order of the insert and update statements, with forCnpjCpf
	 * fifteenth to match placeholder 15.
	 */
	public Fornecedor(String forRzSocial, String forContato, String forEndereco, String forNumero,
			String forComplemento, String forBairro, String forCidade, String forCep, String forUF, 
			String forEmail, String forTelPrinc, String forTelFax, String forTelCel, String forOutroCont,
			String forCnpjCpf, String forInscEst, String forInscMun, String forValidadeContrato,
			String forEnderecoCob, String forContatoCob, String forVlContrato, String forObservacoes,
			String forTpFornecedor, String forAtivo) {
		super();
		this.forRzSocial = forRzSocial;
		this.forContato = forContato;
		this.forEndereco = forEndereco;
		this.forNumero = forNumero;
		this.forComplemento = forComplemento;
		this.forBairro = forBairro;
		this.forCidade = forCidade;
		this.forCep = forCep;
		this.forUF = forUF;
		this.forEmail = forEmail;
		this.forTelPrinc = forTelPrinc;
		this.forTelFax = forTelFax;
		this.forTelCel = forTelCel;
		this.forOutroCont = forOutroCont;
		this.forCnpjCpf = forCnpjCpf;
		this.forInscEst = forInscEst;
		this.forInscMun = forInscMun;
		this.forValidadeContrato = forValidadeContrato;
		this.forEnderecoCob = forEnderecoCob;
		this.forContatoCob = forContatoCob;
		this.forVlContrato = forVlContrato;
		this.forObservacoes = forObservacoes;
		this.forTpFornecedor = forTpFornecedor;
		this.forAtivo = forAtivo;
	}
	/**
	 * Only these four fields are set; every other field keeps its default null.
	 */
	public Fornecedor(String forRzSocial, String forCnpjCpf, String forTpFornecedor, String forAtivo) {
		super();
		this.forRzSocial = forRzSocial;
		this.forCnpjCpf = forCnpjCpf;
		this.forTpFornecedor = forTpFornecedor;
		this.forAtivo = forAtivo;
	}
	/**
	 * Sets exactly the three fields that recuperarHistorico filters on.
	 */
	public Fornecedor(String forCnpjCpf, String forTpFornecedor, String forAtivo) {
		super();
		this.forCnpjCpf = forCnpjCpf;
		this.forTpFornecedor = forTpFornecedor;
		this.forAtivo = forAtivo;
	}
	public Fornecedor(String forCnpjCpf, String forTpFornecedor){
		super();
		this.forCnpjCpf = forCnpjCpf;
		this.forTpFornecedor = forTpFornecedor;
	}
	/**
	 * Enough for removerFornecedor, which reads only the CNPJ/CPF field.
	 */
	public Fornecedor(String forCnpjCpf){
		super();
		this.forCnpjCpf = forCnpjCpf;
	}
	public Fornecedor(){
		super();
	}
	
//=======================================================================================================
	/**Metodo para alterar o Fornecedor e reliza ligação com o BD dentro do metodo*/
	
	/*Colunas atualizadas (valores lidos dos campos do objeto):
	 * RzSocialFornec,ContatoFornec, EnderecoFornec, NumeroFornec, ComplementoFornec, BairroFornec, CidadeFornec, CepFornec,
	 * UfFornec,EmailFornec,TelResFornec,TelFaxFornec,TelCelFornec,OutroContatoFornec,CnpjFornec,InscEstFornec,InscMunFornec,
	 * ValidadeContratoFornec,EndCobrancaFornec,ContatoCobFornec,ValorContratoFornec,ObservacoesFornec,TpFornecedorFornec,
	 * AtivoFornec
	 * **/
	//=======================================================================================================
	
	public int Alterar(String forRzSocial, String forContato, String forEndereco, String forNumero,
			String forComplemento, String forBairro, String forCidade, String forCep, String forUF,
			String forEmail, String forCnpjCpf, String forTelPrinc, String forTelFax, String forTelCel,
			String forOutroCont, String forInscEst, String forInscMun, String forValidadeContrato,
			String forEnderecoCob, String forContatoCob, String forVlContrato, String forObservacoes,
			String forTpFornecedor, String forAtivo) {
		PreparedStatement stmt2 = null;		
		//Realiza a conexão com o Banco de dados - ConexaoBD
		Connection con = null; 
		// A connection failure ends the method with 0 before any statement is prepared, so con is
		// non-null past this block.
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return (0); //não grava e retorna 0 para efeito de controle de processamento
		}
		// A ClassNotFoundException here is only printed and the update goes on regardless.
		try {
			Class.forName("Fornecedor");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		//Atualiza dados na tabela "Fornecedor"
		try {
			String sql = new String("update Fornecedor set RzSocialFornec = ?, " +
					"ContatoFornec = ?, EnderecoFornec = ?, NumeroFornec = ?, ComplementoFornec = ?, "+
					"BairroFornec = ?, CidadeFornec = ?, CepFornec = ?, UfFornec = ?, "+
					"EmailFornec = ?, TelResFornec = ?, TelFaxFornec = ?, TelCelFornec = ?, "+
					"OutroContatoFornec = ?, CnpjFornec = ?, InscEstFornec = ?, "+
					"InscMunFornec = ?, ValidadeContratoFornec = ?, EndCobrancaFornec = ?, "+
					"ContatoCobFornec = ?,ValorContratoFornec = ?, ObservacoesFornec = ?, TpFornecedorFornec = ?,"+
					" AtivoFornec = ? "+	"where CnpjFornec = ?");
			// Placeholders 1 to 24 take the object's fields in the order of the SET clause, and
			// placeholder 25 reuses the CNPJ/CPF for the WHERE clause. Because placeholder 15 sets
			// that same value, this update can never change a supplier's CNPJ/CPF. For example,
			// with forCnpjCpf "X" only rows whose CnpjFornec is "X" are touched, and they keep
			// "X".
			stmt2 = con.prepareStatement(sql);
			stmt2.setString(1,getRzSocial());
			stmt2.setString(2,getContato());
			stmt2.setString(3,getEndereco());
			stmt2.setString(4,getNumero());
			stmt2.setString(5, getComplemento());
			stmt2.setString(6, getBairro());
			stmt2.setString(7, getCidade());
			stmt2.setString(8, getCep());
			stmt2.setString(9, getUF());
			stmt2.setString(10, getEmail());
			// getTelRes returns forTelPrinc, so the main phone is written to the TelResFornec
			// column.
			stmt2.setString(11, getTelRes());
			stmt2.setString(12, getTelFax());
			stmt2.setString(13, getTelCel());
			stmt2.setString(14, getOutroCont());
			stmt2.setString(15, getCnpjCpf());
			stmt2.setString(16, getInscEst());
			stmt2.setString(17, getInscMun());
			stmt2.setString(18, getValidadeContrato());
			stmt2.setString(19, getEndCobranca());
			stmt2.setString(20, getContatoCob());
			stmt2.setString(21, getValorContrato());
			stmt2.setString(22, getObservacoes());
			stmt2.setString(23, getTpFornecedor());
			stmt2.setString(24, getAtivo());
			stmt2.setString(25, getCnpjCpf());
			// The affected-row count is discarded, so 1 means the statement ran without error,
			// even when no row had this CNPJ/CPF.
			stmt2.executeUpdate();
			
			return (1); // grava e retorna 1 para efeito de controle de processamento
			
		} catch (SQLException e) {
			e.printStackTrace();
			return (0); //não grava e retorna 0 para efeito de controle de processamento
		} finally {
			// Runs after either return value has been chosen, so the connection is closed on
			// success and on SQL failure alike.
			ConexaoBD.fecharConexao(con);
		}
	}
	
	//=======================================================================================================
		/**Metodo para remover o fornecedor pelo CNPJ
		 * *
		 * ConexaoBD.java
		 * Chama a classe java de conexão com o banco de dados.
		 * 
		 ***/
		public int removerFornecedor() {
			PreparedStatement stmt = null;
			//Realiza a conexão com o Banco de dados - ConexaoBD.java
			Connection con = null; 
			// As in Alterar, a connection failure returns 0 and nothing is deleted.
			try {
				con = ConexaoBD.carregarBancoDados();
			} catch (MyClassException e2) {
				e2.printStackTrace();
				return (0); //não remove e retorna 0 para efeito de controle de processamento
			}
			try {
				Class.forName("Fornecedor");
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			}
			//modelo para remover da tabela "Fornecedor"
			String sql = new String("delete from Fornecedor " +
									"where CnpjFornec = ?");
		try {
			// Every row whose CnpjFornec equals this object's CNPJ/CPF is deleted, not just one.
			stmt = con.prepareStatement(sql);
			stmt.setString(1, getCnpjCpf());
			// The row count is ignored, so a CNPJ/CPF that matches no row still yields 1.
			stmt.executeUpdate();
			return (1); // remove e retorna 1 para efeito de controle de processamento
			
		} catch (SQLException e) {
			e.printStackTrace();
			return (0); //não remove e retorna 0 para efeito de controle de processamento
		} finally {
			// Closes the connection on both the 1 and the 0 path.
			ConexaoBD.fecharConexao(con);
		}
	}
	//=======================================================================================================
		/*
		 *Metodo gravar fornecedor, ou seja, que realiza os inserts 
		 * 
		 */
	//=======================================================================================================
	
public int gravar()  throws MyClassException {
	// Unlike Alterar and removerFornecedor, a connection failure here is not caught: the
	// MyClassException from ConexaoBD reaches the caller, so a 0 from this method only ever
	// signals an SQL error.
	PreparedStatement stmt = null;
	//Realiza a conexão com o Banco de dados - ConexaoBD.java
	Connection con = ConexaoBD.carregarBancoDados();
	try {
		Class.forName("Fornecedor");
	} catch (ClassNotFoundException e1) {
		e1.printStackTrace();
	}
	//modelo para inserir 
	//RzSocialFornec,ContatoFornec, EnderecoFornec, NumeroFornec, ComplementoFornec, BairroFornec, CidadeFornec, CepFornec, UfFornec,
	//EmailFornec, TelResFornec, TelFaxFornec, TelCelFornec,  OutroContatoFornec, CnpjFornec, InscEstFornec, InscMunFornec,
	//ValidadeContratoFornec, EndCobrancaFornec,  ContatoCobFornec, ValorContratoFornec, ObservacoesFornec, TpFornecedorFornec,
	//AtivoFornec
	String sql = new String("insert into Fornecedor " +
			"(RzSocialFornec, ContatoFornec, EnderecoFornec, NumeroFornec, ComplementoFornec,  "+
			"BairroFornec, CidadeFornec, CepFornec, UfFornec, EmailFornec, TelResFornec, TelFaxFornec, TelCelFornec,  " +
			"OutroContatoFornec, CnpjFornec, InscEstFornec, InscMunFornec, ValidadeContratoFornec, EndCobrancaFornec,  " +
			"ContatoCobFornec, ValorContratoFornec, ObservacoesFornec, TpFornecedorFornec, AtivoFornec)" +
			"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
try {
	//Insere dados na tabela "Fornecedor"
	stmt = con.prepareStatement(sql);
	// The 24 setString calls mirror the column list above by position; changing one without the
	// other writes values into the wrong columns.
	stmt.setString(1,getRzSocial());
	stmt.setString(2,getContato());
	stmt.setString(3,getEndereco());
	stmt.setString(4,getNumero());
	stmt.setString(5, getComplemento());
	stmt.setString(6, getBairro());
	stmt.setString(7, getCidade());
	stmt.setString(8, getCep());
	stmt.setString(9, getUF());
	stmt.setString(10, getEmail());
	// As in Alterar, the main phone field goes into TelResFornec.
	stmt.setString(11, getTelRes());
	stmt.setString(12, getTelFax());
	stmt.setString(13, getTelCel());
	stmt.setString(14, getOutroCont());
	stmt.setString(15, getCnpjCpf());
	stmt.setString(16, getInscEst());
	stmt.setString(17, getInscMun());
	stmt.setString(18, getValidadeContrato());
	stmt.setString(19, getEndCobranca());
	stmt.setString(20, getContatoCob());
	stmt.setString(21, getValorContrato());
	stmt.setString(22, getObservacoes());
	stmt.setString(23, getTpFornecedor());
	stmt.setString(24, getAtivo());
	
	// This is a single insert of one row; an SQLException from it is printed and turned into 0.
	stmt.executeUpdate();
	return (1); // grava e retorna 1 para efeito de controle de processamento
	
} catch (SQLException e) {
	e.printStackTrace();
	return (0); //não grava e retorna 0 para efeito de controle de processamento
} finally {
	// The connection is closed whether the insert returned 1 or 0.
	ConexaoBD.fecharConexao(con);
}
}

//=======================================================================================================
/**Metodo para recuperar os dados do fornecedor pelo CNPJ, tipo e situacao**/
//=======================================================================================================
public Object[] recuperarHistorico() {
//guarda as 24 primeiras colunas do registro encontrado
Object[] obj = new Object[24];
Connection con = null;
// On connection failure the caller gets the array of 24 nulls, which looks the same as a search
// that matched no row.
try {
	con = ConexaoBD.carregarBancoDados();
} catch (MyClassException e2) {
	e2.printStackTrace();
	return obj;
}
try {
	Class.forName("Fornecedor");
} catch (ClassNotFoundException e1) {
	e1.printStackTrace();
}
try {
	PreparedStatement stmt = null;
	// Rows must match CNPJ/CPF, type and active flag together, so a supplier whose AtivoFornec
	// differs from forAtivo is not returned.
	stmt = con.prepareStatement("select * from Fornecedor where  CnpjFornec = ? and TpFornecedorFornec = ? and AtivoFornec = ?");
	stmt.setString(1,getCnpjCpf());
	stmt.setString(2, getTpFornecedor());
	stmt.setString(3, getAtivo());
	ResultSet rs = stmt.executeQuery();
	// If several rows match, each one overwrites the array, so the last row read wins.
	while (rs.next()){
		for (int i = 0; i<24;i++) {
			// obj[i] holds column i+1 of select *, so the meaning of each index follows the
			// table's column order rather than this class's fields.
			obj[i] = rs.getObject(i+1);
		}
	}
	stmt.close();		
} catch (SQLException e) {
	// An SQL error, such as a table with fewer than 24 columns, is printed and whatever was copied
	// so far is returned.
	e.printStackTrace();
} finally {
	ConexaoBD.fecharConexao(con);
}
// The array always has length 24; unmatched or uncopied slots stay null.
return obj;

}
/**
 * The accessors are private and exist to bind statement parameters, so outside this class a stored
 * value can be read back only through recuperarHistorico.
 */
private String getContatoCob() {
	return forContatoCob;
}
private String getValorContrato() {
	return forVlContrato;
}
private String getEndCobranca() {
	return forEnderecoCob;
}
private String getTelFax() {
	return forTelFax;
}
/**
 * Named for the TelResFornec column it feeds, but returns the main phone field.
 */
private String getTelRes() {
	return forTelPrinc;
}
private String getEmail() {
	return forEmail;
}
private String getValidadeContrato() {
	return forValidadeContrato;
}
private String getInscMun() {
	return forInscMun;
}
private String getInscEst() {
	return forInscEst;
}
private String getOutroCont() {
	return forOutroCont;
}
private String getTelCel() {
	return forTelCel;
}
private String getTpFornecedor() {
	return forTpFornecedor;
}
private String getObservacoes() {
	return forObservacoes;
}
private String getAtivo() {
	return forAtivo;
}
private String getCidade() {
	return forCidade;
}
private String getCep() {
	return forCep;
}
/**
 * Bound as a value in both gravar and Alterar and as the search key in Alterar, removerFornecedor
 * and recuperarHistorico.
 */
private String getCnpjCpf() {
	return forCnpjCpf;
}
private String getUF() {
	return forUF;
}
private String getBairro() {
	return forBairro;
}
private String getComplemento() {
	return forComplemento;
}
private String getNumero() {
	return forNumero;
}
private String getEndereco() {
	return forEndereco;
}
private String getContato() {
	return forContato;
}

/**
 * Bound to placeholder 1 in both gravar and Alterar.
 */
private String getRzSocial() {
	return forRzSocial;
}
}
