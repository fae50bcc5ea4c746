/*
 * Saves an edited staff record. doPost copies the 26 inputs posted by the form from
 * ServletFuncionarioAlterar, under the same names, into an OpcaoFuncionario and calls execAlterar.
 * The integer it returns picks the page: 1 shows a success message and 0 a failure message. Both
 * pages link back to cdFuncionarioAlterar.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoFuncionario;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ServletFuncionarioAtualizar
 */
public class ServletFuncionarioAtualizar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// The constructor takes its values by position, so this order must match its parameter
		// order exactly. Swapping two lines would store, say, a neighbourhood in the city column
		// without any error. getParameter returns null for a name that was not posted. CnpjCpf
		// comes from the hidden input, since the visible CPF field is disabled and not submitted.
		OpcaoFuncionario funcionalidade = new OpcaoFuncionario(
				request.getParameter ("RzSocial"),
				request.getParameter ("Endereco"),
				request.getParameter ("Numero"),
				request.getParameter ("Complemento"),
				request.getParameter ("Bairro"),
				request.getParameter ("Cidade"),
				request.getParameter ("Cep"),
				request.getParameter ("UF"),
				request.getParameter ("Email"),
				request.getParameter ("TelRes"),
				request.getParameter ("TelCel"),
				request.getParameter ("OutroCont"),
				request.getParameter ("CnpjCpf"),
				request.getParameter ("Rg"),
				request.getParameter ("CNH"),
				request.getParameter ("Ctps"),
				request.getParameter ("Serie"),
				request.getParameter ("NrPis"),
				request.getParameter ("Funcao"),
				request.getParameter ("DtNascimento"),
				request.getParameter ("DtAdmissao"),
				request.getParameter ("DtDemissao"),
				request.getParameter ("Salario"),
				request.getParameter ("Observacao"),
				request.getParameter ("Especialidades"),
				request.getParameter ("Ativo"));

		PrintWriter out = response.getWriter();
		// Starting at 0 means that when execAlterar throws, the failure page is shown rather than
		// nothing.
		int Va_Validacao = 0;
		response.setContentType("text/html");
		
		try {
			// The returned code is the only signal of success; no other state of funcionalidade is
			// read afterwards.
			Va_Validacao = funcionalidade.execAlterar();
		}
		catch (MyClassException e) {
			// The exception is only printed to the server's error stream, and the client sees the
			// failure page through the initial value of 0.
			e.printStackTrace();
		}
		
		// Only the values 1 and 0 are handled. Any other return value writes no body at all, so
		// new result codes need their own branch.
		if (Va_Validacao == 1) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
			"<body>" + "<form name=\"xxx\"" +
			"action=\"xxx\"" + 
			"method=\"post\">" +
				
			"<TABLE " +
			"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
			
			"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA " +
			"DE GESTÃO ADVOCATÍCIO</b></font></td>" +
			
			"<br><br><br></TR>" +
			
			"<font color = MidnightBlue size=3" + "<TABLE " + 
			"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " + 
			"<TR>" +
			
			"<font color = MidnightBlue size=3" + "<TABLE " + 
			"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " + 
			"<TR>" +
			"<td width= 100% align = center >" + "<h2> Operação realizada com sucesso. </h2>" + "<br><br><br>" +
			"<a href =" + "cdFuncionarioAlterar.html" + ">Voltar</a>" + "</center>" + "</form>" +
			"</body>" + "</html>");	
	    }
		
		// Reached when execAlterar returned 0 or threw MyClassException; the page differs from the
		// success page only in its message.
		if (Va_Validacao == 0) {
			out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body>" + "<form name=\"xxx\"" +
					"action=\"xxx\"" + 
					"method=\"post\">" +
						
					"<TABLE " +
					"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					
					"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA " +
					"DE GESTÃO ADVOCATÍCIO</b></font></td>" +
					
					"<br><br><br></TR>" +
					
					"<font color = MidnightBlue size=3" + "<TABLE " + 
					"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " + 
					"<TR>" +
					
					"<font color = MidnightBlue size=3" + "<TABLE " + 
					"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " + 
					"<TR>" +
					"<td width= 100% align = center >" + "<h2> Operação não realizada. </h2>" + "<br><br><br>" +
					"<a href =" + "cdFuncionarioAlterar.html" + ">Voltar</a>" + "</center>" + "</form>" +
					"</body>" + "</html>");	
			        }
	}
}
