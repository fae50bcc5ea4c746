/*
 * Handles a POST that names one client by CNPJ/CPF, client type and active flag, looks up that
 * client's stored fields through OpcaoCliente, and answers with an HTML edit form prefilled with
 * them. doPost builds the lookup from three request parameters, HTML-escapes every returned value,
 * then writes a single page whose form posts the edited fields to ServletClienteAtualizar. The
 * page reads result slots by fixed index, and the order on screen does not follow index order, so
 * the lookup's slot layout and this page must change together. No state is kept between requests.
 */
package com.evvivex.servlets;

import com.evvivex.control.OpcaoCliente;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The only field is the serialization constant, so no request data is held on the servlet object
 * between calls.
 */
public class ServletClienteAlteracao extends HttpServlet implements Servlet {

	private static final long serialVersionUID = 1L;

	public ServletClienteAlteracao() {
		super();
	}

	/**
	 * Because this override is empty, a GET gets an empty response instead of the error that
	 * HttpServlet's own doGet would send; only POST produces the form.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	}

	protected void doPost(HttpServletRequest request,
			 HttpServletResponse response) throws ServletException,
			IOException {

		// getParameter returns null for an absent parameter, and that null is passed to
		// OpcaoCliente as it is. The names CnpjCpf, TpCliente and Ativo match input names written
		// below, so the posted form carries the same keys forward.
		OpcaoCliente funcionalidade = new OpcaoCliente(request.getParameter("CnpjCpf"),request.getParameter("TpCliente"),request.getParameter("Ativo"));
		// The 29-slot array made here is replaced by the lookup result on the next statement.
		Object obj[] = new Object[29];
				
		// The length that matters is the returned one: the page reads slots up to index 28, so a
		// result with fewer than 29 entries ends in ArrayIndexOutOfBoundsException while the page
		// is being built.
		obj = funcionalidade.execConsultaCli();
		// os valores vao dentro de atributos HTML entre aspas
		if (obj != null) {
			// Escaping happens before any value is written, so every value is inserted into a
			// double-quoted value attribute already escaped. Null entries become empty fields, not
			// the word null posted back and stored.
			for (int i = 0; i < obj.length; i++) {
				if (obj[i] != null) {
					// String.valueOf turns a non-string slot into its toString text before
					// escaping; for example an Integer 42 becomes "42" and is stored back into the
					// array as a String.
					obj[i] = escapeHtml(String.valueOf(obj[i]));
				} else {
					obj[i] = "";
				}
			}
		}
		// The content type must be set before getWriter for any charset in it to apply to the
		// writer; none is named here, so the accented labels are encoded with the container's
		// default.
		response.setContentType("text/html");
		// Browsers do not submit disabled fields, so the hidden CnpjCpf input written after the
		// disabled one is what carries the key to ServletClienteAtualizar. Slots map to fields out
		// of order: 0 to 22 follow the layout except that UF, Email, TelCel, TpCliente and
		// Observacoes read slots 24, 25, 26, 27 and 28, and Ativo reads 23. The asterisk labels
		// are text only; this page checks no field.
		PrintWriter out = response.getWriter(); // cria um PrintWriter para
												// enviar o texto da pagina web


		out.println("<html>"
				+ "<head><title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title></head>"
				+ "<body>"
				+ "<form name=\"ConsultaClientes\"" 
				+ "action=\"ServletClienteAtualizar\""
				+ "method=\"post\">"
				+ "<TABLE WIDTH= " + "\"100%\"" + " BORDER=" + "\"2\""
				+ "  CELLPADDING= 0 CELLSPACING=" + " \"2\""
				+ " bordercolor=" + "\"MidnightBlue\">"
				+ " <center>"
				+ "<TR><td width= 100% align = center>"
				+ "<font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td>"
				+ "<br><br><br></TR>"
				+ "<font color = MidnightBlue size=3"
				+ "<TABLE WIDTH= " + "\"100%\"" + " BORDER=" + "\"2\""
				+ "  CELLPADDING= 0 CELLSPACING=" + " \"2\""
				+ " bordercolor=" + "\"MidnightBlue\">"
				+ " <TR>"
				+ "<td width= 100% align = left >"
				+ "* Razão Social"
				+ "<input type=" + "\"text\"" + " name = RzSocial" 
				+ " value=" + "\"" + obj[0] + "\"" + " size=" + "\"100\"" + " maxlength=" + "\"120\""+ ">" + " "
				+ "Contato"
				+ "<input type=" + "\"text\"" + " name = Contato" 
				+ " value=" + "\"" + obj[1] + "\"" + " size=" + "\"50\"" + " maxlength=" + "\"51\"" + ">" + "  "
				+ "</td>"
				+ "</TR>"
				+ "<TR>"
				+ "<td width= 100% align = left >"
				+ "* Endereço"
				+ "<input type=" + "\"text\"" + " name = Endereco"		
				+ " value=" + "\"" + obj[2] + "\"" + " size=" + "\"70\"" + " maxlength=" + "\"100\"" + ">"
				+ "Número"
				+ "<input type=" + "\"text\"" + " name = Numero" 
				+ " value=" + "\"" + obj[3] + "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + ">" + " "
				+ "Complemento" 
				+ "<input type=" + "\"text\"" + " name = Complemento" 
				+ " value=" + "\"" + obj[4] + "\"" + " size=" + "\"50\"" + " maxlength=" + "\"100\"" + ">" + " " 
				+ "</td>"
				+ "</TR>" 
				+ "<TR>"
				+ "<td width= 100% align = left >"
				+ "Bairro" 
				+ "<input type=" + "\"text\"" + " name = Bairro" 
				+ " value=" + "\"" + obj[5] + "\"" + " size=" + "\"30\"" + " maxlength=" + "\"30\"" + ">"
				+ "Cidade" 
				+ "<input type=" + "\"text\"" + " name = Cidade" 
				+ " value=" + "\"" + obj[6] + "\"" + " size=" + "\"30\"" + " maxlength=" + "\"40\"" + ">" + " "
				+ "Cep" 
				+ "<input type=" + "\"text\"" + " name = Cep" 
				+ " value=" + "\"" + obj[7] + "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + ">" + " "
				+ "UF" 
				+ "<input type=" + "\"text\"" + " name = UF" 
				+ " value=" + "\"" + obj[24]	 + "\"" + " size=" + "\"3\"" + " maxlength=" + "\"3\"" + ">" + " "
				+ "E-mail" 
				+ "<input type=" + "\"text\"" + " name = Email" 
				+ " value=" + "\"" + obj[25]	 + "\"" + " size=" + "\"50\"" + " maxlength=" + "\"75\"" + ">" + " " 
				+ "</td>"
				+ "</TR>" 
				+ "<TR>"
				+ "<td width= 100% align = left >" 
				+ "Tel. Res." 
				+ "<input type=" + "\"text\"" + " name = TelRes" 
				+ " value=" + "\"" + obj[8]	+ "\"" + " size=" + "\"15\"" + " maxlength=" + "\"15\"" + ">" 
				+ "Tel. Com." 
				+ "<input type=" + "\"text\"" + " name = TelCom" 
				+ " value=" + "\"" + obj[9]	+ "\"" + " size=" + "\"15\"" + " maxlength=" + "\"15\"" + ">" + " " 
				+ "Tel. Cel." 
				+ "<input type=" + "\"text\"" + " name = TelCel" 
				+ " value=" + "\"" + obj[26]	 + "\"" + " size=" + "\"15\"" + " maxlength=" + "\"15\"" + ">" 
				+ "Outro Contato" 
				+ "<input type=" + "\"text\"" + " name = OutroCont" 
				+ " value=" + "\"" + obj[10]	 + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"33\"" + ">" + " " 
				+ "URL" 
				+ "<input type=" + "\"text\"" + " name = Url" 
				+ " value=" + "\"" + obj[11]	 + "\"" + " size=" + "\"40\"" + " maxlength=" + "\"50\"" + ">" + " " 
				+ "</td>" 
				+ "</TR>" 
				+ "<TR>" 
				+ "<td width= 100% align = left >" 
				+ "* CNPJ/CPF"
				+ "<input type=" + "\"text\"" + " name = CnpjCpf" 
				+ " value=" + "\"" + obj[12] + "\"" + " size=" + "\"20\"" +" disabled=" +"\"disabled\""+"maxlength=" + "\"20\""+ ">"
				+ "<input type=" + "\"hidden\"" + " name = CnpjCpf" 
				+ " value=" + "\"" + obj[12] + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"20\"" + ">" + " " 
				+ "RG"
				+ "<input type=" + "\"text\"" + " name = Rg" 
				+ " value=" + "\"" + obj[13] + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"20\"" + ">" + " " 
				+ "Insc. Est."
				+ "<input type=" + "\"text\"" + " name = InscEst" 
				+ " value=" + "\"" + obj[14] + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"20\"" + ">" + " " 
				+ "Insc. Mun."
				+ "<input type=" + "\"text\"" + " name = InscMun" 
				+ " value=" + "\"" + obj[15] + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"20\"" + ">" 
				+ "CNH" 
				+"<input type=" + "\"text\"" + " name = CNH" 
				+ " value=" + "\"" + obj[16] + "\"" + " size=" + "\"18\"" + " maxlength=" + "\"20\"" + ">"
				+ "CTPS" 
				+ "<input type=" + "\"text\"" + " name = Ctps" 
				+ " value=" + "\"" + obj[17] + "\"" + " size=" + "\"8\"" + " maxlength=" + "\"10\"" + ">" + "  "
				+ "Série"
				+ "<input type=" + "\"text\"" + " name = Serie"
				+ " value=" + "\"" + obj[18] + "\"" + " size=" + "\"5\"" + " maxlength=" + "\"5\"" + ">" + " " 
				+ "</td>" 
				+ "</TR>" 
				+ "<TR>" 
				+ "<td width= 100% align = left >" 
				+ "Data Nascimento" 
				+ "<input type=" + "\"text\"" + " name = DtNascimento"
				+ " value=" + "\"" + obj[19]+ "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + ">" + " "
				+ "Endereço Comercial" 
				+ "<input type=" + "\"text\"" + " name = EnderecoCom" 
				+ " value=" + "\"" + obj[20]+ "\"" + " size=" + "\"60\"" + " maxlength=" + "\"100\"" + ">" 
				+ "Contato"
				+ "<input type=" + "\"text\"" + " name = ContatoCom"
				+ " value=" + "\"" + obj[21]+ "\"" + " size=" + "\"30\"" + " maxlength=" + "\"30\"" + ">" + " "
				+ "R$" 
				+ "<input type=" + "\"text\"" + " name = Renda" 
				+ " value=" + "\"" + obj[22] + "\"" + " size=" + "\"10\"" + " maxlength=" + "\"10\"" + ">" + " " 
				+ "</td>" 
				+ "</TR>"
				+ "<TR>" 
				+ "<td width= 100% align = left >" 
				+ "Tipo cliente" 
				+ "<input type=" + "\"text\"" + " name = TpCliente" 
				+ " value=" + "\"" + obj[27] + "\"" + " size=" + "\"20\"" + " maxlength=" + "\"21\"" + ">" + " "
				+ "* Ativo" 
				+ "<input type=" + "\"text\"" + " name = Ativo" 
				+ " value=" + "\"" + obj[23] + "\"" + " size=" + "\"7\"" + " maxlength=" + "\"7\"" + ">" + " " 
				+ "</td>"
				+ "</TR>"
				+ "<TR>" 
				+ "<td width= 100% align = left >" 
				+ "Observações" 
				+ "<input type=" + "\"text\"" + " name = Observacoes"
				+ " value=" + "\"" + obj[28] + "\"" + " size=" + "\"135\"" + " maxlength=" + "\"165\"" + ">" + " " 
				+ "</td>" 
				+ "</TR>"
				+ "</TABLE>" 
				+ "<TR>" 
				+ "<td width=100% align = center >"
				+ "<font size = 3  face = Arial>"
				+ "<b> <input type=" + "\"submit\"" + " value=" + "\"Alterar" + "\">"
				+ "</font>"
				+ "</td>" 
				+ "</TR>"
				+ "<br><br><br>"
				+ "<a href =" + "cdClienteAlterar.html" + ">Voltar</a>"
				+ "</center>"
				+ "</form>"
				+ "</body>"
				+ "</html>"
		);
	}

	/**
	 * The ampersand must be replaced first. Otherwise the "&" added by &quot;, &lt; and &gt; would
	 * itself become &amp;. For example, a "b" & <c> becomes a &quot;b&quot; &amp; &lt;c&gt;.
	 * Single quotes are left unchanged, which is enough only while values go inside double-quoted
	 * attributes.
	 */
	private static String escapeHtml(String value) {
		// String.replace swaps every literal occurrence, with no regular expression, so "A&B&C"
		// becomes "A&amp;B&amp;C" in one pass per character.
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
