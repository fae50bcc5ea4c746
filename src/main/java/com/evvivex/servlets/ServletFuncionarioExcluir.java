/*
 * Removes an employee through a form POST and reports the outcome. doPost builds an
 * OpcaoFuncionario from the RzSocial, CnpjCpf and Ativo request parameters and calls
 * execRemoverFuncionario. It writes a fixed success page when that call returns 1 and a fixed
 * failure page when it returns 0, and both pages link back to cdFuncionarioExcluir.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoFuncionario;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletFuncionarioExcluir extends HttpServlet implements  Servlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
		OpcaoFuncionario funcionalidade = new OpcaoFuncionario(request.getParameter("RzSocial"),
													   request.getParameter("CnpjCpf"),
													   request.getParameter("Ativo"));
		
		PrintWriter out = response.getWriter();
		
		// Starts at 0 but is always overwritten by the removal result before either test reads it.
		int Va_Validacao = 0;
		
		response.setContentType("text/html");

		// The removal runs before anything is printed, so an exception it throws leaves the page
		// body unwritten.
		Va_Validacao = funcionalidade.execRemoverFuncionario();
		
		// Only the exact values 1 and 0 produce a page. A result of -1 or 2, for example, matches
		// neither test, and the response body stays empty.
		if(Va_Validacao == 1){
			// Neither page echoes any request data, so both contain only fixed text.
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
						"<body><form name=" + "\"" + "xxx" + "\"" +
						"action=" + "\"" + "xxx" + "\"" + "method=" + "\"" + "post" + "\"" + ">" +								   
						"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 " +
						"CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
						"<center><TR><td width= 100% " +
						"align = center><font color = MidnightBlue " +
						"size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO" +							 
						"</b></font></td><br><br><br></TR>" +
						"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" " +
						"BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" " +
						"bordercolor=\"MidnightBlue\"> <TR><font color = MidnightBlue " +
						"size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 " +
						"CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR><td width= " +
						"100% align = center ><h2> Operação realizada com sucesso. </h2><br><br><br>" +
						"<a href =" + "cdFuncionarioExcluir.html" + ">Voltar</a>" +
						"</center></form></body></html>");
		}
			
		// This is tested on its own rather than with else, but since 1 and 0 differ, at most one
		// page is written.
		if(Va_Validacao == 0){
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
						"<body><form name=" + "\"" + "xxx" + "\"" +
						"action=" + "\"" + "xxx" + "\"" + "method=" + "\"" + "post" + "\"" + ">" +								   
						"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 " +
						"CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
						"<center><TR><td width= 100% " +
						"align = center><font color = MidnightBlue " +
						"size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO" + 							 
						"</b></font></td><br><br><br></TR>" +
						"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" " +
						"BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" " +
						"bordercolor=\"MidnightBlue\"> <TR><font color = MidnightBlue " +
						"size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 " +
						"CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR><td width= " +
						"100% align = center ><h2> Operação não realizada. </h2><br><br><br>" +
						"<a href =" + "cdFuncionarioExcluir.html" + ">Voltar</a>" +
						"</center></form></body></html>");
		}
	}
	
}
