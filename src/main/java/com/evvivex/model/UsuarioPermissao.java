/*
 * Builds an HTML listing of the Permissoes rows for the user name given to the constructor, one
 * bordered block per row showing the user and its Funcao value. imprimir opens a connection
 * through ConexaoBD, closes it in finally, and returns a fixed message when the connection cannot
 * be loaded or the query fails.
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

public class UsuarioPermissao
{
	//Atributos
	private String UsuarioPermissao;
	/**
	 * Funcao of the last row read by imprimir.
	 */
	String usuarioFuncao;

	// Construtores
	public UsuarioPermissao(String NomeUsuario)
	{
		this.UsuarioPermissao = NomeUsuario;
	}

	public UsuarioPermissao()
	{}

	public String imprimir()
	{
		String imprUsuario = "";
		NumberFormat formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));

		formatter.setMinimumFractionDigits(2);

		Connection con = null;

		try
		{
			con = ConexaoBD.carregarBancoDados();
		}
		catch(MyClassException myException)
		{
			myException.printStackTrace();
			return "Não foram selecionados dados";
		}

		try
		{
			Class.forName("Usuario");
		}
		catch(ClassNotFoundException classException)
		{
			classException.printStackTrace();
		}

		try
		{
			PreparedStatement stmt = null;

			stmt = con.prepareStatement("select * from Permissoes where Usuario = ?");
			stmt.setString(1, getNomeUsuario());

			ResultSet rs = stmt.executeQuery();

			while(rs.next())
			{
				// Each row overwrites the name field with its CodUsuario value, so the printed
				// name and any later imprimir query use that value.
				UsuarioPermissao = rs.getString("CodUsuario");
				usuarioFuncao = rs.getString("Funcao");

				imprUsuario = imprUsuario +
					" --------------------------------------------------------" + "<br> " +
					getNomeUsuario() + usuarioFuncao + "<br> " + " -------------------------------------------------------- " +
					"<br> ";
			}

			// An empty string when no row matched.
			return imprUsuario;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			ConexaoBD.fecharConexao(con);
		}

		// Reached only after a SQLException.
		imprUsuario = "Não foram selecionados dados";

		return imprUsuario;
	}

	private String getNomeUsuario()
	{
		return UsuarioPermissao;
	}
}
