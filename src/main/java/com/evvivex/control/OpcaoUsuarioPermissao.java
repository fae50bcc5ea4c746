/*
 * Builds a user's permission listing. execUsuarioPermissao takes the text from
 * UsuarioPermissao.imprimir for the stored user name and returns it in a vector followed by a
 * break marker.
 */
package com.evvivex.control;

import com.evvivex.model.UsuarioPermissao;

import java.util.Vector;

public class OpcaoUsuarioPermissao {
	
	
	String UsuNomeUsuario;
	
	public OpcaoUsuarioPermissao (String NomeUsuario) {
		this.UsuNomeUsuario = NomeUsuario;
	}
	
	/**
	 * Leaves the user name null, so execUsuarioPermissao would pass null to UsuarioPermissao;
	 * execImprimir does not use the field.
	 */
	public OpcaoUsuarioPermissao () {
	}
	
	public Vector<String> execUsuarioPermissao() {
		String imprUsuario = null;
		Vector<String> vetorUsuarioPermissao = new Vector<String>();

		// imprime dados do usuário
		UsuarioPermissao cc = new UsuarioPermissao(this.UsuNomeUsuario);
		imprUsuario = cc.imprimir();

		vetorUsuarioPermissao.add(0, imprUsuario);
		vetorUsuarioPermissao.add(1, "<br><br>");

		return vetorUsuarioPermissao;

	}
	
	public void execImprimir() {
		UsuarioPermissao cc = new UsuarioPermissao();
		cc.imprimir();
	}
}
