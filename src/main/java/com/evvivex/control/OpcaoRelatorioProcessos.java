/*
 * Passes a case number and a start and end date, all as unparsed strings, to RelatorioProcesso and
 * returns the printed report text in a two-item vector ending with an HTML line-break pair.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioProcesso;

import java.util.Vector;

public class OpcaoRelatorioProcessos {

        String proNumeroProcesso;
        String proDtInicial;
        String proDtFinal;
        
      public OpcaoRelatorioProcessos (String NumeroProcesso, String DtInicial,String DtFinal) {

          this.proNumeroProcesso   = NumeroProcesso;
          this.proDtInicial        = DtInicial;
          this.proDtFinal          = DtFinal;

        }

      public OpcaoRelatorioProcessos (){

        }

   /**
    * Nothing is checked here; all three values are null after the no-argument constructor and go
    * on to RelatorioProcesso as null.
    */
   public  Vector <String>  execProcessos (){

       String imprProcesso = null;
       Vector <String> vetorProcesso = new Vector <String>();
       RelatorioProcesso cc = new RelatorioProcesso(this.proNumeroProcesso,this.proDtInicial,this.proDtFinal);
       imprProcesso = cc.imprimir();
       vetorProcesso.add(0,imprProcesso);
       vetorProcesso.add(1,"<br><br>");
       return vetorProcesso;
   }

   /**
    * Prints through a RelatorioProcesso built without arguments; the text is not returned.
    */
   public void execImprimir() {
            RelatorioProcesso cc = new RelatorioProcesso();
            cc.imprimir();
    }
}
