package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ConsultaUsuario {
	
	private String usuario;
	private String senha;
	
	OutputStream out;
	
	Boolean consulta = false;
	//flag instanciado para definir se o login é valido true:valido false: invalido

	public ConsultaUsuario(String usuario, String senha) {
		  this.usuario=usuario;
		  this.senha=senha;
	}

	public ConsultaUsuario(){
		 
	}
	
	
	public String getUsuario() {
		return usuario;
	}

	public String getSenha() {
		return senha;
	}

	
	public Boolean Login(){
		
		Connection con =null;
		
		try {
			 con = ConexaoBD.carregarBancoDados();
			
		} catch (MyClassException e) {
			e.printStackTrace();
			return false;
		}
		
		try {
			Class.forName("ConsultaUsuario");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		
		try {
		PreparedStatement stmt = null;
	
		
		consulta = false; // usuário entra falso, ou seja não logado
		
		stmt = con.prepareStatement("select * from Usuario where usuario = ? and senha = ?");
		
		//Recupera do get o conteudo da propriedade usuário.
		stmt.setString(1 , getUsuario());
		stmt.setString(2 , getSenha());
		
		ResultSet rs = stmt.executeQuery();
		
		rs.next();
		
		String  usuarioBanco = rs.getString("usuario");
		
		stmt.close();
		
		//Compara o resultado da consulta
				if(usuarioBanco != null){
					consulta = true; //Usuário logou, ou seja, efetuou autenticação
				}else{
					consulta = false; //Login inexistente
				}
				
			} catch (SQLException e) {
			
				e.printStackTrace();
			} finally {
				ConexaoBD.fecharConexao(con);
			}
			return consulta;

	}
}
