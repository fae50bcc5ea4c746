/*
 * Passes the Solicitante and TpLigacao values to RelatorioAgenda and returns the report text it
 * prints, in a two-item vector whose second item is an HTML line-break pair.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioAgenda;

import java.sql.Date;
import java.util.Vector;

public class OpcaoRelatorioAgenda {

        String AgendaSolicitante;
        Date     AgendaDtFinal;
        String AgendaTpLigacao;
        
      public OpcaoRelatorioAgenda (String Solicitante, String TpLigacao) {

          this.AgendaSolicitante   = Solicitante;
          this.AgendaTpLigacao = TpLigacao;

        }

      public OpcaoRelatorioAgenda () {

        }

   /**
    * After the no-argument constructor both values reach RelatorioAgenda as null.
    */
   public Vector <String>  execAgenda (){

       String imprAgenda = null;
       Vector <String> vetorAgenda = new Vector <String>();
       RelatorioAgenda cc = new RelatorioAgenda(this.AgendaSolicitante,this.AgendaTpLigacao);
       imprAgenda = cc.imprimir();
       vetorAgenda.add(0,imprAgenda);
       vetorAgenda.add(1,"<br><br>");
       return vetorAgenda;
    }

   /**
    * Prints through a RelatorioAgenda built without arguments; the text is not returned.
    */
   public void execImprimir() {
            RelatorioAgenda cc = new RelatorioAgenda();
            cc.imprimir();
         }
}
