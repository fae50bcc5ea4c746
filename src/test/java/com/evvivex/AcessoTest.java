/*
 * Checks login, session handling and menu navigation against the running web application through
 * the Servidor helper. The first test writes a user straight into the Usuario table and checks
 * that ServletTelaConsulta grants or denies access. The second logs in twice with the same session
 * cookie and expects a new JSESSIONID. The third follows the main menu redirect and requests every
 * page listed by ServletMenuPrincipal.
 */
package com.evvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.Test;

import com.evvivex.model.ConexaoBD;
import com.evvivex.servlets.ServletMenuPrincipal;

class AcessoTest {

	@Test
	void loginAceitaUsuarioGravadoERecusaSenhaErradaOuUsuarioDesconhecido() throws Exception {
		Servidor.base();
		// Inserts the user directly through JDBC, so the login check does not depend on the
		// registration servlet.
		try (Connection con = ConexaoBD.carregarBancoDados();
				PreparedStatement stmt = con.prepareStatement("insert into Usuario (Usuario, Senha) values (?, ?)")) {
			stmt.setString(1, "ana");
			stmt.setString(2, "segredo");
			stmt.executeUpdate();
		}
		String pagina = Servidor.post("ServletTelaConsulta", "usuario", "ana", "senha", "segredo");
		// A granted login must both say so and link to principal.html; the page itself is passed
		// as the failure message.
		assertTrue(pagina.contains("ACESSO PERMITIDO") && pagina.contains("principal.html"), pagina);
		// A wrong password and an unknown user must each be denied.
		assertTrue(Servidor.post("ServletTelaConsulta", "usuario", "ana", "senha", "outra").contains("ACESSO NEGADO"));
		assertTrue(Servidor.post("ServletTelaConsulta", "usuario", "ninguem", "senha", "segredo").contains("ACESSO NEGADO"));
		// The same correct credentials sent through semBanco must also be denied.
		assertTrue(Servidor.semBanco("ServletTelaConsulta", "usuario", "ana", "senha", "segredo").contains("ACESSO NEGADO"));
	}

	@Test
	void loginTrocaOIdentificadorDaSessaoQueONavegadorJaTraz() throws Exception {
		// The user is created through the registration servlet, which also writes its empty
		// permissions record.
		Servidor.post("ServletUsuarioCadastrar", "Usuario", "rui", "Senha", "r1");
		HttpClient http = HttpClient.newHttpClient();
		HttpRequest.Builder login = HttpRequest.newBuilder(Servidor.base().resolve("ServletTelaConsulta"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString("usuario=rui&senha=r1"));
		List<String> cookies = http.send(login.build(), HttpResponse.BodyHandlers.discarding()).headers().allValues("Set-Cookie");
		// Keeps only the name=value part of the last Set-Cookie header, for example
		// "JSESSIONID=ABC" from "JSESSIONID=ABC; Path=/; HttpOnly".
		String sessao = cookies.get(cookies.size() - 1).split(";")[0];
		// The same login request is sent again, now carrying the cookie from the first response.
		List<String> novos = http.send(login.header("Cookie", sessao).build(), HttpResponse.BodyHandlers.discarding()).headers()
				.allValues("Set-Cookie");
		// The new cookie must be a JSESSIONID whose value differs: with sessao "JSESSIONID=ABC", a
		// reply starting "JSESSIONID=ABC;" fails.
		assertTrue(!novos.isEmpty() && novos.get(0).startsWith("JSESSIONID=") && !novos.get(0).startsWith(sessao + ";"), sessao + " " + novos);
	}

	@Test
	void menuRedirecionaParaCadaPaginaEAsPaginasAbrem() throws Exception {
		// Option 6 must answer with a 302 redirect, not the page itself.
		HttpResponse<String> menu = Servidor.get("ServletMenuPrincipal?opcao=6");
		assertEquals(302, menu.statusCode());
		assertTrue(menu.headers().firstValue("Location").orElse("").endsWith("/cdClienteCadastro.html"));
		// The array is read straight from a fresh servlet instance, so the test follows any change
		// to the menu table.
		String[] paginas = new ServletMenuPrincipal().paginaServlet;
		// With 64 entries the indexes run from 0 to 63, which matches the highest option linked
		// from principal.html below.
		assertEquals(64, paginas.length);
		for (String pagina : paginas) {
			assertEquals(200, Servidor.get(pagina).statusCode(), pagina);
		}
		assertTrue(Servidor.get("principal.html").body().contains("ServletMenuPrincipal?opcao=63"));
	}
}
