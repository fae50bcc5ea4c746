/*
 * Shows one staff record (address, documents, admission and dismissal dates, salary) as an
 * editable form. doPost passes the posted RzSocial, CnpjCpf and Ativo values to OpcaoFuncionario,
 * whose execConsultaFun returns the record as an array. Each array entry, in index order, becomes
 * the value of one input. The form posts to ServletFuncionarioAtualizar, which reads back the same
 * input names. Every array value printed inside an attribute first goes through escape.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoFuncionario;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ServletFuncionarioAlterar
 */
public class ServletFuncionarioAlterar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

	}

	/**
	 * Builds the whole page in one println, so nothing reaches the client until the record has
	 * been read and the full string concatenated.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Only these three request values are used to look up the record, so the page that posts
		// here must send inputs named RzSocial, CnpjCpf and Ativo.
		OpcaoFuncionario funcionalidade = new OpcaoFuncionario(
				request.getParameter ("RzSocial"),
				request.getParameter ("CnpjCpf"),
				request.getParameter ("Ativo" ));
		Object[] dados = new Object[26];
		// The page below reads indices 0 through 25, so the returned array needs at least 26
		// entries or an ArrayIndexOutOfBoundsException ends the request. Null entries are allowed,
		// because escape turns them into empty fields.
		dados = funcionalidade.execConsultaFun();

		// The content type is set before getWriter because the writer's character encoding is
		// fixed at the moment it is obtained.
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();
		// Index order and input names are tied to the update servlet, for example dados[0] fills
		// RzSocial, dados[12] fills CnpjCpf and dados[25] fills Ativo. If a field is added or
		// moved, the index here, the input name and the parameter list in
		// ServletFuncionarioAtualizar must change together. CnpjCpf is written twice. The visible
		// copy is disabled, and browsers neither let the user edit nor submit a disabled control.
		// So only the hidden copy posts the value, and the record key goes back unchanged. For
		// example, a stored CPF of 123 appears in both inputs but arrives once at the update. The
		// maxlength attributes only limit typing in the browser.
		out.println (
			"<html><head>" +
			"<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
			"<body><form name=\"ConsultarFuncionario\"" +
		    "action=\"ServletFuncionarioAtualizar\"" + "method=\"post\">" +
			
			"<TABLE " +
			"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
			
			"<center><TR><td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA " +
			"DE GESTÃO ADVOCATÍCIO</b></font></td>" +
			
			"<br><br><br></TR>" +
			
			"<font color = MidnightBlue size=3" + "<TABLE " + 
			"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " + 
			"<TR>" +
			
			"<font color = MidnightBlue size=3" + "<TABLE " + 
			"WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " + 
			"<TR>" +
									
			"<td width= 100% align = left >" + "Nome" +
			"<input type=" + "\"text\"" + " name = RzSocial value=" + "\"" + escape(dados[0]) + "\"" + 
			" size=" + "\"120\"" + " maxlength=" + "\"130\"" + "> " +
								
			"Endereço" + 
			"<input type=" + "\"text\"" + " name = Endereco value=" + 
			"\"" + escape(dados[1]) + "\"" + 
			" size=" + "\"50\"" + " maxlength=" + "\"51\"" + ">  " + 
								
			"</td>" + 
			"</TR>" +
			
			"<TR>" + "<td width= 100% align = left >" + 
			"* Número" + "<input type=" + "\"text\"" + " name = Numero value=" + "\"" + escape(dados[2]) + "\"" 
			+ " size=" + "\"70\"" + " maxlength=" + "\"100\"" + ">" +
			"Complemento" + "<input type=" + "\"text\"" + " name = Complemento value=" + "\"" + 
			escape(dados[3]) + "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + "> " +
			"Bairro" + "<input type=" + "\"text\"" + " name = Bairro value=" + "\"" + 
			escape(dados[4]) + "\"" + " size=" + "\"73\"" + " maxlength=" + "\"100\"" + "> " + 
							
			"</td>" + "</TR>" +

			"<TR>" + "<td width= 100% align = left >" + 
			"Cidade" + "<input type=" + "\"text\"" + " name = Cidade value=" + "\"" + escape(dados[5]) + "\"" + " size=" + "\"30\"" + " maxlength=" + "\"30\"" + ">" +
			"Cep" + "<input type=" + "\"text\"" + " name = Cep value=" + "\"" + escape(dados[6]) + "\"" + " size=" + "\"30\"" + " maxlength=" + "\"40\"" + "> " +
			"UF" + "<input type=" + "\"text\"" + " name = UF value=" + "\"" + escape(dados[7]) + "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + "> " +
			"E-mail" + "<input type=" + "\"text\"" + " name = Email value=" + "\"" + escape(dados[8]) + "\"" + " size=" + "\"50\"" + " maxlength=" + "\"75\"" + "> " +
			"Tel. Res." + "<input type=" + "\"text\"" + " name = TelRes value=" + "\"" + escape(dados[9]) + "\"" + " size=" + "\"75\"" + " maxlength=" + "\"75\"" + "> " +
								
			"</td>" + "</TR>" +

			"<TR>" + "<td width= 100% align = left >" + 
			"Tel. Cel." + "<input type=" + "\"text\"" + " name = TelCel value=" + "\"" + escape(dados[10]) + "\"" + " size=" + "\"15\"" + " maxlength=" + "\"15\"" + ">" +
			"Outro Contato" + "<input type=" + "\"text\"" + " name = OutroCont  value=" + "\"" + escape(dados[11]) + "\"" + " size=" + "\"15\"" + " maxlength=" + "\"15\"" + "> " + 
			"CPF" + "<input type=" + "\"hidden\"" + " name = CnpjCpf value=" + "\"" + escape(dados[12]) + "\"" + " size=" + "\"15\"" + " maxlength=" + "\"15\"" + ">" +
			"<input type=" + "\"text\"" + " name = CnpjCpf value=" + "\"" + escape(dados[12]) + "\"" + " size=" + "\"15\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"15\"" + "> " +
			"RG" + "<input type=" + "\"text\"" + " name = Rg value=" + "\"" + escape(dados[13]) + "\"" + " size=" + "\"33\"" + " maxlength=" + "\"33\"" + "> " +
							
			"</td>" + "</TR>" + 

			"<TR>" + "<td width= 100% align = left >" + 
			"CNH" + "<input type=" + "\"text\"" + " name = CNH value=" + "\"" + escape(dados[14]) + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"20\"" + ">" +
			"CTPS" + "<input type=" + "\"text\"" + " name = Ctps value=" + "\"" + escape(dados[15]) + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"20\"" + "> " +
			"Série" + "<input type=" + "\"text\"" + " name = Serie value=" + "\"" + escape(dados[16]) + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"20\"" + ">" +
			"Número Pis" + "<input type=" + "\"text\"" + " name = NrPis  value=" + "\"" + escape(dados[17]) + "\"" + " size=" + "\"18\"" + " maxlength=" + "\"20\"" + ">" +  
			"Função" + "<input type=" + "\"text\"" + " name = Funcao  value=" + "\"" + escape(dados[18]) + "\"" + " size=" + "\"8\"" + " maxlength=" + "\"10\"" + ">  " + 
			"Data Nascimento" + "<input type=" + "\"text\"" + " name = DtNascimento  value=" + "\"" + escape(dados[19]) + "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + "> " +
								
			"</td>" + "</TR>" +
			  
			"<TR>" + "<td width= 100% align = left >" + 
			"Data de Admissao" + "<input type=" + "\"text\"" + " name = DtAdmissao  value=" + "\"" + escape(dados[20]) + "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + "> " +
			"Data de Demissao" + "<input type=" + "\"text\"" + " name = DtDemissao   value=" + "\"" + escape(dados[21]) + "\"" + " size=" + "\"135\"" + " maxlength=" + "\"165\"" + "> " +
			 
			"</td>" + "</TR>"+

			"<TR>" + "<td width= 100% align = left >" + 
			"Salário" + "<input type=" + "\"text\"" + " name = Salario value=" + "\"" + escape(dados[22]) + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"21\"" + "> " + 
			"Observação" + "<input type=" + "\"text\"" + " name = Observacao value=" + "\"" + escape(dados[23]) + "\"" + " size=" + "\"135\"" + " maxlength=" + "\"165\"" + "> " +
			"Especialidades" + "<input type=" + "\"text\"" + " name = Especialidades value=" + "\"" + escape(dados[24]) + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"21\"" + "> " + 
			"Ativo" + "<input type=" + "\"text\"" + " name = Ativo value=" + "\"" + escape(dados[25]) + "\"" + " size=" + "\"7\"" + " maxlength=" + "\"7\"" + "> " + 
			 
			"</td>" + "</TR>" +
								
			"</TABLE>" +
				
			"<TR>" + "<td width=100% align = center >" + "<font size = 3  face = Arial>" + 
			"<b> <input type=" + "\"submit\"" + " value=" + "\"Alterar" + "\">" + "</font>" + "</td>" + "</TR>" +

			"<br><br><br>" +

			"<a href =" + "cdFuncionarioAlterar.html" + ">Voltar</a>" +

			"</center>" + "</form>" + 
			"</body>" + "</html>");
	}

	// Escapes a value for use inside a double-quoted HTML attribute
	private static String escape(Object value) {
		// An empty (null) column becomes an empty field, not the word null posted back and stored.
		String text = value == null ? "" : String.valueOf(value);
		// The ampersand must be replaced first, or the entities added afterwards would be escaped
		// again. For example, a"b becomes a&quot;b, but with the ampersand step last it would
		// become a&amp;quot;b. Single quotes are left as they are, which only works while every
		// attribute is wrapped in double quotes.
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
