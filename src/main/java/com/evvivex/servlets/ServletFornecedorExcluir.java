/*
 * Removes a supplier in response to a form POST and answers with an HTML page. doPost builds an
 * OpcaoFornecedor from the posted CnpjCpf, calls execRemoverFornecedor, and chooses the page from
 * the integer it returns: 1 shows a success message and 0 a failure message. Both pages carry a
 * link back to cdFornecedorExcluir.html. GET requests are accepted but write nothing.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoFornecedor;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletFornecedorExcluir extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;
       
   
	/**
	 * Left empty, so a GET gets a response with no body; the removal only runs through doPost.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
	
	}

	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		// The supplier is removed by its CnpjCpf; getParameter gives null for a field the
		// form did not send.
		OpcaoFornecedor funcionalidade = new OpcaoFornecedor( request.getParameter("CnpjCpf")
																																); 
		
		PrintWriter out = response.getWriter();
		// Starts at 0, but the call below overwrites it before any check, so this initial value
		// never selects a page by itself.
		int Va_Validacao = 0;
	    response.setContentType("text/html");
		
		
	    // chamada da funcionalidade
		Va_Validacao = funcionalidade.execRemoverFornecedor();

	
		// avaliação das condições
		if ( Va_Validacao == 1 ){
			// Both pages share the same header tables and Voltar link and differ only in the h2
			// message, so a layout change has to be made in both strings.
			out.println("<html>"
						+"<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" 
						+"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" 
						+"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
						+"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br>"
						+"</TR><font color = MidnightBlue size=3"
						+"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
						+"<TR><font color = MidnightBlue size=3"
						+"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
						+"<TR><td width= 100% align = center ><h2> Operação realizada com sucesso. </h2><br><br><br>" 
						+"<a href =cdFornecedorExcluir.html>Voltar</a></center></form></body></html>");
		}
		
		// A separate if rather than an else: a result other than 1 or 0 matches neither branch,
		// and the response is left with no body.
		if ( Va_Validacao == 0 ){
			out.println("<html>"
						+"<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" 
						+"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" 
						+"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
						+"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br>"
						+"</TR><font color = MidnightBlue size=3"
						+"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
						+"<TR><font color = MidnightBlue size=3"
						+"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
						+"<TR><td width= 100% align = center ><h2> Operação não realizada. </h2><br><br><br>" 
						+"<a href =cdFornecedorExcluir.html>Voltar</a></center></form></body></html>");		
		}



	}
	
	

}
