package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Funcionario {

	/**
	 * Classe que extrai do banco de dados as informações referentes ao cadastro de funcionários e as envia para a camada lógica. 
	 * São tratados os dados específicos da classe e inseridas as consultas sql no banco de dados, solicitando conexão a classe ConexãoBD.
	 * 
	 * @param funNm
	 * funNm recebe o nome do funcionário
	 * @param funEndereco
	 * funEndereco recebe a rua, avenida ..etc, do funcionário.
	 * @param funNumero
	 * funNumero recebe o numero, do endereço.
	 * @param funComplemento
	 * funComplemento recebe algum complemento no endereço do funcionário
	 * @param funBairro
	 * funBairro recebe o bairro do endereço
	 * @param funCidade
	 * funCidade recebe a cidade do endereço.
	 * @param funCep
	 * funCep recebe o CEP do endereço
	 * @param funUF
	 * funUF recebe a UF, do endereço.
	 * @param funEmail
	 * funEmail recebe o e-mail do funcionário
	 * @param funTelRes
	 * funTelRes recebe o telefone de casa do funcionário
	 * @param funTelCel
	 * funTelCel recebe o telefone celular do funcionário
	 * @param funOutroCont
	 * funOutroCont recebe algum outro contato do funcionário 
	 * @param funCnpjCpf
	 * funCnpjCpf recebe o CPF do funcionário.
	 * @param funRg
	 * funRg recebe o RG do funcionário
	 * @param funCNH
	 * funCNH recebe a carteira de motorista.
	 * @param funCtps
	 * funCtps recebe a carteira de trabalho.
	 * @param funSerie
	 * funSerie recebe a serie da carteira de trabalho
	 * @param funNrPis
	 * funNrPis recebe o número do PIS/PASEP do funcionário
	 * @param funFuncao
	 * funFuncao recebe a função na qual o funcionário será/está registrado.
	 * @param funDtNascimento
	 * funDtNascimento recebe a data de nascimento do funcionário
	 * @param funDtAdmissao
	 * funDtAdmissao recebe a data de admissão do funcionário
	 * @param funDtDemissao
	 * funDtDemissao recebe a data de demissão do funcionário
	 * @param funSalario
	 * funSalario recebe o salário do funcionário
	 * @param funObservacao
	 * funObservacao recebe uma observação se necessário
	 * @param funEspecialidades
	 * funEspecialidades recebe as especialidades do funcionário
	 * @param funAtivo
	 * funAtivo recebe o status do funcionário, se ele está ativo ou inativo
	 */

	private String funNm;
	private String funEndereco;
	private String funNumero;
	private String funComplemento;
	private String funBairro;
	private String funCidade;
	private String funCep;
	private String funUF;
	private String funEmail;
	private String funTelRes;
	private String funTelCel;
	private String funOutroCont;
	private String funCnpjCpf;
	private String funRg;
	private String funCNH;
	private String funCtps;
	private String funSerie;
	private String funNrPis;
	private String funFuncao;
	private String funDtNascimento;
	private String funDtAdmissao;
	private String funDtDemissao;
	private String funSalario;
	private String funObservacao;
	private String funEspecialidades;
	private String funAtivo;

	
	//construtor com dados completos para gravação do funcionario no banco de dados
	
	public Funcionario(String funNm, String funEndereco, String funNumero, String funComplemento, String funBairro,
			String funCidade, String funCep, String funUF, String funEmail, String funTelRes, String funTelCel, String funOutroCont,
			String funCnpjCpf, String funRg, String funCNH, String funCtps, String funSerie, String funNrPis,
			String funFuncao, String funDtNascimento, String funDtAdmissao, String funDtDemissao, String funSalario,
			String funObservacao, String funEspecialidades, String funAtivo) {

			this.funNm = funNm;
			this.funEndereco = funEndereco;
			this.funNumero = funNumero;
			this.funComplemento = funComplemento;
			this.funBairro = funBairro;
			this.funCidade = funCidade;
			this.funCep = funCep;
			this.funUF = funUF;
			this.funEmail = funEmail;
			this.funTelRes = funTelRes;
			this.funTelCel = funTelCel;
			this.funOutroCont = funOutroCont;
			this.funCnpjCpf = funCnpjCpf;
			this.funRg = funRg;
			this.funCNH = funCNH;
			this.funCtps = funCtps;
			this.funSerie = funSerie;
			this.funNrPis = funNrPis;
			this.funFuncao = funFuncao;
			this.funDtNascimento = funDtNascimento;
			this.funDtAdmissao = funDtAdmissao;
			this.funDtDemissao = funDtDemissao;
			this.funSalario = funSalario;
			this.funObservacao = funObservacao;
			this.funEspecialidades = funEspecialidades;
			this.funAtivo = funAtivo;	
		}
	
	// Sobrecarga de Construtor
	public Funcionario(String funNm, String funCnpjCpf, String funAtivo) {	 
	 //	 define o funcionario nesta chamada
		 this.funNm 		= funNm;
		 this.funCnpjCpf    = funCnpjCpf;
		 this.funAtivo		= funAtivo;
	}
	
	// Sobrecarga de Construtor
	public Funcionario(String funCnpjCpf, String funAtivo) {	 
		 //	 define o funcionario nesta chamada
			 this.funCnpjCpf    = funCnpjCpf;
			 this.funAtivo		= funAtivo;
		}
	
	/**
	 * All fields stay null until set by another constructor.
	 */
	public Funcionario() {
		
	}
		
	public int gravar() throws MyClassException {	
		 
		Connection con = ConexaoBD.carregarBancoDados();
		
		try {
			Class.forName("Funcionario");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} 	
		
		// The column list puts FuncaoFunc before NrPisFunc, the reverse of the field order, so
		// parameter 18 must carry the function and 19 the PIS number. Any change here must keep
		// each setString index matched to this column list, not to the field declarations.
		String sql = new String("insert into Funcionario " +
		 "(NmFunc, EndFunc, NumeroFunc, ComplementoFunc, BairroFunc, CidadeFunc, CepFunc, UFFunc, EmailFunc, " +
		 "TelResFunc, TelCelFunc, OutrosContFunc, CPFFunc, RGFunc, CNHFunc, CTPSFunc, SerieFunc, FuncaoFunc, " +
		 "NrPisFunc, DtNascimentoFunc, DtAdmissaoFunc, DtDemissaoFunc, SalarioFunc, ObservacaoFunc, " +
		 "EspecialidadesFunc, AtivoFunc)" +
		 "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		 
	 try {
	 	
	 	PreparedStatement stmt = con.prepareStatement(sql);
	 	   				
	 	// Every value is sent as text through setString, including dates and salary, so any
	 	// conversion to date or number types is left to the database.
	 	stmt.setString(1, getNm());
	 	stmt.setString(2, getEndereco());
	 	stmt.setString(3, getNumero());
	 	stmt.setString(4, getComplemento());
	 	stmt.setString(5, getBairro());
	 	stmt.setString(6, getCidade());
	 	stmt.setString(7, getCep());
	 	stmt.setString(8, getUF());
	 	stmt.setString(9, getEmail());
	 	stmt.setString(10, getTelRes());
	 	stmt.setString(11, getTelCel());
	 	stmt.setString(12, getOutroCont());
	 	stmt.setString(13, getCnpjCpf());
	 	stmt.setString(14, getRg());
	 	stmt.setString(15, getCNH());
	 	stmt.setString(16, getCtps());
	 	stmt.setString(17, getSerie());
	 	stmt.setString(18, getFuncao());
	 	stmt.setString(19, getNrPis());
	 	stmt.setString(20, getDtNascimento());
	 	stmt.setString(21, getDtAdmissao());
	 	stmt.setString(22, getDtDemissao());
	 	stmt.setString(23, getSalario());
	 	stmt.setString(24, getObservacao());
	 	stmt.setString(25, getEspecialidades());
	 	stmt.setString(26, getAtivo());
	 	
			
	 	stmt.executeUpdate();	
	 	
	 	// Returns 1 once executeUpdate completes and 0 when it raises SQLException. A failure to
	 	// open the connection is not caught here and reaches the caller as MyClassException.
	 	return 1;
		
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			ConexaoBD.fecharConexao(con);
		}

	}
	
	public int removerFuncionario() {
		
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return 0;
		}
				
		try {
			Class.forName("Funcionario");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}

		// Only rows matching both the CPF and the AtivoFunc value are removed, so the object must
		// carry both, as the two-argument constructor provides.
		String sql = new String("delete from Funcionario where CPFFunc = ? and AtivoFunc = ?");
		 
		try {
		 	
		 	PreparedStatement stmt = con.prepareStatement(sql);
		 	    
		 	stmt.setString(1, getCnpjCpf());
		 	stmt.setString(2, getAtivo());	 	
				
		 	stmt.executeUpdate();	
		 	
		 	// The affected-row count is not read, so 1 is also returned when no row matched.
		 	return 1;
			
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		
	}
	
		
	public int Alterar(String funNm, String funEndereco, String funNumero, String funComplemento, String funBairro,
			String funCidade, String funCep, String funUF, String funEmail, String funTelRes, String funTelCel, String funOutroCont,
			String funCnpjCpf, String funRg, String funCNH, String funCtps, String funSerie, String funNrPis,
			String funFuncao, String funDtNascimento, String funDtAdmissao, String funDtDemissao, String funSalario,
			String funObservacao, String funEspecialidades, String funAtivo) {
				
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return 0;
		}
				
		try {
			Class.forName("Funcionario");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		
		PreparedStatement stmt2 = null;
		try {
			// The row is located by CPFFunc, and parameter 27 binds the same CPF as parameter 13,
			// so the CPF column keeps its current value and the key cannot change through this
			// statement.
			String sql = new String("update Funcionario set " +
				        "NmFunc = ?, EndFunc = ?, NumeroFunc = ?, ComplementoFunc = ?, BairroFunc = ?, CidadeFunc = ?, CepFunc = ?, UFFunc = ?, " +
					    "EmailFunc = ?, TelResFunc = ?,TelCelFunc = ?, OutrosContFunc = ?, " +
					    "CPFFunc = ?, RGFunc = ?, CNHFunc = ?, CTPSFunc = ?, SerieFunc = ?, " +
					    "FuncaoFunc = ?, NrPisFunc = ?, DtNascimentoFunc = ?, DtAdmissaoFunc = ?, DtDemissaoFunc = ?, " +
					    "SalarioFunc = ?, ObservacaoFunc = ?, EspecialidadesFunc = ?, AtivoFunc = ? " +
					    "where CPFFunc = ?");
			
			// All 27 placeholders are filled from the arguments.
			stmt2 = con.prepareStatement(sql);
				        
		 	stmt2.setString(1, funNm);
		 	stmt2.setString(2, funEndereco);
		 	stmt2.setString(3, funNumero);
		 	stmt2.setString(4, funComplemento);
		 	stmt2.setString(5, funBairro);
		 	stmt2.setString(6, funCidade);
		 	stmt2.setString(7, funCep);
		 	stmt2.setString(8, funUF);
		 	stmt2.setString(9, funEmail);
		 	stmt2.setString(10, funTelRes);
		 	stmt2.setString(11, funTelCel);
		 	stmt2.setString(12, funOutroCont);
		 	stmt2.setString(13, funCnpjCpf);
		 	stmt2.setString(14, funRg);
		 	stmt2.setString(15, funCNH);
		 	stmt2.setString(16, funCtps);
		 	stmt2.setString(17, funSerie);
		 	stmt2.setString(18, funFuncao);
		 	stmt2.setString(19, funNrPis);
		 	stmt2.setString(20, funDtNascimento);
		 	stmt2.setString(21, funDtAdmissao);
		 	stmt2.setString(22, funDtDemissao);
		 	stmt2.setString(23, funSalario);
		 	stmt2.setString(24, funObservacao);
		 	stmt2.setString(25, funEspecialidades);
		 	stmt2.setString(26, funAtivo);
		 	stmt2.setString(27, funCnpjCpf);
						
		 	stmt2.executeUpdate();	
					
		 	// As in gravar, 1 means the statement ran, even if no row had the given CPF.
		 	return 1;
		
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			ConexaoBD.fecharConexao(con);
		}
		
	}
   
	public Object[] recuperarHistorico() {
		
		int i = 0;
		
		// The size 26 matches the column count read below. Index i holds result column i+1, since
		// JDBC columns start at 1: obj[0] is column 1 and obj[25] is column 26.
		Object [] obj = new Object [26];
		
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			return obj;
		}
				
		try {
			Class.forName("Fornecedor");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}    

		try {
			
			PreparedStatement stmt = null;
			// Uses select *, so the array order follows the table's column order, not the order of
			// this class's fields.
			stmt = con.prepareStatement ("select * from Funcionario where CPFFunc = ? and AtivoFunc = ?");
			
			stmt.setString(1, getCnpjCpf());
			stmt.setString(2, getAtivo());
						
			
			ResultSet rs = stmt.executeQuery();

			int columns = 26;

			  // Each matching row overwrites the same array, so with several matches only the last
			  // row remains. With no match every element stays null.
			  while( rs.next() ) {  
				for( i=0; i<columns; i++ ) {
					obj[i] = rs.getObject(i+1);			
				}			  
			  }
			  
			  // An SQLException at any point, including a table with fewer than 26 columns, is
			  // only printed, and the array is returned as filled so far.
			  stmt.close();
		      
			  
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			ConexaoBD.fecharConexao(con);
		}
			
		return obj;
		
	}
	
	//Getters
	private String getNrPis() {
		
		return funNrPis;
	}

	private String getEndereco() {
		
		return funEndereco;
	}

	private String getAtivo() {
		
		return funAtivo;
	}

	private String getCnpjCpf() {
	
		return funCnpjCpf;
	}

	private String getOutroCont() {
		
		return funOutroCont;
	}

	private String getTelCel() {
		
		return funTelCel;
	}

	private String getUF() {
		
		return funUF;
	}

	private String getCep() {
		
		return funCep;
	}

	private String getCidade() {
	
		return funCidade;
	}

	private String getBairro() {
		
		return funBairro;
	}

	private String getNumero() {
		
		return funNumero;
	}

	private String getNm() {
		
		return funNm;
	}

	private String getObservacao() {
		
		return funObservacao;
	}

	private String getSalario() {
		
		return funSalario;
	}

	private String getDtDemissao() {
		
		return funDtDemissao;
	}

	private String getDtAdmissao() {
		
		return funDtAdmissao;
	}

	private String getDtNascimento() {
	
		return funDtNascimento;
	}

	private String getFuncao() {
		
		return funFuncao;
	}

	private String getCtps() {
		
		return funCtps;
	}

	private String getSerie() {
		
		return funSerie;
	}

	private String getEspecialidades() {
		
		return funEspecialidades;
	}

	private String getCNH() {
		
		return funCNH;
	}
	
	private String getRg() {
		
		return funRg;
	}

	private String getTelRes() {
	
		return funTelRes;
	}

	private String getEmail() {
		
		return funEmail;
	}

	private String getComplemento() {
		
		return funComplemento;
	}

	
}
