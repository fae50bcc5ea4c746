/*
 * Holds one call record in memory and moves it to and from the Ligacoes table through connections
 * obtained from ConexaoBD. The nine-argument constructor fills the fields that gravar binds, in
 * column order, to an insert. The one-argument constructor sets only the code that
 * recuperarHistorico uses to find a row. Each database method opens its own connection and closes
 * it in a finally block, so no connection is shared between calls.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Agenda {
	
    private String AgeSolicitante;
    private String AgeContato;
    private String AgeTelRes;
    private String AgeTelCom;
    private String AgeTelCel;
    private String AgeOutroCont;
    private String AgeTpLigacao;
    private String AgeDataHora;
    private String AgeHora;
    private String  AgeCodigo;
    
	/**
	 * Fills every field except AgeCodigo, which is left null, so this object carries no code for
	 * recuperarHistorico to look up.
	 */
	public Agenda(String AgeSolicitante, String AgeContato, String AgeTelRes, String AgeTelCom,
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


	public Agenda(){
		 
	}

	//MÉTODO CONSTRUTOR
	public Agenda(String AgeCodigo){	
		
		this.AgeCodigo = AgeCodigo;


	}



	/**
	 * Returns 1 after the insert executes and 0 when preparing or executing it raises an
	 * SQLException, which is printed rather than rethrown. Only a failure to open the connection
	 * reaches the caller, as MyClassException, and the connection is closed in finally on both
	 * paths.
	 */
	public int gravar() throws MyClassException {

		Connection con = ConexaoBD.carregarBancoDados();
		try {
			Class.forName("Cliente");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		String sql = new String("insert into Ligacoes " 
                              + "( Solicitante, Contato, TelRes, TelCom, TelCel, OutroCont, TpLigacao, DataHora, Hora)" 
                              + "VALUES (?,?,?,?,?,?,?,?,?)");
		try {
			
			PreparedStatement stmt = con.prepareStatement(sql);
			
			// Parameter positions follow the column list in sql: TpLigacao is 7, DataHora is 8 and
			// Hora is 9.
			stmt.setString (1,getSolicitante());
			stmt.setString (2,getContato());
			stmt.setString (3,getTelRes());
			stmt.setString (4,getTelCom());
			stmt.setString (5,getTelCel());
			stmt.setString (6,getOutroCont());
			stmt.setString (7,getTpLigacao());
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
	
	/**
	 * Reads the Ligacoes row whose Codigo equals AgeCodigo into a 29-slot array and returns it.
	 * Slots stay null when no row matches, when the connection cannot be opened, or when the query
	 * raises an SQLException, so the caller gets the same empty array in all three cases.
	 */
	public Object[] recuperarHistorico() {
		Object[] obj = new Object[29];

		Connection con = null;

		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e) {
			e.printStackTrace();
			return obj;
		}

		try {
			Class.forName("Ligacoes");

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		try {
			PreparedStatement stmt = null;

			stmt = con.prepareStatement("select * from Ligacoes where Codigo = ?");

			// Recupera do get o conteudo da propriedade código.
			stmt.setString(1, getCodigo());
			
			//Realiza o processo de consulta
			ResultSet rs = stmt.executeQuery();

				//percorre os registros retornados
				while (rs.next()) {
	
					
					// Copies the first 11 columns into obj[0] to obj[10]. If several rows match,
					// each later row overwrites the one before, so the array holds the last row
					// read.
					for (int i = 0; i < 11; i++) {
						//as colunas do ResultSet começam em 1
						obj[i] = rs.getObject(i + 1);
					}

				}
			stmt.close();

			return obj;

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}

		return obj;
	}


	//Getters
private	String getCodigo(){ return AgeCodigo; }
	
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
