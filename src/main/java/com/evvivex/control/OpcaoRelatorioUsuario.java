/*
 * Passes one Usuario value to RelatorioUsuario and returns its printed text as item 0 of a vector,
 * with an HTML line-break pair as item 1.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioUsuario;

import java.util.Vector;

public class OpcaoRelatorioUsuario {

        String usuUsuario;
        
      public OpcaoRelatorioUsuario (String Usuario) {

          this.usuUsuario   = Usuario;

        }

      public OpcaoRelatorioUsuario (){

        }

   /**
    * The Usuario value is null after the no-argument constructor.
    */
   public Vector <String>  execRelUsuarios (){

       String imprUsuario = null;
       Vector <String> vetorUsuario = new Vector <String>();
       RelatorioUsuario cc = new RelatorioUsuario(usuUsuario);
       imprUsuario = cc.imprimir();
       vetorUsuario.add(0,imprUsuario);
       vetorUsuario.add(1,"<br><br>");
       return vetorUsuario;
    }

   /**
    * Prints through a RelatorioUsuario built without arguments; nothing is returned.
    */
   public void execImprimir() {
            RelatorioUsuario cc = new RelatorioUsuario();
            cc.imprimir();
         }
}
