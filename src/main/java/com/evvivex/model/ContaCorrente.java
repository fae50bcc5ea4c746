/*
 * Holds one checking account, identified by agency and account number, and moves it to and from
 * the Conta_corrente table. Each public operation opens its own connection through
 * ConexaoBD.carregarBancoDados, runs one or two prepared statements and closes the connection with
 * ConexaoBD.fecharConexao. sacar and depositar first reload the stored balance into saldo, then
 * write the changed value back. imprimir loads saldo and descricao to build a text report, gravar
 * inserts the current fields as a new row, and removerArquivo deletes the row. Errors are printed
 * and reported through return values rather than thrown, except in gravar.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class ContaCorrente {

	/**
	 * Together with numConta, this selects the row in every statement's where clause, so both must
	 * be set before any database call.
	 */
	private int numAge;
	private int numConta;
	private String descricao;
	/**
	 * Serves as a working copy: sacar, depositar and imprimir overwrite it with the stored balance
	 * before using it.
	 */
	private double saldo;


	/**
	 * Leaves saldo at 0 and descricao null until an operation loads them from the table.
	 */
	public ContaCorrente(int numAge, int numConta) {
		this.numAge = numAge;
		this.numConta = numConta;
	}

	public ContaCorrente(int numAge, int numConta, double saldo, String descricao) {

		this.numAge = numAge;
		this.numConta = numConta;
		this.saldo = saldo;
		this.descricao = descricao;
	}

	public ContaCorrente() {
	}

	/**
	 * @param pvalor
	 * @return 1 se o saque foi feito, 0 se o saldo for insuficiente
	 */
	public int sacar(double pvalor) {
		Connection con = null;
		try {
			// If no connection can be opened, the withdrawal is refused with 0 before any query
			// runs.
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException mce) {
			mce.printStackTrace();
			return 0;
		}

		try {
			Class.forName("conta_corrente");
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}

		try {
			PreparedStatement stmt = null;
			stmt = con.prepareStatement("select saldo from Conta_corrente where num_age = ? and num_conta = ?");
			stmt.setInt(1, this.getNumAge());
			stmt.setInt(2, this.getNumConta());
			ResultSet rs = stmt.executeQuery();
			rs.next();
			// Overwrites the saldo field with the stored balance, so a value set on the object
			// beforehand is not what gets checked. If no row matches, reading the column throws
			// SQLException, which is printed, and the withdrawal is refused.
			this.saldo = rs.getDouble("saldo");
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
			ConexaoBD.fecharConexao(con);
			return 0;
		}

		// Example: stored 100 and pvalor 30 gives 70 written back and a return of 1; pvalor 150
		// returns 0 and writes nothing. A stored balance of 0 is refused for any amount.
		if ((saldo > 0) && (saldo >= pvalor)) { // saldo positivo e suficiente para o saque
			// The field changes before the update runs, so if the update throws, the object holds
			// the reduced value while the row keeps the old one.
			saldo -= pvalor;
			PreparedStatement stmt2 = null;
			try {

				String sql = new String("update Conta_corrente set saldo = ? where num_age = ? and num_conta = ?");
				stmt2 = con.prepareStatement(sql);
				stmt2.setDouble(1, this.getSaldo());
				stmt2.setInt(2, this.getNumAge());
				stmt2.setInt(3, this.getNumConta());
				stmt2.executeUpdate();

			} catch (SQLException e) {
				e.printStackTrace();
				return 0;
			} finally {
				// Closes the connection whether the update succeeds or throws.
				ConexaoBD.fecharConexao(con);
			}

			// Returns 1 once the check passes and the update runs; 0 if the update throws.
			return 1;
		} else {
			ConexaoBD.fecharConexao(con);
			return 0;
		}
	}

	/**
	 * @param pvalor
	 */

	public void depositar(double pvalor) {
		// Returns nothing, so a caller cannot tell whether the balance was stored.
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException mce) {
			mce.printStackTrace();
			return;
		}

		try {
			Class.forName("conta_corrente");
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}

		try {
			PreparedStatement stmt = null;
			stmt = con.prepareStatement("select saldo from Conta_corrente where num_age = ? and num_conta = ?");
			stmt.setInt(1, this.getNumAge());
			stmt.setInt(2, this.getNumConta());
			ResultSet rs = stmt.executeQuery();
			rs.next();
			this.saldo = rs.getDouble("saldo");
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
			// Without the stored balance the row is not updated; the amount stays in the field,
			// as before, for the insert that execDeposito runs next.
			saldo += pvalor;
			ConexaoBD.fecharConexao(con);
			return;
		}

		// Example: stored 50 and pvalor 20 gives 70, which the update below writes to the same
		// row.
		saldo += pvalor;
		PreparedStatement stmt2 = null;
		try {
			// These checks only print a message; they never stop the update from running.
			this.setNumAge();
			this.setSaldo();
			this.setNumConta();
			String sql = new String("update Conta_corrente set saldo = ? where num_age = ? and num_conta = ?");
			stmt2 = con.prepareStatement(sql);
			stmt2.setDouble(1, this.getSaldo());
			stmt2.setInt(2, this.getNumAge());
			stmt2.setInt(3, this.getNumConta());
			stmt2.executeUpdate();

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}

	}

	private void setNumConta() {
		if ((numAge < 0) || (numAge > 99999)) {
			System.out.println(" Parâmetro para Número de Conta Inválido");
		}
	}

	private void setSaldo() {
		if ((numAge < 0) || (numAge > 99999)) {
			System.out.println(" Parâmetro para Saldo de Conta Inválido");
		}

	}

	private void setNumAge() {
		if ((numAge < 0) || (numAge > 99999)) {
			System.out.println(" Parâmetro para Número de Agência Inválido");
		}
	}

	public int getNumAge() {
		return numAge;
	}
	public int getNumConta() {
		return numConta;
	}

	/**
	 * Accepts only 2 through 98. Any other value leaves numConta unchanged and prints a message.
	 */
	public void setNumConta(int numConta) {

		if ((numConta <= 0) || ((numConta <= 1)) || ((numConta >= 99))) {
			System.out.println(" Parâmetro para Número de Conta Inválido");
		} else
			this.numConta = numConta;
	}

	public String getdescricao() {
		return this.descricao;
	}

	/**
	 * Sets descricao, the value that imprimir shows and gravar stores.
	 */
	public void setNome(String descricao) {
		this.descricao = descricao;
	}

	public double getSaldo() {
		return this.saldo;
	}

	public void setSaldo(double saldo) {
		this.saldo = saldo;
	}

	public String imprimir() {
		// Brazilian currency format with two decimals, so 1234.5 prints as R$ 1.234,50.
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);

		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException mce) {
			mce.printStackTrace();
			return "Não foram selecionados dados";
		}

		try {
			Class.forName("conta_corrente");
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}

		try {
			PreparedStatement stmt = null;
			stmt = con.prepareStatement("select * from Conta_corrente where num_age = ? and num_conta = ?");
			stmt.setInt(1, this.getNumAge());
			stmt.setInt(2, this.getNumConta());
			ResultSet rs = stmt.executeQuery();
			rs.next();
			this.saldo = rs.getDouble("saldo");
			this.descricao = rs.getString("descricao");
			stmt.close();
		} catch (SQLException e) {
			// On a failed query the fields keep whatever values they already had, and the report
			// below is still built from them.
			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}

		// Lines are separated with <br>, so the text is meant to be shown as HTML.
		String imprSaldo = " ------------------------------------------<br>" + "  Agência : " + this.getNumAge() + "<br> "
				+ " Conta   : " + this.getNumConta() + "<br> " + " Descrição    : " + this.getdescricao() + "<br> "
				+ " Saldo   : " + formatter.format(this.getSaldo()) + "<br> " + " ------------------------------------------";

		return imprSaldo;

	}

	/**
	 * Unlike the other operations, a failed connection propagates MyClassException to the caller
	 * instead of being printed.
	 */
	public boolean gravar() throws MyClassException {
		Connection con = ConexaoBD.carregarBancoDados();

		try {
			Class.forName("conta_corrente");
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
		setNumAge();
		setSaldo();
		setNumConta();
		String sql = new String("insert into conta_corrente (num_age , num_conta , saldo, descricao)" + "VALUES (?,?,?,?)");
		// Returns true once the insert runs and false if it throws, for example when the row
		// already exists under a key constraint.
		try {
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setInt(1, this.getNumAge());
			stmt.setInt(2, this.getNumConta());
			stmt.setDouble(3, this.getSaldo());
			stmt.setString(4, this.getdescricao());
			stmt.executeUpdate();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			ConexaoBD.fecharConexao(con);
		}
	}

	/**
	 * @return boolean
	 */
	public boolean removerArquivo() {
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException mce) {
			mce.printStackTrace();
			return false;
		}
		try {
			Class.forName("conta_corrente");
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
		String sql = new String("delete from conta_corrente where num_age =? and num_conta =?");
		try {
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setInt(1, this.getNumAge());
			stmt.setInt(2, this.getNumConta());
			// The affected row count is ignored, so true is returned even when no row matched the
			// agency and account.
			stmt.executeUpdate();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			ConexaoBD.fecharConexao(con);
		}
	}
}
