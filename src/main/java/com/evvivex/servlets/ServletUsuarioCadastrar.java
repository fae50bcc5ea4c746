/*
 * Registers a login on POST. Usuario and Senha go to OpcaoUsuario, and only when its
 * execCadastramento returns 1 is an OpcaoPermissoes record created for the same user name with
 * every other constructor argument null. The returned code then picks the page: 1 gives the
 * success message, any other value the failure message, with an extra "already registered" line
 * only for 0. AcessoTest uses this servlet to create the user it then logs in with.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoPermissoes;
import com.evvivex.control.OpcaoUsuario;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Cadastra o usuário e grava o seu registro de permissões, com todas desmarcadas.
 */
public class ServletUsuarioCadastrar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Empty, so registration happens only on POST.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// The user name is read again from the request when building the permissions record, so
		// both records get the same name.
		OpcaoUsuario funcionalidade = new OpcaoUsuario(request.getParameter("Usuario"), request.getParameter("Senha"));

		PrintWriter out = response.getWriter();
		// Stays 0 if the user call throws, since the assignment inside the try never completes.
		int Va_Validacao = 0;
		response.setContentType("text/html");

		try {
			Va_Validacao = funcionalidade.execCadastramento();
			// The permissions record is written only after the user was accepted, so a rejected
			// user gets none.
			if (Va_Validacao == 1) {
				// If this call throws after the user was created, the code is already 1 and the
				// success page is still shown.
				new OpcaoPermissoes(request.getParameter("Usuario"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).execCadastramento();
			}
		} catch (MyClassException e) {
			e.printStackTrace();
		}

		if (Va_Validacao == 1) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = center ><h2> Usuário cadastrado com sucesso. </h2><br><br><br>" +
					"<a href =cdUsuarioCadastro.html>Voltar</a></center></form></body></html>");
		}
		// Covers every code except 1; for example 0 prints both "not done" and "already
		// registered", while 2 prints only "not done".
		if (Va_Validacao != 1) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = center ><h2> Operação não realizada. </h2>" + (Va_Validacao == 0 ? "<h2> Usuário já cadastrado. </h2>" : "") + "<br><br><br>" +
					"<a href =cdUsuarioCadastro.html>Voltar</a></center></form></body></html>");
		}
	}
}
