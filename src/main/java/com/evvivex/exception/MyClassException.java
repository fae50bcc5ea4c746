/*
 * Checked exception built from an error text, with setters that record a class name, a message and
 * a method name alongside it.
 */
package com.evvivex.exception;

public class MyClassException extends Exception {
	static final long serialVersionUID = 1L;

	private String classe;
	private String mensagem;
	private String metodo;

	public MyClassException(String erro) {
		super(erro);
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	public void setMetodo(String metodo) {
		this.metodo = metodo;
	}
}
