/*
 * Saves the fields posted by the material edit form. doPost reads the 13 parameters, converts
 * VlMaterial to a double and builds an OpcaoMaterial. It calls execAlterar only if construction
 * succeeded, then writes a success page for a result of 1 or a failure page for 0. Both pages link
 * back to cdMaterialAlterar.html. A GET request writes no body.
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
 * Servlet implementation class ServletMaterialAtualizar
 */
public class ServletMaterialAtualizar extends HttpServlet implements Servlet {
	/**
	 * HttpServlet is Serializable, so a fixed value keeps the serialized form stable across
	 * recompiles.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *  Construtor.
	 */
	public ServletMaterialAtualizar() {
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

		// The parameter names match the inputs rendered by ServletMaterialAlterar.
		// Double.parseDouble runs before any output is written. An empty or non-numeric VlMaterial,
		// including a comma decimal such as "1,5", leaves funcionalidade null and gets the failure
		// page; an absent parameter throws NullPointerException.
		OpcaoMaterial funcionalidade = null;
		try {
			// The arguments are positional, so their order must match the OpcaoMaterial
			// constructor. Only VlMaterial is converted. Every other field is passed as the raw
			// request string, or as null when it is absent.
			funcionalidade = new OpcaoMaterial(
				request.getParameter("CodigoMaterial"),
				request.getParameter("Descricao"),
				request.getParameter("Complemento"),
				request.getParameter("Quantidade"),
				request.getParameter("Medida"),
				request.getParameter("Responsavel"),
				request.getParameter("CdGrupo"),
				request.getParameter("Fabricante"),
				Double.parseDouble( request.getParameter("VlMaterial")),
				request.getParameter("TpMaterial"),
				request.getParameter("TpFornecedor"),
				request.getParameter("Observacoes"),
				request.getParameter("MatAtivo"));
		} catch (NumberFormatException e) {
			// The exception is only printed to standard error and not rethrown, so the request
			// goes on to the failure page.
			e.printStackTrace();
		}

		PrintWriter out = response.getWriter();
		// Starting at 0 means every path that never gets a result from execAlterar, whether a
		// parse failure or a MyClassException, ends on the failure page.
		int Va_Validacao = 0;

		response.setContentType("text/html");

		try {
			// The null check stops the NumberFormatException case from calling execAlterar at all.
			if (funcionalidade != null) Va_Validacao  = funcionalidade.execAlterar();
		} catch (MyClassException e) {
			// After a MyClassException, Va_Validacao keeps its initial 0, so the failure page is
			// shown.
			e.printStackTrace();
		}

		// Only an exact 1 counts as success. A return value other than 0 or 1 matches neither
		// branch, and the response is left with no body.
		if (Va_Validacao==1){
			// The form's name and action are placeholder values, and the page has no submit
			// control, so the Voltar link is its only way forward.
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
					"<form name="+"\"xxx\""+
					"action="+"\"xxx\""+"method="+"\"post\""+">"			+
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
					">"				+
					" <TR>"					+
					"<font color = MidnightBlue size=3"					+
					"<TABLE "			 +
					"WIDTH= "+"\"100%\""+
					" BORDER="+"\"2\""+
					"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+
					" bordercolor="+"\"MidnightBlue\""+
					">" 				+
					" <TR>"					+
					"<td width= 100% align = center >"					+
					"<h2>"				+
					" Operação realizada com sucesso. "					+
					"</h2>"									+
					"<br><br><br>" +
					"<a href ="+"cdMaterialAlterar.html"+">Voltar</a>" +
					"</center>"					+
					"</form>"					+
					"</body>"					+
					"</html>"
					);
		}

		// A result of 0, whether returned by execAlterar or left as the default, writes the same
		// layout with the failure message.
		if (Va_Validacao==0){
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
					"<form name="+"\"xxx\""+
					"action="+"\"xxx\""+"method="+"\"post\""+">"			+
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
					">"				+
					" <TR>"					+
					"<font color = MidnightBlue size=3"					+
					"<TABLE "			 +
					"WIDTH= "+"\"100%\""+
					" BORDER="+"\"2\""+
					"  CELLPADDING= 0 CELLSPACING= "+"\"2\""+
					" bordercolor="+"\"MidnightBlue\""+
					">" 				+
					" <TR>"					+
					"<td width= 100% align = center >"					+
					"<h2>"				+
					" Operação não realizada. "					+
					"</h2>"									+
					"<br><br><br>" +
					"<a href ="+"cdMaterialAlterar.html"+">Voltar</a>" +
					"</center>"					+
					"</form>"					+
					"</body>"					+
					"</html>"
					);
		}

	}

}
