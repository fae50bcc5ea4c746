/*
 * Shows one supplier's stored record as an editable form. doPost passes the razão social,
 * CNPJ/CPF, type and active flag from the request to OpcaoFornecedor and gets the record back from
 * execConsultaFor as an array. It writes each value into a text input, and the form posts to
 * ServletFornecedorAtualizar. Values go to inputs by fixed array index. The order of the array
 * from execConsultaFor, the input names here and the names read by the update servlet must all
 * stay in step.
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

public class ServletFornecedorAlterar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
	
	}

	/**
	 * Handles the request that picks a supplier and answers with one fixed HTML page with that
	 * supplier's values filled in.
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
	
	OpcaoFornecedor funcionalidade;
  	
	// Only these four search fields are read here; a parameter absent from the request comes back
	// from getParameter as null and is passed to the constructor as it is.
	funcionalidade= new OpcaoFornecedor(request.getParameter("RzSocial"),request.getParameter("CnpjCpf"),request.getParameter("TpFornecedor"),request.getParameter("Ativo"));
	
	Object[] obj = new Object[26];
	
	// The page reads indices 0 to 23, so a shorter array throws ArrayIndexOutOfBoundsException
	// while the page is built, and a null one throws NullPointerException. Indices are not in
	// screen order: 20 is the contract value, 21 the supplier type, 22 the observations and 23 the
	// active flag.
	obj=funcionalidade.execConsultaFor();
	
	// The content type is set before getWriter, because the servlet API ignores a character
	// encoding set after the writer has been obtained.
	response.setContentType("text/html");        
	// Nothing is written until the lookup has returned, so an exception from execConsultaFor
	// leaves the response uncommitted for the container to handle.
	PrintWriter out = response.getWriter();
		
	
	// Every stored value goes through escapeHtml, so a quote or angle bracket in the data cannot
	// end the attribute early. A null element shows as an empty field and is posted back as an empty
	// text. The CNH, CTPS and Série inputs are named VencContrato, EnderecoCob and ContatoCob
	// because the update servlet reads them under those names.
	out.println("<html>"+
			     "<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
			     "<body><form name=\"AtualizarFornecedor\"action=\"ServletFornecedorAtualizar\"method=\"post\">" +
			     "<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <center>"+
			     "<TR><TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <center>"+
			     "<TR><td width= 100% align = center>"+
			     "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font>"+
			     "</td>"+
			     "<br><br><br>"+
			     "</TR>"+
			     "<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>"+
			     "<td width= 100% align = left >"+
			     "* Razão Social" +"<input type=\"text\" name = RzSocial value="+"\""+escapeHtml(obj[0])+"\""+" size="+"\"120\""+" maxlength="+"\"130\""+">"+" "+
			     "Contato" +"<input type="+"\"text\""+" name = Contato value="+"\""+escapeHtml(obj[1])+"\""+" size="+"\"50\""+" maxlength="+"\"51\""+">  "+
			     "</td>"+
	             "</TR>"+			     
			     "<TR>"+
			     "<td width= 100% align = left >"+
			     "* Endereço" +"<input type="+"\"text\""+" name = Endereco value="+"\""+escapeHtml(obj[2])+"\""+" size="+"\"70\""+" maxlength="+"\"100\""+">"+
			     "Número" +"<input type="+"\"text\""+" name = Numero value="+"\""+escapeHtml(obj[3])+"\""+" size="+"\"10\""+" maxlength="+"\"10\""+">"+" "+
			     "Complemento" +"<input type="+"\"text\""+" name = Complemento value="+"\""+escapeHtml(obj[4])+"\""+" size="+"\"73\""+" maxlength="+"\"100\""+">"+" "+
			     "</td>"+
	             "</TR>"+			     
			     "<TR>"+
			     "<td width= 100% align = left >"+
			     "Bairro" +"<input type="+"\"text\""+" name = Bairro value="+"\""+escapeHtml(obj[5])+"\""+" size="+"\"30\""+" maxlength="+"\"30\""+">"+
			     "Cidade" +"<input type="+"\"text\""+" name = Cidade value="+"\""+escapeHtml(obj[6])+"\""+" size="+"\"30\""+" maxlength="+"\"40\""+">"+" "+
			     "Cep" +"<input type="+"\"text\""+" name = Cep value="+"\""+escapeHtml(obj[7])+"\""+" size="+"\"10\""+" maxlength="+"\"10\""+">"+" "+
			     "UF" +"<input type="+"\"text\""+" name = UF value="+"\""+escapeHtml(obj[8])+"\""+" size="+"\"3\""+" maxlength="+"\"3\""+">"+" "+
			     "E-mail" +"<input type="+"\"text\""+" name = Email value="+"\""+escapeHtml(obj[9])+"\""+" size="+"\"75\""+" maxlength="+"\"75\""+">"+" "+
			     "</td>"+
			     "</TR>"+
			     "<TR>"+
			     "<td width= 100% align = left >"+
				 "Telefone" +"<input type="+"\"text\""+" name = TelPrinc value="+"\""+escapeHtml(obj[10])+"\""+" size="+"\"15\""+" maxlength="+"\"15\""+">"+
			     "Tel. Fax." +"<input type="+"\"text\""+" name = TelFax  value="+"\""+escapeHtml(obj[11])+"\""+" size="+"\"15\""+" maxlength="+"\"15\""+">"+" "+
			     "Tel. Cel." +"<input type="+"\"text\""+" name = TelCel value="+"\""+escapeHtml(obj[12])+"\""+" size="+"\"15\""+" maxlength="+"\"15\""+">"+
			     "Outro Contato" +"<input type="+"\"text\""+" name = OutroCont value="+"\""+escapeHtml(obj[13])+"\""+" size="+"\"33\""+" maxlength="+"\"33\""+">"+" "+			     
			     "</td>"+
			     "</TR>"+		     			     
			     "<TR>"+
			     "<td width= 100% align = left >"+
			     "* CNPJ/CPF" +"<input type="+"\"text\""+" name = CnpjCpf value="+"\""+escapeHtml(obj[14])+"\""+" size="+"\"20\""+" disabled="+"\"disabled\""+"maxlength="+"\"20\""+">"+
			     // disabled inputs are not submitted, so the key is also sent in a hidden field
			     "<input type="+"\"hidden\""+" name = CnpjCpf value="+"\""+escapeHtml(obj[14])+"\""+">"+
			     "Insc. Est." +"<input type="+"\"text\""+" name = InscEst value="+"\""+escapeHtml(obj[15])+"\""+" size="+"\"20\""+" maxlength="+"\"20\""+">"+" "+
 			     "Insc. Mun." +"<input type="+"\"text\""+" name = InscMun value="+"\""+escapeHtml(obj[16])+"\""+" size="+"\"20\""+" maxlength="+"\"20\""+">"+
			     "CNH" +"<input type="+"\"text\""+" name = VencContrato  value="+"\""+escapeHtml(obj[17])+"\""+" size="+"\"18\""+" maxlength="+"\"20\""+">"+
			     "CTPS" +"<input type="+"\"text\""+" name = EnderecoCob  value="+"\""+escapeHtml(obj[18])+"\""+" size="+"\"80\""+" maxlength="+"\"105\""+">"+"  "+			     
 			     "Série" +"<input type="+"\"text\""+" name = ContatoCob  value="+"\""+escapeHtml(obj[19])+"\""+" size="+"\"30\""+" maxlength="+"\"30\""+">"+" "+			     			     
			     "</td>"+
			     "</TR>"+
			     "<TR>"+
			     "<td width= 100% align = left >"+
			     "R$ Contrato" +"<input type="+"\"text\""+" name = VlContrato  value="+"\""+escapeHtml(obj[20])+"\""+" size="+"\"10\""+" maxlength="+"\"10\""+">"+" "+	
			     "Observações" +"<input type="+"\"text\""+" name = Observacoes  value="+"\""+escapeHtml(obj[22])+"\""+" size="+"\"135\""+" maxlength="+"\"165\""+">"+" "+	
			     "</td>"+
			     "</TR>"+
			     "<TR>"+
			     "<td width= 100% align = left >"+
			     "Tipo Fornecedor" +"<input type="+"\"text\""+" name = TpFornecedor value="+"\""+escapeHtml(obj[21])+"\""+" size="+"\"20\""+" maxlength="+"\"21\""+">"+" "+
			     "* Ativo" +"<input type="+"\"text\""+" name = Ativo value="+"\""+escapeHtml(obj[23])+"\""+" size="+"\"7\""+" maxlength="+"\"7\""+">"+" "+
			     "</td>"+
			     "</TR>"+			     
			     "</TABLE>"+ 
			     "<TR>"+
			     "<td width=100% align = center >"+
			     "<font size = 3  face = Arial>"+
			     "<b> <input type="+"\"submit\""+" value="+"\"Alterar"+ "\">"+"</font>"+
			     "</td>"+
			     "</TR>"+
			     "<br>"+"<br>"+"<br>"+
			     "<a href ="+"cdFornecedorAlterar.html"+">Voltar</a>"+
			     "</center></form></body></html>");
	
	}

	// Escapes a value for use inside a quoted HTML attribute; null is written as "".
	private static String escapeHtml(Object value) {
		// A non-String element is turned into text through its own toString.
		String text = value == null ? "" : String.valueOf(value);
		// The input length is only the starting capacity. Escapes make the text longer: for
		// example <b> (3 chars) becomes &lt;b&gt; (9 chars), and the builder grows as needed.
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each character is replaced at most once, so output is never escaped twice; for
			// example a"b&c becomes a&quot;b&amp;c. Both quote kinds are escaped, so the result
			// also fits a single-quoted attribute.
			switch (c) {
			// The ampersand must be escaped too, or text that already looks like an entity such as
			// &lt; would be shown decoded instead of literally.
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\'': escaped.append("&#39;"); break;
			// Every other character, including accented letters such as ã, is copied unchanged, so
			// how it displays depends on the response encoding.
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
