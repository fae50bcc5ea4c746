package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Lists the cost entries of one case number (NrAutos) as HTML lines.
 */
public class HistoricoCustas
 {
   private String proNrAutos;
   private Vector vetOperacoes = new Vector();
   
   //Construtor padrão
   public HistoricoCustas() {}
   public HistoricoCustas(String proNrAutos)
   {
	   this.proNrAutos = proNrAutos;
   }
   
   // Return vector com operacoes
   public Vector<String> imprimir()
   {
       Vector<String> vetorExtrato = new Vector<String>();
	   vetOperacoes.clear();
	   recuperarHistorico();
	   
	   int tam = vetOperacoes.size();
	   	   
	   for (int i = 0; i < tam; i++)
	     {
	            
		  // Obtem o valor do vector (tabela CustasProcesso)
		  String buffer = vetOperacoes.get(i).toString();  		  
		  // Divide a String 
		  String vetorString[];
		  // Valor is split on single spaces. Token 0 is skipped and tokens 1 to 3 are printed, so
		  // a value like "w0 w1 w2 w3" yields " - w1 - w2 - w3 ". Fewer than four tokens throws
		  // ArrayIndexOutOfBoundsException.
		  vetorString = buffer.split (" ");
		   
		      StringBuffer sb = new StringBuffer();
		      
		      sb.append(" - ");
		      // Tokens come from the database, so each is HTML-escaped before output.
		      sb.append(escaparHtml(vetorString[1]));
		      sb.append(" - ");
		      sb.append(escaparHtml(vetorString[2]));
		      sb.append(" - ");
		      sb.append(escaparHtml(vetorString[3]));
		      sb.append(" ");
		      
			  vetorExtrato.add(sb.toString()) ;
			  // Each entry is followed by its own "<br>" element.
			  vetorExtrato.add("<br>");
		   
      }
	   return vetorExtrato;
   }
   
   // Metodo que vai ao banco recuperar o valor que existe
   public void recuperarHistorico() 
   {
	   	    // Abre a conexão do banco de dados
	   		Connection con = null;
			try 
			{
			con = ConexaoBD.carregarBancoDados();
			} catch (MyClassException e2) {
				e2.printStackTrace();
				return;
			}
			try 
			{//Encontra a classe correspondente a tabela no banco de dados
			Class.forName("ProcessoCustas");
			} catch (ClassNotFoundException e1) 
			{
				e1.printStackTrace();
			}
	   
			try 
			{
			// Rows are read in Codigo order and only the Valor column is kept.
			PreparedStatement stmt = null;   
			// Monta a instrução SQL
						
			stmt = con.prepareStatement("select * from CustasProcesso where NrAutos = ? order by Codigo");
			stmt.setString(1,getNrAutos());
								
			// Recebe os dados filtrados do banco de dados
			ResultSet rs = stmt.executeQuery();
			
				while(rs.next())
				{	        														                                                  
				// Adiciona as operações em Vector	      
				vetOperacoes.add(rs.getString("Valor"));
				}
				stmt.close();
	   }
	   catch(SQLException e) 
	   {
		// Imprime mensagem de erro
		e.printStackTrace();
	  }  // Fim Catch 1
	  finally
	  {
		ConexaoBD.fecharConexao(con);
	  }
   } //Fim recuperarHistorico
   private String getNrAutos()
   {
		return (proNrAutos);
   }
   /**
    * Same escaping as in CustasProcessos. A null input becomes the text "null".
    */
   private static String escaparHtml(String texto)
   {
		String s = String.valueOf(texto);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
   }
}
