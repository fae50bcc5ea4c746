/*
 * Registers a client from a form: doGet simply delegates to doPost. doPost reads twenty-eight
 * request parameters into a CadastroClientes, calls execCadastroClientes, and then prints a fixed
 * confirmation page titled CADASTRO DE CLIENTES with a link back to cdClienteCadastro.html. The
 * page is the same whatever the call does, since no result is read from it.
 */
package com.evvivex.servlets;

import com.evvivex.control.CadastroClientes;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Classe que chama a opção referente a Tela Cadastro Cliente
 */
public class ServletTelaCadCliente extends HttpServlet implements Servlet {
	static final long serialVersionUID = 1L;

	@Override
	 protected void doGet(HttpServletRequest request, HttpServletResponse response) 
	throws ServletException, IOException {
	 // GET and POST share one path, so a GET with query parameters registers a client just as a
	 // form POST does.
	 doPost(request, response);
	}
	
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
	 PrintWriter out = response.getWriter();
	 response.setContentType ("text/html");
	 // Arguments follow the constructor's positional order, so adding or moving a field means
	 // changing both sides together; all fields except Numero and saldo are passed as raw strings.
	 CadastroClientes funcionalidade = new CadastroClientes(request.getParameter("RzSocial"), 
															request.getParameter("Contato"), 
															request.getParameter("Endereco"), 
															request.getParameter("Numero").isEmpty() ? 0 : Integer.parseInt(request.getParameter("Numero")), 
															request.getParameter("Complemento"), 
															request.getParameter("Bairro"), 
															request.getParameter("Cidade"), 
															request.getParameter("Cep"), 
															request.getParameter("TelCom"), 
															request.getParameter("OutroCont"), 
															request.getParameter("Url"), 
															request.getParameter("CnpjCpj"), 
															request.getParameter("Rg"), 
															request.getParameter("InscEst"), 
															request.getParameter("InscMun"), 
															request.getParameter("Cnh"), 
															request.getParameter("Ctps"), 
															request.getParameter("Serie"), 
															request.getParameter("DtNascimento"), 
															request.getParameter("EnderecoCom"), 
															request.getParameter("ContatoCom"), 
															request.getParameter("saldo").isEmpty() ? 0 : Double.parseDouble(request.getParameter("saldo")), 
															request.getParameter("Ativo"), 
															request.getParameter("UF"), 
															request.getParameter("Email"), 
															request.getParameter("TelCel"), 
															request.getParameter("TpCliente"), 
															request.getParameter("Observacoes"));
	 response.setContentType ("text/html");
	 funcionalidade.execCadastroClientes();
	 out.println("<html><head><title><b>Escritorio Exemplo Consultoria Juridica</b></title></head><body><form>"+
										"<center><TR><td width= 100% align = center><font color = Red size=20>"+
                         				"<b>Escritorio Exemplo Consultoria Juridica</b></font></td><br><br><br></TR>"+
                         				"<font color = Red size=10> <h2> CADASTRO DE CLIENTES " +
                         				" </h2></font><br><br><br><a href =cdClienteCadastro.html>VOLTAR</a></center></form></body></html>");}
}
