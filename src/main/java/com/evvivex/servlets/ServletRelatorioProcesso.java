/*
 * Builds an HTML process report from a POST. The NumeroProcesso, DtInicial and DtFinal parameters
 * go to an OpcaoRelatorioProcessos, and a fixed header titled Relatório de Processos is printed.
 * Each string returned by execProcessos is then written in order, followed by a link back to
 * RelatorioProcessos.html. A GET request is accepted but writes no response body.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoRelatorioProcessos;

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
 * Classe que chama a opção referente a Relatorio Processo
 */
public class ServletRelatorioProcesso extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	@Override
	 protected void doGet(HttpServletRequest request, HttpServletResponse response) 
	throws ServletException, IOException {
	}
	
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
	 PrintWriter out = response.getWriter();
	 response.setContentType ("text/html");
	 // The three fields are handed over as the raw request strings, with no parsing or range check
	 // done here; a field missing from the form is passed as null.
	 OpcaoRelatorioProcessos funcionalidade = new OpcaoRelatorioProcessos( request.getParameter("NumeroProcesso"),request.getParameter("DtInicial"), request.getParameter("DtFinal"));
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
			 "<h2> Relatório de Processos </h2>");
	 
	 /** Relatorios de Processos */
	 Vector<String> vet = funcionalidade.execProcessos();
	 String linha;
	 // Lines are written in the vector's order, one println each and without change; when there
	 // are no lines, the page holds only the header and the Voltar link.
	 Iterator iterator = vet.iterator();
	 while (iterator.hasNext()) {
		 linha = (String) iterator.next();
		 out.println(linha);
	 }
	 out.println("<br><br><br><a href =RelatorioProcessos.html>Voltar</a>" +
	 		 "</center></form></body></html>");

	 }

}
