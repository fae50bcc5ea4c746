/*
 * Holds client form values as strings and passes them to a Cliente model object to remove, look
 * up, update or insert a client, turning its results into int codes or an Object array for the
 * main menu. Each constructor fills only the fields that one operation reads: the one-argument
 * form suits removal, the three-argument form lookup, and the full form update and insert. Fields
 * a constructor leaves unset stay null and are handed on to Cliente as null. Each exec method
 * builds its own Cliente objects, so nothing is shared between calls except these fields.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Cliente;

/**
 *OpcaoCliente - Classe que integra cadastramento ou alteração 
 * de atributos do Cliente para disponibilziar no Menu principal 
 */
public class OpcaoCliente {

    /**
     * Package-private fields, declared in the same order as the Cliente full constructor's
     * parameters.
     */
    String CliRzSocial;
    String CliContato;
    String CliEndereco;
    String CliNumero;
    String CliComplemento;
    String CliBairro;
    String CliCidade;
    String CliCep;
    String CliUF;
    String CliEmail;
    String CliTelRes;
    String CliTelCom;
    String CliTelCel;
    String CliOutroCont;
    String CliUrl;
    String CliCnpjCpf;
    String CliRg;
    String CliInscEst;
    String CliInscMun;
    String CliCNH;
    String CliCtps;
    String CliSerie;
    String CliDtNascimento;
    String CliEnderecoCom;
    String CliContatoCom;
    String CliRenda;
    String CliTpCliente;
    String CliObservacoes;
    String CliAtivo;

    /**
     * Copies all 29 values in the order the Cliente full constructor takes them, and execAlterar
     * and execCadastramento pass them on in that order, so adding a field means changing all three
     * places.
     */
    public OpcaoCliente(String RzSocial, String Contato, String Endereco, String Numero, String Complemento, String Bairro, String Cidade, String Cep, String UF, String Email, String TelRes, String TelCom, String TelCel, String OutroCont, String Url, String CnpjCpf, String Rg, String InscEst, String InscMun, String CNH, String Ctps, String Serie, String DtNascimento, String EnderecoCom, String ContatoCom, String Renda, String TpCliente, String Observacoes, String Ativo) {
        this.CliRzSocial = RzSocial;
        this.CliContato = Contato;
        this.CliEndereco = Endereco;
        this.CliNumero = Numero;
        this.CliComplemento = Complemento;
        this.CliBairro = Bairro;
        this.CliCidade = Cidade;
        this.CliCep = Cep;
        this.CliUF = UF;
        this.CliEmail = Email;
        this.CliTelRes = TelRes;
        this.CliTelCom = TelCom;
        this.CliTelCel = TelCel;
        this.CliOutroCont = OutroCont;
        this.CliUrl = Url;
        this.CliCnpjCpf = CnpjCpf;
        this.CliRg = Rg;
        this.CliInscEst = InscEst;
        this.CliInscMun = InscMun;
        this.CliCNH = CNH;
        this.CliCtps = Ctps;
        this.CliSerie = Serie;
        this.CliDtNascimento = DtNascimento;
        this.CliEnderecoCom = EnderecoCom;
        this.CliContatoCom = ContatoCom;
        this.CliRenda = Renda;
        this.CliTpCliente = TpCliente;
        this.CliObservacoes = Observacoes;
        this.CliAtivo = Ativo;
    }

    /**
     * Sets only the name and CnpjCpf; the other 27 fields stay null, and execCadastramento would
     * pass those nulls to gravar.
     */
    public OpcaoCliente(String RzSocial, String CnpjCpf) {
        this.CliRzSocial = RzSocial;
        this.CliCnpjCpf = CnpjCpf;
    }

    /**
     * Fills exactly the three keys that execConsultaCli passes to Cliente.
     */
    public OpcaoCliente(String CnpjCpf, String TpCliente, String Ativo) {
        this.CliCnpjCpf = CnpjCpf;//chave
        this.CliTpCliente = TpCliente;//chave
        this.CliAtivo = Ativo;//chave
    }

    public OpcaoCliente(String CnpjCpf) {
        this.CliCnpjCpf = CnpjCpf;//chave
    }

    /**
     * Uses only CliCnpjCpf and maps removerCliente's boolean to 1 when it returns true and 0 when
     * it returns false.
     */
    public int execRemoverCliente() {
        boolean ret = false;

        Cliente cc = new Cliente(this.CliCnpjCpf);

        ret = cc.removerCliente();

        if (ret == true) {
            return 1;
        } else {
            return 0;
        }
    }

    public Object[] execConsultaCli() {
        Object[] obj = new Object[29];
        Cliente cc = new Cliente(CliCnpjCpf, CliTpCliente, CliAtivo);
        // The returned array is whatever recuperarHistorico gives, so its length is set there, not
        // by the 29 above.
        obj = cc.recuperarHistorico();
        return obj;
    }

    public int execAlterar() throws MyClassException {

        //criando o objeto cliente para acessar o metodo Alterar
        Cliente cc = new Cliente(CliRzSocial, CliContato, CliEndereco, CliNumero, CliComplemento, CliBairro, CliCidade, CliCep, CliUF, CliEmail, CliTelRes, CliTelCom, CliTelCel, CliOutroCont, CliUrl, CliCnpjCpf, CliRg, CliInscEst, CliInscMun, CliCNH, CliCtps, CliSerie, CliDtNascimento, CliEnderecoCom, CliContatoCom, CliRenda, CliTpCliente, CliObservacoes, CliAtivo);
        // The same values go to both the constructor and Alterar; Alterar's int is returned
        // unchanged and any MyClassException reaches the caller.
        return cc.Alterar(CliRzSocial, CliContato, CliEndereco, CliNumero, CliComplemento, CliBairro, CliCidade, CliCep, CliUF, CliEmail, CliTelRes, CliTelCom, CliTelCel, CliOutroCont, CliUrl, CliCnpjCpf, CliRg, CliInscEst, CliInscMun, CliCNH, CliCtps, CliSerie, CliDtNascimento, CliEnderecoCom, CliContatoCom, CliRenda, CliTpCliente, CliObservacoes, CliAtivo);

    }

    /**
     * Returns 0 without saving when the CnpjCpf and TpCliente pair already exists, and -1 when
     * the insert fails.
     */
    public int execCadastramento() throws MyClassException {

        //criando o objeto CPF para consultar a existência no BD
        int ret = 0;

        Cliente sc = new Cliente(CliCnpjCpf, CliTpCliente);
        // A nonzero result means the CnpjCpf and TpCliente pair exists; for example, if Selecionar
        // returns 1, the method returns 0 before building the full Cliente.
        ret = sc.Selecionar();
        if (ret != 0) {
            return 0;
        } else {

            try {
                //criando o objeto cliente para acessar o metodo gravar
                Cliente cc = new Cliente(CliRzSocial, CliContato, CliEndereco, CliNumero, CliComplemento, CliBairro,
                        CliCidade, CliCep, CliUF, CliEmail, CliTelRes, CliTelCom, CliTelCel, CliOutroCont, CliUrl,
                        CliCnpjCpf, CliRg, CliInscEst, CliInscMun, CliCNH, CliCtps, CliSerie, CliDtNascimento,
                        CliEnderecoCom, CliContatoCom, CliRenda, CliTpCliente, CliObservacoes, CliAtivo);
                // Any gravar result other than 1, for example 0, becomes -1, so callers see 1 for
                // saved, 0 for duplicate and -1 for a failed insert.
                ret = cc.gravar() == 1 ? 1 : -1;
            } catch (MyClassException e) {
                // Printed and rethrown, so the caller does not report the client as saved.
                e.printStackTrace();
                throw e;
            }
            // Reached only when gravar returned without throwing.
            return ret;
        }
    }
}
