/*
 * Carries one scheduled activity and writes it as a new row of AgendaAtividades. The five-argument
 * constructor sets the fields, and gravar binds them in column order through a connection it opens
 * from ConexaoBD and closes before returning.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AgendaAtividades {

    private String AgeSolicitante;
    private String AgeAtividade;
    private String AgeTpAtividade;
    private String AgeDataHora;
    private String AgeHora;
    
	public AgendaAtividades(String AgeSolicitante, String AgeAtividade, String AgeTpAtividade, String AgeDataHora, String AgeHora
				 ) {
		this.AgeSolicitante = AgeSolicitante;
	    this.AgeAtividade = AgeAtividade;
	    this.AgeTpAtividade = AgeTpAtividade;
	    this.AgeDataHora = AgeDataHora;
	    this.AgeHora = AgeHora;
	  
}

	//MÉTODO CONSTRUTOR
	public AgendaAtividades(){	
		
	

	}



	/**
	 * Returns 1 once the insert has executed and 0 if preparing or executing it raises an
	 * SQLException, which is printed. Only a failure to open the connection reaches the caller, as
	 * MyClassException.
	 */
	public int gravar() throws MyClassException {

		Connection con = ConexaoBD.carregarBancoDados();
		try {
			Class.forName("Agenda");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		String sql = new String("insert into AgendaAtividades" 
                              + "(Solicitante, Atividade, TpAtividade, DataHora, Hora)" 
                              + "VALUES (?,?,?,?,?)");
		try {
			
			PreparedStatement stmt = con.prepareStatement(sql);
			
			// Positions 1 to 5 match the column order in sql. A field that was never set, as after
			// the no-argument constructor, is passed as null.
			stmt.setString (1,getSolicitante());
			stmt.setString (2,getAtividade());
			stmt.setString (3,getTpAtividade());
			stmt.setString (4,getDataHora());
			stmt.setString (5,getHora());
		
			stmt.executeUpdate();
			return 1;
			
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
			
		} finally {
			ConexaoBD.fecharConexao(con);
		}	
	}
	

	
	//Getters
private	String  getHora() { return AgeHora;  }

private String getTpAtividade() { return AgeTpAtividade;  }

private String getAtividade() { return AgeAtividade ; }

private	String getDataHora() { return AgeDataHora; }

private	String getSolicitante(){ return AgeSolicitante; }
	  
}
