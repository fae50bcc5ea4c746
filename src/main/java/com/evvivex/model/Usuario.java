/*
 * Holds a user name, password and confirmation, and maps them onto rows of the Usuario table:
 * lookup, password update, insert, delete, raw-row fetch and an HTML summary. Each database method
 * opens its own connection through ConexaoBD.carregarBancoDados and passes it to
 * ConexaoBD.fecharConexao in finally, so no connection is shared between calls. The queries bind
 * whatever the constructors, setters or an earlier imprimir call left in the fields. On failure
 * the methods print the stack trace and return 0, false, an array of nulls or a message, except
 * gravar, which lets a connection-load failure propagate as MyClassException.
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

public class Usuario
{
	//Atributos
	private String nmUsuario;
	private String nmSenha;
	private String nmConfirmSenha;
	/**
	 * Result of the last Selecionar call; package-visible and kept between calls.
	 */
	int consulta = 0;

	// Construtores
	public Usuario(String nmUsuario, String nmSenha, String nmConfirmSenha)
	{
		this.nmUsuario = nmUsuario;
		this.nmSenha = nmSenha;
		this.nmConfirmSenha = nmConfirmSenha;
	}

	public Usuario(String nmUsuario, String nmSenha)
	{
		this.nmUsuario = nmUsuario;
		this.nmSenha = nmSenha;
	}

	public Usuario(String nmUsuario)
	{
		this.nmUsuario = nmUsuario;
	}

	public Usuario()
	{}

	/**
	 * Returns 0 when no connection can be loaded; otherwise returns consulta as set from the first
	 * row matched by nmUsuario.
	 */
	public int Selecionar()
	{
		Connection con = null;

		try
		{
			con = ConexaoBD.carregarBancoDados();
		}
		catch(MyClassException myException)
		{
			myException.printStackTrace();
			return 0;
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
			// Reset before querying, so a SQLException thrown by prepare or execute returns 0
			// rather than a value left by an earlier call.
			consulta = 0;

			stmt = con.prepareStatement("select * from Usuario where Usuario = ?");
			stmt.setString(1, getUsuario());
			ResultSet rs = stmt.executeQuery();
			rs.next();

			if(rs.getString("usuario") != null)
			{
				if(rs.getString("usuario") == "")
				{
					consulta = 0;
					stmt.close();
				}
				else
					consulta = 1;
			}
			else
			{
				// A null usuario column also yields 1.
				consulta = 1;
				stmt.close();
			}
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Runs on success and after a SQLException, so the connection is always handed back.
			ConexaoBD.fecharConexao(con);
		}

		return consulta;
	}

	private String getSenha()
	{
		return nmSenha;
	}

	/**
	 * Null or empty input leaves the password unchanged and only prints a message; nothing is
	 * thrown.
	 */
	public void setmSenha(String nmSenha)
	{
		if(nmSenha != null && !nmSenha.equals(""))
			this.nmSenha = nmSenha;
		else
			System.out.println(" Parâmetro para Senha Inválido");
	}

	private String getUsuario()
	{
		return nmUsuario;
	}

	/**
	 * Same rule as setmSenha: null or empty keeps the previous name.
	 */
	public void setUsuario(String nmUsuario)
	{
		if(nmUsuario != null && !nmUsuario.equals(""))
			this.nmUsuario = nmUsuario;
		else
			System.out.println(" Parâmetro para Usuário Inválido");
	}

	private String getConfirmSenha()
	{
		return nmConfirmSenha;
	}

	/**
	 * Compares against the nmSenha argument, not the stored password; a null confirmation is
	 * rejected with a printed message.
	 */
	public void setConfirmSenha(String nmSenha, String nmConfirmSenha)
	{
		if(nmConfirmSenha != null && nmConfirmSenha.equals(nmSenha))
			this.nmConfirmSenha = nmConfirmSenha;
		else
			System.out.println(" Senha e confirmação de senha não conferem.");
	}

	/**
	 * Writes the current nmSenha field to the row keyed by the current nmUsuario field. Returns 1
	 * after executeUpdate even when no row matched, and 0 on connection or SQL failure.
	 */
	public int Alterar(String nmUsuario)
	{
		Connection con = null;

		try
		{
			con = ConexaoBD.carregarBancoDados();
		}
		catch(MyClassException myException)
		{
			myException.printStackTrace();
			return 0;
		}

		try
		{
			Class.forName("Usuario");
		}
		catch(ClassNotFoundException classException)
		{
			classException.printStackTrace();
		}

		PreparedStatement stmt2 = null;

		try
		{
			String sql = new String(
				"update Usuario set Senha = ? where Usuario = ?");

			stmt2 = con.prepareStatement(sql);

			stmt2.setString(1, getSenha());
			stmt2.setString(2, getUsuario());
			stmt2.executeUpdate();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			return 0;
		}
		finally
		{
			ConexaoBD.fecharConexao(con);
		}

		return 1;
	}

	/**
	 * Returns a two-element array holding columns 1 and 2 of the matching row; entries stay null
	 * when there is no row or a failure occurs.
	 */
	public Object[] recuperarHistorico()
	{
		Object obj[] = new Object[2];
		Connection con = null;
		try
		{
			con = ConexaoBD.carregarBancoDados();
		}
		catch(MyClassException myException)
		{
			myException.printStackTrace();
			return obj;
		}
		try
		{
			PreparedStatement stmt = con.prepareStatement("select * from Usuario where Usuario = ?");
			stmt.setString(1, getUsuario());
			ResultSet rs = stmt.executeQuery();
			// With several matching rows, each pass overwrites the array, so the last row wins.
			while(rs.next())
			{
				for(int i = 0; i < obj.length; i++)
					obj[i] = rs.getObject(i + 1);
			}
			stmt.close();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			ConexaoBD.fecharConexao(con);
		}
		return obj;
	}

	public String imprimir()
	{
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

		String sql = new String("select * from Usuario where Usuario = ?");

		try
		{
			PreparedStatement stmt = con.prepareStatement(sql);

			stmt.setString(1, getUsuario());

			ResultSet rs = stmt.executeQuery();
			rs.next();

			// Replaces the fields with the stored values, so later calls on this object use what
			// the database holds.
			nmUsuario = rs.getString("Usuario");
			nmSenha = rs.getString("Senha");

			stmt.close();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			ConexaoBD.fecharConexao(con);
		}

		// The name is escaped before it goes into the HTML; the password is never printed, only a
		// fixed mask.
		String imprUsuario = " ------------------------------------------" + "<br>" + "  Usuário : " +
			escaparHtml(getUsuario()) + "<br> " + "  " + "<br> " + " Senha    : " + "********" + "<br> " +
			" ------------------------------------------";

		return imprUsuario;
	}

	/**
	 * Returns 1 after a successful insert and 0 on SQL failure; a connection-load failure is
	 * thrown instead.
	 */
	public int gravar() throws MyClassException
	{
		Connection con = ConexaoBD.carregarBancoDados();

		try
		{
			Class.forName("Usuario");
		}
		catch(ClassNotFoundException classException)
		{
			classException.printStackTrace();
		}

		String sql = new String("insert into Usuario (Usuario , Senha)" + "VALUES (?,?)");

		try
		{
			PreparedStatement stmt = con.prepareStatement(sql);

			stmt.setString(1, getUsuario());
			stmt.setString(2, getSenha());

			stmt.executeUpdate();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			return 0;
		}
		finally
		{
			ConexaoBD.fecharConexao(con);
		}

		return 1;
	}

	/**
	 * Deletes only when both name and stored password match; true means at least one row was
	 * removed. The finally block still closes the connection after the return inside try.
	 */
	public boolean removerusuario()
	{
		Connection con = null;

		try
		{
			con = ConexaoBD.carregarBancoDados();
		}
		catch(MyClassException myException)
		{
			myException.printStackTrace();
			return false;
		}

		try
		{
			Class.forName("Usuario");
		}
		catch(ClassNotFoundException classException)
		{
			classException.printStackTrace();
		}

		String sql = new String(
			"delete from Usuario where Usuario =? " + "and Senha =?");

		try
		{
			PreparedStatement stmt = con.prepareStatement(sql);

			stmt.setString(1, getUsuario());
			stmt.setString(2, getSenha());

			return stmt.executeUpdate() > 0;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			ConexaoBD.fecharConexao(con);
		}

		return false;
	}

	// Os valores do banco vão para o HTML com os caracteres de marcação trocados por entidades
	private static String escaparHtml(String valor)
	{
		// String.valueOf turns null into the text "null". "&" is replaced first so the entities
		// added afterwards are not escaped again, e.g. "<a>" becomes "&lt;a&gt;".
		return String.valueOf(valor).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
