/*
 * Passes RzSocial and CnpjCpf to RelatorioCliente and returns its printed text as item 0 of a
 * vector, with an HTML line-break pair as item 1.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioCliente;

import java.util.Vector;

public class OpcaoRelatorioCliente {

        String CliRzSocial;
        String CliCnpjCpf;
        
      public OpcaoRelatorioCliente (String RzSocial, String CnpjCpf) {

          this.CliRzSocial   = RzSocial;
          this.CliCnpjCpf = CnpjCpf;

        }

      public OpcaoRelatorioCliente (){

        }

   public  Vector <String>  execCliente (){

       String imprCliente = null;
       Vector <String> vetorCliente = new Vector <String>();
       RelatorioCliente cc = new RelatorioCliente(this.CliRzSocial,this.CliCnpjCpf);
       imprCliente = cc.imprimir();
       vetorCliente.add(0,imprCliente);
       vetorCliente.add(1,"<br><br>");
       return vetorCliente;
    }

   /**
    * Prints through a RelatorioCliente built without arguments and discards the text; the stored
    * values are not used.
    */
   public void execImprimir() {
            RelatorioCliente cc = new RelatorioCliente();
            cc.imprimir();
         }
}
