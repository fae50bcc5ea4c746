/*
 * Builds an HTML fragment of the Clientes rows whose RzSocial or CnpjCpf equals the search values
 * held by the object. imprimir opens a connection through ConexaoBD and binds the two keys. It
 * copies fifteen columns of each row into instance fields, appends them escaped through
 * escaparHtml, and closes the connection in a finally block. The search keys live in the same
 * fields that the loop overwrites, so after a call the object's state reflects the last row read.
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

public class RelatorioCliente {
	
	
	/**
	 * Serves as both search key and per-row output. imprimir binds it before the loop and each row
	 * then replaces it, so a later call on the same object searches with the last matched row's
	 * values.
	 */
	private String CliRzSocial;
	private String CliCnpjCpf;
	String CliEndereco;
	String CliNumero;
	String CliBairro;
	String CliCidade;
	String CliEmail;
	String CliTelRes;
	String CliTelCom;
	String CliTelCel;
	String CliRg;
	String CliCNH;
	String CliTpCliente;
	String CliObservacoes;
	String CliAtivo;


	public RelatorioCliente(String RzSocial, String CnpjCpf) {
		CliRzSocial = RzSocial;
		CliCnpjCpf = CnpjCpf;
	
	}

	/**
	 * Leaves CliCnpjCpf null, so the query's second condition is bound with null.
	 */
	public RelatorioCliente(String RzSocial) {
		CliRzSocial = RzSocial;
		
	}

	public RelatorioCliente() {
		
	}
	
	/**
	 * Returns "" when nothing matches. On SQLException, rows already appended are discarded and
	 * only the fixed message is returned, as it is when the connection does not open.
	 */
	public String imprimir() {
		String imprCliente;
		imprCliente = "";
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return "Não foram selecionados dados";
		}
		try {
			Class.forName("RelatorioCliente");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			PreparedStatement stmt = null;
			// Because of the OR, a row matches on either key alone, and a row that matches both
			// keys still appears once.
			stmt = con.prepareStatement("select * from Clientes where RzSocial = ? or CnpjCpf = ? ");
			stmt.setString(1, getRzSocial());
			stmt.setString(2, getCnpjCpf());
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
	
				CliRzSocial = rs.getString("RzSocial");
				CliCnpjCpf = rs.getString("CnpjCpf");
				CliEndereco = rs.getString("Endereco");
				CliNumero = rs.getString("Numero");			
				CliBairro = rs.getString("Bairro");	
				CliCidade = rs.getString("Cidade");
				CliEmail = rs.getString("Email");			
				CliTelRes = rs.getString("TelRes");			
				CliTelCom = rs.getString("TelCom");
				CliTelCel = rs.getString("TelCel");
				CliRg = rs.getString("Rg");
				CliCNH = rs.getString("Cnh");
				CliTpCliente = rs.getString("TpCliente");
				CliObservacoes = rs.getString("Observacoes");
				CliAtivo = rs.getString("Ativo");
				
				// The key fields are read through the getters after the loop has reassigned them,
				// so the printed values are the current row's. All fifteen values are joined with
				// no delimiter between them.
				imprCliente =  imprCliente +" ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------" +
					"<br> " + escaparHtml(getRzSocial()) + escaparHtml(getCnpjCpf()) + escaparHtml(CliEndereco) + escaparHtml(CliNumero) + escaparHtml(CliBairro) + escaparHtml(CliCidade) + escaparHtml(CliEmail) + escaparHtml(CliTelRes) + escaparHtml(CliTelCom) + escaparHtml(CliTelCel) + escaparHtml(CliRg) + escaparHtml(CliCNH) + escaparHtml(CliTpCliente) + escaparHtml(CliObservacoes) + escaparHtml(CliAtivo) + "<br> " + " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------ <br> ";

		
				
			}

		} catch (SQLException e) {
			e.printStackTrace();
			imprCliente = "Não foram selecionados dados";
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		return imprCliente;
	}



	private String getRzSocial() {
		return CliRzSocial;
	}

	private String getCnpjCpf() {
		return CliCnpjCpf;
	}

	/**
	 * Entity-escapes the five HTML-special characters, so "a<b" becomes "a&lt;b". An ampersand is
	 * escaped like any other, so text that is already escaped is escaped again: "&lt;" becomes
	 * "&amp;lt;".
	 */
	private static String escaparHtml(String texto) {
		// String.valueOf turns a null column into the four letters null, so an absent value still
		// prints.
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
