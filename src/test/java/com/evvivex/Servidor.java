package com.evvivex;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

import com.evvivex.model.ConexaoBD;

/** Harness dos testes: o programa no Jetty, com o banco num arquivo novo, e os formulários postados por HTTP. */
public final class Servidor {

	private static Server server;
	private static final HttpClient http = HttpClient.newHttpClient();
	/** O charset do Content-Type da última página recebida, em que o navegador posta o formulário dela. */
	private static Charset charsetDaPagina = StandardCharsets.UTF_8;

	private Servidor() {
	}

	static synchronized URI base() throws Exception {
		if (server == null) {
			System.setProperty("banco", Files.createTempDirectory("banco").resolve("Banco.mdb").toString());
			WebAppContext contexto = new WebAppContext("src/main/webapp", "/");
			contexto.setExtraClasspath("target/classes");
			server = new Server(0);
			server.setHandler(contexto);
			server.start();
		}
		return server.getURI();
	}

	static HttpResponse<String> get(String caminho) throws Exception {
		return http.send(HttpRequest.newBuilder(base().resolve(caminho)).build(), HttpResponse.BodyHandlers.ofString());
	}

	/** Sessões abertas no banco: a conexão que o programa não fecha continua contada aqui. */
	private static int sessoesAbertas() throws Exception {
		try (Connection con = ConexaoBD.carregarBancoDados(); ResultSet rs = con.createStatement()
				.executeQuery("select count(*) from INFORMATION_SCHEMA.SYSTEM_SESSIONS")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/** Posta com o banco que não abre (o arquivo numa pasta que não existe) e devolve a página que volta. */
	static String semBanco(String servlet, String... pares) throws Exception {
		base();
		String banco = System.getProperty("banco");
		System.setProperty("banco", banco + "/naoabre/Banco.mdb");
		try {
			return enviar(StandardCharsets.UTF_8, servlet, pares);
		} finally {
			System.setProperty("banco", banco);
		}
	}

	/** Posta os pares nome, valor ao servlet e devolve a página que volta. */
	static String post(String servlet, String... pares) throws Exception {
		return post(StandardCharsets.UTF_8, servlet, pares);
	}

	/** Posta o formulário da última página recebida como o navegador: codificado no charset dela. */
	static String reenviar(String servlet, String... pares) throws Exception {
		return post(charsetDaPagina, servlet, pares);
	}

	/** Posta e confere que o pedido fechou as conexões que abriu. */
	private static String post(Charset charset, String servlet, String... pares) throws Exception {
		base();
		int sessoes = sessoesAbertas();
		String pagina = enviar(charset, servlet, pares);
		if (sessoesAbertas() != sessoes) {
			throw new AssertionError(servlet + ": conexão com o banco deixada aberta");
		}
		return pagina;
	}

	private static String enviar(Charset charset, String servlet, String... pares) throws Exception {
		StringBuilder corpo = new StringBuilder();
		for (int i = 0; i < pares.length; i += 2) {
			corpo.append(i == 0 ? "" : "&").append(URLEncoder.encode(pares[i], charset)).append('=')
					.append(URLEncoder.encode(pares[i + 1], charset));
		}
		HttpRequest pedido = HttpRequest.newBuilder(base().resolve(servlet))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(corpo.toString())).build();
		HttpResponse<String> resposta = http.send(pedido, HttpResponse.BodyHandlers.ofString());
		if (resposta.statusCode() != 200) {
			throw new AssertionError(servlet + ": " + resposta.statusCode() + "\n" + resposta.body());
		}
		String tipo = resposta.headers().firstValue("Content-Type").orElse("");
		charsetDaPagina = tipo.contains("charset=") ? Charset.forName(tipo.substring(tipo.indexOf("charset=") + 8))
				: StandardCharsets.ISO_8859_1;
		return resposta.body();
	}
}
