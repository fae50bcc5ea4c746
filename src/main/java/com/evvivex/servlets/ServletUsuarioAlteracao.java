package com.evvivex.servlets;

import com.evvivex.control.OpcaoUsuario;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletUsuarioAlteracao extends HttpServlet implements Servlet {
	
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
     * Tela para passar os dados que serao utilizados na alteracao do usuario
     * @param request HttpServletRequest Irá receber os parametros contidos nos campos do formulário
     * @param response HttpServletResponse Irá enviar as informações para o formulário com o resultado do processamento
     * @exception ServletException
     * @exception IOException
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	    OpcaoUsuario funcionalidade = new OpcaoUsuario(request.getParameter("Usuario"));
	    Object[] obj = new Object[3];
	    obj = funcionalidade.execConsultaUsuario();
	    response.setContentType("text/html");
	    PrintWriter out = response.getWriter();
	    //Cria tabela para alteração dos dados.
	    
	    out.println("<html>" + 
	    			"<head>" + 
					"<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title>" + 
					"</head>" + 
					"<body>" +
					
					"<form name=" + "\"UsuarioAtualizar\"" +
					"action=" + "\"ServletUsuarioAtualizar\"" +
					"method=" + "\"post\"" +">" + 
                	"<TABLE WIDTH= " + "\"100%\"" + 
				                   " BORDER=" + "\"2\"" + 
				                   "  CELLPADDING= 0" + 
				                   " CELLSPACING= " + "\"2\"" + 
				                   " bordercolor=" + "\"MidnightBlue\"" +
				                   "> " +
				                   "<center>" +
				                   "<TR>" +
				                   //Cria o cabecalho inicial	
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
				                   //Cria o corpo com todas as informacoes para colher os dados_MIDDLE
                    "<TABLE WIDTH= " + "\"100%\"" + 
		                       " BORDER=" + "\"2\"" + 
		                       "  CELLPADDING= 0" + 
		                       " CELLSPACING= " + "\"2\"" + 
		                       " bordercolor=" + "\"MidnightBlue\"" +
	                   "> " +
	                   "<TR>" +
	                   //Usuario
	                "<td width= 100% align = left >" +
					"Usuário" +
					"<input type=" + "\"text\"" +
					" name = Usuario" +
					" value=" + "\"" + escapeHtml(obj[0]) + "\"" +
					" size=" + "\"20\"" +
					" disabled=" + "\"disabled\"" +       
					" maxlength=" + "\"130\"" +
					"> " +
					
					"<input type=" + "\"hidden\"" +
					" name = Usuario" +
					" value=" + "\"" + escapeHtml(obj[0]) + "\"" +
					" size=" + "\"20\"" +
					" maxlength=" + "\"130\"" +
					"> " +
					
					"Senha" +
					"<input type=" + "\"password\"" +
					" name = Senha" +
					" required" +
					" size=" + "\"20\"" +
					"maxlength=" + "\"51\"" +
					">  " +							
					"</td>" +
					"</TR>" +					
					"</TABLE>" +
					
					"<TR>" +
					"<br><br>" +
					"<td width=100% align = center >" +
					"<font size = 3  face = Arial>" +							
					"<b> <input type=" + "\"submit\"" +
					" value=" +"\"Alterar" + "\">" +						
					"</font>" +
					"</td>" +
					"</TR>" +
					
					"<br><br><br>" +
					"<a href =" + "cdUsuarioAlterar.html" + ">Voltar</a>" +
					"</center>" + 
					"</form>" + 
					"</body>" + 
					"</html>");
	            
    }

	// Os valores do banco vão para os atributos do formulário com os caracteres de marcação trocados por entidades
	private static String escapeHtml(Object valor) {
		return String.valueOf(valor).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
