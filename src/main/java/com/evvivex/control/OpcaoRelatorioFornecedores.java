/*
 * Passes RzSocial and CnpjCpf to RelatorioFornecedores and returns its printed text as item 0 of a
 * vector, with an HTML line-break pair as item 1.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioFornecedores;

import java.util.Vector;

public class OpcaoRelatorioFornecedores {

        String ProRzSocial;
        String ProCnpjCpf;
        
      public OpcaoRelatorioFornecedores (String RzSocial, String CnpjCpf) {

          this.ProRzSocial   = RzSocial;
          this.ProCnpjCpf = CnpjCpf;

        }

      public OpcaoRelatorioFornecedores (){

        }

   /**
    * Both values are null when the no-argument constructor was used and are passed on as such.
    */
   public  Vector <String>  execFornecedores (){

       String imprFornecedores = null;
       Vector <String> vetorFornecedores = new Vector <String>();
       RelatorioFornecedores cc = new RelatorioFornecedores(this.ProRzSocial,this.ProCnpjCpf);
       imprFornecedores = cc.imprimir();
       vetorFornecedores.add(0,imprFornecedores);
       vetorFornecedores.add(1,"<br><br>");
       return vetorFornecedores;
    }

   /**
    * Prints through a RelatorioFornecedores built without arguments; nothing is returned.
    */
   public void execImprimir() {
            RelatorioFornecedores cc = new RelatorioFornecedores();
            cc.imprimir();
         }
}
