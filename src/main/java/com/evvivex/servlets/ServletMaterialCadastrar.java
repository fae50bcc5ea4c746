/*
 * Registers a material from a posted form: doPost reads thirteen request parameters, hands them to
 * OpcaoMaterial in a fixed order and asks it to execute the registration. The integer that call
 * returns picks the reply, where 1 writes a success page and 0 writes a failure page, both linking
 * back to cdMaterialCadastro.html. A failed number parse or a MyClassException is printed to
 * standard error and leaves the result at 0, so the user sees the failure page instead of an error
 * response.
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

/**
 * Keeps no fields besides the static version constant, so nothing is shared between requests.
 */
public class ServletMaterialCadastrar extends HttpServlet implements Servlet
{
  /**
   * HttpServlet is Serializable, which is why this class declares a serialization version.
   */
  private static final long serialVersionUID = 1L;
  
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
   throws ServletException, IOException
  {
    
  }
  
  protected void doPost(HttpServletRequest request, HttpServletResponse response)
                   throws ServletException, IOException 
   
    {
  	 // Every field except VlMaterial is passed on as the raw parameter string, or null when it is
  	 // absent. VlMaterial is parsed here, so a missing value throws NullPointerException before any
  	 // page is written, and an empty or non-numeric one leaves funcionalidade null for the failure page.
  	 OpcaoMaterial funcionalidade = null;
  	 try {
  	   // The arguments are positional, and every one but VlMaterial is a String, so swapping two
  	   // of these getParameter calls would still compile while storing each value in the wrong
  	   // field.
  	   funcionalidade = new OpcaoMaterial(request.getParameter("CodigoMaterial"),
	    		                                      request.getParameter("Descricao"),
                                                    request.getParameter("Complemento"),
                                                    request.getParameter("Quantidade"),
                                                    request.getParameter("Medida"),
                                                    request.getParameter("Responsavel"),
                                                    request.getParameter("CdGrupo"),
                                                    request.getParameter("Fabricante"),
                                                    Double.parseDouble(request.getParameter("VlMaterial")),
                                                    request.getParameter("TpMaterial"),
                                                    request.getParameter("TpFornecedor"), 
                                                    request.getParameter("Observacoes"),
                                                    request.getParameter("MatPermanente"));
  	 } catch (NumberFormatException e) {
  	   // The trace goes to standard error and the method carries on with funcionalidade still
  	   // null, so the registration call below is skipped.
  	   e.printStackTrace();
  	 }
 	 
 	  
 	   PrintWriter out = response.getWriter();
  	 // Starts at 0 so that each path that never registers, whether through a bad number or an
  	 // exception, ends on the failure page.
  	 int Va_Validacao = 0;
  	 
   	 response.setContentType("text/html");
        
     try
     {
      // Registration runs only when the object was built, and its return value is the only success
      // signal the page uses.
      if (funcionalidade != null) Va_Validacao =  funcionalidade.execCadastramento();
     }
       		
  	catch(MyClassException e)
  	{ 
  	  // Va_Validacao keeps its initial 0 here, so a MyClassException also ends on the failure
  	  // page.
  	  e.printStackTrace();
  	}		
             			     
  	// A result of 1 means the material was registered.
  	if(Va_Validacao == 1)
  	{      	
                 
  	  // Same header layout as the failure page; only the h2 message differs.
  	  out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head><body>" +
                "<form name=\"xxx\"" +
                "action=\"xxx\"" +
                "method=\"post\">" +
                "<TABLE WIDTH= \"100%\" " +
                "BORDER=\"2\"  " +
                "CELLPADDING= 0 " +
                "CELLSPACING= \"2\" " +
                "bordercolor=\"MidnightBlue\"> " +
                "<center><TR><td width= 100% align = center>" +
                "<font color = MidnightBlue size=5> " +
                "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font>" +
                "</td><br><br><br>" +
                "</TR>" +
                "<font color = MidnightBlue size=3" +
                "<TABLE WIDTH= \"100%\" " +
                "BORDER=\"2\"  " +
                "CELLPADDING= 0 " +
                "CELLSPACING= \"2\" " +
                "bordercolor=\"MidnightBlue\"> " +
                "<TR>" +
                "<font color = MidnightBlue size=3" +
                "<TABLE WIDTH= \"100%\" " +
                "BORDER=\"2\"  " +
                "CELLPADDING= 0 " +
                "CELLSPACING= \"2\" " +
                "bordercolor=\"MidnightBlue\"> " +
                "<TR><td width= 100% align = center >" +
                "<h2> Operação realizada com sucesso. </h2><br><br><br>" +   
                "<a href =cdMaterialCadastro.html>Voltar</a></center>" +
                "</form>" +
                "</body>" +
                "</html>");                                          
  	}
  	// A separate if instead of an else, so a result such as 2 matches neither check and the
  	// response gets its content type but no body.
  	if(Va_Validacao == 0)
  	{ 
  		out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head><body>" +
                "<form name=\"xxx\"" +
                "action=\"xxx\"" +
                "method=\"post\">" +
                "<TABLE WIDTH= \"100%\" " +
                "BORDER=\"2\"  " +
                "CELLPADDING= 0 " +
                "CELLSPACING= \"2\" " +
                "bordercolor=\"MidnightBlue\"> " +
                "<center><TR><td width= 100% align = center>" +
                "<font color = MidnightBlue size=5> " +
                "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font>" +
                "</td><br><br><br>" +
                "</TR>" +
                "<font color = MidnightBlue size=3" +
                "<TABLE WIDTH= \"100%\" " +
                "BORDER=\"2\"  " +
                "CELLPADDING= 0 " +
                "CELLSPACING= \"2\" " +
                "bordercolor=\"MidnightBlue\"> " +
                "<TR>" +
                "<font color = MidnightBlue size=3" +
                "<TABLE WIDTH= \"100%\" " +
                "BORDER=\"2\"  " +
                "CELLPADDING= 0 " +
                "CELLSPACING= \"2\" " +
                "bordercolor=\"MidnightBlue\"> " +
                "<TR><td width= 100% align = center >" +
                "<h2> Operação não realizada. </h2><br><br><br>" +   
                "<a href =cdMaterialCadastro.html>Voltar</a></center>" +
                "</form>" +
                "</body>" +
                "</html>");
  		
  	}
          	          
    }
  }
