/*
 * Handles the POST of the permission form. It reads the user name and forty-three flag parameters,
 * passes them in a fixed order to OpcaoPermissoes and runs execAlterar. It then answers with an
 * HTML page chosen by the result code: 1 prints the success message, 0 the failure message, and
 * both link back to ConfigAssociarPermissoes.html. A GET request gets an empty response.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoPermissoes;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Grava as permissões marcadas no formulário de ServletPermissoesAlt; caixa desmarcada não é enviada e fica "0".
 */
public class ServletPermissoesAtualizar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Empty, so a GET returns a blank page; the form has to use POST.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Arguments are positional and must follow the order of the OpcaoPermissoes constructor. A
		// checkbox the user left unchecked is not sent by the browser, so getParameter gives null
		// for it, and this class passes that null on unchanged.
		OpcaoPermissoes funcionalidade = new OpcaoPermissoes(request.getParameter("NmUsuario"),
				request.getParameter("CadCli"),
				request.getParameter("AltCli"),
				request.getParameter("ConCli"),
				request.getParameter("ExcCli"),
				request.getParameter("CadFornec"),
				request.getParameter("AltFornec"),
				request.getParameter("ConFornec"),
				request.getParameter("ExcFornec"),
				request.getParameter("CadMat"),
				request.getParameter("AltMat"),
				request.getParameter("ConMat"),
				request.getParameter("ExcMat"),
				request.getParameter("CadProc"),
				request.getParameter("AltProc"),
				request.getParameter("ConProc"),
				request.getParameter("ExcProc"),
				request.getParameter("CadUsu"),
				request.getParameter("AltUsu"),
				request.getParameter("ConUsu"),
				request.getParameter("ExcUsu"),
				request.getParameter("CadFun"),
				request.getParameter("AltFun"),
				request.getParameter("ConFun"),
				request.getParameter("ExcFun"),
				request.getParameter("CadAge"),
				request.getParameter("RelAge"),
				request.getParameter("ConAge"),
				request.getParameter("CadBan"),
				request.getParameter("SaiBan"),
				request.getParameter("DepBan"),
				request.getParameter("ExtBan"),
				request.getParameter("ExcBan"),
				request.getParameter("RelGeral"),
				request.getParameter("RelCli"),
				request.getParameter("RelFor"),
				request.getParameter("RelMat"),
				request.getParameter("RelPro"),
				request.getParameter("RelUsu"),
				request.getParameter("RelFun"),
				request.getParameter("RelAni"),
				request.getParameter("Config"),
				request.getParameter("ConfAssoc"),
				request.getParameter("AltAssoc"));

		PrintWriter out = response.getWriter();
		// Starts at 0, so when execAlterar throws MyClassException the failure page is the one
		// printed.
		int Va_Validacao = 0;
		response.setContentType("text/html");

		try {
			Va_Validacao = funcionalidade.execAlterar();
		} catch (MyClassException e) {
			e.printStackTrace();
		}

		// Only codes 1 and 0 are handled; any other value leaves the response body empty.
		if (Va_Validacao == 1) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = center ><h2> Operação realizada com sucesso. </h2><br><br><br>" +
					"<a href =ConfigAssociarPermissoes.html>Voltar</a></center></form></body></html>");
		}
		if (Va_Validacao == 0) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = center ><h2> Operação não realizada. </h2><br><br><br>" +
					"<a href =ConfigAssociarPermissoes.html>Voltar</a></center></form></body></html>");
		}
	}
}
