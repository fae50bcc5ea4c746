/*
 * Holds client data on the controller side and passes it to the model class of the same simple
 * name for storage. The full constructor copies every field. The short one sets six, which leaves
 * the other strings null, nNumero 0 and vRenda 0.0. Both public save methods copy this object's
 * fields into a new instance and call the private gravarClientes on that copy. gravarClientes
 * builds the model object and calls its own gravarClientes. Storage errors are printed and
 * swallowed, so neither public method reports a failure.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;

public class CadastroClientes {
	String nRzSocial;
	String nContato;
	String nEndereco;
	int nNumero;
	String nComplemento;
	String nBairro;
	String nCidade;
	String nCep;
	String nTelCom;
	String nOutroCont;
	String nUrl;
	String nCnpjCpj;
	String nRg;
	String nInscEst;
	String nInscMun;
	String nCnh;
	String nCtps;
	String nSerie;
	String nDtNascimento;
	String nEnderecoCom;
	String nContatoCom;
	double vRenda;
	String nAtivo;
	String nUF;
	String nEmail;
	String nTelCel;
	String nTpCliente;
	String nObservacoes;

	
	/**
	 * Renda is unboxed into the primitive vRenda, so passing a null Renda throws
	 * NullPointerException here.
	 */
	public CadastroClientes(String RzSocial, String Contato, String Endereco, int Numero, String Complemento, String Bairro,
			String Cidade, String Cep, String TelCom, String OutroCont, String Url, String CnpjCpj, String Rg, String InscEst, 
			String InscMun, String Cnh, String Ctps, String Serie, String DtNascimento, String EnderecoCom,	String ContatoCom, 
			Double Renda,	String Ativo, String UF, String Email, String TelCel, String TpCliente, String Observacoes) {
	   
		nRzSocial = RzSocial;
		nContato = Contato;
		nEndereco = Endereco;
		nNumero = Numero;
		nComplemento = Complemento;
		nBairro = Bairro;
		nCidade = Cidade;
		nCep = Cep;
		nTelCom = TelCom;
		nOutroCont = OutroCont;
		nUrl = Url;
		nCnpjCpj = CnpjCpj;
		nRg = Rg;
		nInscEst = InscEst;
		nInscMun = InscMun;
		nCnh = Cnh;
		nCtps = Ctps;
		nSerie = Serie;
		nDtNascimento = DtNascimento;
		nEnderecoCom = EnderecoCom;
		nContatoCom = ContatoCom;
		vRenda = Renda;
		nAtivo = Ativo;
		nUF = UF; 
		nEmail = Email;
		nTelCel = TelCel;
		nTpCliente = TpCliente;
		nObservacoes = Observacoes;
	}

	/**
	 * A client saved from an object built here gets nNumero 0, vRenda 0.0 and null for every field
	 * this constructor does not set.
	 */
	public CadastroClientes(String RzSocial, String CnpjCpj, String Rg, String Endereco,String TpCliente, String Ativo){

		nRzSocial = RzSocial;
		nEndereco = Endereco;
		nCnpjCpj = CnpjCpj;
		nRg = Rg;
		nAtivo = Ativo;
        nTpCliente = TpCliente;
	}

	public void execCadastroClientes(){
	    // The copy holds the same values as this object, so saving it stores the same data that
	    // saving this object directly would store.
	    CadastroClientes cc = new CadastroClientes(nRzSocial, nContato, nEndereco, nNumero, nComplemento, nBairro, nCidade, nCep,
				   nTelCom, nOutroCont, nUrl, nCnpjCpj, nRg, nInscEst, nInscMun, nCnh, nCtps, nSerie, nDtNascimento, nEnderecoCom,
				   nContatoCom, Double.valueOf(vRenda), nAtivo, nUF, nEmail, nTelCel, nTpCliente, nObservacoes);
	    cc.gravarClientes();

    
    
    }

    private void gravarClientes() {
        try {
            // The fully qualified name selects the model class, not this controller class with the
            // same simple name.
            new com.evvivex.model.CadastroClientes(nRzSocial, nContato, nEndereco, nNumero, nComplemento, nBairro, nCidade, nCep,
                    nTelCom, nOutroCont, nUrl, nCnpjCpj, nRg, nInscEst, nInscMun, nCnh, nCtps, nSerie, nDtNascimento, nEnderecoCom,
                    nContatoCom, Double.valueOf(vRenda), nAtivo, nUF, nEmail, nTelCel, nTpCliente, nObservacoes).gravarClientes();
        } catch (MyClassException e) {
            // Printing is the only handling, and the public callers return normally whether or not
            // the save worked.
            e.printStackTrace();
        }
    }

    /**
     * Runs the same copy-then-gravarClientes path as execCadastroClientes, so any difference
     * between updating and inserting has to come from the model class.
     */
    public void AtualizarCliente(){
		CadastroClientes cc = new CadastroClientes(nRzSocial, nContato, nEndereco, nNumero, nComplemento, nBairro, nCidade, nCep,
				nTelCom, nOutroCont, nUrl, nCnpjCpj, nRg, nInscEst, nInscMun, nCnh, nCtps, nSerie, nDtNascimento, nEnderecoCom,
				nContatoCom, Double.valueOf(vRenda), nAtivo, nUF, nEmail, nTelCel, nTpCliente, nObservacoes);
		 cc.gravarClientes();

    }	
}
