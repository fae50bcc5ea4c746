/*
 * Serves a read-only HTML page that shows one client's record. On POST, the CnpjCpf, TpCliente and
 * Ativo request parameters go into an OpcaoCliente, and its execConsultaCli supplies an Object
 * array of field values. Each value is HTML-escaped through escapeHtml and then placed, by fixed
 * array index, into a disabled input inside a table in a form. The form's only working control is
 * a Voltar submit button that posts to cdClienteConsultar.html, and GET requests produce no
 * output.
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
 * Has no per-request fields, since all request data lives in doPost's locals, so the one instance
 * a container creates can serve concurrent requests without shared mutable state.
 */
public class ServletClienteConsultar extends HttpServlet implements Servlet
{
	/**
	 * Fixed version id for Java serialization, which HttpServlet supports through GenericServlet.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Public no-argument constructor the servlet container uses to create the instance; there is
	 * nothing to set up.
	 */
	public ServletClienteConsultar()
	{

	};

	/**
	 * Overriding with an empty body replaces HttpServlet's default method-not-allowed reply, so a
	 * GET gets a response with no content.
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
	}

	/**
	 * Works in three steps: the lookup through OpcaoCliente, escaping every element in place, and
	 * one println of the whole page. The returned array must hold at least 29 elements because
	 * indices 0 to 28 are read below. Their order is not the on-screen order: for example UF comes
	 * from index 24, E-mail from 25, Tel. Cel. from 26, Tipo cliente from 27 and Ativo from 23.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// getParameter returns null for a parameter absent from the request, and such a null is
		// handed to OpcaoCliente as it is.
		OpcaoCliente funcionalidade = new OpcaoCliente(request.getParameter("CnpjCpf"), request.getParameter("TpCliente"), request.getParameter("Ativo"));

		Object obj[] = new Object[29];
		// The array used from here on is the one execConsultaCli returns, so its length and the
		// meaning of each index are set by that method.
		obj = funcionalidade.execConsultaCli();

		if (obj != null)
		{
			// Overwrites each slot with its escaped String, so afterwards every element is a
			// String whatever type execConsultaCli stored there.
			for (int i = 0; i < obj.length; i++)
			{
				// Every element becomes an escaped String because the values are written inside
				// double-quoted value attributes. A null element turns into the text "null"
				// through String.valueOf, and a value such as a"b<c is emitted as a&quot;b&lt;c,
				// so it cannot close the attribute or open a tag.
				obj[i] = escapeHtml(String.valueOf(obj[i]));
			}
		}

		// All markup is written through this writer in a single println. Every data input carries
		// disabled, and browsers leave disabled controls out of a form submission, so pressing
		// Voltar posts none of the displayed values.
		PrintWriter out = response.getWriter();

		response.setContentType("text/html");

		// Read-only form showing the client's data
		out.println(
				"<html>" +
						"<head>" +
						"<title><b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></title>" +
						"</head>" +
						"<body>" +

						"<form name=\"ConsultaClientes\"" +
						"action=\"cdClienteConsultar.html\"" +
						"method=\"post\">" +
						"<TABLE WIDTH= \"100%\" BORDER=\"2\"  " +
						"CELLPADDING= 0 CELLSPACING= \"2\" " +
						"bordercolor=\"MidnightBlue\">" +

						" <center><TR>" +

						"<td width= 100% align = center><font color = MidnightBlue size=5> <b>SISTEMA DE GESTÃO ADVOCATÍCIO</b></font></td>" +
						"<br><br><br></TR>" +

						"<font color = MidnightBlue size=3" +
						"<TABLE WIDTH= \"100%\" BORDER=\"2\"  " +
						"CELLPADDING= 0 CELLSPACING= \"2\" bordercolor=\"MidnightBlue\">" +

						" <TR><td width= 100% align = left >" +
						"Razão Social" + "<input type=\"text\" name = RzSocial value=\"" + obj[0] + "\"" + " size=" + "\"100\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"120\"" + "> " +
						"Contato" + "<input type=" + "\"text\"" + " name = Contato value=" + "\"" + obj[1] + "\"" + " size=" + "\"50\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"51\"" + ">  " +

						"</td>" +
						"</TR>" +

						"<TR>" +

						"<td width= 100% align = left >" +
						"Endereço" + "<input type=" + "\"text\"" + " name = Endereco value=" + "\"" + obj[2] + "\"" + " size=" + "\"70\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"100\"" + ">" +
						"Número" + "<input type=" + "\"text\"" + " name = Numero value=" + "\"" + obj[3] + "\"" + " size=" + "\"10\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"10\"" + "> " +
						"Complemento" + "<input type=" + "\"text\"" + " name = Complemento value=" + "\"" + obj[4] + "\"" + " size=" + "\"50\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"100\"" + "> " +
						"</td>" +
						"</TR>" +

						"<TR>" +

						"<td width= 100% align = left >" +
						"Bairro" + "<input type=" + "\"text\"" + " name = Bairro value=" + "\"" + obj[5] + "\"" + " size=" + "\"30\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"30\"" + ">" +
						"Cidade" + "<input type=" + "\"text\"" + " name = Cidade value=" + "\"" + obj[6] + "\"" + " size=" + "\"30\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"40\"" + "> " +
						"Cep" + "<input type=" + "\"text\"" + " name = Cep value=" + "\"" + obj[7] + "\"" + " size=" + "\"10\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"10\"" + "> " +
						"UF" + "<input type=" + "\"text\"" + " name = UF value=" + "\"" + obj[24] + "\"" + " size=" + "\"3\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"3\"" + "> " +
						"E-mail" + "<input type=" + "\"text\"" + " name = Email value=" + "\"" + obj[25] + "\"" + " size=" + "\"50\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"75\"" + "> " +
						"</td>" +
						"</TR>" +

						"<TR>" +

						"<td width= 100% align = left >" +
						"Tel. Res." + "<input type=" + "\"text\"" + " name = TelRes value=" + "\"" + obj[8] + "\"" + " size=" + "\"15\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"15\"" + ">" +
						"Tel. Com." + "<input type=" + "\"text\"" + " name = TelCom value=" + "\"" + obj[9] + "\"" + " size=" + "\"15\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"15\"" + "> " +
						"Tel. Cel." + "<input type=" + "\"text\"" + " name = TelCel value=" + "\"" + obj[26] + "\"" + " size=" + "\"15\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"15\"" + ">" +
						"Outro Contato" + "<input type=" + "\"text\"" + " name = OutroCont value=" + "\"" + obj[10] + "\"" + " size=" + "\"20\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"33\"" + "> " +
						"URL" + "<input type=" + "\"text\"" + " name = Url value=" + "\"" + obj[11] + "\"" + " size=" + "\"40\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"50\"" + "> " +
						"</td>" +
						"</TR>" +

						"<TR>" +

						"<td width= 100% align = left >" +
						"CNPJ/CPF" + "<input type=" + "\"text\"" + " name = CnpjCpf value=" + "\"" + obj[12] + "\"" + " size=" + "\"20\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"20\"" + ">" +
						"RG" + "<input type=" + "\"text\"" + " name = Rg value=" + "\"" + obj[13] + "\"" + " size=" + "\"20\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"20\"" + "> " +
						"Insc. Est." + "<input type=" + "\"text\"" + " name = InscEst value=" + "\"" + obj[14] + "\"" + " size=" + "\"20\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"20\"" + "> " +
						"Insc. Mun." + "<input type=" + "\"text\"" + " name = InscMun value=" + "\"" + obj[15] + "\"" + " size=" + "\"20\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"20\"" + ">" +
						"CNH" + "<input type=" + "\"text\"" + " name = CNH value=" + "\"" + obj[16] + "\"" + " size=" + "\"18\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"20\"" + ">" +
						"CTPS" + "<input type=" + "\"text\"" + " name = Ctps value=" + "\"" + obj[17] + "\"" + " size=" + "\"8\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"10\"" + ">  " +
						"Série" + "<input type=" + "\"text\"" + " name = Serie value=" + "\"" + obj[18] + "\"" + " size=" + "\"5\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"5\"" + "> " +
						"</td>" +
						"</TR>" +

						"<td width= 100% align = left >" +
						"Data Nascimento" + "<input type=" + "\"text\"" + " name = DtNascimento value=" + "\"" + obj[19] + "\"" + " size=" + "\"10\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"10\"" + "> " +
						"Endereço Comercial" + "<input type=" + "\"text\"" + " name = EnderecoCom value=" + "\"" + obj[20] + "\"" + " size=" + "\"60\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"100\"" + ">" +
						"Contato" + "<input type=" + "\"text\"" + " name = ContatoCom value=" + "\"" + obj[21] + "\"" + " size=" + "\"30\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"30\"" + "> " +
						"R$" + "<input type=" + "\"text\"" + " name = Renda value=" + "\"" + obj[22] + "\"" + " size=" + "\"10\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"10\"" + "> " +
						"</td>" +
						"</TR>" +

						"<TR>" +

						"<td width= 100% align = left >" +
						"Tipo cliente" +
						"<input type=" + "\"text\"" + " name = TpCliente value=" + "\"" + obj[27] + "\"" + " size=" + "\"20\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"21\"" + "> " +
						"Ativo" + "<input type=" + "\"text\"" + " name = Ativo value=" + "\"" + obj[23] + "\"" + " size=" + "\"7\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"7\"" + "> " +
						"</td>" +
						"</TR>" +

						"<TR>" +

						"<td width= 100% align = left >" +
						"Observações" + "<input type=" + "\"text\"" + " name = Observacoes value=" + "\"" + obj[28] + "\"" + " size=" + "\"135\"" + " disabled=" + "\"disabled\"" + "maxlength=" + "\"165\"" + "> " +
						"</td>" +
						"</TR>" +
						"</TABLE>" +

						"<TR>" +
						"<td width=100% align = center >" +
						"<font size = 3  face = Arial>" +
						"<br><br><br>" +
						"<b> <input type=" + "\"submit\"" + " value=" + "\"Voltar" + "\">" +
						"</font>" +
						"</td>" +
						"</TR>" +
						"<br><br><br>" +
						"</center>" +
						"</form>" +
						"</body>" +
						"</html>");
	}

	/**
	 * Expects a non-null string; here it only receives String.valueOf results, which are never
	 * null. It encodes the five characters that can break out of HTML text or a quoted attribute,
	 * and copies every other character unchanged. The StringBuilder starts at the input length and
	 * grows as entities such as &amp; lengthen the output.
	 */
	private static String escapeHtml(String s)
	{
		StringBuilder sb = new StringBuilder(s.length());
		// Walks the input one char at a time. The two chars of a surrogate pair match none of the
		// five cases and are copied unchanged.
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// Example: the 10-character input Tom's & Co becomes Tom&#39;s &amp; Co, which is 18
			// characters, because the apostrophe and the ampersand each add four.
			switch (c)
			{
				// Being a single pass, text that already holds &amp; comes out as &amp;amp;, so
				// values must reach this method unescaped or they display their entities
				// literally.
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// The numeric form &#39; is understood by HTML parsers of every version, which
				// also keeps single-quoted attributes from being closed early.
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		// An empty input gives an empty result, since the loop never runs.
		return sb.toString();
	}
}
