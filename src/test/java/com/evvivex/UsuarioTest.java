/*
 * Checks the user servlets: registration with duplicate detection, login through
 * ServletTelaConsulta, the query and edit pages, password change, deletion guarded by the
 * password, and the permission screen and report. After each change to a password or account, the
 * helper entra confirms the effect by trying to log in.
 */
package com.evvivex;

import static com.evvivex.Servidor.post;
import static com.evvivex.Servidor.reenviar;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UsuarioTest {

	/**
	 * Login counts as granted only when the response contains "ACESSO PERMITIDO", and any other
	 * page counts as refused.
	 */
	private static boolean entra(String usuario, String senha) throws Exception {
		return post("ServletTelaConsulta", "usuario", usuario, "senha", senha).contains("ACESSO PERMITIDO");
	}

	@Test
	void cadastroRecusaUsuarioExistenteEOUsuarioEntraNoSistema() throws Exception {
		assertTrue(post("ServletUsuarioCadastrar", "Usuario", "bia", "Senha", "s1").contains("cadastrado com sucesso"));
		// A second registration with the same name is refused as already registered and leaves the
		// first password in place, as the two logins below show.
		assertTrue(post("ServletUsuarioCadastrar", "Usuario", "bia", "Senha", "s2").contains("já cadastrado"));
		assertTrue(entra("bia", "s1"));
		assertFalse(entra("bia", "s2"));
		// A 320-character password fails to save, and the failure must not be reported as a
		// duplicate user.
		String falha = post("ServletUsuarioCadastrar", "Usuario", "bruno", "Senha", "uma frase longa ".repeat(20));
		assertTrue(falha.contains("não realizada") && !falha.contains("já cadastrado"), falha);
	}

	@Test
	void consultaEEdicaoMostramONomeSemASenha() throws Exception {
		post("ServletUsuarioCadastrar", "Usuario", "caio", "Senha", "senha-do-caio");
		// A name with an accent and double quotes exercises both the character encoding and HTML
		// escaping.
		post("ServletUsuarioCadastrar", "Usuario", "léo \"ruivo\"", "Senha", "senha-do-léo");
		for (String servlet : new String[] { "ServletUsuarioConsultar", "ServletUsuarioAlteracao" }) {
			String pagina = post(servlet, "Usuario", "caio");
			// Both pages must show the name in a value attribute and never the stored password.
			assertTrue(pagina.contains("value=\"caio\"") && !pagina.contains("senha-do-caio"), pagina);
			pagina = post(servlet, "Usuario", "léo \"ruivo\"");
			// The quotes in the name must be escaped as &quot; inside the attribute.
			assertTrue(pagina.contains("value=\"léo &quot;ruivo&quot;\"") && !pagina.contains("senha-do-léo"), pagina);
		}
	}

	@Test
	void trocaDeSenhaValeNoAcesso() throws Exception {
		post("ServletUsuarioCadastrar", "Usuario", "joão", "Senha", "velha");
		String formulario = post("ServletUsuarioAlteracao", "Usuario", "joão");
		assertTrue(formulario.contains("ServletUsuarioAtualizar") && formulario.contains("value=\"joão\""), formulario);
		// Posted in the edit page's charset, so "joão" reaches the update as the same stored name.
		assertTrue(reenviar("ServletUsuarioAtualizar", "Usuario", "joão", "Senha", "nova").contains("sucesso"));
		assertTrue(entra("joão", "nova"));
		assertFalse(entra("joão", "velha"));
	}

	@Test
	void exclusaoPedeASenhaEDepoisOAcessoERecusado() throws Exception {
		post("ServletUsuarioCadastrar", "Usuario", "eva", "Senha", "e1");
		// A wrong password must leave the account in place, as the login below confirms.
		assertFalse(post("ServletUsuarioExcluir", "Usuario", "eva", "Senha", "errada").contains("sucesso"));
		assertTrue(entra("eva", "e1"));
		assertTrue(post("ServletUsuarioExcluir", "Usuario", "eva", "Senha", "e1").contains("sucesso"));
		assertFalse(entra("eva", "e1"));
	}

	@Test
	void permissoesAlteradasAparecemNaTelaENoRelatorio() throws Exception {
		post("ServletUsuarioCadastrar", "Usuario", "lúcia", "Senha", "g1");
		String tela = post("ServletPermissoesAlt", "NomeUsuario", "lúcia");
		// A newly registered user has no permission checkbox checked.
		assertFalse(tela.contains("checked"), tela);
		assertTrue(tela.contains("name = RelFor") && tela.contains("ConfigConfiguracoes.html"), tela);
		// Each granted screen is posted as "1". The update takes the user as NmUsuario, while the
		// screen query takes NomeUsuario.
		assertTrue(reenviar("ServletPermissoesAtualizar", "NmUsuario", "lúcia", "CadCli", "1", "RelFor", "1", "CadBan", "1")
				.contains("sucesso"));
		tela = post("ServletPermissoesAlt", "NomeUsuario", "lúcia");
		// Exactly the three granted boxes come back checked, and RelCli stays unchecked.
		assertTrue(tela.contains("checked=\"checked\" name = CadCli") && tela.contains("checked=\"checked\" name = RelFor")
				&& tela.contains("checked=\"checked\" name = CadBan") && !tela.contains("checked=\"checked\" name = RelCli"), tela);
		String relatorio = post("ServletRelatorioUsuario", "Usuario", "lúcia");
		// The report shows the name in upper case and each permission as 1 or 0.
		assertTrue(relatorio.contains("Usuário: LÚCIA") && relatorio.contains("Cadastramento Financeiro: 1")
				&& relatorio.contains("Relatório de Fornecedores: 1") && relatorio.contains("Relatório de Clientes: 0"), relatorio);
	}
}
