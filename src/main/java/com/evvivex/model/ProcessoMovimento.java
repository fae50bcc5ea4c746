/*
 * Stores dated movements of a case in the MovimentoProcesso table and reads one back by case
 * number and date. gravar inserts all three fields. recuperarHistorico needs ProNrAutos and
 * ProDataMovimento, which the two-argument constructor sets. Each call opens and closes its own
 * connection through ConexaoBD.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ProcessoMovimento {

	private String ProNrAutos;
	private String ProDataMovimento;
	private String ProMovimento;

	public ProcessoMovimento(String ProNrAutos, String ProDataMovimento, String ProMovimento) {

		this.ProNrAutos = ProNrAutos;
		this.ProDataMovimento = ProDataMovimento;
		this.ProMovimento = ProMovimento;

	}

	public ProcessoMovimento(String ProNrAutos, String ProDataMovimento) {
		this.ProNrAutos = ProNrAutos;
		this.ProDataMovimento = ProDataMovimento;
	}

	public ProcessoMovimento() {
	}

	/**
	 * The insert lists Movimento before DataMovimento, so bind positions 2 and 3 take the movement
	 * text and then the date. A connection failure is thrown to the caller; an SQL failure returns
	 * 0.
	 */
	public int gravar() throws MyClassException {
		Connection con = ConexaoBD.carregarBancoDados();
		try {
			Class.forName("Processos");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		String sql = new String("insert into MovimentoProcesso (NrAutos, Movimento, DataMovimento)VALUES (?,?,?)");
		try {
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setString(1, this.getNrAutos());
			stmt.setString(2, this.getMovimento());
			stmt.setString(3, this.getDataMovimento());

			stmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		return 1;

	}

	/**
	 * Returns one matching row as three values; if several rows match, the last one wins, and with
	 * no match or a failed connection all three slots stay null.
	 */
	public Object[] recuperarHistorico() {

		Object[] obj = new Object[3];
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return obj;
		}

		try {
			Class.forName("Processos");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}

		try {
			PreparedStatement stmt = null;
			stmt = con.prepareStatement("select * from MovimentoProcesso where NrAutos = ? and DataMovimento = ?");
			stmt.setString(1, this.getNrAutos());
			stmt.setString(2, this.getDataMovimento());
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {

				for (int i = 0; i < 3; i++) {
					// Reads columns 2 to 4 and skips column 1: for i = 0 the slot gets column 2,
					// and for i = 2 it gets column 4.
					obj[i] = rs.getObject(i + 2);
				}

			}
			stmt.close();

		} catch (SQLException e) {

			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		return obj;
	}

	private String getDataMovimento() {
		return ProDataMovimento;
	}

	private String getMovimento() {
		return ProMovimento;
	}

	private String getNrAutos() {
		return ProNrAutos;
	}

}
