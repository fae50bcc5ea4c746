/*
 * Handles a posted supplier registration form. doPost copies twenty-four request parameters into
 * an OpcaoFornecedor, calls its execCadastramento, and writes an HTML page chosen by the integer
 * that call returns. A result of 1 produces a success page. A result of 0 produces a page saying
 * the CNPJ/CPF is already registered. Both pages link back to cdFornecedorCadastro.html.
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

/**
 * The only field is the serial version, so all per-request data lives in doPost's local variables.
 */
public class ServletCadastroFornecedor extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	public ServletCadastroFornecedor() {
		super();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Each argument is the raw request parameter, passed in this fixed positional order.
		// getParameter returns null for any field the form did not send, and nothing here checks
		// the values before they are handed over.
		OpcaoFornecedor funcionalidade = new OpcaoFornecedor(
				request.getParameter("RzSocial"),
				request.getParameter("Contato"),
				request.getParameter("Endereco"),
				request.getParameter("Numero"),
				request.getParameter("Complemento"),
				request.getParameter("Bairro"),
				request.getParameter("Cidade"),
				request.getParameter("Cep"),
				request.getParameter("UF"),
				request.getParameter("Email"),
				request.getParameter("TelPrinc"),
				request.getParameter("TelFax"),
				request.getParameter("TelCel"),
				request.getParameter("OutroCont"),
				request.getParameter("CnpjCpf"),
				request.getParameter("InscEst"),
				request.getParameter("InscMun"),
				request.getParameter("VencContrato"),
				request.getParameter("EnderecoCob"),
				request.getParameter("ContatoCob"),
				request.getParameter("VlContrato"),
				request.getParameter("Observacoes"),
				request.getParameter("TpFornecedor"),
				request.getParameter("Ativo"));
		
		PrintWriter out = response.getWriter();
		// Starts at 0. If execCadastramento throws MyClassException, the stack trace is printed,
		// the value stays 0, and the request ends with the already-registered page.
		int Va_Validacao = 0;
										
		response.setContentType("text/html");
										
				try {
					// The returned code selects the page: 1 for success and 0 for a duplicate
					// CNPJ/CPF. Any other value matches neither if below, so nothing is written to
					// the body.
					Va_Validacao = funcionalidade.execCadastramento();
				} catch (MyClassException e) {
					e.printStackTrace();
				}
				
				// Success page: a title bar with the system name, a centered confirmation heading,
				// and a link back to the supplier form.
				if(Va_Validacao == 1){														
					out.println("<html>"
							+ "<head>"
							+ "<title>"
							+ "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"
							+ "</title>"
							+ "</head>"
							+ "<body>"
							+ "<form name=\"xxx\"action=\"xxx\"method=\"post\">"
							+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
							+ " <center>"
							+ "<TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"
							+ "</font>"
							+ "</td>"
							+ "<br>"
							+ "<br>"
							+ "<br>"
							+ "</TR>"
							+ "<font color = MidnightBlue size=3"
							+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
							+ " <TR><font color = MidnightBlue size=3"
							+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
							+ " <TR><td width= 100% align = center >"
							+ "<h2> Operação realizada com sucesso. </h2>"
							+ "<br>"
							+ "<br>"
							+ "<br>"
							+ "<a href =cdFornecedorCadastro.html"+">Voltar</a>"
							+ "</center>"
							+ "</form>"
							+ "</body>"
							+ "</html>");
				}
				
				// Uses the same layout as the success page. It states that the operation was not
				// carried out because the CNPJ/CPF is already stored in the system's database.
				if(Va_Validacao == 0){														
					out.println("<html>"
							+ "<head>"
							+ "<title>"
							+ "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"
							+ "</title>"
							+ "</head>"
							+ "<body>"
							+ "<form name=\"xxx\"action=\"xxx\"method=\"post\">"
							+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
							+ " <center>"
							+ "<TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"
							+ "</font>"
							+ "</td>"
							+ "<br>"
							+ "<br>"
							+ "<br>"
							+ "</TR>"
							+ "<font color = MidnightBlue size=3"
							+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
							+ " <TR><font color = MidnightBlue size=3"
							+ "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
							+ " <TR><td width= 100% align = center >"
							+ "<h2> Operação não realizada. </h2><h2> CNPJ/CPF já cadastrados no banco de dados do sistema. </h2>"
							+ "</font>"							
							+ "<br>"
							+ "<br>"
							+ "<br>"
							+ "<a href =cdFornecedorCadastro.html"+">VOLTAR</a>"
							+ "</center>"
							+ "</form>"
							+ "</body>"
							+ "</html>");
				}			
	}
}
