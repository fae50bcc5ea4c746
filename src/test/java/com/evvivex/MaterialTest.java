/*
 * Checks the material servlets over HTTP: registration by code, query, edit and update, deletion
 * by description, the material report, and the separate code-less ServletCadastroMaterial. Each
 * test registers its own code (M1 to M3) or description and then reads the result back from the
 * page text.
 */
package com.evvivex;

import static com.evvivex.Servidor.post;
import static com.evvivex.Servidor.reenviar;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MaterialTest {

	/**
	 * Returns 13 name, value pairs. The slots the tests touch are index 17, which holds the
	 * VlMaterial value, and index 24, which holds the MatPermanente name.
	 */
	private static String[] material(String codigo, String descricao, String valor) {
		return new String[] { "CodigoMaterial", codigo, "Descricao", descricao, "Complemento", "A4 branco", "Quantidade", "10",
				"Medida", "caixa", "Responsavel", "Marta", "CdGrupo", "G1", "Fabricante", "Fabril", "VlMaterial", valor,
				"TpMaterial", "Consumo", "TpFornecedor", "Papelaria", "Observacoes", "uso diario", "MatPermanente", "Sim" };
	}

	private static String consultar(String codigo) throws Exception {
		return post("ServletMaterialConsultar", "CodigoMaterial", codigo, "MatAtivo", "Sim");
	}

	@Test
	void cadastroRecusaDescricaoRepetidaEConsultaPeloCodigoMostraOsValores() throws Exception {
		assertTrue(post("ServletMaterialCadastrar", material("M1", "Papel", "25.5")).contains("sucesso"));
		// A second code with the same description "Papel" must be refused, so descriptions must be
		// unique.
		assertTrue(post("ServletMaterialCadastrar", material("M9", "Papel", "1")).contains("não realizada"));
		// "1,5" uses a comma as the decimal separator and is refused, while "25.5" above is
		// accepted.
		assertTrue(post("ServletMaterialCadastrar", material("M8", "Clipe", "1,5")).contains("não realizada"));
		assertTrue(Servidor.semBanco("ServletMaterialCadastrar", material("M7", "Cola", "2")).contains("não realizada"));
		String pagina = consultar("M1");
		assertTrue(pagina.contains("\"M1\"") && pagina.contains("\"Papel\"") && pagina.contains("\"A4 branco\"")
				&& pagina.contains("\"25.5\"") && pagina.contains("\"Papelaria\"") && pagina.contains("\"uso diario\""), pagina);
		// The refused M9 must not have been stored.
		assertFalse(consultar("M9").contains("Papel"));
	}

	@Test
	void alteracaoPeloCodigoGravaOsNovosValores() throws Exception {
		post("ServletMaterialCadastrar", material("M2", "Caneta", "3"));
		String formulario = post("ServletMaterialAlterar", "CodigoMaterial", "M2", "MatAtivo", "Sim");
		assertTrue(formulario.contains("ServletMaterialAtualizar") && formulario.contains("\"Caneta\""), formulario);
		String[] novo = material("M2", "Caneta média", "4.25");
		// The update servlet reads MatAtivo from the last pair, so the MatPermanente name is
		// renamed and keeps its value "Sim".
		novo[24] = "MatAtivo";
		assertTrue(reenviar("ServletMaterialAtualizar", novo).contains("sucesso"));
		// With the VlMaterial value emptied the update fails, and the query below shows that the
		// earlier successful values remain.
		novo[17] = "";
		assertTrue(post("ServletMaterialAtualizar", novo).contains("não realizada"));
		String pagina = consultar("M2");
		assertTrue(pagina.contains("\"Caneta média\"") && pagina.contains("\"4.25\""), pagina);
	}

	@Test
	void exclusaoPelaDescricaoTiraOMaterialDoRelatorio() throws Exception {
		post("ServletMaterialCadastrar", material("M3", "Grampo", "2"));
		// The report row prints description, complement, quantity and measure with nothing between
		// them.
		assertTrue(post("ServletRelatorioMaterial", "Descricao", "Grampo", "Complemento", "").contains("GrampoA4 branco10caixa"));
		assertTrue(post("ServletMaterialExcluir", "Descricao", "Grampo", "CdGrupo", "G1", "TpMaterial", "Consumo", "MatAtivo",
				"Sim").contains("sucesso"));
		assertFalse(post("ServletRelatorioMaterial", "Descricao", "Grampo", "Complemento", "").contains("Grampo"));
	}

	@Test
	void cadastroSemCodigoPeloServletCadastroMaterialApareceNoRelatorio() throws Exception {
		// This servlet takes different field names and no code. Its success is judged by the
		// absence of its failure text "não cadastrados".
		assertFalse(post("ServletCadastroMaterial", "DescricaoMaterial", "Toner", "ComplementoMaterial", "preto",
				"QuantidadeMaterial", "1", "ValorMaterial", "300", "MatPermanente", "Sim").contains("não cadastrados"));
		assertTrue(post("ServletRelatorioMaterial", "Descricao", "Toner", "Complemento", "").contains("Tonerpreto1"));
		// An empty ValorMaterial makes this servlet fail.
		assertTrue(post("ServletCadastroMaterial", "DescricaoMaterial", "Tinta", "ValorMaterial", "", "MatPermanente", "Sim")
				.contains("não cadastrados"));
	}
}
