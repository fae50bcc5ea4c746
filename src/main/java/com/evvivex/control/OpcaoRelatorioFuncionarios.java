/*
 * Passes RzSocial and CnpjCpf to RelatorioFuncionarios and returns its printed text as item 0 of a
 * vector, with an HTML line-break pair as item 1.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioFuncionarios;

import java.util.Vector;

public class OpcaoRelatorioFuncionarios {

        String FunRzSocial;
        String FunCnpjCpf;
        
      public OpcaoRelatorioFuncionarios (String RzSocial, String CnpjCpf) {

          this.FunRzSocial   = RzSocial;
          this.FunCnpjCpf = CnpjCpf;

        }

      public OpcaoRelatorioFuncionarios (){

        }

   /**
    * Both values are null when the no-argument constructor was used and are passed on as such.
    */
   public  Vector <String>  execFuncionarios (){

       String imprFuncionarios = null;
       Vector <String> vetorFuncionarios = new Vector <String>();
       RelatorioFuncionarios cc = new RelatorioFuncionarios(this.FunRzSocial,this.FunCnpjCpf);
       imprFuncionarios = cc.imprimir();
       vetorFuncionarios.add(0,imprFuncionarios);
       vetorFuncionarios.add(1,"<br><br>");
       return vetorFuncionarios;
    }

   /**
    * Prints through a RelatorioFuncionarios built without arguments; nothing is returned.
    */
   public void execImprimir() {
            RelatorioFuncionarios cc = new RelatorioFuncionarios();
            cc.imprimir();
         }
}
