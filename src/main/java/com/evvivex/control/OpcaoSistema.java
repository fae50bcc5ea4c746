/*
 * Runs account operations for one agency and account pair. Each constructor fills only the fields
 * its operation needs, and each exec method builds a fresh ContaCorrente from them. Withdrawal and
 * deposit change the balance, save the account with gravar, and only then add a Historico entry.
 * The statement puts the balance text and a break before the history lines. The int-returning
 * methods give 1 for success and 0 otherwise.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.ContaCorrente;
import com.evvivex.model.Historico;

import java.util.Vector;

public class OpcaoSistema {

	/**
	 * Fields the chosen constructor leaves unset keep Java defaults (0, 0.0 or null), so each exec
	 * method needs an instance built by its matching constructor.
	 */
	int    nAgencia;
	int    nConta;
	double nValor;
	String nDescricao;
	double vSaldo;

	public OpcaoSistema(int codAgencia, int codConta) {
		// construtor de extrato
		this.nAgencia = codAgencia;
		this.nConta   = codConta;
		
	}

	public OpcaoSistema(int codAgencia, int codConta, double SaldoInicial, String Descricao) {
		// construtor de cadastramento
		this.nAgencia    = codAgencia;
		this.nConta      = codConta;
		this.vSaldo      = SaldoInicial;
		this.nDescricao  = Descricao;
	}

	public OpcaoSistema(int codAgencia, int codConta, double Valor) {
		// construtor de saque e deposito
		this.nAgencia = codAgencia;
		this.nConta = codConta;
		this.nValor = Valor;
	}


	public int execRemoverContaCorrente() {
		boolean ret = false;

		ContaCorrente cc = new ContaCorrente(this.nAgencia, this.nConta);

		ret = cc.removerArquivo();

		if (ret == true) {
			return 1;
		}

		return 0;

	}

	public Vector<String> execExtrato() {
		String imprSaldo = null;
		Vector<String> vetorExtrato = new Vector<String>();

		// imprime o saldo atual
		ContaCorrente cc = new ContaCorrente(this.nAgencia, this.nConta);
		imprSaldo = cc.imprimir();

		// imprime as operações (saque / deposito)
		Historico hc = new Historico(this.nAgencia, this.nConta);
		// This replaces the empty vector built above. The two inserts below shift the history
		// down, so 3 history lines become 5 entries: balance, break, then the 3 lines.
		vetorExtrato = hc.imprimir();

		vetorExtrato.add(0, imprSaldo);
		vetorExtrato.add(1, "<br><br>");

		return vetorExtrato;

	}

	public int execCadastramento() {
		// Save errors are printed, and the caller gets 0; 1 when the account was saved.
		ContaCorrente cc = new ContaCorrente(this.nAgencia, this.nConta, this.vSaldo, this.nDescricao);
		try {
			return cc.gravar() ? 1 : 0;
		} catch (MyClassException e) {
			e.printStackTrace();
		}
		return 0;

	}


	public int execSaque() {
		ContaCorrente cc = new ContaCorrente(this.nAgencia, this.nConta);
		// A 0 from sacar returns at once, so nothing is saved and no history entry is written.
		int ret = cc.sacar(this.nValor);

		if (ret == 0) {
			return 0;
		}

		try {
			// The boolean from gravar is not checked here; only an exception stops the history
			// entry from being written.
			cc.gravar();
		} catch (MyClassException e) {
			e.printStackTrace();
			return 0;
		}

		Historico hc = new Historico(this.nAgencia, this.nConta);
		// Type 1 marks a withdrawal in the history; execDeposito writes type 2.
		hc.gravar(1, this.nValor);

		return 1;

	}

	public void execDeposito() {

		ContaCorrente cc = new ContaCorrente(this.nAgencia, this.nConta);
		// The deposit result is not checked; a save exception returns before the history entry, so
		// the caller cannot tell success from failure.
		cc.depositar(this.nValor);

		try {
			cc.gravar();
		} catch (MyClassException e) {
			e.printStackTrace();
			return;
		}

		Historico hc = new Historico(this.nAgencia, this.nConta);
		hc.gravar(2, this.nValor);

	}

	public void execImprimir() {
		// The no-argument constructor ignores this instance's agency and account, and the printed
		// text is discarded.
		ContaCorrente cc = new ContaCorrente();
		cc.imprimir();
	}

	public String execConsulta() {
		String imprSaldo;

		// imprime o saldo atual
		ContaCorrente cc = new ContaCorrente(this.nAgencia,this.nConta);
		imprSaldo = cc.imprimir();

		return imprSaldo;

	}

}
