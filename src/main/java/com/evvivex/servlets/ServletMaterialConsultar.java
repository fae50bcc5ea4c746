/*
 * Shows one stored material read-only: doPost passes the posted CodigoMaterial and MatAtivo to
 * OpcaoMaterial, asks it for the record through execConsultaMat, and prints an HTML page with one
 * text input per array slot. The returned array is read by position from index 0 to 12, and each
 * value passes through escapeHtml before it is placed inside a double-quoted value attribute.
 * Every input is disabled, so browsers neither let the user edit it nor submit it with the form.
 * The page is display-only, and its Voltar link leads back to cdMaterialConsultar.html.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoMaterial;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Read-only counterpart of the registration servlet; it holds no state besides the static version
 * constant, so concurrent requests share nothing.
 */
public class ServletMaterialConsultar extends HttpServlet implements Servlet
{
  /**
   * Serialization version required because HttpServlet is Serializable; the int literal 1 widens
   * to the same long value as 1L.
   */
  private static final long serialVersionUID = 1;
  
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
                  throws ServletException, IOException
  {
             
  }
  
  // Escapes a stored value before it is written into an HTML attribute
  private static String escapeHtml(Object value)
  {
    // The ampersand must be replaced first, or the ampersands of the entities added by the later
    // steps would be escaped again. For example, "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
    // Escaping both quote kinds keeps a value from closing the double-quoted value attribute it is
    // placed in. String.valueOf turns a null value into the text "null", so an empty column shows
    // as null in its field.
    return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                                .replace("\"", "&quot;").replace("'", "&#39;");
  }
  
  /**
   * Builds the lookup, runs it once and writes the whole page with a single println, so the page
   * is written only after every slot has been escaped.
   */
  protected void doPost(HttpServletRequest request, HttpServletResponse response)
                  throws ServletException, IOException
  {
    // Only these two parameters take part in the lookup, passed as the raw strings or null when
    // absent; what they match on and what comes back when nothing matches is decided inside
    // OpcaoMaterial.
    OpcaoMaterial  funcionalidade = new OpcaoMaterial(request.getParameter("CodigoMaterial"),
    		                                             request.getParameter("MatAtivo"));
                                                    
    Object[]       obj = new Object[13];
    // The returned array replaces the one allocated above, so its own length is what counts: the
    // page reads indexes 0 through 12, so a shorter array throws ArrayIndexOutOfBoundsException
    // and a null one throws NullPointerException before any HTML is written.
    obj         =  funcionalidade.execConsultaMat();
    
    PrintWriter out = response.getWriter();
    response.setContentType("text/html"); 
            	         	          	          	      	       
      // Slot order fixes each field: 0 code, 1 description, 2 complement, 3 quantity, 4 unit, 5
      // responsible, 6 group, 7 manufacturer, 8 value, 9 material type, 10 supplier type, 11
      // observations, 12 active flag. The first twelve follow the argument order of the
      // registration constructor. Each slot is shown through its string form, so a stored number
      // such as 12.5 appears as its toString text.
      out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head><body>" +
 	            "<form name=\"ConsultaMaterial\"" +
              "action=\"ServletMateriaConsultar\"" +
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
              "<TR><td width= 100% align = left >" +
              "Código" +
              "<input type=\"text\" name = CodigoMaterial value=\"" +
              escapeHtml(obj[0]) +
              "\"" +
              " size=" +
              "\"25\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"20\"" +
              "> " +
              "Descrição" +
              "<input type=" +
              "\"text\"" +
              " name = Descricao value=" +
              "\"" +
              escapeHtml(obj[1]) +
              "\"" +
              " size=" +
              "\"100\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"130\"" +
              "> " + 
              "</td>" +
              "</TR>" +
              "<TR>" + 
              "<td width= 100% align = left >" +
              "Complemento" +
              "<input type=" +
              "\"text\"" +
              " name = Complemento value=" +
              "\"" +
              escapeHtml(obj[2]) +
              "\"" +
              " size=" +
              "\"200\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"200\"" +
              ">  " +
              "</td>" +
              "</TR>" +
              "<TR>" + 
              "<td width= 100% align = left >" +
              "* Quantidade" +
              "<input type=" +
              "\"text\"" +
              " name = Quantidade value=" +
              "\"" +
              escapeHtml(obj[3]) +
              "\"" +
              " size=" +
              "\"10\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"10\"" +
              ">" +
              "Medida" +
              "<input type=" +
              "\"text\"" +
              " name = Medida value=" +
              "\"" +
              escapeHtml(obj[4]) +
              "\"" +
              " size=" +
              "\"13\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"13\"" +
              "> " +
              "Responsavel Material" +
              "<input type=" +
              "\"text\"" +
              " name = ResponsavelMaterial value=" +
              "\"" +
              escapeHtml(obj[5]) +
              "\"" +
              " size=" +
              "\"60\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"100\"" +
              "> " + 
              "Grupo" +
              "<input type=" +
              "\"text\"" +
              " name = Grupo value=" +
              "\"" +
              escapeHtml(obj[6]) +
              "\"" +
              " size=" +
              "\"3\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"3\"" +
              "> " +
              "</td>" +
              "</TR>" +
              "<TR>" +
              "<td width= 100% align = left >" +
              "Fabricante" +
              "<input type=" +
              "\"text\"" +
              " name = Fabricante value=" +
              "\"" +
              escapeHtml(obj[7]) +
              "\"" +
              " size=" +
              "\"73\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"100\"" +
              ">" +
              "Valor Material" +
              "<input type=" +
              "\"text\"" +
              " name = VlMaterial value=" +
              "\"" +
              escapeHtml(obj[8]) +
              "\"" +
              " size=" +
              "\"10\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"10\"" +
              "> " +
              "Tipo Material" +
              "<input type=" +
              "\"text\"" +
              " name = TpMaterial value=" +
              "\"" +
              escapeHtml(obj[9]) +
              "\"" +
              " size=" +
              "\"15\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"15\"" +
              "> " +
              "Tipo Fornecedor" +
              "<input type=" +
              "\"text\"" +
              " name = TpFornecedor value=" +
              "\"" +
              escapeHtml(obj[10]) +
              "\"" +
              " size=" +
              "\"15\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"15\"" +
              "> " +
              "</td>" + 
              "</TR>" +
              "<TR>" +
              "<td width= 100% align = left >" +
              "Observações" +
              "<input type=" +
              "\"text\"" +
              " name = Observacoes value=" +
              "\"" +
              escapeHtml(obj[11]) +
              "\"" +
              " size=" +
              "\"100\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"165\"" +
              "> " +
              "Material Ativo" +
              "<input type=" +
              "\"text\"" +
              " name = MatAtivo value=" +
              "\"" +
              escapeHtml(obj[12]) +
              "\"" +
              " size=" +
              "\"15\"" +
              " disabled=" +
              "\"disabled\"" + 
              "maxlength=" +
              "\"15\"" +
              ">" +
              "</td>" + 
              "</TR>" +
              "</TABLE>" +
              "<br><br><br>" +      
              "<a href =" +
              "cdMaterialConsultar.html" +
              ">Voltar</a>" +
              "</center>" +
              "</form>" +
              "</body>" +
              "</html>");
   
  }
}
