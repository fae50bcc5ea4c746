/*
 * Lists the movements of one process from MovimentoProcesso whose DataMovimento lies between two
 * inclusive bounds, and returns them as an HTML string with each row between dashed rules.
 * imprimir binds the number and both bounds as strings, runs the query and appends each row's
 * escaped values. Each row's NrAutos, Movimento and DataMovimento overwrite the three search
 * fields, so a repeat call searches by the last row read.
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

public class RelatorioProcesso {
	private String proNumeroProcesso;
	private String proDtInicial;
	private String proDtFinal;
	

	public RelatorioProcesso(String NumeroProcesso,  String DtInicial, String DtFinal) {
		this.proNumeroProcesso = NumeroProcesso;
		this.proDtInicial = DtInicial;
		this.proDtFinal = DtFinal;
	}

	/**
	 * Both bounds stay null; bound as SQL NULL, the range tests are never true, so no row matches.
	 */
	public RelatorioProcesso(String NumeroProcesso) {

		this.proNumeroProcesso = NumeroProcesso;

	}

	public RelatorioProcesso() {

	}

	public String imprimir() {
		String imprProcesso = "";
		NumberFormat formatter = null;
		formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return "Não foram selecionados dados";
		}

		try {
			Class.forName("RelatorioProcesso");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			PreparedStatement stmt = null;

				// All three conditions must hold, and both bounds are inclusive, so a movement
				// dated exactly on either bound is included.
				stmt = con.prepareStatement("select * from MovimentoProcesso where NrAutos = ? and  DataMovimento >= ?  and DataMovimento <= ?");

			stmt.setString(1, getNumeroProcesso());
			stmt.setString(2, getDtInicial());
			stmt.setString(3, getDtFinal());

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {

				
				proNumeroProcesso = rs.getString("NrAutos");
				// Movimento lands in proDtInicial and DataMovimento in proDtFinal, so the fragment
				// below prints the number, then the date, then the movement text.
				proDtInicial = rs.getString("Movimento");
				proDtFinal = rs.getString("DataMovimento");
				
				imprProcesso += " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------"
						+ "<br> " + escapeHtml(getNumeroProcesso()) + escapeHtml(proDtFinal)
						+ escapeHtml(proDtInicial) + "<br> "
						+ " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------ <br> ";

			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			// Discards rows already appended, so a failure returns only this message.
			imprProcesso = "Não foram selecionados dados";
		} finally {
			ConexaoBD.fecharConexao(con);
		}

		return imprProcesso;

	}

	private String getNumeroProcesso() {
		return proNumeroProcesso;
	}

	private String getDtInicial() {
		return proDtInicial;
	}
	
	private String getDtFinal() {
		return proDtFinal;
	}

	/**
	 * Escapes & first so the entities added afterwards are not escaped twice; a null value prints
	 * as null.
	 */
	private static String escapeHtml(String valor) {
		return String.valueOf(valor).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
