/*
 * Handles a login form: the usuario and senha request parameters go to AcessoSistema, and the
 * boolean from execConsulta decides which of two HTML pages is written. On success, the session
 * gets a new id and stores the user name under the Sessao attribute, and the page links on to
 * principal.html. On failure, the page links back to index.html. GET requests take the same path
 * as POST.
 */
package com.evvivex.servlets;

import com.evvivex.control.AcessoSistema;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ServletTelaConsulta extends HttpServlet implements Servlet {
	static final long serialVersionUID = 1L;

	/**
	 * GET is routed to doPost, so opening the URL with query parameters performs the same check as
	 * a form submission.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		PrintWriter out = response.getWriter();
		response.setContentType("text/html");
		// Starts false, and only a true return from execConsulta switches the response to the
		// granted page.
		boolean Va_Validacao = false;
		AcessoSistema funcionalidade = new AcessoSistema(request.getParameter("usuario"), request.getParameter("senha"));
		Va_Validacao = funcionalidade.execConsulta();
		if (Va_Validacao) {
			// getSession creates a session when none exists, which changeSessionId needs, since it
			// throws IllegalStateException without one.
			HttpSession session = request.getSession();
			// Replaces the session id right after a successful check, so an id issued before login
			// does not carry the authenticated session; the session keeps its attributes.
			request.changeSessionId();
			// Stores the raw usuario request parameter, not a value read back from AcessoSistema.
			session.setAttribute("Sessao", request.getParameter("usuario"));
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>"
					+ "<body><form name=\"xxx\"action=\"xxx\"method=\"post\">"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>"
					+ "<font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<TR><font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<TR><td width= 100% align = center ><font color = MidnightBlue size=5> <h2> ACESSO PERMITIDO. </h2><br><br><br><a href =principal.html>Acessar</a></center></form></body></html>");
		}
		// Complements the check above, so exactly one of the two pages is written for each
		// request.
		if (!Va_Validacao) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>"
					+ "<body><form name=\"xxx\"action=\"xxx\"method=\"post\">"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>"
					+ "<font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<TR><font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<TR><td width= 100% align = center ><font color = MidnightBlue size=5> <h2> ACESSO NEGADO. </h2><br><br><br><a href =index.html>Voltar</a></center></form></body></html>");
		}
	}
}
