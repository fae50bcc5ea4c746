/*
 * Registers an employee from an HTML form post and answers with a success or failure HTML page.
 * doPost copies the named request parameters into an OpcaoFuncionario, calls its
 * execCadastramento, and chooses the page from the integer it returns. GET requests are accepted
 * but produce an empty response with no body.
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
 * Servlet implementation class ServletCadastroFuncionario
 */
public class ServletCadastroFuncionario extends HttpServlet implements Servlet {

	private static final long serialVersionUID = 1L;

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	@Override
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		// The constructor takes the form fields by position, so the order of the arguments below
		// (numbered 0 to 25) must match the constructor's parameter order. Missing form fields
		// arrive as null, because getParameter returns null for absent names.
		OpcaoFuncionario funcionalidade;

		// recebe os atributos da requisição
		funcionalidade = new OpcaoFuncionario(request.getParameter("RzSocial"), // 0
				request.getParameter("Endereco"), // 1
				request.getParameter("Numero"), // 2
				request.getParameter("Complemento"), // 3
				request.getParameter("Bairro"), // 4
				request.getParameter("Cidade"), // 5
				request.getParameter("Cep"), // 6
				request.getParameter("UF"), // 7
				request.getParameter("Email"), // 8
				request.getParameter("TelRes"), // 9
				request.getParameter("TelCel"), // 10
				request.getParameter("OutroCont"), // 11
				request.getParameter("CnpjCpf"), // 12
				request.getParameter("Rg"), // 13
				request.getParameter("CNH"), // 14
				request.getParameter("Ctps"), // 15
				request.getParameter("Serie"), // 16
				request.getParameter("NrPis"), // 17
				request.getParameter("Funcao"), // 18
				request.getParameter("DtNascimento"), // 19
				request.getParameter("DtAdmissao"), // 20
				request.getParameter("DtDemissao"), // 21
				request.getParameter("Salario"), // 22
                request.getParameter("Observacao"),  // 23
                request.getParameter("Especialidades"), // 24
                request.getParameter("Ativo")); // 25

		// cria objeto para enviar resposta ao browser
		PrintWriter out = response.getWriter();

		// Starts at 0 so that an exception from execCadastramento leaves the failure code in
		// place. In that case the user sees the failure page rather than no page.
		int validacao = 0;
		// Marks the written body as HTML so the browser renders the pages below instead of showing
		// the markup as text.
		response.setContentType("text/html");

		// Only a return value of 1 leads to the success page and only 0 to the failure page. Any
		// other returned value writes no body at all.
		try {
			// executa cadastramento
			validacao = funcionalidade.execCadastramento();
		} catch (MyClassException e) {

			// The error is only printed to the server's standard error stream. The request then
			// continues with validacao still 0.
			e.printStackTrace();
		}

		// analisa o resultado
		if (validacao == 1) {

			// imprime página de sucesso
			out.println("<html><head><title>"
					+ "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"
					+ "</title></head><body>"
					+ "<form name=\"xxx\"action=\"xxx\"method=\"post\">"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<center><TR><td width= 100% align = center>"
					+ "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>"
					+ "<font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"
					+ "<font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"
					+ "<td width= 100% align = center ><h2> Operação realizada com sucesso. </h2><br><br><br>"
					+ "<a href =cdFuncionarioCadastro.html>Voltar</a>" + "</center></form></body></html>");

		}
		// Reached both when the registration returns 0 and when it threw an exception. Either way
		// the page reports the CPF as already registered, whatever the actual cause was.
		if (validacao == 0) {

			// imprime página de falha
			out.println("<html><head><title>"
					+ "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"
					+ "</title></head><body>"
					+ "<form name=\"xxx\"action=\"xxx\"method=\"post\">"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					+ "<center><TR><td width= 100% align = center>"
					+ "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>"
					+ "<font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"
					+ "<font color = MidnightBlue size=3"
					+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"
					+ "<td width= 100% align = center ><h2> Operação não realizada. </h2><h2> CPF de funcionário já cadastrado. </h2><br><br><br>"
					+ "<a href =cdFuncionarioCadastro.html>Voltar</a>"
					+ "</center></form></body></html>");

		}

	}

}
