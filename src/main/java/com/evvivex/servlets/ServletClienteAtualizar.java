/*
 * Handles the form post that updates a client record. doPost copies the submitted form fields into
 * an OpcaoCliente, calls its execAlterar, and turns the integer it returns into one of two HTML
 * pages. A result of 1 shows a success message and 0 a failure message, each with a link back to
 * cdClienteAlterar.html. No state is kept between requests; each post builds its own OpcaoCliente.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoCliente;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletClienteAtualizar extends HttpServlet implements Servlet {

	private static final long serialVersionUID = 1L;

	public ServletClienteAtualizar() {
		super();
	}

	/**
	 * GET requests are accepted but do nothing, so the client receives an empty response with no
	 * page.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}	

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Each value is read by its form field name and passed by position, so the order here must
		// match the OpcaoCliente constructor's parameter order. A field missing from the request
		// arrives as null and is passed on unchanged.
		OpcaoCliente  funcionalidade  =
				new OpcaoCliente (request.getParameter("RzSocial"),
								 request.getParameter("Contato"),
								 request.getParameter("Endereco"),
								 request.getParameter("Numero"),
								 request.getParameter("Complemento"),
								 request.getParameter("Bairro"),
								 request.getParameter("Cidade"),
								 request.getParameter("Cep"),
								 request.getParameter("UF"),
								 request.getParameter("Email"),
								 request.getParameter("TelRes"),
								 request.getParameter("TelCom"),
								 request.getParameter("TelCel"),
								 request.getParameter("OutroCont"),
								 request.getParameter("Url"),
								 request.getParameter("CnpjCpf"),
								 request.getParameter("Rg"),
								 request.getParameter("InscEst"),
								 request.getParameter("InscMun"),
								 request.getParameter("CNH"),
								 request.getParameter("Ctps"),
								 request.getParameter("Serie"),
								 request.getParameter("DtNascimento"),
								 request.getParameter("EnderecoCom"),
								 request.getParameter("ContatoCom"),
								 request.getParameter("Renda"),
								 request.getParameter("TpCliente"),
								 request.getParameter("Observacoes"),
								 request.getParameter("Ativo")
								 );

		PrintWriter out = response.getWriter();

        //	validacao caso SIM : 1, nao : 0
        int Va_Validacao = 0 ;

        response.setContentType("text/html");

        try {
        	// The returned flag decides which page follows. A MyClassException is only printed to
        	// the server log and never reaches the user, who sees the failure page because the
        	// flag keeps its initial 0.
        	Va_Validacao = funcionalidade.execAlterar();
        } catch (MyClassException e) {
			e.printStackTrace();
        }

        //	validar se criticas estão OK
		if (Va_Validacao == 1 ) {
			// Success page: the same header markup as the failure page, with the success message
			// and a link back to cdClienteAlterar.html.
			out.println("<html>" +
					    "<head>" +
					    "<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title>" +
					    "</head>" +
					    "<body>" +
					    "<form name=\"xxx\"action=\"xxx\"method=\"post\">" +
					    "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					    "<center><TR><td width= 100% align = center>" +
					    "<font color = MidnightBlue size=5> " +
					    "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>" +
					    "</font></td>" +
					    "<br><br><br>" +
					    "</TR>" +
					    "<font color = MidnightBlue size=3" +
					    "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					    "<TR><font color = MidnightBlue size=3" +
					    "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					    "<TR>" +
						"<td width= 100% align = center ><h2> Operação realizada com sucesso. </h2>" +
						"<br><br><br>" +
						"<a href =cdClienteAlterar.html>Voltar</a>" +
						"</center>" +
						"</form>" +
						"</body>" +
		                "</html>");
		}

		// Failure page, shown for 0, including the exception case. A return value other than 0 or
		// 1 matches neither test, so nothing is written and the response body stays empty.
		if (Va_Validacao == 0 ) {
			out.println("<html>" +
					       "<head>" +
						   "<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title>" +
						   "</head>" +
						   "<body>" +
						   "<form name=\"xxx\"action=\"xxx\"method=\"post\">" +
						   "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
						   "<center><TR><td width= 100% align = center>" +
						   "<font color = MidnightBlue size=5> " +
						   "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>" +
						   "</font></td>" +
						   "<br><br><br>" +
						   "</TR>" +
						   "<font color = MidnightBlue size=3" +
						   "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
						   "<TR><font color = MidnightBlue size=3" +
						   "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
						   "<TR>" +
							"<td width= 100% align = center ><h2> Operação não realizada. </h2>" +
							"<br><br><br>" +
							"<a href =cdClienteAlterar.html>Voltar</a>" +
							"</center>" +
							"</form>" +
							"</body>" +
			                "</html>");
		}

	}

}
