/*
 * Shows one employee record read-only in response to a form POST. doPost reads the RzSocial,
 * CnpjCpf and Ativo request parameters, hands them to an OpcaoFuncionario, and calls
 * execConsultaFun, whose returned Object array supplies the 26 displayed values by position. Each
 * value goes through escapeHtml and into the value attribute of a disabled text input, grouped
 * into table rows. The whole page is written in a single println, with a link back to
 * cdFuncionarioConsultar.html. Nothing is kept between requests: every POST builds its own
 * OpcaoFuncionario and array.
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
 * Keeps no per-request fields; all request data stays in the local variables of doPost.
 */
public class ServletFuncionarioConsultar extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	/**
	 * getParameter returns null when a parameter is absent from the request, and such nulls go to
	 * the OpcaoFuncionario constructor unchanged, in the order RzSocial, CnpjCpf, Ativo.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		OpcaoFuncionario funcionalidade = new OpcaoFuncionario(
				request.getParameter("RzSocial"), request.getParameter("CnpjCpf"),
				request.getParameter("Ativo"));

		Object [] obj = new Object[26] ;
		
		// The returned array is read at indexes 0 to 25 below, so it must hold at least 26
		// elements. A shorter one makes the string building throw ArrayIndexOutOfBoundsException
		// before anything is printed. Position alone fixes the field: index 0 fills Nome, 12 fills
		// CPF and 25 fills Ativo, and any extra elements are ignored.
		obj = funcionalidade.execConsultaFun();
		

		// The writer is taken once and used for the single println that sends the whole page.
		PrintWriter out = response.getWriter();
		
		// Headers such as the content type only take effect if they are set before the response is
		// committed, which cannot happen earlier than the println below.
		response.setContentType("text/html");

		// Every input is disabled, so the browser shows the values but the user cannot edit them.
		// Each value goes through escapeHtml, so a stored value such as 5 < 6 & "x" appears as
		// literal text instead of closing the value attribute or opening a tag. The size and
		// maxlength of each field are fixed in the markup and do not depend on the data, and the
		// rows hold the values strictly in index order.
		out.println("<html><head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>" +
					"<body><form name=\"ConsultarFuncionario\"" +
					"action=\"ServletFuncionarioConsultar\"method=\"post\">" +
					"<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 " +
					"CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> " +
					"<center><TR><td width= 100% " +
					"align = center><font color = MidnightBlue " +
					"size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td><br><br><br></TR>" +
					"<font color = MidnightBlue size=3<TABLE WIDTH= \"100%\" " +
					"BORDER=\"2\"  CELLPADDING= 0 CELLSPACING= \"2\" " +
					"bordercolor=\"MidnightBlue\"> <TR><font color = MidnightBlue " +
					"size=3<TABLE WIDTH= \"100%\" BORDER=\"2\"  CELLPADDING= 0 " +
					"CELLSPACING= \"2\" bordercolor=\"MidnightBlue\"> <TR>" +
					"<td width= 100% align = left >Nome" +
					"<input type=\"text\" name = RzSocial value=\"" + escapeHtml(obj[0]) + "\"" + " size=" + "\"" + "120" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "130" + "\"" + "> " +
					
					"Endereço" + "<input type=" + "\"" + "text" + "\"" + " name = Endereco value=" + "\"" + escapeHtml(obj[1]) + "\"" + " size=" + "\"" + "50" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "51" + "\"" + ">  " +
					
					"</td>" +
					"</TR>" +
					"<TR>" +
					"<td width= 100% align = left >" +
					"* Número" + "<input type=" + "\"" + "text" + "\"" + " name = Numero value=" + "\"" + escapeHtml(obj[2]) + "\"" + " size=" + "\"" + "70" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "100" + "\"" + ">" +   
					"Complemento" + "<input type=" + "\"" + "text" + "\"" + " name = Complemento value=" + "\"" + escapeHtml(obj[3]) + "\"" + " size=" + "\"" + "10" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "10" + "\"" + "> " +
					"Bairro" + "<input type=" + "\"" + "text" + "\"" + " name = Bairro value=" + "\"" + escapeHtml(obj[4]) + "\"" + " size=" + "\"" + "73" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "100" + "\""+ "> " +
					
					"</td>" +
					"</TR>" +					
					"<TR>" +					
					"<td width= 100% align = left >" +
					"Cidade" + "<input type=" + "\"" + "text" + "\"" + " name = Cidade value=" + "\"" + escapeHtml(obj[5]) + "\"" + " size=" + "\"" + "30" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "30" + "\"" + ">" +
					"Cep" + "<input type=" + "\"" + "text" + "\"" + " name = Cep value=" + "\"" + escapeHtml(obj[6]) + "\"" + " size=" + "\"" + "30" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "40" + "\"" + "> " +
					"UF" + "<input type=" + "\"" + "text" + "\"" + " name = UF value=" + "\"" + escapeHtml(obj[7]) + "\"" + " size=" + "\"" + "10" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "10" + "\"" + "> " +					
					"E-mail" + "<input type=" + "\"" + "text" + "\"" + " name = Email value=" + "\"" + escapeHtml(obj[8]) + "\"" + " size=" + "\"" + "3" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "3" + "\"" + "> " +
					"Tel. Res." + "<input type=" + "\"" + "text" + "\"" + " name = TelRes value=" + "\"" + escapeHtml(obj[9]) + "\"" + " size=" + "\"" + "75" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "75" + "\"" + "> " +
					"</td>" +					
					"</TR>" +					
					"<TR>" +					
					"<td width= 100% align = left >" +					
					"Tel. Cel." + "<input type=" + "\"" + "text" + "\"" + " name = TelCel value=" + "\"" + escapeHtml(obj[10]) + "\"" + " size=" + "\"" + "15" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "15" + "\"" + ">" +   
					"Outro Contato" + "<input type=" + "\"" + "text" + "\"" + " name = OutroCont  value=" + "\"" + escapeHtml(obj[11]) + "\"" + " size=" + "\"" + "15" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "15" + "\"" + "> " +					
					"CPF" + "<input type=" + "\"" + "text" + "\"" + " name = CnpjCpf value=" + "\"" + escapeHtml(obj[12]) + "\"" + " size=" + "\"" + "15" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "15" + "\"" + ">" + 
					"RG" + "<input type=" + "\"" + "text" + "\"" + " name = Rg value=" + "\"" + escapeHtml(obj[13]) + "\"" + " size=" + "\"" + "33" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "33" + "\"" + "> "  +

					"</td>" +
					"</TR>" +
					"<TR>" +
					"<td width= 100% align = left >" +
					"CNH" + "<input type=" + "\"" + "text" + "\"" + " name = CNH value=" + "\"" + escapeHtml(obj[14]) + "\"" + " size=" + "\"" + "20" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "20"+ "\"" + ">" +
					"CTPS" + "<input type=" + "\"" + "text" + "\"" + " name = Ctps value=" + "\"" + escapeHtml(obj[15]) + "\"" + " size=" + "\"" + "20" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "20" + "\"" + "> " +
					
					"Série" + "<input type=" + "\"" + "text" + "\"" + " name = Serie value=" + "\"" + escapeHtml(obj[16]) + "\"" + " size=" + "\"" + "2" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "20" + "\"" + ">" +
					
					"Número Pis" + "<input type=" + "\"" + "text" + "\"" + " name = NrPis  value=" + "\"" + escapeHtml(obj[17]) + "\"" + " size=" + "\"" + "18" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "20"+ "\"" + ">" +
					
					"Função" + "<input type=" + "\"" + "text" + "\"" + " name = Funcao  value=" + "\"" + escapeHtml(obj[18]) + "\"" + " size=" + "\"" + "8" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + " maxlength=" + "\"" + "10"+ "\"" + ">  " +
					
					"Data Nascimento" + "<input type=" + "\"" + "text" + "\"" + " name = DtNascimento  value=" + "\"" + escapeHtml(obj[19]) + "\"" + " size=" + "\"" + "5" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "5"+ "\"" + "> " +
					
					"</td>" +
					"</TR>" +
					"<TR>" +
					"<td width= 100% align = left >" +
					
					"Data de Admissao" + "<input type=" + "\"" + "text" + "\"" + " name = DtAdmissao  value=" + "\"" + escapeHtml(obj[20]) + "\"" + " size=" + "\"" + "10" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "10"+ "\"" + "> " +
					"Data de Demissao" + "<input type=" + "\"" + "text" + "\"" + " name = DtDemissao   value=" + "\"" + escapeHtml(obj[21]) + "\"" + " size=" + "\"" + "135" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "165"+ "\"" + "> " +
					
					"</td>" +
					"</TR>" +
					"<TR>" +
					"<td width= 100% align = left >" +
					
					"Salário" + "<input type=" + "\"" + "text" + "\"" + " name = Salario value=" + "\"" + escapeHtml(obj[22]) + "\"" + " size=" + "\"" + "20" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "21"+ "\"" + "> " +
					
					"Observação" + "<input type=" + "\"" + "text" + "\"" + " name = Observacao value=" + "\"" + escapeHtml(obj[23]) + "\"" + " size=" + "\"" + "7" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "7" + "\"" + "> " +
					
					"Especialidades" + "<input type=" + "\"" + "text" + "\"" + " name = Especialidades value=" + "\"" + escapeHtml(obj[24]) + "\"" + " size=" + "\"" + "20" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "21"+ "\"" + "> " +
					
					"Ativo" + "<input type=" + "\"" + "text" + "\"" + " name = Ativo value=" + "\"" + escapeHtml(obj[25]) + "\"" + " size=" + "\"" + "7" + "\"" + " disabled=" + "\"" + "disabled" + "\"" + "maxlength=" + "\"" + "7"+ "\"" + "> " +
					"</td>" +
					"</TR>" +
					"</TABLE>" +
					"<br><br><br>" +
					"<a href =" + "cdFuncionarioConsultar.html" + ">Voltar</a>" +
					"</center>" +
					"</form>" +
					"</body>" +
					"</html>");

	}

	// Escapes a stored value so it can be placed inside an HTML attribute; null prints as "null".
	private static String escapeHtml(Object value) {
		// String.valueOf calls toString on a non-null value, so a number such as 1500.5 is shown
		// as 1500.5, and any other object is shown through its own toString text.
		String text = String.valueOf(value);
		// "&" must be replaced first, otherwise the "&" inside the entities added by the later
		// replacements would be escaped a second time. For example, a"b becomes a&quot;b, but with
		// "&" replaced last it would become a&amp;quot;b. Single quotes are left as they are,
		// since every value here sits inside a double-quoted attribute.
		return text.replace("&", "&amp;").replace("\"", "&quot;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
}
