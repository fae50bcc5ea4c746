/*
 * Carries a case number, a movement text and a date into ProcessoMovimento, either to read
 * movement history or to record one new movement.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.ProcessoMovimento;

public class OpcaoMovimentoProcesso
{
	String ProNrAutos;
	String ProMovimento;
	String ProDataMovimento;
	
	public OpcaoMovimentoProcesso(String NrAutos, String Movimento, String DataMovimento)
	{
		ProNrAutos = NrAutos;
		ProMovimento = Movimento;
		ProDataMovimento = DataMovimento;
	}

	public OpcaoMovimentoProcesso(String NrAutos, String DataMovimento)
	{
		ProNrAutos = NrAutos;
		ProDataMovimento = DataMovimento;
	}
	
	public Object[] execConsultaMovProcesso()
	{
		Object[] obj = new Object[3];
		ProcessoMovimento cc = new ProcessoMovimento(ProNrAutos, ProDataMovimento);
		obj = cc.recuperarHistorico();
		return obj;
	}
	
	public int execCadastramento() throws MyClassException
	{
		try 
		{
			// ProcessoMovimento takes the date before the movement text, the reverse of this
			// class's constructor. The two-argument constructor leaves ProMovimento null.
			ProcessoMovimento cc = new ProcessoMovimento(ProNrAutos, ProDataMovimento, ProMovimento);
			cc.gravar();		
		} catch (MyClassException e) {
			e.printStackTrace();		
			return 0;
		}
		// Returns 1 whenever gravar completes, and 0 after a caught MyClassException.
		return 1;
	}	
		
}
