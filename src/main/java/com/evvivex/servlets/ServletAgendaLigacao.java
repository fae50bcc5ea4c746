package com.evvivex.servlets;

import com.evvivex.control.OpcaoAgendaLigacoes;
import com.evvivex.exception.MyClassException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * recebe os dados do registro de ligações da agenda advocatícia 
 */
public class ServletAgendaLigacao extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;
//-------------------------------------------------------------------------------------------------
//      
//		Servlet.....: ServletAgendaLigacao
//      
//		Descrição...: recebe os dados do registro de ligações(agenda advocatçicia) a ser 
//	                  cadastrado e a classe é instanciada recebendo como parâmetro esse	
//	                  objeto, é acionada a funcionalidade de cadastramento da ligação.			
//		              Aplicação executada no ambiente de internet do SGA.
//		    
//      Observação..: a controller OpcaoAgendaLigacoes é responsável pela codificação 
//      			  da funcionalidade de cadastramento da ligação no banco de dados.		                
//						
//------------------------------------------------------------------------------------------------

 
   public ServletAgendaLigacao() {
    super();
  
  }
  /**
   	* Veja os detalhes em {@ ver-se httpservlet }
   	*/ 

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {	

	}
	/**
    * Veja os detalhes em {@ ver-se HttpServletRequest }
    */
	@Override 
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// objeto que terá as informações montadas na tela de entrada do registro da ligação
		OpcaoAgendaLigacoes  funcionalidade = new OpcaoAgendaLigacoes (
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
		// indicador para controle de retorno da execução
		int Va_Validacao = 0;
		
        // seta o tipo de conteúdo que será enviado para o servidor/browser ======================================
		response.setContentType("text/html"); 
		try {
			//===chamada da funcionalidade para execução do cadastramento =========================================
			Va_Validacao = funcionalidade.execCadastramento();
			//=== caso ocorra algum erro causa excessão e emite informe na linha de comando ========================
		} catch (MyClassException e) {
			e.printStackTrace();
		}
		//=== execução realizada com sucesso apresenta informe e retorno da solicitação ============================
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
					"<a href =" + "AgendaAgendRegistroLigacao.html>Voltar</a>" +
					"</center>" +	
					"</form>" +
					"</body>" +
					"</html>");
		}
		// execução apresentou problemas  - não concluída a execução ==============================================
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
					"<br><br><br>" + 
					"<a href =" + "AgendaAgendRegistroLigacao.html>Voltar</a>" +
					"</center>" +	
					"</form>" +
					"</body>" +
					"</html>");
		}
	
	}
}
