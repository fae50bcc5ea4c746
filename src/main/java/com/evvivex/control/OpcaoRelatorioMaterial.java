/*
 * Passes Descricao and Complemento to RelatorioMaterial and returns its printed text as item 0 of
 * a vector, with an HTML line-break pair as item 1.
 */
package com.evvivex.control;

import com.evvivex.model.RelatorioMaterial;

import java.util.Vector;

public class OpcaoRelatorioMaterial {

        String MatDescricao;
        String MatComplemento;
        
      public OpcaoRelatorioMaterial (String Descricao, String Complemento) {

          this.MatDescricao   = Descricao;
          this.MatComplemento = Complemento;

        }

      public OpcaoRelatorioMaterial (){

        }

   /**
    * After the no-argument constructor both values reach RelatorioMaterial as null.
    */
   public  Vector <String>  execMaterial (){

       String imprMaterial = null;
       Vector <String> vetorMaterial = new Vector <String>();
       RelatorioMaterial cc = new RelatorioMaterial(MatDescricao,this.MatComplemento);
       imprMaterial = cc.imprimir();
       vetorMaterial.add(0,imprMaterial);
       vetorMaterial.add(1,"<br><br>");
       return vetorMaterial;
  }

   /**
    * Prints through a RelatorioMaterial built without arguments; the stored values are not used.
    */
   public void execImprimir() {
            RelatorioMaterial cc = new RelatorioMaterial();
            cc.imprimir();
    }
}
