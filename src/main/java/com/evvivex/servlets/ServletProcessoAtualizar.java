/*
 * Saves an edited process. It builds OpcaoProcesso from the thirteen posted fields, calls
 * execAlterar and prints a success page on 1 or a failure page on 0. Both pages link back to
 * cdProcessoAlterar.html. The parameter names are the input names rendered by
 * ServletProcessoAlterar, and the case number comes from that form's hidden input because its
 * visible box is disabled.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoProcesso;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Grava os 13 campos do processo alterado; NrAutos vem no campo oculto.
 */
public class ServletProcessoAtualizar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Empty, so a GET changes nothing and returns a blank page.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Arguments are positional and follow the slot order ServletProcessoAlterar displays. A
		// parameter missing from the request reaches OpcaoProcesso as null.
		OpcaoProcesso funcionalidade = new OpcaoProcesso(request.getParameter("CNPJCPFRecorrente"),
				request.getParameter("NomeRecorrente"),
				request.getParameter("NrAutos"),
				request.getParameter("CNPJCPFRecorrido"),
				request.getParameter("NomeRecorrido"),
				request.getParameter("Juizado"),
				request.getParameter("DataAbertura"),
				request.getParameter("TipoProcesso"),
				request.getParameter("AdvogadoRecorrente"),
				request.getParameter("AdvogadoReu"),
				request.getParameter("ValorProcesso"),
				request.getParameter("Sintese"),
				request.getParameter("StatusProcesso"));

		PrintWriter out = response.getWriter();
		// Stays 0 when execAlterar throws, which selects the failure page.
		int Va_Validacao = 0;
		response.setContentType("text/html");

		try {
			Va_Validacao = funcionalidade.execAlterar();
		} catch (MyClassException e) {
			e.printStackTrace();
		}

		// Codes other than 1 and 0 print no page at all.
		if (Va_Validacao == 1) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = center ><h2> Operação realizada com sucesso. </h2><br><br><br>" +
					"<a href =cdProcessoAlterar.html>Voltar</a></center></form></body></html>");
		}
		if (Va_Validacao == 0) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = center ><h2> Operação não realizada. </h2><br><br><br>" +
					"<a href =cdProcessoAlterar.html>Voltar</a></center></form></body></html>");
		}
	}
}
