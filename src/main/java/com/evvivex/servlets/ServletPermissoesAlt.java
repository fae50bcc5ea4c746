/*
 * Handles a POST that names a user, loads that user's permission flags through OpcaoPermissoes,
 * and answers with an HTML form that shows each flag as a checkbox, ticked where the flag equals
 * the string "1". The form posts to ServletPermissoesAtualizar, so this servlet only renders the
 * stored state and the saving happens there. The whole page is built in one String, Va_Texto, by
 * alternating fixed markup with one if/else per permission index from 1 to 43, and it is printed
 * in a single call at the end. Index 0 of the returned array holds the user name shown at the top,
 * and escapeHtml is applied only to that value.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoPermissoes;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Has no fields, so every request builds its own OpcaoPermissoes, array and page string, and
 * concurrent requests share no state in this class.
 */
public class ServletPermissoesAlt extends HttpServlet implements Servlet {

  /**
   * The empty body replaces HttpServlet's default doGet, which rejects the method. A GET therefore
   * completes with no content and no permission lookup; only doPost renders the form.
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
  }
  
  /**
   * Reads the "NomeUsuario" request parameter, asks OpcaoPermissoes for that user's flags and maps
   * each array position to one fixed checkbox name in the markup. The meaning of every index
   * therefore lives in two places, here and in the order execConsultaPermissoes fills its array,
   * and both must change together if a permission is added or moved.
   */
  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
   
	  /**
		 * Busca todas as permissões do usuario selecionado
		 */
		OpcaoPermissoes funcionalidade = new OpcaoPermissoes(request.getParameter("NomeUsuario")); 
		// The 44 slots match indices 0 to 43, which are read below. The next assignment replaces
		// this reference, so the length that counts is the one execConsultaPermissoes returns.
		// With fewer than 44 elements, an ArrayIndexOutOfBoundsException stops the method partway
		// through building the string, before anything is printed.
		Object  permissoes[] = new Object[44];
		// Every flag is tested with equals("1"), so a permission shows as granted only when its
		// element is the String "1". Any other value renders unchecked, for example Integer 1
		// (Integer.equals of a String is false), "true" or " 1".
		permissoes = funcionalidade.execConsultaPermissoes();
			
   // The content type is set before getWriter because the writer's character encoding is fixed
   // when it is obtained. No charset is named, so the container's default encoding applies to the
   // accented labels such as "Gestão" and "Usuários".
   response.setContentType("text/html");
    // The writer is taken once and used only by the final println, so nothing reaches the client
    // while the string is still being assembled.
    PrintWriter out = response.getWriter(); //imprimir na tela
   
   // Builds the heading tables and the user row, and opens the first checkbox cell of the Clientes
   // row, which the if/else below fills. The visible user field is disabled, and browsers do not
   // submit disabled controls, so the hidden input with the same name, NmUsuario, is what carries
   // the name to the update servlet. Both values pass through escapeHtml, so a name like a"b is
   // written as a&quot;b and cannot end the value attribute early.
   String Va_Texto = "<html>"
          + "<head>"
          + "<title>" +
            "<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"+
          "</title>"+
          "</head>"+
          "<body>"+
            "<form name=\"AssociarPermissoes\"" +
            "action=\"ServletPermissoesAtualizar\"" +
            "method=\"post\">"+
            "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "+ 
              "<TR><td width= 50% align = center><font color = MidnightBlue size=5> <b>Alterar Permissões Associadas</b></font></td>"+ 
              "<td width= 50% align = center><font color = MidnightBlue size=5> <b>Sistema de Gestão Advocatício</b></font></td>"+
            "</TR>"+
            "</TABLE>" +
            
            "<TABLE WIDTH= \"0%\" BORDER=\"1\"  CELLPADDING= \"0\"  CELLSPACING= \"1\" bordercolor=\"MidnightBlue\"align=\"RIGHT\"> "+ 
            "<TR><td width= 0% align = CENTER ><a href= \"ConfigConfiguracoes.html\" ><img src\"C:\\SGA\\ok.PNG\"  height= \"50\" width= \"50\"> </td>"+
            "</TR>"+
            "</TABLE>" +
            "<br><br>" +
          "<TABLE WIDTH= \"90%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> "+ 
           "<TR><td width= 30% align = left ><font size = 3  face = Arial>* Usuário"+
             "<input type=\"text\" name = NmUsuario " +
             "value=" + "\"" + escapeHtml(permissoes[0]) + "\"" +
             " size="+"\""+"20"+"\"" +
             " disabled="+"\"disabled\""+
             "maxlength=" + "\"" + "35" + "\"" + ">"+
             "<input type=" + "\"hidden\"" + " name = NmUsuario " +
             "value=" + "\"" + escapeHtml(permissoes[0]) + "\"" +
             " size="+"\""+"20"+"\"" +
             "maxlength=" + "\"" + "35" + "\"" + ">"+
             " </font> "+
            "</td>"+
          "</TR>"+
          
          "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Clientes</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Cadastrar" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
             "<font size = 3  face = Arial>";
             
             // Index 1 is Clientes/Cadastrar (CadCli). Every checkbox follows the same pattern. A
             // ticked box submits its name with value 1, and an unticked one sends no parameter at
             // all, so the receiver sees absence rather than 0. A null element here throws
             // NullPointerException because equals is called on it.
             if(permissoes[1].equals("1"))
             {
             	// The two branches differ only by checked="checked", which makes the browser start
             	// the box ticked. Name and value are the same either way.
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             else{
             	// With no checked attribute the box starts empty, and it submits nothing unless
             	// the user ticks it.
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             // Each follow-up concatenation closes the font and cell just filled, adds the label
             // cell for the next action and opens the cell that the next if/else fills. That is
             // why every label must come before its checkbox branch.
             Va_Texto = Va_Texto + "</font>"+
             "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Alterar</font>"+
             "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
             
             // Index 2 is Clientes/Alterar (AltCli).
             if(permissoes[2].equals("1"))
             {
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = AltCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             else{
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = AltCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             Va_Texto = Va_Texto + "</font>"+
             "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Consultar</font>"+
             "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
             
             // Index 3 is Clientes/Consultar (ConCli).
             if(permissoes[3].equals("1"))
             {
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             else{
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             Va_Texto = Va_Texto + "</font>"+
             "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Excluir</font>"+
             "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
             
             // Index 4 is Clientes/Excluir (ExcCli), the last of the four Clientes actions.
             if(permissoes[4].equals("1"))
             {
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExcCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             else{
             	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExcCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
             }
             // Closes the last Clientes cell and starts the Fornecedores row in the same string: a
             // bold category label, the Cadastrar label and an open cell for index 5. Every later
             // category row is built the same way.
             Va_Texto = Va_Texto + "</font>"+
             "  </td> "+          
            
          "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Fornecedores</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Cadastrar" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // Fornecedores uses indices 5 to 8 in the same Cadastrar, Alterar, Consultar, Excluir
             // order as Clientes. Index 5 is CadFornec.
             if(permissoes[5].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Alterar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 6 is Fornecedores/Alterar (AltFornec).
            if(permissoes[6].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = AltFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = AltFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Consultar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 7 is Fornecedores/Consultar (ConFornec).
            if(permissoes[7].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Excluir</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 8 is Fornecedores/Excluir (ExcFornec), which ends the Fornecedores row.
            if(permissoes[8].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExcFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExcFornec value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+          
            
          "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Material</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Cadastrar" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // Material uses indices 9 to 12 with the same four actions. Index 9 is Cadastrar
             // (CadMat).
             if(permissoes[9].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Alterar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 10 is Material/Alterar (AltMat).
            if(permissoes[10].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = AltMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = AltMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Consultar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 11 is Material/Consultar (ConMat).
            if(permissoes[11].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Excluir</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 12 is Material/Excluir (ExcMat).
            if(permissoes[12].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExcMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExcMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+          
            
          "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Processos</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Cadastrar" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // Processos uses indices 13 to 16. Index 13 is Cadastrar (CadProc).
             if(permissoes[13].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Alterar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 14 is Processos/Alterar (AltProc).
            if(permissoes[14].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = AltProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = AltProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Consultar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 15 is Processos/Consultar (ConProc).
            if(permissoes[15].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Excluir</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 16 is Processos/Excluir (ExcProc).
            if(permissoes[16].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExcProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExcProc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+          
 
          "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Usuários</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Cadastrar" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // Usuários uses indices 17 to 20. Index 17 is Cadastrar (CadUsu).
             if(permissoes[17].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Alterar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 18 is Usuários/Alterar (AltUsu).
            if(permissoes[18].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = AltUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = AltUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Consultar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 19 is Usuários/Consultar (ConUsu).
            if(permissoes[19].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Excluir</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 20 is Usuários/Excluir (ExcUsu). Here the literal is the receiver, so a null
            // element renders the box unchecked instead of throwing NullPointerException. The
            // other indices still need non-null values.
            if("1".equals(permissoes[20]))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExcUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExcUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+  
            
          "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Funcionários</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Cadastrar" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // Funcionários uses indices 21 to 24. Index 21 is Cadastrar (CadFun).
             if(permissoes[21].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Alterar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 22 is Funcionários/Alterar (AltFun).
            if(permissoes[22].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = AltFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = AltFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Consultar</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 23 is Funcionários/Consultar (ConFun).
            if(permissoes[23].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Excluir</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 24 is Funcionários/Excluir (ExcFun).
            if(permissoes[24].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExcFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExcFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+
          
          "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Agenda</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Registro" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // Agenda has only three actions, indices 25 to 27, labelled Registro, Relatório and
             // Consulta. Its row has one fewer label/checkbox pair, and the next index, 28, begins
             // Caixa/Banco with no gap. Index 25 is CadAge.
             if(permissoes[25].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadAge value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadAge value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
             "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Relatório</font>"+
             "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
             // Index 26 is Agenda/Relatório (RelAge).
             if(permissoes[26].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelAge value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelAge value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
             Va_Texto = Va_Texto + "</font>"+
             "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Consulta</font>"+
             "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
             // Index 27 is Agenda/Consulta (ConAge), the last Agenda action.
             if(permissoes[27].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConAge value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConAge value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
             Va_Texto = Va_Texto + "</font>"+
             "  </td> "+ 

            "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Caixa/Banco</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Cadastramento" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // Caixa/Banco has five actions, indices 28 to 32, which makes it the widest row.
             // Index 28 is Cadastramento (CadBan).
             if(permissoes[28].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = CadBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = CadBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Saída</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 29 is Caixa/Banco/Saída (SaiBan).
            if(permissoes[29].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = SaiBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = SaiBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Depósito</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 30 is Caixa/Banco/Depósito (DepBan).
            if(permissoes[30].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = DepBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = DepBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Extrato</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 31 is Caixa/Banco/Extrato (ExtBan).
            if(permissoes[31].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExtBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExtBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Excluir</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 32 is Caixa/Banco/Excluir (ExcBan).
            if(permissoes[32].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ExcBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ExcBan value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+ 

            "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Relatórios</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Relatórios" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // The first Relatórios row covers indices 33 to 37: a general report flag and then
             // one per area. Index 33 is RelGeral.
             if(permissoes[33].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelGeral value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelGeral value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Clientes</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 34 is the Clientes report (RelCli).
            if(permissoes[34].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelCli value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Fornecedores</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 35 is the Fornecedores report (RelFor).
            if(permissoes[35].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelFor value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelFor value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Material</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 36 is the Material report (RelMat).
            if(permissoes[36].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelMat value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Processos</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 37 is the Processos report (RelPro), which ends the first Relatórios row.
            if(permissoes[37].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelPro value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelPro value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+
            
            "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Relatórios</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Usuários" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
             
             // A second row, also titled Relatórios, continues with indices 38 to 40. Index 38 is
             // the Usuários report (RelUsu).
             if(permissoes[38].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelUsu value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Funcionários</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 39 is the Funcionários report (RelFun).
            if(permissoes[39].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelFun value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Aniversariante</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 40 is the Aniversariante report (RelAni).
            if(permissoes[40].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = RelAni value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = RelAni value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+
            
            "<TR>"+
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "<b>Configurações</b>" +
              "</font>"+
            " </td>"+
            
            "<td width= 30% align = left >"+
              "<font size = 3  face = Arial>" +
                "Config" +
              "</font>"+
             "  </td>"+
             
             "<td width= 100% align = left >"+
              "<font size = 3  face = Arial>";
              
                // Configurações uses indices 41 to 43. Index 41 is Config.
                if(permissoes[41].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = Config value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = Config value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Associação</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 42 is Associação (ConfAssoc).
            if(permissoes[42].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = ConfAssoc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = ConfAssoc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            Va_Texto = Va_Texto + "</font>"+
            "  </td> <td width= 30% align = left ><font size = 3  face = Arial>Alt. Assoc.</font>"+
            "  </td><td width= 100% align = left ><font size = 3  face = Arial>";
            
            // Index 43 is Alt. Assoc. (AltAssoc). It is the highest index the page reads, which is
            // why the array must hold 44 elements.
            if(permissoes[43].equals("1"))
            {
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\" checked=\"checked\"" + " name = AltAssoc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            else{
            	Va_Texto = Va_Texto + "<input type=" + "\"checkbox\"" + " name = AltAssoc value=" + "\"" + "1" + "\"" + "\"" + "> " ;
            }
            
            // Closes the last permission cell and adds the buttons. Submit posts the hidden
            // NmUsuario plus every ticked box. Reset returns each control to its initial state,
            // which is the state rendered from the stored flags, not all cleared.
            Va_Texto = Va_Texto + "</font>"+
            "  </td> "+
            
          "<TR>"+
            "<td width=100% align = center >" +
            "<font size = 3  face = Arial>" +
            "<b>" +
            " <input type=\"submit\" value=\"Alterar\">" +
            "<b>" +
            " <input type=\"reset\" value=\"Cancelar\">" +
            "</font>" + 
            "</td>"+
            
          "</TR>"+
          "</TABLE>"+
          "</form>"+
          "</body>"+
          "</html>";  

          // The page is written in one call only after all 44 indices have been read. An exception
          // while building it therefore leaves the response without a body. println also adds a
          // line separator after the closing html tag.
          out.println(Va_Texto);
          
  }

  // Escapa caracteres especiais de HTML para uso em valores de atributos
  private static String escapeHtml(Object valor) {
    // The parameter is typed Object, so String.valueOf(Object) is chosen. It returns the four
    // letters "null" for a null reference and toString() otherwise, so a missing name is displayed
    // as null instead of throwing.
    String texto = String.valueOf(valor);
    // The capacity is sized to the input, and the builder grows past it when a character expands.
    // For example, one & becomes five characters.
    StringBuilder sb = new StringBuilder(texto.length());
    // Works one char at a time. Each half of a surrogate pair matches no case and is copied
    // unchanged, so characters outside the basic plane survive intact.
    for (int i = 0; i < texto.length(); i++) {
      char c = texto.charAt(i);
      // Only these five characters are replaced. They are the ones that can end an attribute value
      // or start a tag or entity inside the value="..." attributes where the result is inserted.
      switch (c) {
        // Characters are mapped one at a time from the raw text, so nothing is escaped twice
        // within one call. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Text that
        // already contains &amp; comes out as &amp;amp; and displays literally as &amp;.
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // The apostrophe becomes the numeric reference &#39;, so the output also cannot end a
        // single-quoted attribute.
        case '\'': sb.append("&#39;"); break;
        // Everything else, including accented letters, is copied as is, and the response encoding
        // decides how it is written.
        default: sb.append(c);
      }
    }
    // Returns a new string every call. For an input that needs no escaping, such as "maria", the
    // result equals the input.
    return sb.toString();
  }
}
