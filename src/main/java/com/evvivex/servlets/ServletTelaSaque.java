/*
 * Handles a cash withdrawal request. It reads the agency, account and amount parameters, has
 * OpcaoSistema carry out the withdrawal, and writes an HTML page that says whether the withdrawal
 * went through. GET requests run the same POST logic, so both methods give the same result.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoSistema;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no per-request state in fields; each request builds its own OpcaoSistema from its own
 * parameters.
 */
public class ServletTelaSaque extends HttpServlet implements Servlet {
	/**
	 * Fixed serialization version, needed because HttpServlet is Serializable through
	 * GenericServlet.
	 */
	static final long serialVersionUID = 1L;
    
	/**
     * Realiza o saque da conta corrente
     * @param request HttpServletRequest Irá receber os parametros contidos nos campos do formulário
     * @param response HttpServletResponse Irá enviar as informações para o formulário com o resultado do processamento
     * @exception ServletException
     * @exception IOException
     */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Delegating means a URL carrying agencia, conta and saque as query parameters is handled
		// exactly like a form post.
		doPost(request, response);
	}
    

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// All three parameters must be present and numeric. A missing or malformed value makes the
		// Integer or Double constructor throw before any page is written; for example saque=10,50
		// fails while saque=10.50 parses.
		OpcaoSistema funcionalidade = new OpcaoSistema(new Integer(request.getParameter("agencia")).intValue(),
			                                           new Integer(request.getParameter("conta")).intValue(),
			                                           new Double(request.getParameter("saque")).doubleValue());
		PrintWriter out = response.getWriter();
		response.setContentType("text/html");
        String msgSaque = null;
	    // Only a return of exactly 0 is treated as insufficient balance. Any other value, such as
	    // 1 or -1, shows the withdrawal-done text.
	    if (funcionalidade.execSaque() == 0)
	    	msgSaque = " *** Saldo Insuficiente ***";
	    else
	    	msgSaque = " *** Saque Realizado ***";

        // monta a tela de saida		
		out.println("<html>" + 
				    "<head>" + 
				    "<title><b>Fulano de Tal Consultoria Juridica</b></title>" + 
                    "</head>" + 
                    "<body>" + 
                    "<form>" + 
                   	"<center>" +
					"<TR>" +
				    "<td width= 100% align = center>" +
				    "<font color = Red size=20> " +
				    "<b>" +
				    "Fulano de Tal Consultoria Juridica" +
				    "</b>" +
				    "</font>" +
				    "</td>" +
				    "<br><br><br>" +
				    "</TR>" +
				    "<font color = Red size=20> <h2> " +
				    "APLICAÇÃO BANCÁRIA  " +
				    "</h2>" +
				    "</font>" +
				        
 				    "<br><br><br>" +
				    "<h2>" + 
				    msgSaque + 
				    "</h2>" +
				    "<br><br><br>" +
				    "<a href =" + "CBsaque.html" + ">Voltar</a>" +
				    "</center>" + 
				    "</form>" + 
				    "</body>" + 
				    "</html>");
            
    }
}
