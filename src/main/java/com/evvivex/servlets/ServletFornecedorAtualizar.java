/*
 * Applies the edits posted by the form that ServletFornecedorAlterar builds. doPost passes 24
 * request parameters to OpcaoFornecedor and calls execAlterar. It writes a success page when that
 * returns 1 and a failure page when it returns 0, and both pages link back to
 * cdFornecedorAlterar.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoFornecedor;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletFornecedorAtualizar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
	
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
				
	OpcaoFornecedor funcionalidade;
  	
	// The arguments are positional, so their order must match the OpcaoFornecedor constructor; a
	// field missing from the post is passed as null.
	funcionalidade= new OpcaoFornecedor(request.getParameter("RzSocial"),request.getParameter("Contato"),request.getParameter("Endereco"),request.getParameter("Numero"),request.getParameter("Complemento"),
			request.getParameter("Bairro"),request.getParameter("Cidade"),
			request.getParameter("Cep"),request.getParameter("UF"),request.getParameter("Email"),
			request.getParameter("TelPrinc"),request.getParameter("TelFax"),request.getParameter("TelCel"),request.getParameter("OutroCont"),request.getParameter("CnpjCpf"),request.getParameter("InscEst"),
			request.getParameter("InscMun"),request.getParameter("VencContrato"),request.getParameter("EnderecoCob"),request.getParameter("ContatoCob"),
			request.getParameter("VlContrato"),request.getParameter("Observacoes"),request.getParameter("TpFornecedor"),request.getParameter("Ativo"));
	
	PrintWriter out = response.getWriter();	
    
    // Starts at 0, so when execAlterar throws MyClassException and leaves it unchanged, the
    // failure page is shown.
    int Va_Validacao=0; 
    
    response.setContentType("text/html");
    
    try {
		Va_Validacao=funcionalidade.execAlterar();
	} catch (MyClassException e) {
		// The exception is only printed to standard error; the user sees the failure page that
		// follows.
		e.printStackTrace();
	}
	
	// Only an exact 1 counts as success.
	if (Va_Validacao == 1){
        
	out.println("<html>"+
			"<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
			"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
			"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <center>"+
			     "<TR>"+
			     "<td width= 100% align = center>"+
			     "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font>"+
			     "</td>"+
			     "<br><br><br>"+
			     "</TR>"+      
			     "<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"+ 
			     "<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"+  
			     "<td width= 100% align = center >"+
			     "<h2> Operação realizada com sucesso. </h2>"+
			     "<br>"+"<br>"+"<br>"+
			     "<a href ="+"cdFornecedorAlterar.html"+">Voltar</a>"+
			     "</center></form></body></html>");	
	}
			     
			     
	// A return value other than 0 or 1 matches neither branch, and the response body is then left
	// empty.
	if (Va_Validacao == 0){
	        
		out.println("<html>"+
				"<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
				"<body><form name=\"xxx\"action=\"xxx\"method=\"post\">" +
				"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <center>"+
				     "<TR>"+
				     "<td width= 100% align = center>"+
				     "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font>"+
				     "</td>"+
				     "<br><br><br>"+
				     "</TR>"+      
				     "<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"+   
				     "<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"+  
				     "<td width= 100% align = center >"+
				     "<h2> Operação não realizada. </h2>"+
				     "<br>"+"<br>"+"<br>"+
				     "<a href ="+"cdFornecedorAlterar.html"+">Voltar</a>"+
				     "</center></form></body></html>");			    
				}

	}
 }
