/*
 * Maps one row of the Processos table to an object and inserts, reads, updates or deletes that row
 * through JDBC. Constructors fill either all thirteen fields or only the fields used as keys. Each
 * database method opens its own connection through ConexaoBD, binds values through the private
 * getters, and closes the connection in a finally block. The lookup, update and delete methods
 * match rows on NrAutos, so ProNrAutos must be set before calling them. The write methods return 1
 * on success and 0 on a caught failure, instead of throwing SQLException.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Processo {

	/**
	 * The fields are declared in the same order as the column lists of the insert and update
	 * statements.
	 */
	private String ProCNPJCPFRecorrente;
	private String ProNomeRecorrente;
	private String ProNrAutos;
	private String ProCNPJCPFRecorrido;
	private String ProNomeRecorrido;
	private String ProJuizado;
	private String ProDataAbertura;
	private String ProTipoProcesso;
	private String ProAdvogadoRecorrente;
	private String ProAdvogadoReu;
	private String ProValorProcesso;
	private String ProSintese;
	private String ProStatusProcesso;

	public Processo(
			String ProCNPJCPFRecorrente,
			String ProNomeRecorrente,
			String ProNrAutos,
			String ProCNPJCPFRecorrido,
			String ProNomeRecorrido,
			String ProJuizado,
			String ProDataAbertura,
			String ProTipoProcesso,
			String ProAdvogadoRecorrente,
			String ProAdvogadoReu,
			String ProValorProcesso,
			String ProSintese,
			String ProStatusProcesso) {
		this.ProCNPJCPFRecorrente = ProCNPJCPFRecorrente;
		this.ProNomeRecorrente = ProNomeRecorrente;
		this.ProNrAutos = ProNrAutos;
		this.ProCNPJCPFRecorrido = ProCNPJCPFRecorrido;
		this.ProNomeRecorrido = ProNomeRecorrido;
		this.ProJuizado = ProJuizado;
		this.ProDataAbertura = ProDataAbertura;
		this.ProTipoProcesso = ProTipoProcesso;
		this.ProAdvogadoRecorrente = ProAdvogadoRecorrente;
		this.ProAdvogadoReu = ProAdvogadoReu;
		this.ProValorProcesso = ProValorProcesso;
		this.ProSintese = ProSintese;
		this.ProStatusProcesso = ProStatusProcesso;
	}

	/**
	 * Only these two fields are set and the other eleven stay null. That is enough for
	 * recuperarHistorico and removerProcesso, because both use ProNrAutos alone.
	 */
	public Processo(String ProCNPJCPFRecorrente, String ProNrAutos) {
		this.ProCNPJCPFRecorrente = ProCNPJCPFRecorrente;
		this.ProNrAutos = ProNrAutos;
	}

	public Processo(String ProNrAutos) {
		this.ProNrAutos = ProNrAutos;
	}

	public Processo() {
	}

	/**
	 * Updates the row whose NrAutos equals this object's ProNrAutos, binding all thirteen values
	 * from this object's fields. It returns 0 if the connection or the statement fails. It returns
	 * 1 otherwise, including when no row matched, because the count returned by executeUpdate is
	 * not checked.
	 */
	public int Alterar(
			String ProNumeroProcesso,
			String ProCnpjCpfRecorrente,
			String ProNomeRecorrente,
			String ProAdvogadoRecorrente,
			String ProCnpjCpfRecorrido,
			String ProNomeRecorrido,
			String ProAdvogadoRecorrido,
			String ProDataAbertura,
			String ProJuizado,
			String ProValorProcesso,
			String ProTipoProcesso,
			String ProSintese,
			String ProStatusProcesso

	) {

		// A failed connection returns 0 before any statement is prepared, so the finally block
		// below is never reached with a null connection.
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return 0;
		}

		try {
			Class.forName("Processos");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}

		PreparedStatement stmt2 = null;
		String sql;

		try {
			sql = new String(
					"update Processos set CNPJCPFRecorrente = ?, NomeRecorrente = ?, NrAutos = ?, CNPJCPFRecorrido = ?, NomeRecorrido = ?, Juizado = ?, DataAbertura = ?, TipoProcesso = ?, AdvogadoRecorrente = ?, AdvogadoReu = ?, ValorProcesso = ?, Sintese = ?, StatusProcesso = ? where NrAutos = ?");
			stmt2 = con.prepareStatement(sql);

			// Positions 1 to 13 follow the column order of the set clause.
			stmt2.setString(1, this.getCNPJCPFRecorrente());
			stmt2.setString(2, this.getNomeRecorrente());
			stmt2.setString(3, this.getNrAutos());
			stmt2.setString(4, this.getCNPJCPFRecorrido());
			stmt2.setString(5, this.getNomeRecorrido());
			stmt2.setString(6, this.getJuizado());
			stmt2.setString(7, this.getDataAbertura());
			stmt2.setString(8, this.getTipoProcesso());
			stmt2.setString(9, this.getAdvogadoRecorrente());
			stmt2.setString(10, this.getAdvogadoReu());
			stmt2.setString(11, this.getValorProcesso());
			stmt2.setString(12, this.getSintese());
			stmt2.setString(13, this.getStatusProcesso()); 
			// Parameter 14 repeats ProNrAutos for the where clause. The row is therefore found by
			// its current number, and column NrAutos is rewritten with the same value.
			stmt2.setString(14, this.getNrAutos()); 
			stmt2.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			ConexaoBD.fecharConexao(con);
		}

		return 1;

	}
	/**
	 * Returns the first thirteen columns of the Processos row matching ProNrAutos, in table column
	 * order. If several rows match, the loop overwrites the array, so the last row wins. With no
	 * match or a failed connection, every slot stays null. A SQLException is printed and the array
	 * read so far is still returned.
	 */
	public Object[] recuperarHistorico() {

        Object[] obj = new Object[13];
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
            stmt = con.prepareStatement("select * from Processos where NrAutos = ? ");
            stmt.setString(1, this.getNrAutos());
            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {
                // JDBC column indexes start at 1, so slot i holds column i + 1; for example, slot
                // 0 holds column 1.
                for (int i = 0; i < 13; i++) {
                    obj[i] = rs.getObject(i + 1);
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
	
	/**
	 * Deletes every row whose NrAutos equals ProNrAutos. It returns 1 even when nothing was
	 * deleted, and 0 only on a connection or SQL failure.
	 */
	public int removerProcesso() {

        Connection con = null;
        try {
            con = ConexaoBD.carregarBancoDados();
        } catch (MyClassException e2) {
            e2.printStackTrace();
            return 0;
        }

        try {
            Class.forName("Processos");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        String sql = new String("delete from Processos where NrAutos = ? ");
        try {
            PreparedStatement stmt = con.prepareStatement(sql);
            stmt.setString(1, this.getNrAutos());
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
	 * Inserts all thirteen fields as a new row. A connection failure is not caught here and
	 * reaches the caller as MyClassException; a SQLException returns 0.
	 */
	public int gravar() throws MyClassException {
		Connection con = ConexaoBD.carregarBancoDados();
		try {
			Class.forName("Processos");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}

		String sql = new String(
				"insert into Processos (CNPJCPFRecorrente, NomeRecorrente, NrAutos, CNPJCPFRecorrido,  NomeRecorrido, Juizado, DataAbertura, TipoProcesso,  AdvogadoRecorrente, AdvogadoReu, ValorProcesso, Sintese, StatusProcesso) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
		try {
			PreparedStatement stmt = con.prepareStatement(sql);

			stmt.setString(1, this.getCNPJCPFRecorrente());
			stmt.setString(2, this.getNomeRecorrente());
			stmt.setString(3, this.getNrAutos());
			stmt.setString(4, this.getCNPJCPFRecorrido());
			stmt.setString(5, this.getNomeRecorrido());
			stmt.setString(6, this.getJuizado());
			stmt.setString(7, this.getDataAbertura());
			stmt.setString(8, this.getTipoProcesso());
			stmt.setString(9, this.getAdvogadoRecorrente());
			stmt.setString(10, this.getAdvogadoReu());
			stmt.setString(11, this.getValorProcesso());
			stmt.setString(12, this.getSintese());
			stmt.setString(13, this.getStatusProcesso());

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
	 * These getters are private and are used only to bind statement parameters.
	 */
	private String getStatusProcesso() {
		return ProStatusProcesso;
	}

	private String getSintese() {
		return ProSintese;
	}

	private String getValorProcesso() {
		return ProValorProcesso;
	}

	private String getAdvogadoReu() {
		return ProAdvogadoReu;
	}

	private String getAdvogadoRecorrente() {
		return ProAdvogadoRecorrente;
	}

	private String getTipoProcesso() {
		return ProTipoProcesso;
	}

	private String getDataAbertura() {
		return ProDataAbertura;
	}

	private String getJuizado() {
		return ProJuizado;
	}

	private String getNomeRecorrido() {
		return ProNomeRecorrido;
	}

	private String getCNPJCPFRecorrido() {
		return ProCNPJCPFRecorrido;
	}

	private String getNrAutos() {
		return ProNrAutos;
	}

	private String getNomeRecorrente() {
		return ProNomeRecorrente;
	}

	private String getCNPJCPFRecorrente() {
		return ProCNPJCPFRecorrente;
	}
}
