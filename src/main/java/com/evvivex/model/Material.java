/*
 * Maps one row of the Material table onto this object and runs each database operation on its own
 * connection from ConexaoBD.carregarBancoDados, which try-with-resources closes. Selecionar and
 * removerMaterial match rows on the description, Alterar matches on the code, recuperarHistorico
 * on the code plus the active flag, and gravar inserts all thirteen fields. Callers must therefore
 * build the object with the constructor that fills the key their method reads: the two-argument
 * constructor is enough only for description-based calls and imprimir. Results come back as 1/0 or
 * true/false, and SQL errors are printed rather than thrown.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds one row of the Material table.
 */
public class Material {

	//Variaveis Gerais
	private String MatCodigo;
	private String MatDescricao;
	private String MatComplemento;
	/**
	 * Quantity is kept and bound as text, like every column except the value.
	 */
	private String MatQuantidade;
	private String MatMedida;
	private String MatResponsavel;
	private String MatGrupo;
	private String MatFabricante;
	private double MatValor;
	private String MatTipo;
	private String MatFornecedor;
	private String MatObservacoes;
	/**
	 * Besides being stored, this flag filters the lookup in recuperarHistorico.
	 */
	private String MatAtivo;

	//Construtor Completo
	public Material(String Codigo, String Descricao, String Complemento, String Quantidade, String Medida,
			String Responsavel, String Grupo, String Fabricante, double Valor, String Tipo, String Fornecedor,
			String Observacoes, String Ativo) {
		// Parameter order matches the column order of gravar's insert. All arguments but Valor are
		// Strings, so two swapped arguments still compile and land in the wrong columns.
		this.MatCodigo = Codigo;
		this.MatDescricao = Descricao;
		this.MatComplemento = Complemento;
		this.MatQuantidade = Quantidade;
		this.MatMedida = Medida;
		this.MatResponsavel = Responsavel;
		this.MatGrupo = Grupo;
		this.MatFabricante = Fabricante;
		this.MatValor = Valor;
		this.MatTipo = Tipo;
		this.MatFornecedor = Fornecedor;
		this.MatObservacoes = Observacoes;
		this.MatAtivo = Ativo;
	}

	/**
	 * Leaves code, value and the other fields at null or 0.0, so only description-keyed methods
	 * give meaningful results on an object built here.
	 */
	public Material(String Descricao, String Complemento) {
		this.MatDescricao = Descricao;
		this.MatComplemento = Complemento;
	}

	public Material() {
	}

	//Método de seleção: 1 quando a descrição já está cadastrada, senão 0
	public int Selecionar() {
		// Stays 0 both when no row matches and when the connection or query fails, so a failure
		// reads the same as "not registered".
		int consulta = 0;
		try (Connection con = ConexaoBD.carregarBancoDados()) {
			// Every column is fetched, but only whether a first row exists is used.
			PreparedStatement stmt = con.prepareStatement("select * from Material where DescricaoMaterial = ?");
			stmt.setString(1, MatDescricao);
			ResultSet rs = stmt.executeQuery();
			if (rs.next()) {
				consulta = 1;
			}
			stmt.close();
		} catch (MyClassException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return consulta;
	}

	//Método de alteração: grava os valores recebidos na linha do código deste objeto
	public int Alterar(String Descricao, String Complemento, String Quantidade, String Medida, String Responsavel,
			String Grupo, String Fabricante, double Valor, String Tipo, String Fornecedor, String Observacoes,
			String Ativo) throws MyClassException {
		try (Connection con = ConexaoBD.carregarBancoDados()) {
			// New values come from the parameters, not from the fields. Only MatCodigo from this
			// object picks the row, so an object built without a code binds null and updates
			// nothing.
			PreparedStatement stmt = con.prepareStatement("update Material set DescricaoMaterial = ?, ComplementoMaterial = ?,"
					+ " QuantidadeMaterial = ?, MedidaMaterial = ?, ResponsavelMaterial = ?, GrupoMaterial = ?, FabricanteMaterial = ?,"
					+ " ValorMaterial = ?, TipoMaterial = ?, FornecedorMaterial = ?, Observacoes = ?, MatAtivo = ? where CodigoMaterial = ?");
			stmt.setString(1, Descricao);
			stmt.setString(2, Complemento);
			stmt.setString(3, Quantidade);
			stmt.setString(4, Medida);
			stmt.setString(5, Responsavel);
			stmt.setString(6, Grupo);
			stmt.setString(7, Fabricante);
			stmt.setDouble(8, Valor);
			stmt.setString(9, Tipo);
			stmt.setString(10, Fornecedor);
			stmt.setString(11, Observacoes);
			stmt.setString(12, Ativo);
			stmt.setString(13, MatCodigo);
			// The update count is ignored, so a code that matches no row still returns 1.
			stmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			// 0 covers only SQL errors; a failure to open the connection leaves as
			// MyClassException.
			return 0;
		}
		return 1;
	}

	//Método de gravar novo material
	public int gravar() throws MyClassException {
		try (Connection con = ConexaoBD.carregarBancoDados()) {
			// Binds the thirteen fields in declaration order; placeholder 9 is the only numeric
			// one, bound with setDouble.
			PreparedStatement stmt = con.prepareStatement("insert into Material (CodigoMaterial, DescricaoMaterial,"
					+ " ComplementoMaterial, QuantidadeMaterial, MedidaMaterial, ResponsavelMaterial, GrupoMaterial, FabricanteMaterial,"
					+ " ValorMaterial, TipoMaterial, FornecedorMaterial, Observacoes, MatAtivo) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
			stmt.setString(1, MatCodigo);
			stmt.setString(2, MatDescricao);
			stmt.setString(3, MatComplemento);
			stmt.setString(4, MatQuantidade);
			stmt.setString(5, MatMedida);
			stmt.setString(6, MatResponsavel);
			stmt.setString(7, MatGrupo);
			stmt.setString(8, MatFabricante);
			stmt.setDouble(9, MatValor);
			stmt.setString(10, MatTipo);
			stmt.setString(11, MatFornecedor);
			stmt.setString(12, MatObservacoes);
			stmt.setString(13, MatAtivo);
			stmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
		return 1;
	}

	//Método de remover o material pela descrição
	public boolean removerMaterial() {
		try (Connection con = ConexaoBD.carregarBancoDados()) {
			// Matches on description, so every row sharing this description is deleted, not just
			// one.
			PreparedStatement stmt = con.prepareStatement("delete from Material where DescricaoMaterial = ?");
			stmt.setString(1, MatDescricao);
			stmt.executeUpdate();
		} catch (MyClassException e) {
			e.printStackTrace();
			return false;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		// true even when no row matched, since the update count is not read.
		return true;
	}

	//Material desta descrição e complemento em texto HTML
	public String imprimir() {
		// Only description and complement reach RelatorioMaterial, so other fields set on this
		// object do not affect the output.
		return new RelatorioMaterial(MatDescricao, MatComplemento).imprimir();
	}

	//Método de histórico: as 13 colunas do material deste código e situação
	public Object[] recuperarHistorico() {
		// Slot i receives column i+1 of the select. With no matching row or any error the array is
		// returned with all thirteen slots null.
		Object obj[] = new Object[13];
		try (Connection con = ConexaoBD.carregarBancoDados()) {
			PreparedStatement stmt = con.prepareStatement("select * from Material where CodigoMaterial = ? and MatAtivo = ?");
			stmt.setString(1, MatCodigo);
			stmt.setString(2, MatAtivo);
			ResultSet rs = stmt.executeQuery();
			// When several rows match, each overwrites the whole array, so the last row read is
			// the one returned.
			while (rs.next()) {
				for (int i = 0; i < obj.length; i++) {
					obj[i] = rs.getObject(i + 1);
				}
			}
			stmt.close();
		} catch (MyClassException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return obj;
	}
}
