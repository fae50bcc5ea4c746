package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

/**
 * Statement for one agency and account. Each operation is stored as one space-separated string in
 * column historico and parsed back by position in imprimir.
 */
public class Historico 
{
   private int numAge;
   private int numConta;
   private int dia;
   private int mes;
   private int ano;
   private int hora;
   private int min;
   private int seg;
   private Vector vetOperacoes = new Vector();
   
   //Construtor com agência e conta
   public Historico(int numAge, int numConta)
   {
	   this.numAge = numAge;
	   this.numConta = numConta;
   }
   
   public Historico() {}
   
   //Gravar no banco de dados de extrato
   public boolean gravar(int codHist,double valor) 
   {
	  Date hoje = new Date();
	  Calendar cal = new GregorianCalendar();

	  cal.setTime(hoje);
	  dia = cal.get(Calendar.DAY_OF_MONTH);
	  // Calendar.MONTH is zero-based, so 1 is added to store months as 1 to 12.
	  mes = cal.get(Calendar.MONTH) + 1;
	  ano = cal.get(Calendar.YEAR);
	  // HOUR_OF_DAY gives 0 to 23, not a 12-hour clock.
	  hora = cal.get(Calendar.HOUR_OF_DAY);
	  min = cal.get(Calendar.MINUTE);
	  seg = cal.get(Calendar.SECOND);
	  
	  // The field order is agência, conta, dia, mes, ano, hora, min, seg, codHist, valor, at
	  // indices 0 to 9. imprimir reads them by these indices, so the order must not change. valor
	  // is written with Double.toString, for example 150.0, which Double.parseDouble reads back.
	  String buffer = numAge + " " + numConta+ " " + dia + " " + mes + " " + ano + " " + hora + " "+ min+ " " + seg+ " "+codHist+" " +valor;
	  
	  Connection con = null;
		try 
		{
		con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return false;
		}
		try 
		{//Encontra a classe correspondente a tabela no banco de dados
		Class.forName("extrato_cc");
		} catch (ClassNotFoundException e1) 
		{
			e1.printStackTrace();
		}
				
			// Monta a instrução
			String sql =  new String("insert into extrato_cc (num_age , num_conta , historico)"
					+ "VALUES (?,?,?)" );
			
		 try 
		 {
			 PreparedStatement stmt = con.prepareStatement(sql); 
			// Preenche
			// stmt com agência, conta e histórico
			
			stmt.setInt(1,numAge);
			stmt.setInt(2,numConta);
			stmt.setString(3,buffer);
			
			// Executa a instrução
			stmt.executeUpdate();	
           
		 } catch (SQLException e) 
		 {
			e.printStackTrace();
			// Imprime mensagem de erro
			return false;
	  } finally {
		ConexaoBD.fecharConexao(con);
	  }
    return true; // retorna estado normal
   }
   
   // Return vector com o extrato do cliente
   public Vector<String> imprimir()
   {
       Vector<String> vetorExtrato = new Vector<String>();
	   vetOperacoes.clear();
	   recuperarHistorico();
	   int tam = vetOperacoes.size();
	   	   
	   for (int i = 0; i < tam; i++)
	     {
	            
		  // Obtem o valor do vector (tabela Historico)
		  String buffer = vetOperacoes.get(i).toString();  		  
		  // Divide a String 
		  String vetorString[];
		  // Agency and account are printed from this object's fields, not from indices 0 and 1.
		  vetorString = buffer.split (" ");
		  
		  	  // Imprime de forma formatada
		  	  
		      StringBuffer sb = new StringBuffer();
		      NumberFormat formater = new DecimalFormat("0000");
		      // Zero-padded widths, for example agency 12 prints as 0012 and account 3456 as
		      // 0003456.
		      sb.append (formater.format(numAge));
		      sb.append("-");
		      formater = new DecimalFormat("0000000");
		      sb.append (formater.format(numConta));
		      sb.append(" - ");
		      formater = new DecimalFormat("00");
		      sb.append (formater.format(Integer.parseInt(vetorString[2])));
		      sb.append("/");
		      formater = new DecimalFormat("00");
		      sb.append (formater.format (Integer.parseInt(vetorString[3])));
		      sb.append("/");
		      formater = new DecimalFormat("0000");
		      sb.append (formater.format(Integer.parseInt(vetorString[4])));
		      sb.append(" - ");
		      formater = new DecimalFormat("00");
		      sb.append (formater.format(Integer.parseInt(vetorString[5])));
		      sb.append(":");
		      formater = new DecimalFormat("00");
		      sb.append (formater.format(Integer.parseInt(vetorString[6])));
		      sb.append(":");
		      formater = new DecimalFormat("00");
		      sb.append (formater.format(Integer.parseInt(vetorString[7])));
		      sb.append(" - ");
		      // Only code "1" is a withdrawal. Every other code is printed as a deposit. The
		      // trailing spaces pad the label to the 17 characters of the deposit label.
		      if (vetorString[8].equals("1")) 
			  {
		    	  sb.append("Saque Caixa      ");
			  }
		      else 
			  {
		    	  sb.append("Depósito Dinheiro"); 
			  }
		      // Imprime o valor 
		      sb.append(" ");
		      double valor = Double.parseDouble(vetorString[9]); //valor do depósito ou saque
         		 
			  // Brazilian currency format, for example 150.0 prints as R$ 150,00.
			  formater = DecimalFormat.getCurrencyInstance(new Locale("pt","BR"));
			  formater.setMinimumFractionDigits(2);
			  sb.append(formater.format(valor));		
			  vetorExtrato.add(sb.toString());
			  // Each operation adds two entries to the result: the line itself and a separate
			  // "<br>".
			  vetorExtrato.add("<br>");
		   
      }
	   return vetorExtrato;
   }
   
   // Obtem os valores do banco 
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
				Class.forName("extrato_cc");
			} catch (ClassNotFoundException e1) 
			{
				e1.printStackTrace();
			}
	   
			try 
			{
				// Rows come back in cod_hist order and only the historico column is kept.
				PreparedStatement stmt = null;   
			// Monta a instrução SQL
						
			stmt = con.prepareStatement("select * from extrato_cc where num_age = ? and num_conta = ? order by cod_hist");
			stmt.setInt(1,numAge);
			stmt.setInt(2,numConta);
								
			// Recebe os dados filtrados do banco de dados
			ResultSet rs = stmt.executeQuery();
			
				while(rs.next())
				{	        														                                                  
				// Adiciona as operações em Vector	      
				vetOperacoes.add(rs.getString("historico"));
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
}
