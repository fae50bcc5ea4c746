/*
 * Builds, on POST, the costs statement page for one case. The NrAutos parameter creates an
 * OpcaoProcessoCustas, and the fixed page heading is written before its execCustas result is
 * fetched. Each string in the returned vector is then printed as one line, and the page ends with
 * a link back to ProcessosCustasExtrato.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoProcessoCustas;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Classe que chama a opção referente a Extrato de Custas do Processo
 */
public class ServletProcessoCustasExtrato extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Left empty, so a GET writes no body; the statement is only produced through the POST form.
	 */
	@Override
	 protected void doGet(HttpServletRequest request, HttpServletResponse response) 
	throws ServletException, IOException {
	}
	
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
	 PrintWriter out = response.getWriter();
	 response.setContentType ("text/html");
	 // NrAutos is passed exactly as received; if the form does not send the field, getParameter
	 // yields null and the constructor gets that null.
	 OpcaoProcessoCustas funcionalidade = new OpcaoProcessoCustas( request.getParameter("NrAutos"));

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
			 "<h2> Extrato de Custas </h2>");
	 /** Extrato de Custas*/
	 Vector<String> vet = funcionalidade.execCustas();
	 String linha;
	 // The raw Iterator gives back Object, hence the cast in the loop; lines are printed in the
	 // vector's order, one println each, and an empty vector leaves only the heading and the back
	 // link.
	 Iterator iterator = vet.iterator();
	 while (iterator.hasNext()) {
		 linha = (String) iterator.next();
		 out.println(linha);
	 }
	 out.println("<br><br><br><a href =ProcessosCustasExtrato.html>Voltar</a>" +
	 		 "</center></form></body></html>");
	 }

}
