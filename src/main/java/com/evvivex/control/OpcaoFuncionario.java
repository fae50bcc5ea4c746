/*
 * Gathers employee data as plain strings and hands it to a Funcionario model object, which
 * inserts, updates, removes or looks up the record. Each constructor fills a different subset of
 * the fields. Each exec method builds a new Funcionario from those fields and returns its result,
 * passing it through as is or, for removal, reducing it to 1 or 0. No validation or conversion
 * happens here, so dates, salary and the active flag stay strings. Fields that a constructor does
 * not set stay null, so the constructor used decides which exec calls get meaningful input.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Funcionario;

public class OpcaoFuncionario {
    /**
     * All fields are package-private and hold raw text exactly as supplied to the constructors.
     */
    String funRzSocial;
    String funEndereco;
    String funNumero;
    String funComplemento;
    String funBairro;
    String funCidade;
    String funCep;
    String funUF;
    String funEmail;
    String funTelRes;
    String funTelCel;
    String funOutroCont;
    String funCnpjCpf;
    String funRg;
    String funCNH;
    String funCtps;
    String funSerie;
    String funNrPis;
    String funFuncao;
    String funDtNascimento;
    String funDtAdmissao;
    String funDtDemissao;
    String funSalario;
    String funEspecialidades;
    String funObservacao;
    String funAtivo;

    /**
     * Observacao and Especialidades arrive in the reverse of the field declaration order, but each
     * is still stored in the field of the same name.
     */
    public OpcaoFuncionario(String RzSocial, String Endereco, String Numero, String Complemento, String Bairro, String Cidade, String Cep, String UF, String Email, String TelRes,
                            String TelCel, String OutroCont, String CnpjCpf,String Rg, String CNH, String Ctps, String Serie, String NrPis, String Funcao, String DtNascimento, String DtAdmissao, 
                            String DtDemissao, String Salario, String Observacao, String Especialidades, String Ativo){
    this.funRzSocial = RzSocial;
    this.funEndereco = Endereco;
    this.funNumero = Numero;
    this.funComplemento = Complemento;
    this.funBairro = Bairro;
    this.funCidade = Cidade;
    this.funCep = Cep;
    this.funUF = UF;
    this.funEmail = Email;
    this.funTelRes = TelRes;
    this.funTelCel = TelCel;
    this.funOutroCont = OutroCont;
    this.funCnpjCpf = CnpjCpf;
    this.funRg = Rg;
    this.funCNH = CNH;
    this.funCtps = Ctps;
    this.funSerie = Serie;
    this.funNrPis = NrPis;
    this.funFuncao = Funcao;
    this.funDtNascimento = DtNascimento;
    this.funDtAdmissao = DtAdmissao;
    this.funDtDemissao = DtDemissao;
    this.funSalario = Salario;
    this.funObservacao = Observacao;
    this.funEspecialidades = Especialidades;
    this.funAtivo = Ativo;                                                                                              
    }
    
    /**
     * Only the name, document and active flag are set; every other field stays null.
     */
    public OpcaoFuncionario(String RzSocial, String CnpjCpf, String Ativo){
        this.funRzSocial = RzSocial;
        this.funCnpjCpf = CnpjCpf;
        this.funAtivo = Ativo;
    }
    
    /**
     * Sets just the document and active flag, the only two values that removal and lookup read.
     */
    public OpcaoFuncionario(String CnpjCpf, String Ativo){
        this.funCnpjCpf = CnpjCpf;
        this.funAtivo = Ativo;
    }
    
    public int execRemoverFuncionario(){  
        int ret = 0;      
        Funcionario cc = new Funcionario(funCnpjCpf, funAtivo);       
        ret = cc.removerFuncionario();
        // Any model result other than 1 is reported as 0; for example, a return of 2 or -1 becomes
        // 0.
        if (ret==1){
           return 1; 
        }
        return 0;
    }
    
    /* Executa o Alterar do Funcionario*/
    public int execAlterar() throws MyClassException{
        Funcionario cc = new Funcionario(funRzSocial, funEndereco, funNumero, funComplemento, funBairro, funCidade, 
                            funCep, funUF, funEmail, funTelRes, funTelCel, funOutroCont, funCnpjCpf, funRg, funCNH, funCtps, funSerie, funNrPis, funFuncao, funDtNascimento,
                            funDtAdmissao, funDtDemissao, funSalario, funObservacao, funEspecialidades, funAtivo);
        // The same values go both to the constructor and to Alterar, in the same order, including
        // Observacao before Especialidades.
        return cc.Alterar(funRzSocial, funEndereco, funNumero, funComplemento, funBairro, funCidade, 
                            funCep, funUF, funEmail, funTelRes, funTelCel, funOutroCont, funCnpjCpf, funRg, funCNH, funCtps, funSerie, funNrPis, funFuncao, funDtNascimento,
                            funDtAdmissao, funDtDemissao, funSalario, funObservacao, funEspecialidades, funAtivo);
    }
    
    /* Executa o Cadastramento do Funcinario*/
    public int execCadastramento() throws MyClassException{
        Funcionario cc = new Funcionario(funRzSocial, funEndereco, funNumero, funComplemento, funBairro, funCidade, 
                            funCep, funUF, funEmail, funTelRes, funTelCel, funOutroCont, funCnpjCpf, funRg, funCNH, funCtps, funSerie, funNrPis, funFuncao, funDtNascimento,
                            funDtAdmissao, funDtDemissao, funSalario, funObservacao, funEspecialidades, funAtivo);
        // The value from gravar is returned unchanged, and a MyClassException from the model
        // propagates to the caller.
        int ret = cc.gravar();
        return ret;
    }
    
    /* Executa a consulta dos Funcionarios*/
    public Object[] execConsultaFun (){
            Object[] obj = new Object[26];
            Funcionario cc = new Funcionario(funCnpjCpf, funAtivo);
            // The lookup sends only the document and active flag, and the caller receives the
            // array the model returns in place of the locally allocated one.
            obj = cc.recuperarHistorico();
           return obj;
    }
    
}
