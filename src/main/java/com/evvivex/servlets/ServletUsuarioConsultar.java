/*
 * Shows one user in read-only form. The POST looks the user up through
 * OpcaoUsuario.execConsultaUsuario using the Usuario parameter. It renders the first element of
 * the result in a disabled text field beside an empty, disabled password field. Both inputs are
 * disabled and the page has no submit button, so nothing on it can be edited or sent. The GET
 * handler is empty, so only POST requests produce a page.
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
 * Has no fields besides the serial number, so concurrent requests share nothing through this
 * servlet.
 */
public class ServletUsuarioConsultar extends HttpServlet implements Servlet {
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
	 * Consulta usuario.
     * @param request HttpServletRequest Irá receber os parametros contidos nos campos do formulário
     * @param response HttpServletResponse Irá enviar as informações para o formulário com o resultado do processamento
     * @exception ServletException
     * @exception IOException
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Usuario is the only input read. It is passed unchanged, so a missing parameter reaches
		// the lookup as null.
		OpcaoUsuario funcionalidade = new OpcaoUsuario(request.getParameter("Usuario"));
		Object[] obj = new Object[3];
		// Only obj[0] is read below. A null result or an empty array makes that access throw
		// before any HTML is printed.
		obj = funcionalidade.execConsultaUsuario();
		PrintWriter out = response.getWriter();
		
		//Cria a tela para mostrar os dados.
        response.setContentType("text/html");
		
        // The whole page is built as one string and sent with a single println, so an exception
        // while building it leaves the response body empty.
        out.println("<html>" + 
				    "<head>" + 
				    "<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title>" + 
                    "</head>" + 
                    "<body>" +
                    
                    "<form name=" + "\"ConsultaClientes\"" +
                    "action=" + "\"ServletClienteAtualizar\"" +
                    "method=" + "\"post\"" +">" + 
                    "<TABLE WIDTH= " + "\"100%\"" + 
                                       " BORDER=" + "\"2\"" + 
                                       "  CELLPADDING= 0" + 
                                       " CELLSPACING= " + "\"2\"" + 
                                       " bordercolor=" + "\"MidnightBlue\"" +
                                       "> " +
                                       "<center>" +
                                       "<TR>" +
                                       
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
                                    "<td width= 100% align = left >" +
        							"Usuário" +
        							"<input type=" + "\"text\"" +
        							" name = Usuario" +
        							" value=" + "\"" + escapeHtml(obj[0]) + "\"" +
        							" size=" + "\"20\"" +
        							" disabled=" + "\"disabled\"" +
        							"maxlength=" + "\"130\"" +
        							"> " +
        							
        							"Senha" +
        							"<input type=" + "\"password\"" +
        							" name = Senha" +
        							" size=" + "\"20\"" +
        							" disabled=" + "\"disabled\"" +
        							"maxlength=" + "\"51\"" +
        							">  " +							
        							"</td>" +
        							"</TR>" +					
									"</TABLE>" +
									"<br><br><br>" +
        							"<a href =" + "cdUsuarioConsultar.html" + ">Voltar</a>" +
        							"</center>" + 
        							"</form>" + 
        							"</body>" + 
        							"</html>");		    
    }

	// Os valores do banco vão para os atributos do formulário com os caracteres de marcação trocados por entidades
	private static String escapeHtml(Object valor) {
		// Ampersands are replaced first so the entities added by the later replacements are not
		// escaped again; for example a"b<c becomes a&quot;b&lt;c rather than
		// a&amp;quot;b&amp;lt;c. A null value is rendered as the text null because of
		// String.valueOf.
		return String.valueOf(valor).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
