/*
 * Passes a start and end date, kept as unparsed strings, to RelatorioAniversariantes and returns
 * the printed report text in a two-item vector ending with an HTML line-break pair.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioAniversariantes;

import java.util.Vector;

public class OpcaoRelatorioAniversariantes {

        String AniDtInicial;
        String AniDtFinal;
        
      public OpcaoRelatorioAniversariantes (String DtInicial, String DtFinal) {

          this.AniDtInicial   = DtInicial;
          this.AniDtFinal = DtFinal;

        }

      public OpcaoRelatorioAniversariantes (){

        }

   /**
    * The dates are not checked here; their format is whatever RelatorioAniversariantes accepts,
    * and both are null after the no-argument constructor.
    */
   public  Vector <String>  execClienteAniversariantes (){

       String imprAniversariantes = null;
       Vector <String> vetorAniversariantes = new Vector <String>();
       RelatorioAniversariantes cc = new RelatorioAniversariantes(this.AniDtInicial,this.AniDtFinal);
       imprAniversariantes = cc.imprimir();
       vetorAniversariantes.add(0,imprAniversariantes);
       vetorAniversariantes.add(1,"<br><br>");
       return vetorAniversariantes;
    }

   public void execImprimir() {
            RelatorioAniversariantes cc = new RelatorioAniversariantes();
            cc.imprimir();
         }
}
