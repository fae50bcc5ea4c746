/*
 * Handles an account registration form: doGet forwards to doPost. doPost parses agencia and conta
 * as integers and saldo as a double, then passes them with descricao to an OpcaoSistema and runs
 * execCadastramento. It prints a page whose heading is a success or failure message, plus a link
 * back to CBcadastramento.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoSistema;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Classe que chama a opção referente a Tela de Cadastro.
 */
public class ServletTelaCadastramento extends HttpServlet implements Servlet{
	static final long serialVersionUID = 1L;
	OutputStream out;

	@Override
	 protected void doGet(HttpServletRequest request, HttpServletResponse response) 
	throws ServletException, IOException {
	 doPost(request, response);
	}
	
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
	 /** variaveis correspondentes as opções */
	 OpcaoSistema funcionalidade = new OpcaoSistema(
			 Integer.parseInt(request.getParameter("agencia")), 
			 Integer.parseInt(request.getParameter("conta")),
			 Double.parseDouble(request.getParameter("saldo")),
			 request.getParameter("descricao"));
	 PrintWriter out = response.getWriter();
	 response.setContentType ("text/html");
	 // Only a result of exactly 1 counts as success; 0, -1 or any other value shows the failure
	 // message.
	 String msg = funcionalidade.execCadastramento() == 1 ? "Operação realizada com sucesso." : "Operação não realizada.";
	 /**Apresenta resultado em tela*/
	 out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head><body>"+
			 "<form name=\"xxx\"action=\"xxx\"method=\"post\">" +
			 "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
			 "<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td>" +
			 "<br><br><br></TR><font color = MidnightBlue size=3" +
			 "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
			 "<TR><font color = MidnightBlue size=3" +
			 "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
			 "<TR><td width= 100% align = center >" +
			 "<h2> " + msg + " </h2>" +
			 "<br><br><br><a href =CBcadastramento.html>Voltar</a>" +
	 		 "</center></form></body></html>");}
	
}
