package com.evvivex.servlets;

import com.evvivex.control.OpcaoAgenda;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * servlet recebe os dados para cadastramento de uma ligação na agenda advocatícia  <br><br>
 * A classe é instanciada recebendo como parâmetro o objeto a ser cadastrado e acionada 
 * a funcionalidade de cadastramento. Aplicação executada no ambiente de internet do SGA 
 * a controller OpcaoAgenda é responsável pela codificação da funcionalidade de 
 * cadastramento no banco de dados.<br>
 */

public class ServletAgendaRegistroLigacao extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;
    
/**
 * Construtor
 */	
	public ServletAgendaRegistroLigacao() {
		super();  
	}
	/**
	 *  Este método é acionado quando o browser envia um pedido do tipo GET.
	 * @param request objeto com os dados do pedido
	 * @param response objeto que encapsula a resposta para o browser
	 * @throws ServletException Caso ocorra alguma problema com o Servlet
	 * @throws IOException Caso ocorra um problema com a transferência de dados
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {	

	}/**
	 *  Este método é acionado quando o browser envia um pedido do tipo POST.
	 *  O tipo POST é usado em formulários HTML ou quando a quantidade de informação que precisa
	 *  ser enviada não cabe em uma QueryString 
	 * @param request objeto com os dados do pedido
	 * @param response objeto que encapsula a resposta para o browser
	 * @throws ServletException Caso ocorra alguma problema com o Servlet
	 * @throws IOException Caso ocorra um problema com a transferência de dados
	 */

	@Override 
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
// objeto que terá as informações montadas na tela de entrada do registro da ligação ===================
		OpcaoAgenda  funcionalidade = new OpcaoAgenda (
				request.getParameter("Solicitante"),
				request.getParameter("Contato"),
				request.getParameter("TelRes"),
				request.getParameter("TelCom"),
				request.getParameter("TelCel"),
				request.getParameter("OutroCont"),
				request.getParameter("TpLigacao"),				 
				request.getParameter("DataHora"),
				request.getParameter("Hora"));

		PrintWriter out = response.getWriter();
		// indicador para controle de retorno da execução =====================================================
		int Va_Validacao = 0;

		// seta o tipo de conteúdo que será enviado para o servidor/browser ==================================
		response.setContentType("text/html"); 
		try {
			// chamada da funcionalidade de cadastramento ==================================================== 
			Va_Validacao = funcionalidade.execCadastramento();
			// caso ocorra algum erro causa excessão e emite informe na linha de comando ===================
		} catch (MyClassException e) {
			e.printStackTrace();
		}
		// execução realizada com sucesso apresenta informe e retorno da solicitação =====================
		if (Va_Validacao == 1) {
			out.println("<html>" +
					"<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body>" +
					"<form name="+"\"xxx\""+"action="+"\"xxx\""+"method="+"\"post\""+">" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\">"+            
					" <center>"+
					"<TR>"+
					"<td width= 100% align = center>"+
					"<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td>" +
					"<br><br><br>" + 	
					"</TR>" +
					"<font color = MidnightBlue size=3" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\"> " + 
					"<TR>" +
					"<font color = MidnightBlue size=3" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\"> " + 
					"<TR>" +
					"<td width= 100% align = center >" +
					"<h2> Operação realizada com sucesso. </h2>" +
					"<br><br><br>" + 
					"<a href =" + "AgendaRegistroLigacao.html>Voltar</a>" +
					"</center>" +	
					"</form>" +
					"</body>" +
					"</html>");
		}
		// execução apresentou problemas  - não concluída a execução =========================================
		if (Va_Validacao == 0) {
			out.println("<html>" +
					"<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body>" +
					"<form name="+"\"xxx\""+"action="+"\"xxx\""+"method="+"\"post\""+">" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\">"+            
					" <center>"+
					"<TR>"+
					"<td width= 100% align = center>"+
					"<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td>" +
					"<br><br><br>" + 	
					"</TR>" +
					"<font color = MidnightBlue size=3" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\"> " + 
					"<TR>" +
					"<font color = MidnightBlue size=3" +
					"<TABLE WIDTH= "+"\"100%\""+" BORDER="+"\"2\""+"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+" bordercolor="+
					"\"MidnightBlue\"> " + 
					"<TR>" +
					"<td width= 100% align = center >" +
					"<h2> Operação não realizada. </h2>" +
					"</font><br><br><br>" + 
					"<a href =" + "AgendaRegistroLigacao.html>VOLTAR</a>" +
					"</center>" +	
					"</form>" +
					"</body>" +
					"</html>");
		}
	
	}
}
