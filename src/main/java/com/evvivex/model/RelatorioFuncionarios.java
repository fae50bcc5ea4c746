/*
 * Finds employees in the Funcionario table whose name or CPF equals the constructor's values and
 * returns them as one HTML string, each row framed by dashed rules and <br> tags. imprimir opens a
 * connection, runs the query, copies each row into the fields and appends that row's escaped
 * values. The search fields are reused for row data, so a second call searches by the last row
 * read.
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

public class RelatorioFuncionarios {
	private String FunRzSocial;
	private String FunCnpjCpf;
	String FunEndFunc;
	String FunNumeroFunc;
	String FunBairroFunc;
	String FunCidadeFunc;
	String FunEmailFunc;
	String FunTelResFunc;
	String FunTelCelFunc;
	String FunAtivoFunc;

	
	public RelatorioFuncionarios(String RzSocial, String CnpjCpf) {
	
		this.FunRzSocial = RzSocial;
		this.FunCnpjCpf = CnpjCpf;
	}

	/**
	 * The CPF stays null; JDBC binds it as SQL NULL and CPFFunc = NULL is never true, so only the
	 * name can match.
	 */
	public RelatorioFuncionarios(String RzSocial) {
	
		this.FunRzSocial = RzSocial;
	
	}

	public RelatorioFuncionarios() {
	
	}

	public String imprimir() {
		String imprFuncionarios = "";
		NumberFormat formatter = null;
		formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			// No connection was opened, so nothing needs closing on this early return.
			return "Não foram selecionados dados";
		}
		
		try {
			Class.forName("RelatorioFuncionarios");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			PreparedStatement stmt = null;

			stmt = con.prepareStatement("select * from Funcionario where NmFunc = ? or CPFFunc = ? ");

			stmt.setString(1, getRzSocial());
			stmt.setString(2, getCnpjCpf());
			
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				// Overwriting the search fields lets getRzSocial and getCnpjCpf print the current
				// row in the fragment below.
				FunRzSocial = rs.getString("NmFunc");
				FunCnpjCpf = rs.getString("CPFFunc");
				FunEndFunc = rs.getString("EndFunc");
				FunNumeroFunc = rs.getString("NumeroFunc");
				FunBairroFunc = rs.getString("BairroFunc");
				FunCidadeFunc = rs.getString("CidadeFunc");
				FunEmailFunc = rs.getString("EmailFunc");
				FunTelResFunc = rs.getString("TelResFunc");
				FunTelCelFunc = rs.getString("TelCelFunc");
				FunAtivoFunc = rs.getString("AtivoFunc");
								
				// Values are joined with no separator between them; a null column prints as null.
				imprFuncionarios += " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------" + 
						"<br> " + escapeHtml(getRzSocial()) + escapeHtml(getCnpjCpf()) + escapeHtml(FunEndFunc) + escapeHtml(FunNumeroFunc) + escapeHtml(FunBairroFunc) + escapeHtml(FunCidadeFunc) + escapeHtml(FunEmailFunc) + escapeHtml(FunTelResFunc) + escapeHtml(FunTelCelFunc) + escapeHtml(FunAtivoFunc) + "<br> " + " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------ <br> " ;
			
			}
			

		} catch (SQLException ex) {
			ex.printStackTrace();
			// Replaces any rows already appended, so a failure partway through returns only this
			// message.
			imprFuncionarios = "Não foram selecionados dados";
		} finally {
			// Runs after success or SQLException, releasing the connection either way.
			ConexaoBD.fecharConexao(con);
		}
	
	
		return imprFuncionarios;

	}

	private String getRzSocial() {
		return FunRzSocial;
	}

	private String getCnpjCpf() {
		return FunCnpjCpf;
	}

	/**
	 * "&" goes first so the entities added next are not escaped again: "a<b&c" becomes
	 * "a&lt;b&amp;c". A null value prints as "null".
	 */
	private static String escapeHtml(String valor) {
		return String.valueOf(valor).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
