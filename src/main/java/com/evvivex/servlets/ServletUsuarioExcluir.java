/*
 * Removes a user. The POST hands the Usuario and Senha parameters to OpcaoUsuario, calls
 * execRemoverUsuario, and writes a success page for a return of 1 or a failure page for 0. Unlike
 * the alteration servlet, the removal call is not wrapped in a try block, so any exception it
 * throws leaves this method before either page is printed. The GET handler is empty, so only POST
 * requests reach the removal.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoUsuario;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no instance state; each request creates its own OpcaoUsuario from its own parameters.
 */
public class ServletUsuarioExcluir extends HttpServlet implements Servlet {
	/**
	 * Fixed serialization version, needed because HttpServlet is Serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * So por precaucao.....
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @exception ServletException
	 * @exception IOException
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		 
	}
    
	/**
	 * Exclui usuario.
     * @param request HttpServletRequest Irá receber os parametros contidos nos campos do formulário
     * @param response HttpServletResponse Irá enviar as informações para o formulário com o resultado do processamento
     * @exception ServletException
     * @exception IOException
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Both values are taken from the request as is and given to OpcaoUsuario before the
		// removal runs. A parameter missing from the request is passed as null.
		OpcaoUsuario funcionalidade = new OpcaoUsuario(request.getParameter("Usuario"), request.getParameter("Senha"));
		
		// The writer is obtained early, but nothing is written until execRemoverUsuario has
		// returned a code.
		PrintWriter out = response.getWriter();
		//Nao alterar....
		int Va_Validacao = 0;
		//Cria a tela de retorno.
        response.setContentType("text/html");
        //Executa exclusão
		Va_Validacao = funcionalidade.execRemoverUsuario();
		//**Tratamento de retorno**
		//1 = Excluido
		
		if (Va_Validacao == 1) { 
		  // Success page for code 1, with a Voltar link back to cdUsuarioExcluir.html so another
		  // removal can be started.
		  out.println("<html>" + 
				  		"<head>" + 
						"<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title>" + 
						"</head>" + 
						"<body>" +
						
						"<form name=" + "\"xxx\"" +
						"action=" + "\"xxx\"" +
						"method=" + "\"post\"" +">" + 
	                	"<TABLE WIDTH= " + "\"100%\"" + 
					                   " BORDER=" + "\"2\"" + 
					                   "  CELLPADDING= 0" + 
					                   " CELLSPACING= " + "\"2\"" + 
					                   " bordercolor=" + "\"MidnightBlue\"" +
					                   "> " +
					                   "<center>" +
					                   "<TR>" +
									    "<td width= 100% align = center>" +
									    "<font color = MidnightBlue size=5> " +
									    "<b>" +
									    "SISTEMA DE GESTÃO ADVOCATÍCIO" +
									    "</b>" +
									    "</font>" +
									    "</td>" +
									    "<br><br><br>" +
									    "</TR>" +
									    "<font color = MidnightBlue size=3" +

	                	    "<TABLE WIDTH= " + "\"100%\"" + 
							               " BORDER=" + "\"2\"" + 
							               "  CELLPADDING= 0" + 
							               " CELLSPACING= " + "\"2\"" + 
							               " bordercolor=" + "\"MidnightBlue\"" +
						                   "> " +
						                "<TR>" +
		                
		                "<font color = MidnightBlue size=3" +
		                                
	                	    "<TABLE WIDTH= " + "\"100%\"" + 
							               " BORDER=" + "\"2\"" + 
							               "  CELLPADDING= 0" + 
							               " CELLSPACING= " + "\"2\"" + 
							               " bordercolor=" + "\"MidnightBlue\"" +
						                   "> " +
						                "<TR>" +
		                		"<td width= 100% align = center >" +  
		                             "<h2> Operação realizada com sucesso. </h2>" + 
		                             "<br><br><br>" +
        							 "<a href =" + "cdUsuarioExcluir.html" + ">Voltar</a>" +
        							 "</center>" + 
							         "</form>" + 
							         "</body>" + 
							    "</html>");		    
				
		  }
		// A separate if rather than else. Since the code holds one value, at most one page is
		// sent, and any return other than 0 or 1 leaves the response body empty.
		if (Va_Validacao == 0) { 
			  // Failure page for code 0. It matches the success page apart from the message and
			  // also links back to cdUsuarioExcluir.html.
			  out.println("<html>" + 
					    	"<head>" + 
					    	"<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title>" + 
					    	"</head>" + 
					    	"<body>" +
					    
	        				"<form name=" + "\"xxx\"" +
	        				"action=" + "\"xxx\"" +
	       					"method=" + "\"post\"" +">" + 
	                		"<TABLE WIDTH= " + "\"100%\"" + 
					                   " BORDER=" + "\"2\"" + 
					                   "  CELLPADDING= 0" + 
					                   " CELLSPACING= " + "\"2\"" + 
					                   " bordercolor=" + "\"MidnightBlue\"" +
					                   "> " +
					                   "<center>" +
					                   "<TR>" +
								       "<td width= 100% align = center>" +
								       "<font color = MidnightBlue size=5> " +
								       "<b>" +
								       "SISTEMA DE GESTÃO ADVOCATÍCIO" +
						               "</b>" +
						               "</font>" +
						               "</td>" +
						               "<br><br><br>" +
						               "</TR>" +
                         			   "<font color = MidnightBlue size=3" +

	              	               "<TABLE WIDTH= " + "\"100%\"" + 
							                       " BORDER=" + "\"2\"" + 
							                       "  CELLPADDING= 0" + 
							                       " CELLSPACING= " + "\"2\"" + 
							                       " bordercolor=" + "\"MidnightBlue\"" +
						                       "> " +
						                       "<TR>" +
	                
		                   "<font color = MidnightBlue size=3" +
		                                
	                  	       "<TABLE WIDTH= " + "\"100%\"" + 
							                   " BORDER=" + "\"2\"" + 
							                   "  CELLPADDING= 0" + 
							                   " CELLSPACING= " + "\"2\"" + 
							                   " bordercolor=" + "\"MidnightBlue\"" +
						                   "> " +
						                   "<TR>" +
						                   	"<td width= 100% align = center >" +  
						                        "<h2> Operação não realizada. </h2>" + 
						                        "<br><br><br>" +
							    			    "<a href =" + "cdUsuarioExcluir.html" + ">Voltar</a>" +
							    			    "</center>" + 
						                        "</form>" + 
						                        "</body>" + 
						                    "</html>");		    
						
				}
    }
}
