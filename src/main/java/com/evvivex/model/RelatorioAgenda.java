/*
 * Builds an HTML text listing the Ligacoes rows that match one Solicitante and TpLigacao. The
 * two-argument constructor sets the filter, and imprimir queries with it. imprimir copies each row
 * into the fields, escapes every value with escaparHtml, and appends it between dashed lines
 * broken by <br>. The fields are overwritten for each row, so after a call they hold the last row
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

public class RelatorioAgenda {

	/**
	 * AgendaSolicitante and AgendaTpLigacao also serve as the query filter, and imprimir
	 * overwrites both with each row's values.
	 */
	private String AgendaTpLigacao;
	
	String AgendaCodigo;
	String AgendaSolicitante;
	String AgendaContato;
	String AgendaTelRes;
	String AgendaTelCom;
	String AgendaTelCel;
	String AgendaOutroCont;
	String AgendaDataHora;
	String AgendaHora;
	
	public RelatorioAgenda(String agendaSolicitante, String TpLigacao) {
	
		AgendaSolicitante = agendaSolicitante;
		AgendaTpLigacao = TpLigacao;
	}
	
	public RelatorioAgenda() {
	}
	
	/**
	 * Returns an empty string when no row matches, and the fixed failure message when the
	 * connection or the query fails.
	 */
	public String imprimir() {

		String imprAgenda = "";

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
			Class.forName("RelatorioAgenda");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}

		try {
			PreparedStatement stmt = null;

			stmt = con.prepareStatement(
					"select * from Ligacoes where Solicitante = ? and TpLigacao = ?");
			stmt.setString(1, this.getSolicitante());
			stmt.setString(2, this.getTpLigacao());
			
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {

				AgendaCodigo = rs.getString("Codigo");
				AgendaSolicitante = rs.getString("Solicitante");
				AgendaContato = rs.getString("Contato");
				AgendaTelRes = rs.getString("TelRes");
				AgendaTelCom = rs.getString("TelCom");
				AgendaTelCel = rs.getString("TelCel");
				AgendaOutroCont = rs.getString("OutroCont");
				AgendaTpLigacao = rs.getString("TpLigacao");
				AgendaDataHora = rs.getString("DataHora");
				AgendaHora = rs.getString("Hora");
				
				// Values are joined with no separator, so code "7" followed by solicitante "abc"
				// prints as "7abc". A null column comes back null from escaparHtml, and string
				// concatenation writes it as "null".
				imprAgenda = imprAgenda +

						" ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------" + "<br> " +

								escaparHtml(AgendaCodigo)
								+ escaparHtml(AgendaSolicitante)
								+ escaparHtml(AgendaContato)
								+ escaparHtml(AgendaTelRes)
								+ escaparHtml(AgendaTelCom)
								+ escaparHtml(AgendaTelCel)
								+ escaparHtml(AgendaOutroCont)
								+ escaparHtml(this.getTpLigacao())
								+ escaparHtml(AgendaDataHora)
								+ escaparHtml(AgendaHora) + "<br> " +
								" ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------ <br> ";
			}

			// Returning inside try still runs the finally block, so the connection is closed on
			// both the success and the failure path.
			return imprAgenda;

		} catch (SQLException e) {
			e.printStackTrace();

			imprAgenda = "Não foram selecionados dados";
			return imprAgenda;

		} finally {
			ConexaoBD.fecharConexao(con);
		}

	}

	private String getSolicitante() {
		return AgendaSolicitante;
	}

	private String getTpLigacao() {
		return AgendaTpLigacao;
	}

	/**
	 * Single pass over the input, so an "&" produced by an escape is never escaped again. For
	 * example, "a<b" becomes "a&lt;b".
	 */
	private static String escaparHtml(String valor) {
		// A null input stays null rather than becoming an empty string.
		if (valor == null) {
			return null;
		}
		// The initial capacity is the input length, and the builder grows as entities lengthen the
		// text; for example, "<" (1 char) becomes "&lt;" (4 chars).
		StringBuilder sb = new StringBuilder(valor.length());
		for (char c : valor.toCharArray()) {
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
