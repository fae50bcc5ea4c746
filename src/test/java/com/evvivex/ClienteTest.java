/*
 * Covers client registration, lookup, update, deletion and the client and birthday reports through
 * HTTP posts. The cliente helper builds all 29 form fields as name and value pairs, and consultar
 * looks a client up by document. Each test uses its own document numbers, so the records they
 * create do not collide.
 */
package com.evvivex;

import static com.evvivex.Servidor.post;
import static com.evvivex.Servidor.reenviar;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClienteTest {

	/**
	 * Order matters: the helper below relies on fixed array positions for these fields.
	 */
	private static final String[] CAMPOS = { "RzSocial", "Contato", "Endereco", "Numero", "Complemento", "Bairro", "Cidade",
			"Cep", "UF", "Email", "TelRes", "TelCom", "TelCel", "OutroCont", "Url", "CnpjCpf", "Rg", "InscEst", "InscMun", "CNH",
			"Ctps", "Serie", "DtNascimento", "EnderecoCom", "ContatoCom", "Renda", "TpCliente", "Observacoes", "Ativo" };

	/** Os 29 campos da página de cadastro, com nome, CNPJ/CPF e nascimento dados e os outros preenchidos pelo nome. */
	private static String[] cliente(String nome, String cnpjCpf, String nascimento) {
		// Field i gets its name at index 2i and its value at 2i+1, so 29 fields make a 58-element
		// array; unset values become "Field-name", such as "Email-Joana".
		String[] pares = new String[CAMPOS.length * 2];
		for (int i = 0; i < CAMPOS.length; i++) {
			pares[2 * i] = CAMPOS[i];
			pares[2 * i + 1] = CAMPOS[i] + "-" + nome;
		}
		// Position 1 is the value of field 0, RzSocial.
		pares[1] = nome;
		// 2×15+1 = 31, the value slot of CnpjCpf.
		pares[31] = cnpjCpf;
		// 2×22+1 = 45 is DtNascimento, 2×26+1 = 53 is TpCliente and 2×28+1 = 57 is Ativo.
		pares[45] = nascimento;
		pares[53] = "Pessoa Fisica";
		pares[57] = "Sim";
		return pares;
	}

	private static String consultar(String cnpjCpf) throws Exception {
		// The type and active flag match the values the helper always registers.
		return post("ServletClienteConsultar", "CnpjCpf", cnpjCpf, "TpCliente", "Pessoa Fisica", "Ativo", "Sim");
	}

	@Test
	void cadastroRecusaCnpjCpfRepetidoEConsultaMostraOsValores() throws Exception {
		assertTrue(post("ServletCliente", cliente("Joana", "111", "1980-05-10")).contains("Operação realizada com sucesso"));
		// A second client with document 111 must be rejected with the duplicate message.
		assertTrue(post("ServletCliente", cliente("Outra", "111", "1980-05-10")).contains("CNPJ/CPF já cadastrados"));
		String[] longo = cliente("Longa", "112", "1980-05-10");
		// Index 55 = 2×27+1 is Observacoes; the repeated phrase makes 340 characters.
		longo[55] = "observação longa ".repeat(20);
		// The long observation and the semBanco request must both give the generic failure, not
		// the duplicate message.
		for (String falha : new String[] { post("ServletCliente", longo), Servidor.semBanco("ServletCliente", cliente("Sem", "113", "1980-05-10")) }) {
			assertTrue(falha.contains("Operação não realizada") && !falha.contains("já cadastrados"), falha);
		}
		String pagina = consultar("111");
		assertTrue(pagina.contains("value=\"Joana\"") && pagina.contains("value=\"Email-Joana\"")
				&& pagina.contains("value=\"1980-05-10\"") && pagina.contains("value=\"Observacoes-Joana\""), pagina);
	}

	@Test
	void alteracaoMostraOsValoresGravadosEGravaOsNovos() throws Exception {
		post("ServletCliente", cliente("Pedro", "222", "1970-01-01"));
		String formulario = post("ServletClienteAlteracao", "CnpjCpf", "222", "TpCliente", "Pessoa Fisica", "Ativo", "Sim");
		// The edit form must post to the update servlet and be prefilled with the stored city.
		assertTrue(formulario.contains("ServletClienteAtualizar") && formulario.contains("value=\"Cidade-Pedro\""), formulario);
		String[] novo = cliente("Pedro Novo", "222", "1970-01-02");
		// Index 13 = 2×6+1 is Cidade.
		novo[13] = "Niterói";
		// The update keeps document 222, so the lookup below finds the edited record.
		assertTrue(reenviar("ServletClienteAtualizar", novo).contains("sucesso"));
		String pagina = consultar("222");
		assertTrue(pagina.contains("value=\"Pedro Novo\"") && pagina.contains("value=\"Niterói\"")
				&& pagina.contains("value=\"1970-01-02\""), pagina);
	}

	@Test
	void exclusaoRemoveOCliente() throws Exception {
		post("ServletCliente", cliente("Rita", "333", "1990-01-01"));
		post("ServletClienteExcluir", "CnpjCpf", "333");
		// After deletion the lookup by document must no longer show the name.
		assertFalse(consultar("333").contains("Rita"));
	}

	@Test
	void relatorioDeClientesPorNomeOuDocumento() throws Exception {
		post("ServletCliente", cliente("Carla", "444", "1985-03-03"));
		post("ServletCliente", cliente("Bruno", "555", "1985-03-03"));
		// Name Carla and document 555 belong to different clients; both appear, so either filter
		// can select a row.
		String pagina = post("ServletRelatorioCliente", "RzSocial", "Carla", "CnpjCpf", "555");
		assertTrue(pagina.contains("Carla444") && pagina.contains("Bruno555"), pagina);
		// With an empty document filter, only the name matches.
		assertFalse(post("ServletRelatorioCliente", "RzSocial", "Carla", "CnpjCpf", "").contains("Bruno"));
	}

	@Test
	void relatorioDeAniversariantesPeloIntervaloDeDatas() throws Exception {
		post("ServletCliente", cliente("Dora", "666", "1960-07-15"));
		post("ServletCliente", cliente("Ester", "777", "1960-09-15"));
		// Dora's 1960-07-15 falls inside July 1960; Ester's 1960-09-15 does not.
		String pagina = post("ServletRelatorioAniversariantes", "DtInicial", "1960-07-01", "DtFinal", "1960-07-31");
		assertTrue(pagina.contains("Dora6661960-07-15"), pagina);
		assertFalse(pagina.contains("Ester"));
	}

	@Test
	void cadastroPelaTelaCadClienteGravaOCliente() throws Exception {
		// This screen reads the document from "CnpjCpj" and takes a decimal saldo; success is
		// checked through the page title and then through the client report.
		String pagina = post("ServletTelaCadCliente", "RzSocial", "Fabio", "Numero", "12", "CnpjCpj", "888", "saldo", "10.5",
				"Ativo", "Sim", "TpCliente", "Pessoa Fisica");
		assertTrue(pagina.contains("CADASTRO DE CLIENTES"), pagina);
		assertTrue(post("ServletRelatorioCliente", "RzSocial", "Fabio", "CnpjCpf", "").contains("Fabio"));
		// Blank Numero and saldo must still produce a record, which the report below confirms.
		post("ServletTelaCadCliente", "RzSocial", "Gil", "Numero", "", "CnpjCpj", "889", "saldo", "", "Ativo", "Sim", "TpCliente",
				"Pessoa Fisica");
		assertTrue(post("ServletRelatorioCliente", "RzSocial", "Gil", "CnpjCpf", "").contains("Gil"));
	}
}
