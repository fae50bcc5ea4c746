/*
 * Second step of editing a process. It looks the process up by the posted NrAutos through
 * OpcaoProcesso.execConsultaProcesso and renders the thirteen stored values as an editable form
 * that posts to ServletProcessoAtualizar. Array slots 0 to 12 map to form fields in the same order
 * in which ServletProcessoAtualizar hands them back to OpcaoProcesso, so an edit returns to the
 * same record. Each value passes through escapeHtml before it goes into a value attribute.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoProcesso;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Formulário de alteração do processo com os valores gravados; NrAutos vai no campo oculto.
 */
public class ServletProcessoAlterar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Empty, so the lookup runs only on POST.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// The single-argument constructor is used because only the case number is known at this
		// point.
		OpcaoProcesso funcionalidade = new OpcaoProcesso(request.getParameter("NrAutos"));

		// Slots 0 to 12 are read below without a length check, so the array must hold at least
		// thirteen elements or the page fails with an index error.
		Object[] obj = funcionalidade.execConsultaProcesso();

		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		// Browsers do not submit disabled inputs, so the visible NrAutos box sends nothing. The
		// hidden input with the same name is what carries the key to the update. The other fields
		// cap input at 255 characters.
		out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"AlterarProcesso\"action=\"ServletProcessoAtualizar\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = left >" +
					"CNPJ/CPF Recorrente<input type=\"text\" name = CNPJCPFRecorrente value=\"" + escapeHtml(obj[0]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Nome Recorrente<input type=\"text\" name = NomeRecorrente value=\"" + escapeHtml(obj[1]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Nr. Autos<input type=\"text\" name = NrAutos value=\"" + escapeHtml(obj[2]) + "\" size=\"50\" disabled=\"disabled\"> " +
					"<input type=\"hidden\" name = NrAutos value=\"" + escapeHtml(obj[2]) + "\"> " +
					"<br>" +
					"CNPJ/CPF Recorrido<input type=\"text\" name = CNPJCPFRecorrido value=\"" + escapeHtml(obj[3]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Nome Recorrido<input type=\"text\" name = NomeRecorrido value=\"" + escapeHtml(obj[4]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Juizado<input type=\"text\" name = Juizado value=\"" + escapeHtml(obj[5]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Data Abertura<input type=\"text\" name = DataAbertura value=\"" + escapeHtml(obj[6]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Tipo Processo<input type=\"text\" name = TipoProcesso value=\"" + escapeHtml(obj[7]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Advogado Recorrente<input type=\"text\" name = AdvogadoRecorrente value=\"" + escapeHtml(obj[8]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Advogado Réu<input type=\"text\" name = AdvogadoReu value=\"" + escapeHtml(obj[9]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Valor Processo<input type=\"text\" name = ValorProcesso value=\"" + escapeHtml(obj[10]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Síntese<input type=\"text\" name = Sintese value=\"" + escapeHtml(obj[11]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"Status Processo<input type=\"text\" name = StatusProcesso value=\"" + escapeHtml(obj[12]) + "\" size=\"50\" maxlength=\"255\"> " +
					"<br>" +
					"</td></TR></TABLE><br><br><br>" +
					"<input type=\"submit\" value=\"Alterar\"><br><br><br>" +
					"<a href =cdProcessoAlterar.html>Voltar</a></center></form></body></html>");
	}

	// Escapes a stored value so it can be placed inside an HTML attribute; null prints as "".
	private static String escapeHtml(Object value) {
		// Ampersand is replaced first so the entities added by the later replacements are not
		// escaped twice: a"b becomes a&quot;b, not a&amp;quot;b.
		return (value == null ? "" : String.valueOf(value)).replace("&", "&amp;").replace("\"", "&quot;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
}
