/*
 * Exercises the supplier and employee servlets end to end through the Servidor harness. Each test
 * registers a record by posting a form, then reads it back through the query, edit-form and report
 * pages and checks the returned HTML for the posted values. Form bodies come from campos, which
 * fills every field with a value unique to that record, so a check can tell which field reached
 * the page. All tests share one server and one database file, and records created in one test use
 * codes no other test creates (F1 to F3, C1 to C4). Every call through post also fails if the
 * request left a database session open.
 */
package com.evvivex;

import static com.evvivex.Servidor.post;
import static com.evvivex.Servidor.reenviar;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.Test;

import com.evvivex.model.ConexaoBD;

class FornecedorFuncionarioTest {

	/**
	 * Supplier form field names in posting order. campos turns these 24 names into 48 array slots,
	 * so the value of the field at position n sits at index 2n+1.
	 */
	private static final String[] FORNECEDOR = { "RzSocial", "Contato", "Endereco", "Numero", "Complemento", "Bairro", "Cidade",
			"Cep", "UF", "Email", "TelPrinc", "TelFax", "TelCel", "OutroCont", "CnpjCpf", "InscEst", "InscMun", "VencContrato",
			"EnderecoCob", "ContatoCob", "VlContrato", "Observacoes", "TpFornecedor", "Ativo" };

	/**
	 * Employee form field names, used by campos in the same way as FORNECEDOR.
	 */
	private static final String[] FUNCIONARIO = { "RzSocial", "Endereco", "Numero", "Complemento", "Bairro", "Cidade", "Cep",
			"UF", "Email", "TelRes", "TelCel", "OutroCont", "CnpjCpf", "Rg", "CNH", "Ctps", "Serie", "NrPis", "Funcao",
			"DtNascimento", "DtAdmissao", "DtDemissao", "Salario", "Observacao", "Especialidades", "Ativo" };

	/** Os campos da página, cada um com o seu nome seguido de "-" e do sufixo; os dados em pares são trocados. */
	private static String[] campos(String[] nomes, String sufixo, String... dados) {
		// For example, nomes {"RzSocial","Email"} with suffix "Ana" gives
		// {"RzSocial","RzSocial-Ana","Email","Email-Ana"}.
		String[] pares = new String[nomes.length * 2];
		for (int i = 0; i < nomes.length; i++) {
			pares[2 * i] = nomes[i];
			pares[2 * i + 1] = nomes[i] + "-" + sufixo;
		}
		// Overrides in dados are read two at a time as name and value, and each replaces the
		// default value of the field with that name. A name not in nomes changes nothing. dados
		// must have even length, otherwise dados[d+1] runs past its end.
		for (int d = 0; d < dados.length; d += 2) {
			for (int i = 0; i < pares.length; i += 2) {
				if (pares[i].equals(dados[d])) {
					pares[i + 1] = dados[d + 1];
				}
			}
		}
		return pares;
	}

	/**
	 * Only name, CNPJ, type and active flag get real values, and every other field keeps its
	 * "field-name" default, which the assertions later look for. For example,
	 * fornecedor("Papelaria","F1") posts Observacoes as "Observacoes-Papelaria".
	 */
	private static String[] fornecedor(String nome, String cnpj) {
		return campos(FORNECEDOR, nome, "RzSocial", nome, "CnpjCpf", cnpj, "TpFornecedor", "Pessoa Juridica", "Ativo", "Sim");
	}

	/**
	 * The query filters match what fornecedor registers: type "Pessoa Juridica" and active "Sim".
	 */
	private static String consultarFornecedor(String cnpj) throws Exception {
		return post("ServletFornecedorConsultar", "CnpjCpf", cnpj, "TpFornecedor", "Pessoa Juridica", "Ativo", "Sim");
	}

	/**
	 * The name is left empty so the employee is looked up by the CPF code alone.
	 */
	private static String consultarFuncionario(String cpf) throws Exception {
		return post("ServletFuncionarioConsultar", "RzSocial", "", "CnpjCpf", cpf, "Ativo", "Sim");
	}

	@Test
	void fornecedorCadastradoVoltaNaConsultaNoRelatorioEComTipoEObservacoesNoLugar() throws Exception {
		// The cadastro page reports success with the word "sucesso".
		assertTrue(post("ServletCadastroFornecedor", fornecedor("Papelaria", "F1")).contains("sucesso"));
		String pagina = consultarFornecedor("F1");
		// Values are checked inside quotes because the query page shows them as quoted attribute
		// values. This also keeps "Papelaria" from matching inside "Observacoes-Papelaria".
		assertTrue(pagina.contains("\"Papelaria\"") && pagina.contains("\"Observacoes-Papelaria\"")
				&& pagina.contains("\"VlContrato-Papelaria\"") && pagina.contains("\"Pessoa Juridica\""), pagina);
		String relatorio = post("ServletRelatorioFornecedores", "RzSocial", "Papelaria", "CnpjCpf", "");
		// The report prints the name immediately followed by the CNPJ, hence "PapelariaF1".
		assertTrue(relatorio.contains("PapelariaF1") && relatorio.contains("Observacoes-Papelaria"), relatorio);
	}

	@Test
	void fornecedorAlteradoMostraOsNovosValores() throws Exception {
		post("ServletCadastroFornecedor", fornecedor("Grafica", "F2"));
		String formulario = post("ServletFornecedorAlterar", "RzSocial", "Grafica", "CnpjCpf", "F2", "TpFornecedor",
				"Pessoa Juridica", "Ativo", "Sim");
		// The edit form must already hold the stored billing address and carry a maxlength="105"
		// attribute.
		assertTrue(formulario.contains("\"EnderecoCob-Grafica\"") && formulario.contains("maxlength=\"105\""), formulario);
		String[] novo = fornecedor("Grafica Nova", "F2");
		// Index 37 is the value slot of EnderecoCob (field 18, so 2×18+1). It is replaced with a
		// text containing "ç".
		novo[37] = "Rua da Cobrança, 100";
		// reenviar encodes the body in the charset of the edit page just received, as a browser
		// would, so the "ç" must survive that encoding on its way into the database.
		assertTrue(reenviar("ServletFornecedorAtualizar", novo).contains("sucesso"));
		String pagina = consultarFornecedor("F2");
		assertTrue(pagina.contains("\"Grafica Nova\"") && pagina.contains("\"Rua da Cobrança, 100\""), pagina);
	}

	@Test
	void fornecedorExcluidoNaoEMaisEncontrado() throws Exception {
		post("ServletCadastroFornecedor", fornecedor("Limpeza", "F3"));
		assertTrue(post("ServletFornecedorExcluir", "RzSocial", "Limpeza", "CnpjCpf", "F3").contains("sucesso"));
		// After deletion the query page must no longer mention the name at all.
		assertFalse(consultarFornecedor("F3").contains("Limpeza"));
	}

	@Test
	void funcionarioCadastradoVoltaNaConsultaENoRelatorio() throws Exception {
		assertTrue(post("ServletCadastroFuncionario", campos(FUNCIONARIO, "Ana", "RzSocial", "Ana", "CnpjCpf", "C1", "Ativo",
				"Sim")).contains("sucesso"));
		String pagina = consultarFuncionario("C1");
		// The quoted checks confirm that NrPis, Funcao and Especialidades are each saved and shown
		// from their own field.
		assertTrue(pagina.contains("\"Ana\"") && pagina.contains("\"NrPis-Ana\"") && pagina.contains("\"Funcao-Ana\"")
				&& pagina.contains("\"Especialidades-Ana\""), pagina);
		String relatorio = post("ServletRelatorioFuncionarios", "RzSocial", "", "CnpjCpf", "C1");
		assertTrue(relatorio.contains("AnaC1"), relatorio);
	}

	@Test
	void funcionarioAlteradoMostraOsNovosValores() throws Exception {
		post("ServletCadastroFuncionario", campos(FUNCIONARIO, "Beto", "RzSocial", "Beto", "CnpjCpf", "C2", "Ativo", "Sim"));
		String formulario = post("ServletFuncionarioAlterar", "RzSocial", "Beto", "CnpjCpf", "C2", "Ativo", "Sim");
		// The edit form must hold the stored e-mail and a maxlength="165" attribute.
		assertTrue(formulario.contains("\"Email-Beto\"") && formulario.contains("maxlength=\"165\""), formulario);
		// The update changes Funcao, Email and DtNascimento while the other fields keep their
		// "field-Beto" defaults, and it is posted in the edit page's charset.
		assertTrue(reenviar("ServletFuncionarioAtualizar", campos(FUNCIONARIO, "Beto", "RzSocial", "Beto", "CnpjCpf", "C2",
				"Ativo", "Sim", "Funcao", "Sócio", "Email", "beto@escritorio.com.br", "DtNascimento", "1975-10-20"))
				.contains("sucesso"));
		String pagina = consultarFuncionario("C2");
		assertTrue(pagina.contains("\"Sócio\"") && pagina.contains("\"beto@escritorio.com.br\"")
				&& pagina.contains("\"1975-10-20\""), pagina);

		// Inserts a row directly with only name, CPF and active flag, leaving every other column
		// unset, to check how the edit form renders a sparse row.
		try (Connection con = ConexaoBD.carregarBancoDados(); PreparedStatement stmt = con
				.prepareStatement("insert into Funcionario (NmFunc, CPFFunc, AtivoFunc) values ('Davi', 'C4', 'Sim')")) {
			stmt.executeUpdate();
		}
		formulario = post("ServletFuncionarioAlterar", "RzSocial", "Davi", "CnpjCpf", "C4", "Ativo", "Sim");
		// Columns without a value must not appear as the text "null".
		assertTrue(formulario.contains("\"Davi\"") && !formulario.contains("\"null\""), formulario);
	}

	@Test
	void bancoQueNaoAbreDaAPaginaDeFalha() throws Exception {
		// semBanco points the database path into a folder that does not exist, so each write
		// servlet must answer with its failure page containing "não realizada".
		assertTrue(Servidor.semBanco("ServletFornecedorAtualizar", fornecedor("Grafica", "F2")).contains("não realizada"));
		assertTrue(Servidor.semBanco("ServletFornecedorExcluir", "RzSocial", "Grafica", "CnpjCpf", "F2").contains("não realizada"));
		assertTrue(Servidor.semBanco("ServletFuncionarioAtualizar", campos(FUNCIONARIO, "Beto", "CnpjCpf", "C2"))
				.contains("não realizada"));
		assertTrue(Servidor.semBanco("ServletFuncionarioExcluir", "RzSocial", "Beto", "CnpjCpf", "C2", "Ativo", "Sim")
				.contains("não realizada"));
		// No page text is checked for the two query servlets, but the harness still throws if
		// either answers with a status other than 200.
		Servidor.semBanco("ServletFornecedorConsultar", "CnpjCpf", "F2", "TpFornecedor", "Pessoa Juridica", "Ativo", "Sim");
		Servidor.semBanco("ServletFuncionarioConsultar", "RzSocial", "", "CnpjCpf", "C2", "Ativo", "Sim");
	}

	@Test
	void funcionarioExcluidoNaoEMaisEncontrado() throws Exception {
		post("ServletCadastroFuncionario", campos(FUNCIONARIO, "Caio", "RzSocial", "Caio", "CnpjCpf", "C3", "Ativo", "Sim"));
		assertTrue(post("ServletFuncionarioExcluir", "RzSocial", "Caio", "CnpjCpf", "C3", "Ativo", "Sim").contains("sucesso"));
		assertFalse(consultarFuncionario("C3").contains("Caio"));
	}
}
