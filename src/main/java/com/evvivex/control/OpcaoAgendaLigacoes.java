/*
 * Passes one call-log entry, held as nine strings, to the model class AgendaLigacoes and reports
 * the save as 1 or 0. It follows the same save path as OpcaoAgenda but uses a different model
 * class.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.AgendaLigacoes;

public class OpcaoAgendaLigacoes {
    String AgeSolicitante;
    String AgeContato;
    String AgeTelRes;
    String AgeTelCom;
    String AgeTelCel;
    String AgeOutroCont;
    String AgeTpLigacao;
    String AgeDataHora;
    String AgeHora;

    /**
     * Every value is stored exactly as given, including null, with no checking.
     */
    public OpcaoAgendaLigacoes(String Solicitante, String Contato, String TelRes, String TelCom, String TelCel,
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
    /**
     * Returns 1 once AgendaLigacoes has been built and gravar has returned. A MyClassException
     * from either step is printed and turned into 0, so the caller gets no exception of that type.
     */
    public int execCadastramento() throws MyClassException {
        try
        {
            AgendaLigacoes cc
                    = new AgendaLigacoes( AgeSolicitante, AgeContato, AgeTelRes, AgeTelCom,AgeTelCel,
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
