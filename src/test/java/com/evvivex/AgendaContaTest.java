/*
 * Exercises the agenda and bank-account screens through HTTP posts and checks the results either
 * in the returned pages or directly in the database. The ligacao helper builds the nine call
 * fields as alternating name and value pairs, and linha reads back one stored row as text. The
 * tests cover recording and reporting calls, scheduling calls and activities, and a full account
 * life cycle of creation, deposit, withdrawal, statement and removal.
 */
package com.evvivex;

import static com.evvivex.Servidor.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.evvivex.model.ConexaoBD;

class AgendaContaTest {

	/**
	 * Returns name, value, name, value, and so on; only the requester and call type vary, so rows
	 * from different tests can be told apart by requester.
	 */
	private static String[] ligacao(String solicitante, String tipo) {
		return new String[] { "Solicitante", solicitante, "Contato", "Dr. Paulo", "TelRes", "1111", "TelCom", "2222", "TelCel",
				"3333", "OutroCont", "ramal 9", "TpLigacao", tipo, "DataHora", "2026-12-01", "Hora", "14:30" };
	}

	/** A linha gravada da tabela, com as colunas pedidas, ou null. */
	private static String linha(String sql, String chave) throws Exception {
		// Binds chave to the query's single placeholder, reads only the first row, and joins every
		// column with a trailing '|', for example "Igor|Protocolar
		// recurso|Prazo|2026-12-20|09:00|"; a null column appears as the text "null".
		try (Connection con = ConexaoBD.carregarBancoDados(); PreparedStatement stmt = con.prepareStatement(sql)) {
			stmt.setString(1, chave);
			ResultSet rs = stmt.executeQuery();
			if (!rs.next()) {
				return null;
			}
			StringBuilder valores = new StringBuilder();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				valores.append(rs.getString(i)).append('|');
			}
			return valores.toString();
		}
	}

	@Test
	void ligacaoRegistradaSaiNoRelatorioComOCodigoEAConsultaPeloCodigoMostraA() throws Exception {
		// Two calls are recorded for Helena with different types so the report filter can be
		// checked.
		assertTrue(post("ServletAgendaRegistroLigacao", ligacao("Helena", "Recebida")).contains("sucesso"));
		post("ServletAgendaRegistroLigacao", ligacao("Helena", "Efetuada"));
		String relatorio = post("ServletAgendaRelatorio", "Solicitante", "Helena", "TpLigacao", "Recebida");
		// The report prints the generated code after "<br> " followed by the fields with no
		// separators; the captured digits are then used for the lookup.
		Matcher codigo = Pattern.compile("<br> (\\d+)HelenaDr\\. Paulo111122223333ramal 9Recebida2026-12-0114:30").matcher(relatorio);
		assertTrue(codigo.find(), relatorio);
		// The report filtered to Recebida must leave out the Efetuada call.
		assertFalse(relatorio.contains("Efetuada"));
		// Looking up the captured code must show the stored values inside quoted attributes.
		String pagina = post("ServletAgendaConsultar", "Codigo", codigo.group(1));
		assertTrue(pagina.contains("\"Helena\"") && pagina.contains("\"ramal 9\"") && pagina.contains("\"14:30\""), pagina);
	}

	@Test
	void ligacaoEAtividadeAgendadasSaoGravadas() throws Exception {
		assertTrue(post("ServletAgendaLigacao", ligacao("Igor", "Retorno")).contains("sucesso"));
		// The expected string fixes the column order of LigacoesAgendadas: requester, contact, the
		// three phones, other contact, type, date, time.
		assertEquals("Igor|Dr. Paulo|1111|2222|3333|ramal 9|Retorno|2026-12-01|14:30|",
				linha("select * from LigacoesAgendadas where Solicitante = ?", "Igor"));
		// A second servlet name is checked to write into the same LigacoesAgendadas table.
		assertTrue(post("ServletAgendaLigacoes", ligacao("Jade", "Retorno")).contains("sucesso"));
		assertTrue(linha("select * from LigacoesAgendadas where Solicitante = ?", "Jade").startsWith("Jade|Dr. Paulo|"));
		assertTrue(post("ServletAgendaAtividades", "Solicitante", "Igor", "Atividade", "Protocolar recurso", "TpAtividade",
				"Prazo", "DataHora", "2026-12-20", "Hora", "09:00").contains("sucesso"));
		assertEquals("Igor|Protocolar recurso|Prazo|2026-12-20|09:00|",
				linha("select * from AgendaAtividades where Solicitante = ?", "Igor"));
	}

	@Test
	void contaCorrenteSaqueDepositoExtratoERemocao() throws Exception {
		// Opens agency 10, account 500 with a balance of 100.
		assertTrue(post("ServletTelaCadastramento", "agencia", "10", "conta", "500", "saldo", "100", "descricao", "Conta do escritorio")
				.contains("sucesso"));
		// Creating the same agency and account again must fail, whatever the new balance.
		assertTrue(post("ServletTelaCadastramento", "agencia", "10", "conta", "500", "saldo", "7", "descricao", "Outra")
				.contains("não realizada"));
		assertTrue(post("ServletTelaDeposito", "agencia", "10", "conta", "500", "deposito", "50").contains("sucesso"));
		// 100 + 50 − 30 leaves 120.
		assertTrue(post("ServletTelaSaque", "agencia", "10", "conta", "500", "saque", "30").contains("Saque Realizado"));
		// Withdrawing 500 from 120 is refused, so the balance stays 120.
		assertTrue(post("ServletTelaSaque", "agencia", "10", "conta", "500", "saque", "500").contains("Saldo Insuficiente"));
		String extrato = post("ServletTelaExtrato", "agencia", "10", "conta", "500");
		// The statement must show the description and the 120,00 balance.
		assertTrue(extrato.contains("Conta do escritorio") && extrato.contains("120,00"), extrato);
		// The deposit of 50 must appear before the withdrawal of 30, which is searched only after
		// the deposit's position.
		int deposito = extrato.indexOf("50"), saque = extrato.indexOf("30", deposito);
		assertTrue(deposito > 0 && saque > deposito, extrato);
		// The refused withdrawal of 500 must not appear as an amount in the statement.
		assertFalse(extrato.contains("500,00"), extrato);
		// The statement sent through semBanco must not show the account.
		assertFalse(Servidor.semBanco("ServletTelaExtrato", "agencia", "10", "conta", "500").contains("Conta do escritorio"));

		// After removal the statement no longer shows the account description.
		post("ServletTelaRemover", "agencia", "10", "conta", "500");
		assertFalse(post("ServletTelaExtrato", "agencia", "10", "conta", "500").contains("Conta do escritorio"));
	}
}
