/*
 * Builds an HTML fragment of the Fornecedor rows whose RzSocialFornec or CnpjFornec equals the
 * search values held by the object. imprimir opens a connection through ConexaoBD and binds the
 * two keys. It copies twelve columns of each row into instance fields, appends them escaped
 * through escaparHtml, and closes the connection in a finally block. It returns "" when nothing
 * matches and a fixed message when the connection or the query fails. Search keys and row output
 * share fields, so after a call the object's state reflects the last row read.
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

public class RelatorioFornecedores {
	
	
	/**
	 * Serves as both search key and per-row output. imprimir binds it before the loop and each row
	 * then replaces it, so a later call on the same object searches with the last matched row's
	 * values.
	 */
	private String ForRzSocial;
	private String ForCnpjCpf;
	String ForEnderecoFornec;
	String ForNumeroFornec;
	String ForBairroFornec;
	String ForCidadeFornec;
	String ForEmailFornec;
	String ForTelResFornec;
	String ForTelFaxFornec;
	String ForTelCelFornec;
	String ForObservacoesFornec;
	String ForAtivoFornec;



	public RelatorioFornecedores(String RzSocial, String CnpjCpf) {
		ForRzSocial = RzSocial;
		ForCnpjCpf = CnpjCpf;
		
		
	}

	/**
	 * Leaves ForCnpjCpf null, so null is bound as the CnpjFornec parameter.
	 */
	public RelatorioFornecedores(String RzSocial) {
		ForRzSocial = RzSocial;
			
	}

	public RelatorioFornecedores() {
		
	}
	
	public String imprimir() {
		String imprFornecedores;
		imprFornecedores = "";
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			// The method returns here, before the try that owns the finally block, so
			// fecharConexao is not called when no connection was obtained.
			return "Não foram selecionados dados";
		}
		try {
			Class.forName("RelatorioFornecedores");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			PreparedStatement stmt = null;
			// Matches on either key. The column names differ from the field names: RzSocialFornec
			// feeds ForRzSocial and CnpjFornec feeds ForCnpjCpf.
			stmt = con.prepareStatement("select * from Fornecedor where RzSocialFornec = ? or CnpjFornec = ? ");
			stmt.setString(1, getRzSocial());
			stmt.setString(2, getCnpjCpf());
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				
				ForRzSocial = rs.getString("RzSocialFornec");
				ForCnpjCpf = rs.getString("CnpjFornec");
				ForEnderecoFornec = rs.getString("EnderecoFornec");
				ForNumeroFornec = rs.getString("NumeroFornec");			
				ForBairroFornec = rs.getString("BairroFornec");	
				ForCidadeFornec = rs.getString("CidadeFornec");
				ForEmailFornec = rs.getString("EmailFornec");			
				ForTelResFornec = rs.getString("TelResFornec");			
				ForTelFaxFornec = rs.getString("TelFaxFornec");
				ForTelCelFornec = rs.getString("TelCelFornec");
				ForObservacoesFornec = rs.getString("ObservacoesFornec");
				ForAtivoFornec = rs.getString("AtivoFornec");
				
				// Each row adds a separator, a break, the twelve escaped values joined with no
				// delimiter, another break and a closing separator.
				imprFornecedores =  imprFornecedores +" ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------" +
					"<br> " + escaparHtml(getRzSocial()) + escaparHtml(getCnpjCpf()) + escaparHtml(ForEnderecoFornec) + escaparHtml(ForNumeroFornec) + escaparHtml(ForBairroFornec) + escaparHtml(ForCidadeFornec) + escaparHtml(ForEmailFornec) + escaparHtml(ForTelResFornec) + escaparHtml(ForTelFaxFornec) + escaparHtml(ForTelCelFornec) + escaparHtml(ForObservacoesFornec) + escaparHtml(ForAtivoFornec) + "<br> " + " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------ <br> ";

				
				
			}

		} catch (SQLException e) {
			e.printStackTrace();
			// The message replaces the text built so far rather than being appended to it, so
			// output from rows read before the failure is lost.
			imprFornecedores = "Não foram selecionados dados";
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		return imprFornecedores;
	}



	private String getRzSocial() {
		return ForRzSocial;
	}

	private String getCnpjCpf() {
		return ForCnpjCpf;
	}

	/**
	 * Replaces & < > " ' with entities, e.g. "X'Y" becomes "X&#39;Y". A null column becomes the
	 * text "null".
	 */
	private static String escaparHtml(String texto) {
		String s = String.valueOf(texto);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
