package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * One cost entry of a process (case number, value, description), all held as strings and stored in
 * table CustasProcesso.
 */
public class CustasProcessos 
{
		private String proNrAutos;
		private String proValor;
		private String proDescricao;
		int contador = 0;
		
			public CustasProcessos (String NrAutos,String Valor, String Descricao )
			{
				proNrAutos = NrAutos;
				proValor = Valor;
				proDescricao = Descricao;
			}			
			public CustasProcessos(String NrAutos)
			{
			
				proNrAutos = NrAutos;				
			}
			public CustasProcessos()
			{
				
			}
						
			/**
			 * Builds an HTML fragment with every CustasProcesso row whose NrAutos matches this
			 * object's. Returns an empty string when no row matches.
			 */
			public String imprimir() 
			{
				String imprCustas = "";
				
				NumberFormat formatter = DecimalFormat.getCurrencyInstance(new Locale("pt","BR"));
				formatter.setMinimumFractionDigits(2);
				
							
				Connection con = null;
				try 
				{
				con = ConexaoBD.carregarBancoDados();
				} catch (MyClassException e2) {
				e2.printStackTrace();
				return "Não foram selecionados dados";
				}
				try 
				{//Encontra a classe correspondente a tabela no banco de dados
				Class.forName("CustasProcessos");
				} catch (ClassNotFoundException e1) 
				{
				e1.printStackTrace();
				}
			
				try 
				{
				PreparedStatement stmt = null;   
				// Monta a instrução SQL
				stmt = con.prepareStatement("select * from CustasProcesso where NrAutos = ?");
				stmt.setString(1,getNrAutos());
			
				// Recebe os dados filtrados do banco de dados
				ResultSet rs = stmt.executeQuery();
			
				
				// Each row overwrites the three fields. After the loop the object holds the last
				// row read.
				while(rs.next())
				   {
					//Atribui o número dos autos encontrado no banco de dados                                                  
			    	    proNrAutos = rs.getString("NrAutos");
					//Atribui o valor encontrado no banco de dados
					proValor = rs.getString("Valor");
					//Atribui a descrição encontrada no banco de dados
					proDescricao = rs.getString("Descricao");
															
		            // Database values are HTML-escaped before they are concatenated into the
		            // markup.
		            imprCustas +=  " ----------------------------------------------------------------------------------------------------------------------------------" +
			            			"<br> "   +
			                        "Nr. Autos : " + escaparHtml(getNrAutos())    + " Valor   : " + escaparHtml(getValor()) + " Descrição    : " +  escaparHtml(getDescricao()) + "<br> "   +
		                            " ---------------------------------------------------------------------------------------------------------------------------------- <br> ";			            		
		            
		         }
								
				}
				catch(SQLException e) 
				{
			    //Imprime mensagem de erro
		   	    e.printStackTrace();
			    // On an SQL error, any rows already appended are discarded and this fixed message
			    // is returned instead.
			    imprCustas = "Não foram selecionados dados";
			
			} finally {
				ConexaoBD.fecharConexao(con);
			}
			
			return (imprCustas);	
} //Fim imprimir
			
				
			
			/**
			 * Inserts the current fields as one row. Returns 1 on success and 0 if the insert
			 * throws SQLException. A failure to open the connection propagates as
			 * MyClassException.
			 */
			public int gravar() throws MyClassException
			{
				// Abre a conexão
				Connection con = ConexaoBD.carregarBancoDados();
				try 
				{//Encontra a classe correspondente a tabela no banco de dados
					Class.forName("CustasProcessos");
				} catch (ClassNotFoundException e1) 
				{
					e1.printStackTrace();
				}
				
						
				String sql =  new String("insert into CustasProcesso"
						+ " (NrAutos, Valor, Descricao)"
						+ " VALUES (?,?,?)"); 
				
				// create a statement
				try 
				 {
					PreparedStatement stmt = con.prepareStatement(sql);
					// Preenche stmt com os parametros
					stmt.setString(1,getNrAutos());
					//Preenche o valor
					stmt.setString(2,getValor());
					//Preenche a descrição
					stmt.setString(3,getDescricao());
					
						
					// Executa a instrução no banco de dados  
					stmt.executeUpdate();
					
				 } catch (SQLException e)
				 {
					e.printStackTrace();
					// Imprime mensagem de erro 
					return 0;
				 } finally {
					ConexaoBD.fecharConexao(con);
				 }			
				return 1; // retorna estado normal
			}   // fim gravar
			
			private String getDescricao()
			{
				return proDescricao;
			}
			private String getValor() 
			{
				return proValor;
			}
			private String getNrAutos()
		    {
				return (proNrAutos);
		    }
			/**
			 * Replaces the five HTML-significant characters with entities, for example a<b & "c"
			 * becomes a&lt;b &amp; &quot;c&quot;. String.valueOf turns null into the text "null".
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
