/*
 * Redirects the browser to one of 64 static page names, chosen by the numeric "opcao" request
 * parameter used as an index into paginaServlet. GET and POST take the same path. Each option
 * number is a position in the array, so inserting, removing or reordering entries changes the
 * target of every later option.
 */
package com.evvivex.servlets;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ServletMenuPrincipal
 */
public class ServletMenuPrincipal extends HttpServlet implements Servlet {
	static final long serialVersionUID = 1L;

	// Pages redirected to, indexed by the "opcao" menu parameter
	public String paginaServlet[] = {"CDClientesCadastrar.html","CDFornecedorCadastrar.html","CDMaterialCadastrar.html",
    		"CDProcessosCadastrar.html","CDUsuariosCadastrar.html","CDFuncionariosCadastrar.html",
    		"cdClienteCadastro.html","cdClienteAlterar.html","cdClienteConsultar.html","cdClienteExcluir.html",
    		"cdFornecedorCadastro.html","cdFornecedorAlterar.html","cdFornecedorConsultar.html","cdFornecedorExcluir.html",
    		"cdMaterialCadastro.html","cdMaterialAlterar.html","cdMaterialConsultar.html","cdMaterialExcluir.html",
    		"cdProcessoCadastro.html","cdProcessoAlterar.html","cdProcessoConsultar.html","cdProcessoExcluir.html",
    		"cdUsuarioCadastro.html","cdUsuarioAlterar.html","cdUsuarioConsultar.html","cdUsuarioExcluir.html",
    		"cdFuncionarioCadastro.html","cdFuncionarioAlterar.html","cdFuncionarioConsultar.html","cdFuncionarioExcluir.html",
    		"CBcadastramento.html","CBsaque.html","CBdeposito.html","CBextrato.html","CBremover.html",
    		"AgendaRegistroLigacao.html","AgendaAgendRegistroLigacao.html","AgendaAtividadesAgendadas.html","AgendaRelatoriodeLigacoes.html",
    		"ConfigAssociarPermissoes.html","ConfigConfiguracoes.html",
    		"ProcessosConsultaMovimento.html","ProcessosArquivos.html","ProcessosRelatorios.html","ProcessosMovimento.html","ProcessosCustas.html",
    		"ProcessosCustasExtrato.html","Usuarios.html",
    		"HelpSistema.html","HelpCadastro.html","HelpAgenda.html","HelpCaixa.html","HelpPermissoes.html","HelpRelatorios.html","HelpUsuarios.html",
    		"HelpConfiguracoes.html","HelpProcessos.html",
    		"RelatoriosCliente.html","RelatorioFornecedores.html","RelatorioMaterial.html","RelatorioProcessos.html","RelatorioUsuario.html",
    		"RelatorioFuncionarios.html","RelatorioAniversariantes.html"};

    
	/**
	 * Delegating to doPost means an opcao passed in the query string redirects exactly as a posted
	 * form does.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	doPost(request, response);
    }


    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

    	 // Integer.valueOf parses the text as a decimal number. A missing or non-numeric opcao
    	 // throws NumberFormatException here, before any redirect is sent. The value is then
    	 // auto-unboxed for use as the array index.
    	 Integer opcao = Integer.valueOf(request.getParameter("opcao"));
    	 String pagina = null;
    	
    	 // Valid indices run from 0 to 63. For example, opcao=0 selects CDClientesCadastrar.html
    	 // and opcao=17 selects cdMaterialExcluir.html. Any other number throws
    	 // ArrayIndexOutOfBoundsException.
    	 pagina = paginaServlet[opcao];
    	 // The page name has no leading slash, so sendRedirect resolves it against the current
    	 // request path.
    	 response.sendRedirect(pagina);
    	 
    }
}
