/*
 * Carries one supplier's data as plain strings and hands it to Fornecedor for removal, lookup,
 * update or insertion. Each constructor sets only some fields and leaves the rest null, so the
 * caller must pick the constructor that fills the fields the chosen exec method reads.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Fornecedor;

public class OpcaoFornecedor {
/**
 * Every field, including the contract value and due date, is kept as an unparsed string and passed
 * on unchanged.
 */
String forRzSocial;
String forContato;
String forEndereco;
String forNumero;
String forComplemento;
String forBairro;
String forCidade;
String forCep;
String forUF;
String forEmail;
String forCnpjCpf;
String forTelPrinc;
String forTelFax;
String forTelCel;
String forOutroCont;
String forInscEst;
String forInscMun;
String forVencContrato;
String forEnderecoCob;
String forContatoCob;
String forVlContrato;
String forTpFornecedor;
String forObservacoes;
String forAtivo;
	
	/**
	 * Fills every field, as execAlterar and execCadastramento read all of them.
	 */
	public OpcaoFornecedor(String RzSocial, String Contato, String Endereco, String Numero, String Complemento,
			String Bairro, String Cidade, String Cep, String UF, String Email, String CnpjCpf, String TelPrinc, String TelFax,
			String TelCel, String OutroCont, String InscEst, String InscMun, String VencContrato, String EnderecoCob, String ContatoCob, String VlContrato, String TpFornecedor,
			String Observacoes, String Ativo){
		forRzSocial = RzSocial;
		forContato = Contato;
		forEndereco = Endereco;
		forNumero = Numero;
		forComplemento = Complemento;
		forBairro = Bairro;
		forCidade = Cidade;
		forCep = Cep;
		forUF = UF;
		forEmail = Email;
		forCnpjCpf = CnpjCpf;
		forTelPrinc = TelPrinc;
		forTelFax = TelFax;
		forTelCel = TelCel;
		forOutroCont = OutroCont;
		forInscEst = InscEst;
		forInscMun = InscMun;
		forVencContrato = VencContrato;
		forEnderecoCob = EnderecoCob;
		forContatoCob = ContatoCob;
		forVlContrato = VlContrato;
		forTpFornecedor = TpFornecedor;			
		forObservacoes = Observacoes;
		forAtivo = Ativo;
	}
	
	/**
	 * Sets the three fields execConsultaFor passes to Fornecedor.
	 */
	public OpcaoFornecedor(String CnpjCpf, String TpFornecedor, String Ativo) {
		forCnpjCpf = CnpjCpf;
		forTpFornecedor = TpFornecedor;
		forAtivo = Ativo;
	}

	public OpcaoFornecedor(String RzSocial, String CnpjCpf, String TpFornecedor, String Ativo) {
		forRzSocial = RzSocial;
		forCnpjCpf = CnpjCpf;
		forTpFornecedor = TpFornecedor;
		forAtivo = Ativo;
	}

	/**
	 * Leaves forAtivo null, so execConsultaFor would pass null as the third argument.
	 */
	public OpcaoFornecedor(String CnpjCpf, String TpFornecedor) {
		forCnpjCpf = CnpjCpf;
		forTpFornecedor = TpFornecedor;
	}
	
 	/**
 	 * Only the CNPJ/CPF is set, which is all execRemoverFornecedor uses.
 	 */
 	public OpcaoFornecedor(String CnpjCpf) {
 		forCnpjCpf = CnpjCpf;
	}

	public int execRemoverFornecedor() {
 		int ret=0;
 		Fornecedor cc = new Fornecedor(forCnpjCpf);
 		ret = cc.removerFornecedor();
 		// Only a result of 1 is passed through; any other value, such as 2 or -1, is reported as
 		// 0.
 		if (ret == 1) return 1;
 		else return 0;	
	
	}
	
	
    public Object[] execConsultaFor(){  
		
   		Object[] obj = new Object[25];

		Fornecedor cc = new Fornecedor(forCnpjCpf, forTpFornecedor, forAtivo);
		
		// The returned array replaces the one created above, so its length and contents are
		// whatever recuperarHistorico returns.
		obj = cc.recuperarHistorico();
	
   		return obj;
		
	}
	
	
    public int execAlterar() throws MyClassException {
    	 // The same field values go both into the constructor and into Alterar, whose result is
    	 // returned as is.
    	 Fornecedor cc = new Fornecedor(forRzSocial, forContato, forEndereco, forNumero, forComplemento, forBairro, forCidade, forCep, forUF, forEmail, forCnpjCpf, forTelPrinc, forTelFax, forTelCel, 
				forOutroCont, forInscEst, forInscMun, forVencContrato, forEnderecoCob, forContatoCob, forVlContrato, forTpFornecedor, forObservacoes, forAtivo);
		
        return cc.Alterar(forRzSocial, forContato, forEndereco, forNumero, forComplemento, forBairro, forCidade, forCep, forUF, forEmail, forCnpjCpf, forTelPrinc, forTelFax, forTelCel, 
				forOutroCont, forInscEst, forInscMun, forVencContrato, forEnderecoCob, forContatoCob, forVlContrato, forTpFornecedor, forObservacoes, forAtivo);
	}
	
	public int execCadastramento() throws MyClassException{
		int ret=0;  
		Fornecedor cc = null;
		
		// A MyClassException from the constructor or from gravar is caught here, so ret stays 0
		// and no exception leaves the method.
		try {
			cc = new Fornecedor(forRzSocial, forContato, forEndereco, forNumero, forComplemento, forBairro, forCidade, forCep, forUF, forEmail, forCnpjCpf, forTelPrinc, forTelFax, 
			forTelCel, forOutroCont, forInscEst, forInscMun, forVencContrato, forEnderecoCob, forContatoCob, forVlContrato, forTpFornecedor, forObservacoes, forAtivo); 
		
		  ret = cc.gravar();
		
		  if (ret == 1) ret = 1;		
		} catch (MyClassException e) {
			e.printStackTrace();
		}
 
		return ret;
    }	
	
}
