/*
 * Carries one scheduled call and stores it as a new row of LigacoesAgendadas. The nine-argument
 * constructor sets every field. gravar opens a connection from ConexaoBD, binds the fields in
 * column order to an insert and closes the connection in finally. The fields match those of
 * Agenda, but the target table differs and the date goes into the DataLigacao column instead of
 * DataHora.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AgendaLigacoes {

    private String AgeSolicitante;
    private String AgeContato;
    private String AgeTelRes;
    private String AgeTelCom;
    private String AgeTelCel;
    private String AgeOutroCont;
    private String AgeTpLigacao;
    private String AgeDataHora;
    private String AgeHora;
    
	/**
	 * Sets all nine fields. The no-argument constructor leaves them all null, and gravar would
	 * then bind null to every column.
	 */
	public AgendaLigacoes(String AgeSolicitante, String AgeContato, String AgeTelRes, String AgeTelCom,
				  String AgeTelCel, String AgeOutroCont, String AgeTpLigacao, String AgeDataHora, String AgeHora
				 ) {
		this.AgeSolicitante = AgeSolicitante;
	    this.AgeContato = AgeContato;
	    this.AgeTelRes = AgeTelRes;
	    this.AgeTelCom = AgeTelCom;
	    this.AgeTelCel = AgeTelCel;
	    this.AgeOutroCont = AgeOutroCont;
	    this.AgeTpLigacao = AgeTpLigacao;
	    this.AgeDataHora = AgeDataHora;
	    this.AgeHora = AgeHora;
}


	//MÉTODO CONSTRUTOR
	public AgendaLigacoes(){	
		
	

	}



	/**
	 * Returns 1 when the insert executes and 0 when an SQLException is raised and printed instead.
	 * A connection that cannot be opened surfaces as MyClassException before any statement is
	 * built.
	 */
	public int gravar() throws MyClassException {

		Connection con = ConexaoBD.carregarBancoDados();
		try {
			Class.forName("Cliente");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// The nine placeholders are filled below in the same order as this column list.
		String sql = new String("insert into LigacoesAgendadas" 
                              + "(Solicitante, Contato, TelRes, TelCom, TelCel, OutroCont, TpLigacao, DataLigacao, Hora)" 
                              + "VALUES (?,?,?,?,?,?,?,?,?)");
		try {
			
			PreparedStatement stmt = con.prepareStatement(sql);
			
			stmt.setString (1,getSolicitante());
			stmt.setString (2,getContato());
			stmt.setString (3,getTelRes());
			stmt.setString (4,getTelCom());
			stmt.setString (5,getTelCel());
			stmt.setString (6,getOutroCont());
			stmt.setString (7,getTpLigacao());
			// AgeDataHora is bound to position 8, which is the DataLigacao column in this insert,
			// and AgeHora is bound to position 9, Hora.
			stmt.setString (8,getDataHora());
			stmt.setString (9,getHora());
		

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
	
    private String getHora() { return AgeHora;  }
	
	private String getDataHora() { return AgeDataHora; }
	
	private String getTpLigacao() { return AgeTpLigacao ; }
	
	private String getOutroCont() { return AgeOutroCont; }
	
	private String getTelCel() { return AgeTelCel; }
	
	private String getTelCom(){ return AgeTelCom; }
	
	private String getTelRes() { return AgeTelRes; }
	
	private String getContato(){ return AgeContato; }
	
	private String getSolicitante(){ return AgeSolicitante; }
	
	  
}
