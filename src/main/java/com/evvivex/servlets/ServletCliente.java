/*
 * Registers a client submitted from an HTML form. doPost copies the form fields into an
 * OpcaoCliente and calls execCadastramento, then writes a success or failure HTML page chosen by
 * the returned code. The class keeps no instance state: each POST builds its own OpcaoCliente and
 * writer, so concurrent requests share nothing here. doGet does nothing, so registration happens
 * only through POST.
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

public class ServletCliente extends HttpServlet implements Servlet {
	/**
	 * HttpServlet is Serializable, and a fixed version id keeps the serialized form's identifier
	 * stable when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
    // CONSTRUTOR
	public ServletCliente() {
		super();
	}  
	/**
	 * A GET request returns a response with no body and the container's default status, since
	 * nothing is written here.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	}  	
	/**
	 * The parameters are passed by position, so their order must match the OpcaoCliente
	 * constructor exactly. A field absent from the form reaches OpcaoCliente as null, because
	 * getParameter returns null for unknown names.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {			
		// FUNCIONALIDADE CLIENTE
		OpcaoCliente funcionalidade = new OpcaoCliente(request.getParameter("RzSocial"),request.getParameter("Contato"),
		                                               request.getParameter("Endereco"),request.getParameter("Numero"),
		                                               request.getParameter("Complemento"),request.getParameter("Bairro"),
		                                               request.getParameter("Cidade"),request.getParameter("Cep"),
		                                               request.getParameter("UF"),request.getParameter("Email"),
		                                               request.getParameter("TelRes"),request.getParameter("TelCom"),
		                                               request.getParameter("TelCel"),request.getParameter("OutroCont"),
		                                               request.getParameter("Url"),request.getParameter("CnpjCpf"),
		                                               request.getParameter("Rg"),request.getParameter("InscEst"),
		                                               request.getParameter("InscMun"),request.getParameter("CNH"),
		                                               request.getParameter("Ctps"),request.getParameter("Serie"),
		                                               request.getParameter("DtNascimento"),request.getParameter("EnderecoCom"),
		                                               request.getParameter("ContatoCom"),request.getParameter("Renda"),
		                                               request.getParameter("TpCliente"),request.getParameter("Observacoes"),
		                                               request.getParameter("Ativo"));
		// OBJETOS/VARIAVEIS
		PrintWriter out = response.getWriter();
		// Becomes -1 when execCadastramento throws, which renders the failure page without the
		// "CNPJ/CPF já cadastrados" line.
		int    Va_Validacao = 0;
		// This runs after getWriter has been obtained. Under the servlet spec, a charset given at
		// this point would no longer change the writer's encoding, which matters for the accented
		// text in both pages.
		response.setContentType("text/html");	
		// CADASTRAR
		try{
			// Going by the pages below, 1 means the client was stored, 0 means the CNPJ/CPF
			// already exists and -1 means the insert failed.
			Va_Validacao = funcionalidade.execCadastramento();
		 }
		catch (MyClassException e) {
			// The error is logged, and the request then falls through to the failure page.
			e.printStackTrace();
			Va_Validacao = -1;
		}
		// CADASTRAR CLIENTE
		if ( Va_Validacao == 1 ) {
			// The success page carries only the message and a Voltar link back to
			// cdClienteCadastro.html. Its form has no submit control, so the placeholder action is
			// never posted by this markup.
			out.println( "<html>"
			           + "<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>"
			           + "<body>"
			           +   "<form name=\"xxx\""
					   +        "action=\"xxx\""
					   +        "method=\"post\">"
					   +        "<TABLE WIDTH= \"100%\" BORDER=\"2\" "
					   +        " CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
					   +        " <center><TR><td width= 100% align = center>"
					   +        "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>"
					   +        "<font color = MidnightBlue size=3"
					   +        "<TABLE WIDTH= \"100%\" BORDER=\"2\" "
					   +        " CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					   +        "<TR><font color = MidnightBlue size=3"
					   +        "<TABLE WIDTH= \"100%\" BORDER=\"2\" "
					   +        " CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
					   +        "<TR><td width= 100% align = center >" 
					   +        "<h2> Operação realizada com sucesso. </h2><br><br><br><a href =cdClienteCadastro.html>Voltar</a>"
					   +        "</center></form>"
					   + "</body>"
					   + "</html>"
			);  
		} // if
		// Any result other than 1 gets the failure page; only 0 adds the CNPJ/CPF line.
		if ( Va_Validacao != 1 ) {
			// The two if conditions are complementary, so each request gets exactly one page. The
			// failure markup repeats the success layout, and a layout change must be made in both
			// strings. For example, a result of -1 shows only "Operação não realizada.", while 0
			// adds the duplicate CNPJ/CPF heading beneath it.
			out.println( "<html>"
			   + "<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>"
			   + "<body>"
			   +   "<form name=\"xxx\""
			   +        "action=\"xxx\""
			   +        "method=\"post\">"
			   +        "<TABLE WIDTH= \"100%\" BORDER=\"2\" "
			   +        " CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">"
			   +        " <center><TR><td width= 100% align = center>"
			   +        "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>"
			   +        "<font color = MidnightBlue size=3"
			   +        "<TABLE WIDTH= \"100%\" BORDER=\"2\" "
			   +        " CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
			   +        "<TR><font color = MidnightBlue size=3"
			   +        "<TABLE WIDTH= \"100%\" BORDER=\"2\" "
			   +        " CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "
			   +        "<TR><td width= 100% align = center >" 
			   +        "<h2> Operação não realizada. </h2>"
			   +        (Va_Validacao == 0 ? "<h2> CNPJ/CPF já cadastrados no banco de dados do sistema. </h2>" : "")
			   +        "<br><br><br><a href =cdClienteCadastro.html>Voltar</a>"
			   +        "</center></form>"
			   + "</body>"
			   + "</html>"
			);  
		} // - if
	}
}
