package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConexaoBD {
	
	public static Connection carregarBancoDados() throws MyClassException {
		
			//Carregar o driver de conexao do banco de dados
	   		//A classe deverá ser incluída nas bibliotecas do projeto
			try {
				Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");

				String caminho = "c:\\Banco.mdb";
				String url = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ="
						+ caminho; //Concatenação de literal(String) + String
				Connection con = DriverManager.getConnection(url);
				return con;

			} catch (ClassNotFoundException e) {
				MyClassException obj = new MyClassException("Erro em ClassNotFoundException");
				obj.setClasse("ConexaoBD");
				obj.setMensagem(e.getMessage());
				obj.setMetodo("carregaBancoDados");
				throw obj;
			} catch (SQLException e) {
				MyClassException obj = new MyClassException("Erro em SQLException");
				obj.setClasse("ConexaoBD");
				obj.setMensagem(e.getMessage());
				obj.setMetodo("carregaBancoDados");
				throw obj;
			}
			
		
	}
	
}
