/*
 * Finds materials in the Material table whose description or complement equals the constructor's
 * values and returns them as one HTML string, each row between dashed rules and <br> tags.
 * imprimir opens a connection, runs the query, loads each row's twelve columns into the fields and
 * appends their escaped values in column order. The description and complement fields serve both
 * as search terms and as row data, so after a call they hold the last row read and a repeat call
 * searches by those.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class RelatorioMaterial {
	private String MatDescricao;
	private String MatComplemento;
	String MatQuantidadeMaterial;
	String MatMedidaMaterial;
	String MatResponsavelMaterial;
	String MatGrupoMaterial;
	String MatFabricanteMaterial;
	String MatValorMaterial;
	String MatTipoMaterial;
	String MatFornecedorMaterial;
	String MatObservacoes;
	String MatAtivo;

	
	public RelatorioMaterial(String Descricao, String Complemento) {
	
		this.MatDescricao = Descricao;
		this.MatComplemento = Complemento;
	}

	/**
	 * The complement stays null; bound as SQL NULL, ComplementoMaterial = NULL is never true, so
	 * only the description can match.
	 */
	public RelatorioMaterial(String Descricao) {
	
		this.MatDescricao = Descricao;
	
	}

	public RelatorioMaterial() {
	
	}

	public String imprimir() {
		String imprMaterial = "";
		NumberFormat formatter = null;
		formatter = DecimalFormat.getCurrencyInstance(new Locale("pt", "BR"));
		formatter.setMinimumFractionDigits(2);
		Connection con = null;
		try {
			con = ConexaoBD.carregarBancoDados();
		} catch (MyClassException e2) {
			e2.printStackTrace();
			// Returned before any query when no connection is obtained, so there is nothing to
			// close.
			return "Não foram selecionados dados";
		}
		
		try {
			Class.forName("RelatorioMaterial");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		try {
			PreparedStatement stmt = null;

			stmt = con.prepareStatement("select * from Material where DescricaoMaterial = ? or ComplementoMaterial = ? ");

			stmt.setString(1, getDescricao());
			stmt.setString(2, getComplemento());
			
			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				// Overwriting the search fields lets getDescricao and getComplemento print the
				// current row below.
				MatDescricao = rs.getString("DescricaoMaterial");
				MatComplemento = rs.getString("ComplementoMaterial");
				MatQuantidadeMaterial = rs.getString("QuantidadeMaterial");
				MatMedidaMaterial = rs.getString("MedidaMaterial");
				MatResponsavelMaterial = rs.getString("ResponsavelMaterial");
				MatGrupoMaterial = rs.getString("GrupoMaterial");
				MatFabricanteMaterial = rs.getString("FabricanteMaterial");
				MatValorMaterial = rs.getString("ValorMaterial");
				MatTipoMaterial = rs.getString("TipoMaterial");
				MatFornecedorMaterial = rs.getString("FornecedorMaterial");
				MatObservacoes = rs.getString("Observacoes");
				MatAtivo = rs.getString("MatAtivo");
								
				// All twelve values are joined with no separator; ValorMaterial is read as text
				// and printed as stored, and a null column prints as null.
				imprMaterial += " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------" + 
						"<br> " + escapeHtml(getDescricao()) + escapeHtml(getComplemento()) + escapeHtml(MatQuantidadeMaterial) + escapeHtml(MatMedidaMaterial) + escapeHtml(MatResponsavelMaterial) + escapeHtml(MatGrupoMaterial) + escapeHtml(MatFabricanteMaterial) + escapeHtml(MatValorMaterial) + escapeHtml(MatTipoMaterial) + escapeHtml(MatFornecedorMaterial) + escapeHtml(MatObservacoes) + escapeHtml(MatAtivo) + "<br> " + " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------ <br> " ;
			
			}
			

		} catch (SQLException ex) {
			ex.printStackTrace();
			// Discards rows already appended, so a failure partway through returns only this
			// message.
			imprMaterial = "Não foram selecionados dados";
		} finally {
			// Closes the connection after success or SQLException alike.
			ConexaoBD.fecharConexao(con);
		}
	
	
		return imprMaterial;

	}

	private String getDescricao() {
		return MatDescricao;
	}

	private String getComplemento() {
		return MatComplemento;
	}

	/**
	 * "&" goes first so the entities added next are not escaped again: "x>1&y" becomes
	 * "x&gt;1&amp;y". A null value prints as "null".
	 */
	private static String escapeHtml(String valor) {
		return String.valueOf(valor).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
