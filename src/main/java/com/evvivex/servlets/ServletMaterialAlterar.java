/*
 * Renders an HTML edit form for one material record. doPost passes the posted CodigoMaterial and
 * MatAtivo to OpcaoMaterial and fetches the record with execConsultaMat. It then writes the 13
 * returned values, each HTML-escaped, into named inputs of a form that posts to
 * ServletMaterialAtualizar, whose parameter names must match these input names. A GET request runs
 * the empty doGet and writes no body.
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
 * Servlet implementation class ServletMaterialAlterar
 */
public class ServletMaterialAlterar extends HttpServlet implements Servlet {
	/**
	 * HttpServlet is Serializable, so a fixed value keeps the serialized form stable when the
	 * class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *  Construtor.
	 */
	public ServletMaterialAlterar() {
		super();

	}

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		// The two request values go straight to OpcaoMaterial without checks, so an absent
		// parameter reaches it as null.
		OpcaoMaterial funcionalidade = new OpcaoMaterial(request.getParameter("CodigoMaterial"), request.getParameter("MatAtivo"));

		Object Va_Campos[] = new Object[13];
		// Each position in the result feeds one input, in this order: 0 code, 1 description, 2
		// complement, 3 quantity, 4 measure, 5 person responsible, 6 group, 7 manufacturer, 8
		// value, 9 material type, 10 supplier type, 11 observations, 12 active flag. A result
		// shorter than 13 entries throws ArrayIndexOutOfBoundsException while the page is being
		// built. A null result throws NullPointerException at position 0.
		Va_Campos = funcionalidade.execConsultaMat();

		// The content type is set before getWriter, which is the order the servlet API needs for
		// any charset in it to apply to the writer.
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();



		// The whole page is one concatenated string, so the parameter names of the later POST come
		// from the input names here. The code appears twice because browsers never submit a
		// disabled input. The visible copy stays read-only, and the hidden copy sends
		// CodigoMaterial back. Every stored value goes through escapeHtml, so a description such
		// as 5" pipe stays inside its value attribute and does not end it early.
		out.println(

				"<html>"					+
				"<head>"				+
				"<title>"					+
				"<b>"						+
				"SISTEMA DE GESTÃO ADVOCATÍCIO"					+
				"</b>"						+
				"</title>"					+
				"</head>"					+
				"<body>"					+
				"<form name="+"\"AtualizarMaterial\""+
				"action="+"\"ServletMaterialAtualizar\""+"method="+"\"post\""+">"			+
				"<TABLE "			 +
				"WIDTH= "+"\"100%\""+
				" BORDER="+"\"2\""+
				"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+
				" bordercolor="+"\"MidnightBlue\""+
				">"					+
				" <center>"				+
				"<TR>"					+
				"<td width= 100% align = center>"					+
				"<font color = MidnightBlue size=5>"					+
				" <b>"						+
				"SISTEMA DE GESTÃO ADVOCATÍCIO"					+
				"</b>"						+
				"</font>"					+
				"</td>"						+
				"<br><br><br>"				+
				"</TR>"						+
				"<font color = MidnightBlue size=3"					+
				"<TABLE "			 +
				"WIDTH= "+"\"100%\""+
				" BORDER="+"\"2\""+
				"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+
				" bordercolor="+"\"MidnightBlue\""+
				">"					+
				" <TR>"					+
				"<td width= 100% align = left >"					+
				"Código"					+
				"<input type="+ "\"text\" name = CodigoMaterial"+
				" value="+"\""+escapeHtml(Va_Campos [0])+"\" "+"size="+"\"25\""+
				" disabled="+"\"disabled\"" +"maxlength="+"\"20\""+"> "  +
				"<input type="+ "\"hidden\"" +" name = CodigoMaterial"+
				" value="+"\""+escapeHtml(Va_Campos [0])+"\" "+"size="+"\"25\""+
				"maxlength="+"\"20\""+"> "  +
				"Descrição"				+
				"<input type="+ "\"text\" name = Descricao"+
				" value="+"\""+escapeHtml(Va_Campos [1])+"\" "+"size="+"\"100\""+
				"maxlength="+"\"130\""+"> "  +
				"</td>"					+
				"</TR>"						+
				"<TR>"						+
				"<td width= 100% align = left >"					+
				"Complemento"					+
				"<input type="+ "\"text\" name = Complemento"+
				" value="+"\""+escapeHtml(Va_Campos [2])+"\" "+"size="+"\"200\""+
				"maxlength="+"\"200\""+">  "  +
				"</td>"					+
				"</TR>"						+
				"<TR>"						+
				"<td width= 100% align = left >"					+
				"* Quantidade"					+
				"<input type="+ "\"text\" name = Quantidade"+
				" value="+"\""+escapeHtml(Va_Campos [3])+"\" "+"size="+"\"10\""+
				"maxlength="+"\"10\""+">"  +
				"Medida"			   	+
				"<input type="+ "\"text\" name = Medida"+
				" value="+"\""+escapeHtml(Va_Campos [4])+"\" "+"size="+"\"13\""+
				"maxlength="+"\"13\""+"> "  +
				"Responsavel Material"			  +
				"<input type="+ "\"text\" name = Responsavel"+
				" value="+"\""+escapeHtml(Va_Campos [5])+"\" "+"size="+"\"60\""+
				"maxlength="+"\"100\""+"> " +
				"Grupo"					+
				"<input type="+ "\"text\" name = CdGrupo"+
				" value="+"\""+escapeHtml(Va_Campos [6])+"\" "+"size="+"\"3\""+
				"maxlength="+"\"3\""+"> "  +
				"</td>"					+
				"</TR>"						+
				"<TR>"						+
				"<td width= 100% align = left >"					+
				"Fabricante"					+
				"<input type="+ "\"text\" name = Fabricante"+
				" value="+"\""+escapeHtml(Va_Campos [7])+"\" "+"size="+"\"73\""+
				"maxlength="+"\"100\""+">" +
				"Valor Material"				+
				"<input type="+ "\"text\" name = VlMaterial"+
				" value="+"\""+escapeHtml(Va_Campos [8])+"\" "+"size="+"\"10\""+
				"maxlength="+"\"10\""+"> "  +
				"Tipo Material"					+
				"<input type="+ "\"text\" name = TpMaterial"+
				" value="+"\""+escapeHtml(Va_Campos [9])+"\" "+"size="+"\"15\""+
				"maxlength="+"\"15\""+"> "   +
				"Tipo Fornecedor"					+
				"<input type="+ "\"text\" name = TpFornecedor"+
				" value="+"\""+escapeHtml(Va_Campos [10])+"\" "+"size="+"\"15\""+
				"maxlength="+"\"15\""+"> "   +
				"</td>"					+
				"</TR>"						+
				"<TR>"						+
				"<td width= 100% align = left >"					+
				"Observações"					+
				"<input type="+ "\"text\" name = Observacoes"+
				" value="+"\""+escapeHtml(Va_Campos [11])+"\" "+"size="+"\"100\""+
				"maxlength="+"\"165\""+"> "  +
				"Material Ativo"					+
				"<input type="+ "\"text\" name = MatAtivo"+
				" value="+"\""+escapeHtml(Va_Campos [12])+"\" "+"size="+"\"15\""+
				"maxlength="+"\"15\""+">"  +
				"</td>"					+
				"</TR>"						+
				"</TABLE>"	 +
				"<br><br><br>"				+
				"<TR>"						+
				"<td width=100% align = center >"					+
				"<font size = 3  face = Arial>"					+
				"<b> "						+
				"<input type="+ "\"submit\"" + " value=" + "\"Alterar" +"\">"   +
				"</font>"					+
				"</td>"						+
				"</TR>"						+
				"<br><br><br>"										+
				"<a href ="+"cdMaterialAlterar.html"+">Voltar</a>"	+
				"</center>"					+
				"</form>"					+
				"</body>"					+
				"</html>"
				);

	}

	/**
	 * Escapa o valor para uso seguro dentro de um atributo HTML entre aspas.
	 */
	private static String escapeHtml(Object value) {
		// An empty (null) column becomes an empty field, not the word null posted back and stored.
		String text = value == null ? "" : String.valueOf(value);
		// The ampersand must be replaced first. Otherwise the entities produced by the later
		// replacements would be escaped again, turning "<" into "&amp;lt;" instead of "&lt;". For
		// example, a"b<c becomes a&quot;b&lt;c. Single quotes are left as they are, which holds
		// only while every value sits inside double-quoted attributes.
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}


}
