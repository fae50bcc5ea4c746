/*
 * Passes one activity entry, held as five strings, to the model class AgendaAtividades and reports
 * the save as a numeric code.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.AgendaAtividades;

public class OpcaoAgendaAtividades {
String AgeSolicitante;
String AgeAtividade;
String AgeTpAtividade;
String AgeDataHora;
String AgeHora;

    public OpcaoAgendaAtividades(String Solicitante, String Atividade, String TpAtividade, String DataHora, String Hora) {
        AgeSolicitante = Solicitante;
        AgeAtividade = Atividade;
        AgeTpAtividade = TpAtividade;
        AgeDataHora = DataHora;
        AgeHora = Hora;

    }
    /**
     * Yields 1 after gravar completes. Yields 0 when building the object or calling gravar throws
     * MyClassException, which is printed rather than passed on. Other exceptions still propagate
     * to the caller.
     */
    public int execCadastramento() throws MyClassException {
        try
        {
            AgendaAtividades cc
                    = new AgendaAtividades( AgeSolicitante, AgeAtividade, AgeTpAtividade, AgeDataHora, AgeHora);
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
