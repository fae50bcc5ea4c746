/*
 * Carries a case's thirteen values as strings and, for each action, builds a fresh Processo from
 * them and returns what the model gives back: removal, lookup, change or registration. Which
 * constructor was used decides which fields are set; the rest stay null and are handed on as null.
 * The one- and two-argument forms fill only what removal and lookup read, the case number, so
 * change and registration need the full constructor. No Processo is kept between calls, so nothing
 * carries over from one exec method to the next.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Processo;

public class OpcaoProcesso {

        String ProCNPJCPFRecorrente;
        String ProNomeRecorrente;
        String ProNrAutos;
        String ProCNPJCPFRecorrido;
        String ProNomeRecorrido;
        String ProJuizado;
        String ProDataAbertura;
        String ProTipoProcesso;
        String ProAdvogadoRecorrente;
        String ProAdvogadoReu;
        String ProValorProcesso;
        String ProSintese;
        String ProStatusProcesso;

        public OpcaoProcesso (String CNPJCPFRecorrente, String NomeRecorrente, String NrAutos, String CNPJCPFRecorrido, String NomeRecorrido,
                         String Juizado, String DataAbertura, String TipoProcesso, String AdvogadoRecorrente, String AdvogadoReu,String ValorProcesso,String Sintese, String StatusProcesso ){
            
            this.ProCNPJCPFRecorrente=CNPJCPFRecorrente;
            this.ProNomeRecorrente=NomeRecorrente;
            this.ProNrAutos=NrAutos;
            this.ProCNPJCPFRecorrido=CNPJCPFRecorrido;
            this.ProNomeRecorrido=NomeRecorrido;
            this.ProJuizado=Juizado;
            this.ProDataAbertura=DataAbertura;
            this.ProTipoProcesso=TipoProcesso;
            this.ProAdvogadoRecorrente=AdvogadoRecorrente;
            this.ProAdvogadoReu=AdvogadoReu;
            this.ProValorProcesso=ValorProcesso;
            this.ProSintese=Sintese;
            this.ProStatusProcesso=StatusProcesso;
            
        }

	  /**
	   * Sets only the CNPJCPFRecorrente value and the case number; every other field stays null.
	   */
	  public OpcaoProcesso (String CNPJCPFRecorrente,String NrAutos){

               this.ProCNPJCPFRecorrente=CNPJCPFRecorrente;
               this.ProNrAutos=NrAutos;

	  }
          
          
         public OpcaoProcesso (String NrAutos){
             
               this.ProNrAutos=NrAutos;

          }

          /**
           * Maps the model's result onto 1 or 0: only a return of exactly 1 gives 1, so a 2 or a
           * -1 both come back as 0.
           */
          public int execRemoverProcesso(){

		int ret = 0;
                Processo cc = new Processo(this.ProNrAutos);
		ret = cc.removerProcesso();

                if ( ret == 1){
		     return 1;
		}

                return 0;
	  }
          
          /**
           * Returns the array recuperarHistorico yields for the stored case number, passed through
           * as is.
           */
          public Object[] execConsultaProcesso(){

                Object[] obj = new Object[13];
                Processo cc = new Processo(this.ProNrAutos);
		obj = cc.recuperarHistorico();

                return obj;
	  }

          /**
           * Builds the model from all thirteen fields and passes the same values again to Alterar;
           * a MyClassException reaches the caller here, unlike in execCadastramento.
           */
          public int execAlterar() throws MyClassException{

                Processo cc = new Processo(this.ProCNPJCPFRecorrente,this.ProNomeRecorrente,this.ProNrAutos,this.ProCNPJCPFRecorrido,this.ProNomeRecorrido,this.ProJuizado,this.ProDataAbertura,this.ProTipoProcesso,this.ProAdvogadoRecorrente,this.ProAdvogadoReu,this.ProValorProcesso,
                                         this.ProSintese,this.ProStatusProcesso);
                return cc.Alterar(ProCNPJCPFRecorrente,ProNomeRecorrente,ProNrAutos,ProCNPJCPFRecorrido,ProNomeRecorrido,ProJuizado,ProDataAbertura,ProTipoProcesso,ProAdvogadoRecorrente,ProAdvogadoReu,ProValorProcesso,
                                        ProSintese,ProStatusProcesso);
        }

	  /**
	   * MyClassException from gravar is caught and printed here, not passed to the caller; then,
	   * as when the insert fails, 0 is returned.
	   */
	  public int execCadastramento() throws MyClassException{
            try {
                Processo cc = new Processo(this.ProCNPJCPFRecorrente,this.ProNomeRecorrente,this.ProNrAutos,this.ProCNPJCPFRecorrido,this.ProNomeRecorrido,this.ProJuizado,this.ProDataAbertura,this.ProTipoProcesso,this.ProAdvogadoRecorrente,this.ProAdvogadoReu,this.ProValorProcesso,
                                            this.ProSintese,this.ProStatusProcesso);
                // gravar's own int is returned, so any value it yields, not just 1 or 0, reaches
                // the caller.
                return cc.gravar();
            } catch (MyClassException e) {
                e.printStackTrace();
            }

		    return 0;
	}
}
