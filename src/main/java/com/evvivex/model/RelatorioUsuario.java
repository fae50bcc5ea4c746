/*
 * Builds a printable permission report for one user login. The object keeps the login plus one
 * text field per permission column. imprimir opens a connection through ConexaoBD and selects the
 * Permissoes rows whose Usuario column matches the login. For each row it copies the columns into
 * the fields and appends a block of labelled, upper-cased values separated by "<br>" tags. The
 * connection is closed in a finally block once the query step has started, and after a call the
 * fields hold the last matching row's values.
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

public class RelatorioUsuario {

	/**
	 * Login used as the query parameter; imprimir replaces it with the Usuario column of each row
	 * it reads, so the header and any later call use the stored value.
	 */
	private String usuUsuario;

	/**
	 * Each package-private permission field holds the text of the Permissoes column named after
	 * the "usu" prefix (usuCadCli from CadCli); all start null and are set only inside imprimir's
	 * row loop, each row overwriting the previous one.
	 */
	String usuCadCli;

	String usuAltCli;

	String usuConCli;

	String usuExcCli;

	String usuCadFornec;

	String usuAltFornec;

	String usuConFornec;

	String usuExcFornec;

	String usuCadMat;

	String usuAltMat;

	String usuConMat;

	String usuExcMat;

	String usuCadProc;

	String usuAltProc;

	String usuConProc;

	String usuExcProc;

	String usuCadUsu;

	String usuAltUsu;

	String usuConUsu;

	String usuExcUsu;

	String usuCadFun;

	String usuAltFun;

	String usuConFun;

	String usuExcFun;

	String usuCadAge;

	String usuRelAge;

	String usuConAge;

	String usuCadBan;

	String usuSaiBan;

	String usuDepBan;

	String usuExtBan;

	String usuExcBan;

	String usuRelCli;

	String usuRelFor;

	String usuRelMat;

	String usuRelPro;

	String usuRelUsu;

	String usuRelFun;

	String usuRelAni;

	String usuConfig;

	String usuConfAssoc;

	String usuAltAssoc;

	/**
	 * Sets the login that imprimir searches for.
	 */
	public RelatorioUsuario(String Usuario) {

		this.usuUsuario = Usuario;

	}

	/**
	 * Leaves the login null, so imprimir binds null as the query parameter.
	 */
	public RelatorioUsuario() {

	}

	/**
	 * Returns the accumulated report text. With several matching rows, one block per row is
	 * appended in result-set order; with no rows the loop never runs and the empty initial string
	 * comes back, not the no-data message.
	 */
	@SuppressWarnings("static-access")
	public String imprimir() {

		// Starting empty is what makes a zero-row result return "" rather than null.
		String imprUsuario = "";

		NumberFormat formatter = DecimalFormat
				.getCurrencyInstance(new Locale("pt", "BR"));

		formatter.setMinimumFractionDigits(2);

		Connection con = null;

		try {
			// If loading fails the error is printed and the method returns the no-data message
			// that the query error also gives.
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e1) {

			e1.printStackTrace();
			// This return happens before the query's try block, so its finally never runs; no
			// connection was obtained and none needs closing.
			return "Não foram selecionados dados";
		}

		try {
			Class.forName("Usuario");
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		}

		try {
			PreparedStatement stmt = null;

			// Each call selects all columns, and the loop below reads them by name, so a renamed
			// column raises SQLException at its getString call.
			stmt = con.prepareStatement("select * from Permissoes where Usuario = ? ");

			// The login is bound as a parameter rather than concatenated into the SQL text.
			stmt.setString(1, this.getUsuario());
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {

				// Reassigning the login here means a later imprimir call on the same object
				// queries with the last row's Usuario value.
				this.usuUsuario = rs.getString("Usuario");

				this.usuCadCli = rs.getString("CadCli");

				this.usuAltCli = rs.getString("AltCli");

				this.usuConCli = rs.getString("ConCli");

				this.usuExcCli = rs.getString("ExcCli");

				this.usuCadFornec = rs.getString("CadFornec");

				this.usuAltFornec = rs.getString("AltFornec");

				this.usuConFornec = rs.getString("ConFornec");

				this.usuExcFornec = rs.getString("ExcFornec");

				this.usuCadMat = rs.getString("CadMat");

				this.usuAltMat = rs.getString("AltMat");

				this.usuConMat = rs.getString("ConMat");

				this.usuExcMat = rs.getString("ExcMat");

				this.usuCadProc = rs.getString("CadProc");

				this.usuAltProc = rs.getString("AltProc");

				this.usuConProc = rs.getString("ConProc");

				this.usuExcProc = rs.getString("ExcProc");

				this.usuCadUsu = rs.getString("CadUsu");

				this.usuAltUsu = rs.getString("AltUsu");

				this.usuConUsu = rs.getString("ConUsu");

				this.usuExcUsu = rs.getString("ExcUsu");

				this.usuCadFun = rs.getString("CadFun");

				this.usuAltFun = rs.getString("AltFun");

				this.usuConFun = rs.getString("ConFun");

				this.usuExcFun = rs.getString("ExcFun");

				this.usuCadAge = rs.getString("CadAge");

				this.usuRelAge = rs.getString("RelAge");

				this.usuConAge = rs.getString("ConAge");

				this.usuCadBan = rs.getString("CadBan");

				this.usuSaiBan = rs.getString("SaiBan");

				this.usuDepBan = rs.getString("DepBan");

				this.usuExtBan = rs.getString("ExtBan");

				this.usuExcBan = rs.getString("ExcBan");

				this.usuRelCli = rs.getString("RelCli");

				this.usuRelFor = rs.getString("RelFor");

				this.usuRelMat = rs.getString("RelMat");

				this.usuRelPro = rs.getString("RelPro");

				this.usuRelUsu = rs.getString("RelUsu");

				this.usuRelFun = rs.getString("RelFun");

				this.usuRelAni = rs.getString("RelAni");

				this.usuConfig = rs.getString("Config");

				this.usuConfAssoc = rs.getString("ConfAssoc");

				this.usuAltAssoc = rs.getString("AltAssoc");

				// Each row's block opens with a separator line, the upper-cased login and a second
				// separator.
				imprUsuario = imprUsuario + ""
						+ "__________________________________________________________________________________________________________________________________________________  <br>";

				// A null Usuario column makes toUpperCase throw NullPointerException here.
				imprUsuario = imprUsuario + "" + " Usuário: "
						+ this.getUsuario().toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ "__________________________________________________________________________________________________________________________________________________  <br>";

				// Every label line calls toUpperCase on its column value, so a null column throws
				// NullPointerException. That is not a SQLException, so it leaves the method after
				// the finally block closes the connection, and the partial text is lost. A stored
				// value "s" prints as " Cadastrar de Cliente: S <br>".
				imprUsuario = imprUsuario + ""
						+ " Cadastrar de Cliente: "
						+ this.usuCadCli.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Alterar Cliente: "
						+ this.usuAltCli.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Consultar Cliente: "
						+ this.usuConCli.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Excluir Cliente: "
						+ this.usuExcCli.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Cadastrar de Fornecedor: "
						+ this.usuCadFornec.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Alterar Fornecedor: "
						+ this.usuAltFornec.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Consultar Fornecedor: "
						+ this.usuConFornec.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Excluir Fornecedor: "
						+ this.usuExcFornec.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Cadastrar de Material: "
						+ this.usuCadMat.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Alterar Material: "
						+ this.usuAltMat.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Consultar Material: "
						+ this.usuConMat.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Excluir Material: "
						+ this.usuExcMat.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Cadastrar Processos: "
						+ this.usuCadProc.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Alterar Processos: "
						+ this.usuAltProc.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Consultar Processos: "
						+ this.usuConProc.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Excluir Processos: "
						+ this.usuExcProc.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Cadastrar Usuários: "
						+ this.usuCadUsu.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Alterar Usuários: "
						+ this.usuAltUsu.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Consultar Usuários: "
						+ this.usuConUsu.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Excluir Usuários: "
						+ this.usuExcUsu.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Cadastrar Funcionários: "
						+ this.usuCadFun.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Alterar Funcionários: "
						+ this.usuAltFun.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Consultar Funcionários: "
						+ this.usuConFun.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Excluir Funcionários: "
						+ this.usuExcFun.toUpperCase() + " <br>";

				// The financial labels read the Ban columns, whose names do not mirror the label
				// wording, so keep each label paired with its field when editing.
				imprUsuario = imprUsuario + ""
						+ " Cadastramento Financeiro: "
						+ this.usuCadBan.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Saída Financeiro: "
						+ this.usuSaiBan.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Depósito Financeiro: "
						+ this.usuDepBan.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Extrato Financeiro : "
						+ this.usuExtBan.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Excluir Conta Financeiro : "
						+ this.usuExcBan.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Relatório de Clientes: "
						+ this.usuRelCli.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Relatório de Fornecedores: "
						+ this.usuRelFor.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Relatório de Material: "
						+ this.usuRelMat.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Relatório de Processos: "
						+ this.usuRelPro.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Relatório de Usuários: "
						+ this.usuRelUsu.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Relatório de Funcionários: "
						+ this.usuRelFun.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Relatório de Aniversariantes: "
						+ this.usuRelAni.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Configurações: "
						+ this.usuConfig.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Associar Permissões: "
						+ this.usuConfAssoc.toUpperCase() + " <br>";

				imprUsuario = imprUsuario + ""
						+ " Alterar Permissões: "
						+ this.usuAltAssoc.toUpperCase() + " <br>";

			}

		} catch (SQLException e) {

			e.printStackTrace();
			// Replaces any text already built for earlier rows, so the caller sees only the
			// no-data message.
			imprUsuario = "Não foram selecionados dados";
		} finally {
			// Runs after success, after a SQLException and after an unchecked exception from the
			// loop, releasing the connection obtained above.
			ConexaoBD.fecharConexao(con);
		}

		return imprUsuario;
	}

	/**
	 * Private accessor. Before the loop it returns the constructor's login; after the loop it
	 * returns the last row's Usuario value.
	 */
	private String getUsuario() {
		return usuUsuario;
	}

}
