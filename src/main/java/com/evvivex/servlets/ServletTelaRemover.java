/*
 * Removes a checking account identified by the agencia and conta parameters through
 * OpcaoSistema.execRemoverContaCorrente. It then writes a page reporting whether the removal took
 * effect, with a link back to CBremover.html. GET requests run the same removal as POST.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoSistema;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletTelaRemover extends HttpServlet implements Servlet {

	static final long serialVersionUID = 1L;

	/**
	 * GET is forwarded to doPost, so a plain link carrying both parameters also performs the
	 * removal.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		PrintWriter out = response.getWriter();
		response.setContentType("text/html");
		// A missing or non-numeric parameter throws here, before the removal is attempted or any
		// markup is written.
		OpcaoSistema funcionalidade = new OpcaoSistema(Integer.parseInt(request.getParameter("agencia")),
				Integer.parseInt(request.getParameter("conta")));
		String msgRemove = null;
		// Only a return of 0 counts as failure, and any other value is reported as success; for
		// example, a return of 1 selects the success message.
		if (funcionalidade.execRemoverContaCorrente() == 0) 
			msgRemove = " *** Exclusão Não Realizada Com Sucesso ***";
		else
			msgRemove = " *** Exclusão Realizada Com Sucesso ***";
		// msgRemove is concatenated into the page body, and both branches above assign it, so it
		// is never null here.
		out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>"
				+ "<body><form name=\"xxx\"action=\"xxx\"method=\"post\">"
				+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
				+ "<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>"
				+ "<font color = MidnightBlue size=3"
				+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
				+ "<TR><font color = MidnightBlue size=3"
				+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
				+ "<TR><td width= 100% align = center ><h2> APLICAÇÃO BANCÁRIA. </h2></font>"
				+ "<br><br><br><font color = MidnightBlue size=10> " + msgRemove + "</font>"
				+ "<br><br><br>" + "<a href =" + "CBremover.html" + ">Voltar</a>" + "</center>" + "</form>"
				+ "</body>" + "</html>");
	}
}
