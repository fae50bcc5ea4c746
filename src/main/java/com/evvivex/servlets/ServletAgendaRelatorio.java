package com.evvivex.servlets;

import com.evvivex.control.OpcaoRelatorioAgenda;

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
 * Classe recebe os dados do formulário para filtragem do relato diário de ligações
 * a ser pesquisado
 */

public class ServletAgendaRelatorio extends HttpServlet implements Servlet {
	/**
	 * Veja os detalhes em {@ ver-se httpservlet }
	 */

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {	

	}	
	/**
    * Veja os detalhes em {@ ver-se HttpServletRequest }
    */
	@Override 
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		 	
		    PrintWriter out = response.getWriter();
		    // seta o tipo de conteúdo que será enviado para o servidor/browser 
			response.setContentType("text/html");
			// objeto que terá as informações montadas na tela de entrada da agenda
			OpcaoRelatorioAgenda  funcionalidade = new OpcaoRelatorioAgenda (request.getParameter("Solicitante"),
					                                                     		 request.getParameter("TpLigacao"));
		
			//montagem dos dados na tela e disparo da transação para o servidor 
			out.println("<html>" +
					"<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body>" +
					"<form name="+"\"xxx\""+"action="+"\"xxx\""+"method="+"\"post\""+">" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\">"+            
					" <center>"+
					"<TR>"+
					"<td width= 100% align = center>"+
					"<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td>" +
					"<br><br><br>" + 	
					"</TR>" +
					"<font color = MidnightBlue size=3" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\"> " + 
					"<TR>" +
					"<font color = MidnightBlue size=3" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\"> " + 
					"<TR>" +
					"<td width= 100% align = center >" +
					"<h2> Relatório de  Ligações </h2>");
			/*
			 * Chamada da funcionalidade de retorno do relatório com informações da agenda de ligações que serão
			 *  impressas uma por uma
			 */
		   Vector<String> vet = funcionalidade.execAgenda();
		   Iterator i = vet.iterator();
			while(i.hasNext()){
				String string = (String) i.next();
				out.println(string);
			}
			out.println("<br><br><br>" + 
					"<a href =" + "AgendaRelatoriodeLigacoes.html>Voltar</a>" +
					"</center>" +	
					"</form>" +
					"</body>" +
					"</html>");
			

	
	}
}
