package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class ConexaoBD {
	
	public static Connection carregarBancoDados() throws MyClassException {
		
			//Carregar o driver de conexao do banco de dados
	   		//A classe deverá ser incluída nas bibliotecas do projeto
			try {
				Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");

				String caminho = System.getProperty("banco", "Banco.mdb");
				boolean novo = !new File(caminho).exists();
				String url = "jdbc:ucanaccess://"
						+ caminho + ";newDatabaseVersion=V2003"; //Concatenação de literal(String) + String
				Connection con = DriverManager.getConnection(url);
				if (novo) {
					criarTabelas(con);
				}
				return con;

			} catch (ClassNotFoundException e) {
				MyClassException obj = new MyClassException("Erro em ClassNotFoundException");
				obj.setClasse("ConexaoBD");
				obj.setMensagem(e.getMessage());
				obj.setMetodo("carregaBancoDados");
				throw obj;
			} catch (SQLException | IOException e) {
				MyClassException obj = new MyClassException("Erro em SQLException");
				obj.setClasse("ConexaoBD");
				obj.setMensagem(e.getMessage());
				obj.setMetodo("carregaBancoDados");
				throw obj;
			}
			
		
	}

	// Fecha a conexão aberta por carregarBancoDados e, com ela, os comandos e resultados dela
	public static void fecharConexao(Connection con) {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// Banco novo: cria as tabelas de Banco.sql
	private static void criarTabelas(Connection con) throws SQLException, IOException {
		try (InputStream in = ConexaoBD.class.getResourceAsStream("/Banco.sql");
				Statement stmt = con.createStatement()) {
			for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
				if (!sql.isBlank()) {
					stmt.execute(sql);
				}
			}
		}
	}
	
}
