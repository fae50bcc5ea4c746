/*
 * Builds an HTML fragment listing rows of the Clientes table whose DtNascimento lies between a
 * start and an end value held by the object. The constructors store the bounds. imprimir opens a
 * connection through ConexaoBD, binds both bounds as strings, appends one block per row with each
 * column passed through escaparHtml, and closes the connection. The row fields are instance state
 * that each row overwrites, so after a call they hold the last row's values.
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

public class RelatorioAniversariantes {
	
	
	/**
	 * Lower bound of the birth-date filter. The single-argument constructor leaves AniDtFinal null
	 * and the no-argument one leaves both bounds null; imprimir binds these values to the query as
	 * they are.
	 */
	private String AniDtInicial;
	private String AniDtFinal;
	String AniRzSocial;
	String AniCnpjCpf;
	String AniDtNascimento;
	

	
	public RelatorioAniversariantes(String DtInicial, String DtFinal) {
		AniDtInicial = DtInicial;
		AniDtFinal = DtFinal;		
		
	}

	public RelatorioAniversariantes(String DtInicial) {
		AniDtInicial = DtInicial;
		
	}

	public RelatorioAniversariantes() {
		
	}
	
	/**
	 * Returns "" when no row matches. On SQLException, any rows already appended are dropped and
	 * only the fixed message is returned, as it is when the connection does not open.
	 */
	public String imprimir() {
		String imprAniversariantes;
		imprAniversariantes = "";
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);
		Connection con = null;
		try {
			// If this throws, the method returns before the try that owns the finally block, so
			// fecharConexao is not called when no connection was obtained.
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return "Não foram selecionados dados";
		}
		try {
			Class.forName("RelatorioAniversariantes");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			PreparedStatement stmt = null;
			stmt = con.prepareStatement(
					"select * from Clientes where DtNascimento >= ? and  DtNascimento <= ? ");
			// Both bounds are inclusive (>= and <=) and are bound with setString, so their text
			// must be in the same form as the DtNascimento values they are compared against.
			stmt.setString(1, getDtInicial());
			stmt.setString(2, getDtFinal());
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				AniRzSocial = rs.getString("RzSocial");
				AniCnpjCpf = rs.getString("CnpjCpf");
				AniDtNascimento = rs.getString("DtNascimento");
				
				// Each row adds a separator line, a break, the three escaped values joined with no
				// delimiter, another break and a closing separator.
				imprAniversariantes =  imprAniversariantes +" ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------" +
						"<br> " + escaparHtml(AniRzSocial) + escaparHtml(AniCnpjCpf) + escaparHtml(AniDtNascimento) + "<br> " + " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------ <br> ";
	
				
				
			}
		} catch (SQLException e) {
			e.printStackTrace();
			imprAniversariantes = "Não foram selecionados dados";
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		return imprAniversariantes;
	}



	private String getDtInicial() {
		return AniDtInicial;
	}

	private String getDtFinal() {
		return AniDtFinal;
	}

	/**
	 * Replaces the five HTML-special characters with entities, e.g. "A&B<1>" becomes
	 * "A&amp;B&lt;1&gt;". String.valueOf turns a null column into the text "null".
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
