/*
 * Passes a case number to CustasProcessos, either with a value and description to record, or alone
 * to get the printed costs back for a page.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.CustasProcessos;

import java.util.Vector;

public class OpcaoProcessoCustas {

        String ProNrAutos;
        String ProValor;
        String ProDescricao;

      public OpcaoProcessoCustas (String NrAutos, String Valor, String Descricao) {

          this.ProNrAutos   = NrAutos;
          this.ProValor     = Valor;
          this.ProDescricao = Descricao;

        }

      public OpcaoProcessoCustas (String NrAutos){

          this.ProNrAutos   = NrAutos;

        }
      
      public OpcaoProcessoCustas (){
       
        }

   public Vector <String>  execCustas (){

       String imprCustas = null;
       Vector <String> vetorExtrato = new Vector <String>();
       CustasProcessos cc = new CustasProcessos(this.ProNrAutos);
       imprCustas = cc.imprimir();
       // Index 0 holds the model's text and index 1 a pair of HTML line breaks placed after it.
       vetorExtrato.add(0,imprCustas);
       vetorExtrato.add(1,"<br><br>");
       return vetorExtrato;
    }

   /**
    * Uses a CustasProcessos built without a case number and discards what imprimir returns.
    */
   public void execImprimir() {
            CustasProcessos cc = new CustasProcessos();
            cc.imprimir();
         }


        public int execCadastramento() throws MyClassException{

            try {
                CustasProcessos cc = new CustasProcessos(this.ProNrAutos,this.ProValor,this.ProDescricao);
                // Success is reported as 1 whenever gravar returns without throwing; a
                // MyClassException is printed and turned into 0, so it never reaches the caller
                // despite the throws clause.
                cc.gravar();
                return 1;
            } catch (MyClassException e) {
                e.printStackTrace();
                return 0;
            }

	}
}
