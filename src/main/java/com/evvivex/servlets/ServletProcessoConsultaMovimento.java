/*
 * Shows one movement of a process. It passes the posted NrAutos and DataMovimento to
 * OpcaoMovimentoProcesso, reads three values from execConsultaMovProcesso and prints them as
 * disabled inputs. The result is a read-only page that links back to
 * ProcessosConsultaMovimento.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoMovimentoProcesso;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Consulta do movimento do processo pelo NrAutos e pela data.
 */
public class ServletProcessoConsultaMovimento extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Empty, so the query runs only on POST.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		OpcaoMovimentoProcesso funcionalidade = new OpcaoMovimentoProcesso(request.getParameter("NrAutos"),
				request.getParameter("DataMovimento"));

		// Slots 0 to 2 are read below without a length check: number, movement text and date, in
		// that order.
		Object[] obj = funcionalidade.execConsultaMovProcesso();

		PrintWriter out = response.getWriter();
		response.setContentType("text/html");

		// Every input is disabled and there is no submit button, so the form posts nothing back.
		out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"ConsultarMovimento\"action=\"ServletProcessoConsultaMovimento\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = left >" +
					"Nr. Autos<input type=\"text\" name = NrAutos value=\"" + escapeHtml(obj[0]) + "\" size=\"50\" disabled=\"disabled\"> " +
					"<br>" +
					"Movimento<input type=\"text\" name = Movimento value=\"" + escapeHtml(obj[1]) + "\" size=\"50\" disabled=\"disabled\"> " +
					"<br>" +
					"Data Movimento<input type=\"text\" name = DataMovimento value=\"" + escapeHtml(obj[2]) + "\" size=\"50\" disabled=\"disabled\"> " +
					"<br>" +
					"</td></TR></TABLE><br><br><br>" +
					"<a href =ProcessosConsultaMovimento.html>Voltar</a></center></form></body></html>");
	}

	// Escapes a stored value so it can be placed inside an HTML attribute; null prints as "null".
	private static String escapeHtml(Object value) {
		// Ampersand goes first so later entities are not re-escaped: x<y becomes x&lt;y.
		return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
}
