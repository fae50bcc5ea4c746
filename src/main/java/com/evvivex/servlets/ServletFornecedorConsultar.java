/*
 * Answers a POST with a read-only page showing one supplier record. doPost passes the request's
 * CnpjCpf, TpFornecedor and Ativo parameters to OpcaoFornecedor, takes the Object array returned
 * by execConsultaFor, runs every element through escapeHtml, and writes each value into a disabled
 * text input of a single HTML form. The form's only button posts back to
 * cdFornecedorConsultar.html, and because disabled inputs are left out of a form submission, that
 * post carries no field values. GET requests receive an empty response.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoFornecedor;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no per-request state apart from the serial version id: each POST builds its own
 * OpcaoFornecedor, so requests handled by the same instance share nothing.
 */
public class ServletFornecedorConsultar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;
	public ServletFornecedorConsultar()
	{
		super();
	}

	 /**
	  * Left empty, so a GET gets a response with no body and the container's default status; only
	  * doPost produces the page.
	  */
	 protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	 {
 	
	 }
	 protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	 {
		 // getParameter returns null for any of the three names missing from the request, and that
		 // null is passed to OpcaoFornecedor unchecked.
		 OpcaoFornecedor funcionalidade = new OpcaoFornecedor(request.getParameter("CnpjCpf"),request.getParameter("TpFornecedor"),request.getParameter("Ativo"));
		 Object[] obj = new Object[24];
		 // The array used below must hold at least 24 elements, because the page reads indexes up
		 // to obj[23]; a shorter array ends the request with ArrayIndexOutOfBoundsException before
		 // anything is printed.
		 obj = funcionalidade.execConsultaFor();
		 for (int i = 0; i < obj.length; i++)
		 {
			 // Each element is replaced by its escaped String form, so a value such as 5" tube
			 // becomes 5&quot; tube and cannot close the value="..." attribute it is placed in. A
			 // null element shows in the page as the text null.
			 obj[i] = escapeHtml(obj[i]);
		 }
		 PrintWriter out = response.getWriter();
		 response.setContentType("text/html");
		 // Field order on the page does not follow array order: obj[0] to obj[16] fill the first
		 // rows, obj[17] is never shown, the CTPS and Série boxes (named EnderecoCob and
		 // ContatoCob) take obj[18] and obj[19], VlContrato takes obj[20], and Observacoes
		 // (obj[22]) comes before TpFornecedor (obj[21]) and Ativo (obj[23]).
		 out.println("<html>" +
		 		      "<head>" + "<title>"+"<b>SISTEMA DE GESTÃO ADVOCATÍCIO</b>"+"</title>"+
		 		     "</head>"+
		 		     "<body>"+
		 		     "<form name=" + '"'+"AtualizarFornecedor"+'"'+"action="+'"'+"cdFornecedorConsultar.html"+'"'+"method="+'"'+"post"+'"'+">"+
		 		     "<TABLE WIDTH= "+'"'+"100%"+'"'+" BORDER="+'"'+"2"+'"'+"  CELLPADDING= 0 CELLSPACING= "+'"'+"2"+'"'+" bordercolor="+'"'+"MidnightBlue"+'"'+"> <center>" +
		 		     "<TR>"+
		 		     "<TABLE WIDTH= "+'"'+"100%"+'"'+" BORDER="+'"'+"2"+'"'+"  CELLPADDING= 0 CELLSPACING= "+'"'+"2"+'"'+" bordercolor="+'"'+"MidnightBlue"+'"'+"> <center>" +
		 		     "<TR>"+
		 		     "<td width= 100% align = center>"+
		 		     "<font color = MidnightBlue size=5> "+"<b>"+"SISTEMA DE GESTÃO ADVOCATÍCIO"+"</b>"+"</font>"+"</td>"+
		 		     "<br><br><br>"+
		 		     "</TR>"+
		 		     "<font color = MidnightBlue size=3"+
		 		     "<TABLE WIDTH= "+'"'+"100%"+'"'+" BORDER="+'"'+"2"+'"'+"  CELLPADDING= 0 CELLSPACING= "+'"'+"2"+'"'+" bordercolor="+'"'+"MidnightBlue"+'"'+"> "+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+"* Razão Social"+
		 		     "<input type="+'"'+"text"+'"'+" name = RzSocial value="+'"'+obj[0]+'"'+" size="+'"'+"100"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"130"+'"'+"> "+
		 		     "Contato"+"<input type="+'"'+"text"+'"'+" name = Contato value="+'"'+obj[1]+'"'+" size="+'"'+"50"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"40"+'"'+">  "+"</td>"+
		 		     "</TR>"+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+"* Endereço"+
		 		     "<input type="+'"'+"text"+'"'+" name = Endereco value="+'"'+obj[2]+'"'+" size="+'"'+"70"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"100"+'"'+">"+
		 		     "Número"+"<input type="+'"'+"text"+'"'+" name = Numero value="+'"'+obj[3]+'"'+" size="+'"'+"10"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"10"+'"'+"> "+
		 		     "Complemento"+"<input type="+'"'+"text"+'"'+" name = Complemento value="+'"'+obj[4]+'"'+" size="+'"'+"50"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"100"+'"'+"> "+"</td>"+
		 		     "</TR>"+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+
		 		     "Bairro"+"<input type="+'"'+"text"+'"'+" name = Bairro value="+'"'+obj[5]+'"'+" size="+'"'+"30"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"30"+'"'+">"+
		 		     "Cidade"+"<input type="+'"'+"text"+'"'+" name = Cidade value="+'"'+obj[6]+'"'+" size="+'"'+"30"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"40"+'"'+"> "+
		 		     "Cep"+"<input type="+'"'+"text"+'"'+" name = Cep value="+'"'+obj[7]+'"'+" size="+'"'+"10"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"10"+'"'+"> "+
		 		     "UF"+"<input type="+'"'+"text"+'"'+" name = UF value="+'"'+obj[8]+'"'+" size="+'"'+"3"+'"'+" disabled="+'"'+"disabled"+'"'+" maxlength="+'"'+"3"+'"'+"> "+
		 		     "E-mail"+"<input type="+'"'+"text"+'"'+" name = Email value="+'"'+obj[9]+'"'+" size="+'"'+"50"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"75"+'"'+"> "+"</td>"+
		 		     "</TR>"+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+
		 		     "Telefone"+	"<input type="+'"'+"text"+'"'+" name = TelPrinc value="+'"'+obj[10]+'"'+" size="+'"'+"15"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"15"+'"'+">"+
		 		     "Tel. Fax."+"<input type="+'"'+"text"+'"'+" name = TelFax  value="+'"'+obj[11]+'"'+" size="+'"'+"15"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"15"+'"'+"> "+	
		 		     "Tel. Cel."+"<input type="+'"'+"text"+'"'+" name = TelCel value="+'"'+obj[12]+'"'+" size="+'"'+"15"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"15"+'"'+">"+
		 		     "Outro Contato"+"<input type="+'"'+"text"+'"'+" name = OutroCont value="+'"'+obj[13]+'"'+" size="+'"'+"20"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"33"+'"'+"> "+"</td>"+
		 		     "</TR>"+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+
		 		     "* CNPJ/CPF"+"<input type="+'"'+"text"+'"'+" name = CnpjCpf value="+'"'+obj[14]+'"'+" size="+'"'+"20"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"20"+'"'+">"+ 
		 		     "Insc. Est."+"<input type="+'"'+"text"+'"'+" name = InscEst value="+'"'+obj[15]+'"'+" size="+'"'+"20"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"20"+'"'+"> "+
		 		     "Insc. Mun."+"<input type="+'"'+"text"+'"'+" name = InscMun value="+'"'+obj[16]+'"'+" size="+'"'+"20"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"20"+'"'+">"+"</td>"+
		 		     "</TR>"+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+		 		     
		 		     "CTPS"+"<input type="+'"'+"text"+'"'+" name = EnderecoCob  value="+'"'+obj[18]+'"'+" size="+'"'+"80"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"105"+'"'+">  "+
		 		     "Série"+"<input type="+'"'+"text"+'"'+" name = ContatoCob  value="+'"'+obj[19]+'"'+" size="+'"'+"30"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"30"+'"'+"> "+
		 		     "R$ Contrato"+"<input type="+'"'+"text"+'"'+" name = VlContrato  value="+'"'+obj[20]+'"'+" size="+'"'+"10"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"10"+'"'+"> "+"</td>"+
		 		     "</TR>"+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+
		 		     "Observações"+"<input type="+'"'+"text"+'"'+" name = Observacoes  value="+'"'+obj[22]+'"'+" size="+'"'+"130"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"165"+'"'+"> "+"</td>"+
		 		     "</TR>"+
		 		     "<TR>"+
		 		     "<td width= 100% align = left >"+
		 		     "Tipo Fornecedor"+"<input type="+'"'+"text"+'"'+" name = TpFornecedor value="+'"'+obj[21]+'"'+" size="+'"'+"20"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"21"+'"'+"> "+
		 		     "* Ativo"+"<input type="+'"'+"text"+'"'+" name = Ativo value="+'"'+obj[23]+'"'+" size="+'"'+"7"+'"'+" disabled="+'"'+"disabled"+'"'+"maxlength="+'"'+"7"+'"'+"> "+"</td>"+
		 		     "</TR>"+
		 		     "</TABLE>"+
		 		     "<br><br><br>"+
		 		     "<TR>"+ 
		 		     "<td width=100% align = center >"+
		 		     "<font size = 3  face = Arial>"+	
		 		     "<b> <input type="+'"'+"submit"+'"'+" value="+'"'+"Voltar"+'"'+">"+
		 		     "</font>"+
		 		     "</td>"+
		 		     "</TR>"+ 
		 		     "</center>"+
		 		     "</form>"+
		 		     "</body>"+
		 		     "</html>");
	 }

	 /**
	  * Escapes the five characters that can break HTML text or a quoted attribute; anything else
	  * passes through unchanged. For example, a"b<c becomes a&quot;b&lt;c. A null value yields
	  * "null".
	  */
	 private static String escapeHtml(Object value)
	 {
		 String s = String.valueOf(value);
		 // Sized to the input length; each replaced character adds up to five extra chars (a quote
		 // becomes the six-char &quot;), and the builder grows past this capacity as needed.
		 StringBuilder sb = new StringBuilder(s.length());
		 // The output is never rescanned, so entities added here are not escaped a second time: &
		 // becomes &amp;, not &amp;amp;.
		 for (int i = 0; i < s.length(); i++)
		 {
			 char c = s.charAt(i);
			 // Only these five characters are rewritten; all others, including accented letters,
			 // are copied as they are and depend on the response encoding to display correctly.
			 switch (c)
			 {
				 case '&': sb.append("&amp;"); break;
				 case '<': sb.append("&lt;"); break;
				 case '>': sb.append("&gt;"); break;
				 case '"': sb.append("&quot;"); break;
				 case '\'': sb.append("&#39;"); break;
				 default: sb.append(c);
			 }
		 }
		 return sb.toString();
	 }
}
