package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Usuario;

public class OpcaoUsuario {
	String nmUsuario;
	String nmSenha;

	public OpcaoUsuario(String Usuario, String Senha) {
		this.nmUsuario = Usuario;
		this.nmSenha = Senha;
	}

	/**
	 * Leaves the password null, so this fits consulta only.
	 */
	public OpcaoUsuario(String UsuarioRemover) {
		// construtor de Identificação de usuário
		this.nmUsuario = UsuarioRemover;
	}

	public int execRemoverUsuario() {
		boolean ret = false;
		Usuario cc = new Usuario(this.nmUsuario, this.nmSenha);
		ret = cc.removerusuario();

		if (ret == true) {
			return 1;
		}

		return 0;
	}

	public int execAlterar() throws MyClassException {
		Usuario cc = new Usuario(this.nmUsuario, this.nmSenha);
		return cc.Alterar(this.nmUsuario);

	}

	public Object[] execConsultaUsuario() {
		Object[] obj = new Object[3];
		Usuario cc = new Usuario(this.nmUsuario);
		obj = cc.recuperarHistorico();

		return obj;
	}

	/**
	 * A 0 means the user already exists and -1 that saving failed. Only 1 means the user was
	 * created.
	 */
	public int execCadastramento() throws MyClassException {
		// verifica se existe o usuario
		Usuario sc = new Usuario(this.nmUsuario, this.nmSenha);
		int ret = sc.Selecionar();

		// retorna 0 se o usuario já existe
		if (ret != 0) {
			return 0;
		}

		try {
			// grava o usuario
			Usuario cc = new Usuario(this.nmUsuario, this.nmSenha);
			// retorna 1 - usuario cadastrado, -1 - erro ao gravar
			return cc.gravar() == 1 ? 1 : -1;
		} catch (MyClassException e) {
			e.printStackTrace();
		}
		// retorna -1 - erro ao tentar gravar o usuario
		return -1;
	}

}
