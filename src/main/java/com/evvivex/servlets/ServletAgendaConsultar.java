/*
 * Shows one agenda entry as a read-only HTML page. doPost builds an OpcaoAgenda from the "Codigo"
 * request parameter and calls execConsultaAgenda for an Object array. It writes one HTML string
 * whose disabled text inputs are filled from array slots 0 through 9, in screen order: code,
 * requester, contact, three phones, other contact, call type, date and time. Each slot passes
 * through escapeHtml before it goes inside a value attribute. doGet has an empty body, so a GET
 * request gets nothing from this servlet, and the page ends with a link back to
 * AgendaConsultar.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoAgenda;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ServletAgendaConsultar
 */
public class ServletAgendaConsultar extends HttpServlet implements Servlet {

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
		// objeto que terá as informações montadas na tela de entrada da agenda ================================
		OpcaoAgenda  funcionalidade = new OpcaoAgenda (request.getParameter("Codigo"));   
		// objeto que terá as informações de retorno da consulta ===============================================
	    Object[] obj = new Object[13];
		// chamada da funcionalidade para execução da consulta =================================================
		obj = funcionalidade.execConsultaAgenda();
	
		// The page string is built in full before println writes it. If execConsultaAgenda returns
		// null, or an array shorter than 10, reading obj[0] through obj[9] throws before anything
		// is written. Slots from index 10 upward are never shown.
		PrintWriter out = response.getWriter();
       // seta o tipo de conteúdo que será enviado para o servidor/browser ======================================
		response.setContentType("text/html"); 
		// montagem dos dados na tela e disparo da transação para o servidor ===================================
		out.println("<html>" +
				 "<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
				 "<body>" +
				 "<form name="+"\"ConsultaMaterial\""+"action="+"\"ServletMateriaConsultar\""+"method="+"\"post\""+">" +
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
				 "<td width= 100% align = left >Cdigo"+
				 "<input type="+"\"text\""+" name = Cdigo value="+"\""+escapeHtml(obj[0])+"\""+" size="+
				 "\"15\""+" disabled="+"\"disabled\""+"maxlength="+"\"15\""+"> "+
				 "</td>" +		
				 "</TR>" + 
				 "<TR>" +
				 "<td width= 100% align = left >"+
				 "Solicitante"+
				 "<input type="+"\"text\""+" name = Solicitante value="+"\""+escapeHtml(obj[1])+"\""+" size="+
				 "\"120\""+" disabled="+"\"disabled\""+"maxlength="+"\"130\""+"> "+
				 
				 "Contato"+
				 "<input type="+"\"text\""+" name = Contato value="+"\""+escapeHtml(obj[2])+"\""+" size="+
				 "\"50\""+" disabled="+"\"disabled\""+"maxlength="+"\"51\""+"> "+
				 "</td>" +		
				 "</TR>" + 
				 
				 "<TR>" +
				 "<td width= 100% align = left >"+
					"Tel. Res."+
					"<input type="+"\"text\""+" name = TelRes value="+"\""+escapeHtml(obj[3])+"\""+" size="+
					"\"15\""+" disabled="+"\"disabled\""+"maxlength="+"\"15\""+">  "+ 
					
					"Tel. Com."+
					"<input type="+"\"text\""+" name = TelCom value="+"\""+escapeHtml(obj[4])+"\""+" size="+
					"\"15\""+" disabled="+"\"disabled\""+"maxlength="+"\"15\""+">  "+
					
					"Tel. Cel."+
					"<input type="+"\"text\""+" name = TelCel value="+"\""+escapeHtml(obj[5])+"\""+" size="+
					"\"15\""+" disabled="+"\"disabled\""+"maxlength="+"\"15\""+">  "+
					"Outro Contato"+
				"<input type="+"\"text\""+" name = OutroCont value="+"\""+escapeHtml(obj[6])+"\""+" size="+
				"\"33\""+" disabled="+"\"disabled\""+"maxlength="+"\"33\""+">  "+
				"</td>" +		
				 "</TR>" + 
				 
				 "<TR>" +
					"<td width= 100% align = left >"+ 
				       "Tipo Ligaçao"+
				        "<input type="+"\"text\""+" name = TpLigacao value="+"\""+escapeHtml(obj[7])+"\""+" size="+
						"\"20\""+" disabled="+"\"disabled\""+"maxlength="+"\"20\""+">"+
						
					   "Data Agendada"+
					   "<input type="+"\"text\""+" name = DataHora value="+"\""+escapeHtml(obj[8])+"\""+" size="+
						"\"20\""+" disabled="+"\"disabled\""+"maxlength="+"\"20\""+"> "+
						
					   "Hora Agendada"+
					   "<input type="+"\"text\""+" name = Hora value="+"\""+escapeHtml(obj[9])+"\""+" size="+
						"\"5\""+" disabled="+"\"disabled\""+"maxlength="+"\"5\""+"> "+
						
					  "</td>"+
					"</TR>"+
				 "</TABLE>"+
				 "<br><br><br>" + 	
				 "<a href =" + "AgendaConsultar.html>Voltar</a>" +
				 "</center>"+	
				 "</form>" +
				 "</body>" +
				 "</html>");
	}

	// escapa os caracteres especiais de HTML do valor exibido no atributo value
	private static String escapeHtml(Object value) {
		// String.valueOf turns a null slot into the text "null" rather than failing. The ampersand
		// must be replaced first; otherwise the "&" inside entities made by the later replacements
		// would be escaped again, so "<" would become "&amp;lt;" instead of "&lt;". Example: the
		// input A&"B becomes A&amp;&quot;B, which stays inside the double-quoted value attribute
		// without ending it.
		return String.valueOf(value)
				.replace("&", "&amp;")
				.replace("<", "&lt;")
				.replace(">", "&gt;")
				.replace("\"", "&quot;")
				.replace("'", "&#39;");
	}
}
