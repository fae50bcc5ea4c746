/*
 * Handles a form POST that registers a material. It reads twelve request parameters into an
 * OpcaoMaterial, with the value field parsed as a double. It then calls execCadastramento and
 * writes an HTML page chosen by the integer it returns: 1 gives a page with a link back to the
 * form, and 0 gives a "not registered" message with the same link.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoMaterial;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletCadastroMaterial extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The body is empty, so a GET request gets no page content from this servlet.
	 */
	protected void doGet(HttpServletRequest request, 
									 HttpServletResponse response) throws ServletException, IOException {	}
		
	protected void doPost(HttpServletRequest request, 
							                      HttpServletResponse response) throws ServletException, IOException {
		// ValorMaterial must parse as a double. If it is absent, parseDouble throws before any page
		// is written; if it is empty or not numeric, funcionalidade stays null for the failure page.
		OpcaoMaterial funcionalidade = null;
		try {
			funcionalidade = new OpcaoMaterial(request.getParameter("DescricaoMaterial"),  
		                                                                                               request.getParameter("ComplementoMaterial"),
	                                            									                                   request.getParameter("QuantidadeMaterial"),    
	                                            									                                   request.getParameter("MedidaMaterial"),           request.getParameter("ResponsavelMaterial"),
	                                                     	                     request.getParameter("GrupoMaterial"),             request.getParameter("FabricanteMaterial"),
	                                                     	                     Double.parseDouble(request.getParameter("ValorMaterial")),
	                                                     	                     request.getParameter("TipoMaterial"),                 request.getParameter("FornecedorMaterial"), 
	                                                     	                     request.getParameter("Observacoes"),                request.getParameter("MatPermanente"));
		} catch (NumberFormatException e) {
			// The stack trace is only logged and the request goes on, so a bad value field still
			// gets the failure page rather than an error response.
			e.printStackTrace();
		}
							                 
		PrintWriter out   = response.getWriter();
		
		// The 0 default covers the cases where the object was never built or registration threw,
		// so both show the failure page.
		int Va_Validacao = 0;
		
		response.setContentType("text/html");
		
		// A MyClassException is logged and leaves Va_Validacao at 0, so the user sees the failure
		// page.
		try     {if (funcionalidade != null) Va_Validacao = funcionalidade.execCadastramento();}  
		catch   (MyClassException e) {e.printStackTrace();}
		
		// A return of 1 is treated as success and gets a page with no message, only the title and
		// a link back.
		if (Va_Validacao == 1)	
			out.println("<html><head><title><b>Banca Exemplo Juridica</b></title></head><body><form><center>" +
					        "<TR><td width= 100% align = center><font color = Red size=20> " +
					        "<b>Banca Exemplo Juridica</b></font></td><br><br><br></TR>" +
					        "<font color = Red size=20> <br><br><br><a href =cdMaterialCadastro.html>Voltar</a></center></form></body></html>");

		// Any return value other than 0 or 1 matches neither branch, so no HTML is written.
		if (Va_Validacao == 0)    
			out.println("<html><head><title><b>Banca Exemplo Juridica</b></title></head><body><form><center>" +
					        "<TR><td width= 100% align = center><font color = Red size=20> " +
					        "<b>Banca Exemplo Juridica</b></font></td></TR>" +
					        "<font color = Red size=20> <h2> Registros não cadastrados. </h2></font>" +
					        "<br><br><br><a href =cdMaterialCadastro.html>VOLTAR</a></center></form></body></html>");
	}
}
