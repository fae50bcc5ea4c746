/*
 * Drives the legal-case servlets. A case is registered, queried, edited and deleted by its number
 * NrAutos, movements are added per case and listed by date or by date range, and costs are
 * recorded per case and listed in an extract. Pages are judged by their text, and semBanco covers
 * the failure paths with a database that cannot open.
 */
package com.evvivex;

import static com.evvivex.Servidor.post;
import static com.evvivex.Servidor.reenviar;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProcessoTest {

	/**
	 * Thirteen name, value pairs in form order. Index 23 is the value slot of Sintese.
	 */
	private static String[] processo(String nrAutos, String recorrente, String status) {
		return new String[] { "CNPJCPFRecorrente", "123", "NomeRecorrente", recorrente, "NrAutos", nrAutos, "CNPJCPFRecorrido",
				"456", "NomeRecorrido", "Empresa X", "Juizado", "1a Vara", "DataAbertura", "2026-01-10", "TipoProcesso", "Civel",
				"AdvogadoRecorrente", "Dra. Lima", "AdvogadoReu", "Dr. Souza", "ValorProcesso", "5000", "Sintese", "cobranca",
				"StatusProcesso", status };
	}

	@Test
	void processoCadastradoConsultadoAlteradoEExcluido() throws Exception {
		assertTrue(post("ServletProcessoCadastrar", processo("P-1", "Maria", "Aberto")).contains("sucesso"));
		String[] longo = processo("P-9", "Rosa", "Aberto");
		// A 280-character summary (14 characters repeated 20 times) must be refused with the
		// failure page.
		longo[23] = "síntese longa ".repeat(20);
		assertTrue(post("ServletProcessoCadastrar", longo).contains("não realizada"));
		assertTrue(Servidor.semBanco("ServletProcessoCadastrar", processo("P-8", "Rosa", "Aberto")).contains("não realizada"));
		String pagina = post("ServletProcessoConsultar", "NrAutos", "P-1");
		assertTrue(pagina.contains("\"Maria\"") && pagina.contains("\"1a Vara\"") && pagina.contains("\"Aberto\""), pagina);

		String formulario = post("ServletProcessoAlterar", "NrAutos", "P-1");
		// The edit form carries the case number as a hidden field, so the update finds the case by
		// NrAutos and does not offer it for editing.
		assertTrue(formulario.contains("ServletProcessoAtualizar") && formulario.contains("type=\"hidden\" name = NrAutos value=\"P-1\""),
				formulario);
		// Same NrAutos with a new name and status, posted in the edit page's charset so that "ç"
		// and "ã" arrive intact.
		assertTrue(reenviar("ServletProcessoAtualizar", processo("P-1", "Maria Conceição", "Encerrado")).contains("sucesso"));
		pagina = post("ServletProcessoConsultar", "NrAutos", "P-1");
		assertTrue(pagina.contains("\"Maria Conceição\"") && pagina.contains("\"Encerrado\""), pagina);

		assertTrue(post("ServletProcessoExcluir", "NrAutos", "P-1").contains("sucesso"));
		assertFalse(post("ServletProcessoConsultar", "NrAutos", "P-1").contains("Maria"));
	}

	@Test
	void movimentosNaConsultaENoRelatorioPeloIntervaloDeDatas() throws Exception {
		post("ServletProcessoCadastrar", processo("P-2", "Jose", "Aberto"));
		assertTrue(post("ServletProcessoMovimento", "NrAutos", "P-2", "Movimento", "Citacao", "DataMovimento", "2026-02-01")
				.contains("sucesso"));
		post("ServletProcessoMovimento", "NrAutos", "P-2", "Movimento", "Audiencia", "DataMovimento", "2026-03-15");

		// Querying by case and movement date returns the movement of that date.
		String pagina = post("ServletProcessoConsultaMovimento", "NrAutos", "P-2", "DataMovimento", "2026-03-15");
		assertTrue(pagina.contains("\"P-2\"") && pagina.contains("\"Audiencia\"") && pagina.contains("\"2026-03-15\""), pagina);

		// The range covers the first movement and ends before the second, so only Citacao may
		// appear.
		String relatorio = post("ServletRelatorioProcesso", "NumeroProcesso", "P-2", "DtInicial", "2026-01-01", "DtFinal",
				"2026-02-28");
		// Report rows print the number, date and movement text next to each other, and the page
		// must also reference RelatorioProcessos.html.
		assertTrue(relatorio.contains("P-22026-02-01Citacao") && relatorio.contains("RelatorioProcessos.html"), relatorio);
		assertFalse(relatorio.contains("Audiencia"));
	}

	@Test
	void custasNoExtratoDoProcesso() throws Exception {
		// Costs are recorded by case number alone, and no case P-3 is registered in this test.
		assertTrue(post("ServletProcessoCustas", "NrAutos", "P-3", "Valor", "150.00", "Descricao", "Taxa judiciaria")
				.contains("sucesso"));
		post("ServletProcessoCustas", "NrAutos", "P-3", "Valor", "40.00", "Descricao", "Correio");
		post("ServletProcessoCustas", "NrAutos", "P-4", "Valor", "9.00", "Descricao", "Outro processo");
		String extrato = post("ServletProcessoCustasExtrato", "NrAutos", "P-3");
		assertTrue(extrato.contains("Valor   : 150.00 Descrição    : Taxa judiciaria")
				&& extrato.contains("Valor   : 40.00 Descrição    : Correio"), extrato);
		// The cost recorded for P-4 must not appear in the extract for P-3.
		assertFalse(extrato.contains("Outro processo"));
		// With no database the extract still answers 200 but lists no costs.
		assertFalse(Servidor.semBanco("ServletProcessoCustasExtrato", "NrAutos", "P-3").contains("Correio"));
	}
}
