/*
 * Passes agenda entries and history lookups from the caller to the model class Agenda. The
 * nine-argument constructor supplies the data for execCadastramento. The one-argument constructor
 * sets only the code that execConsultaAgenda looks up. Each method reads only the fields set by
 * its own constructor.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Agenda;

public class OpcaoAgenda {
String AgeSolicitante;
String AgeContato;
String AgeTelRes;
String AgeTelCom;
String AgeTelCel;
String AgeOutroCont;
String AgeTpLigacao;
String AgeDataHora;
String AgeHora;
String AgeCodigo;

	public OpcaoAgenda(String Solicitante, String Contato, String TelRes, String TelCom, String TelCel,
                       String OutroCont, String TpLigacao, String DataHora, String Hora)
	{
        AgeSolicitante = Solicitante;
        AgeContato = Contato;
        AgeTelRes = TelRes;
        AgeTelCom = TelCom;
        AgeTelCel = TelCel;
        AgeOutroCont = OutroCont;
        AgeTpLigacao = TpLigacao;
        AgeDataHora = DataHora;
        AgeHora = Hora;
    }
	
	public OpcaoAgenda(String Codigo)
	{
        AgeCodigo = Codigo;
    }

	/**
	 * Returns the array from Agenda.recuperarHistorico for the stored code, unchanged.
	 */
	public Object[] execConsultaAgenda(){
        Object obj[] = new Object[10];
		Agenda cc = new Agenda(AgeCodigo);
		obj = cc.recuperarHistorico();
		return obj;
    }
	
	 /**
	  * Returns 1 when Agenda is built and saved without a MyClassException, and 0 when either step
	  * throws one. The exception is printed here rather than rethrown.
	  */
	 public int execCadastramento() throws MyClassException {
	        try
	        {
	            Agenda cc
	            = new Agenda( AgeSolicitante, AgeContato, AgeTelRes, AgeTelCom,AgeTelCel, 
	            		      AgeOutroCont, AgeTpLigacao, AgeDataHora, AgeHora);
	            cc.gravar();
	            return 1;
	        }
	        catch(MyClassException e)
	        {
	            e.printStackTrace();
	            return 0;
	        } 
	    }
}
