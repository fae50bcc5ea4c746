/*
 * Gathers one material's values through one of four constructors. For each operation it builds new
 * Material objects from those fields and hands the work to them: removal, a text extract, an
 * update, an insert after a duplicate check, and lookups. Nothing changes between calls, so the
 * constructor used decides which fields reach Material. Fields a constructor skips stay null, and
 * the value stays 0.0.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Material;

import java.util.Vector;

public class OpcaoMaterial
{
	String maCodigoMaterial;
	String maDescricaoMaterial;
	String maComplementoMaterial;
	String maQuantidadeMaterial;
	String maMedidaMaterial;
	String maResponsavelMaterial;
	String maGrupoMaterial;
	String maFabricanteMaterial;
	double maValorMaterial;
	String maTipoMaterial;
	String maFornecedorMaterial;
	String maObservacoes;
	String maMatPermanente;

	/**
	 * Fills every field except the code, which stays null. An update or insert from this object
	 * therefore passes a null code to Material.
	 */
	public OpcaoMaterial(String DescricaoMaterial, String ComplementoMaterial, 
						 String QuantidadeMaterial, String MedidaMaterial, 
						 String ResponsavelMaterial, String GrupoMaterial, String FabricanteMaterial, 
						 double ValorMaterial, String TipoMaterial, String FornecedorMaterial, 
						 String Observacoes, String MatPermanente)
	{
		maDescricaoMaterial = DescricaoMaterial;
		maComplementoMaterial = ComplementoMaterial;
		maQuantidadeMaterial = QuantidadeMaterial;
		maMedidaMaterial = MedidaMaterial;
		maResponsavelMaterial = ResponsavelMaterial;
		maGrupoMaterial = GrupoMaterial;		
		maFabricanteMaterial = FabricanteMaterial;
		maValorMaterial = ValorMaterial;
		maTipoMaterial = TipoMaterial;
		maFornecedorMaterial = FornecedorMaterial;
		maObservacoes = Observacoes;
		maMatPermanente = MatPermanente;
	}

	public OpcaoMaterial(String CodigoMaterial, String DescricaoMaterial, String ComplementoMaterial,
						 String QuantidadeMaterial, String MedidaMaterial,
						 String ResponsavelMaterial, String GrupoMaterial, String FabricanteMaterial,
						 double ValorMaterial, String TipoMaterial, String FornecedorMaterial,
						 String Observacoes, String MatAtivo)
	{
		// The delegating call must come first in a Java constructor, so the code is set after it.
		// The last argument, named as an active flag, lands in maMatPermanente.
		this(DescricaoMaterial, ComplementoMaterial, QuantidadeMaterial, MedidaMaterial, ResponsavelMaterial,
				GrupoMaterial, FabricanteMaterial, ValorMaterial, TipoMaterial, FornecedorMaterial, Observacoes, MatAtivo);
		maCodigoMaterial = CodigoMaterial;
	}

	/**
	 * Sets only the code and the flag. Description and complement stay null, so the removal,
	 * extract and query built from this object receive nulls.
	 */
	public OpcaoMaterial(String CodigoMaterial, String MatAtivo)
	{
		maCodigoMaterial = CodigoMaterial;
		maMatPermanente = MatAtivo;
	}

	public OpcaoMaterial(String DescricaoMaterial, String GrupoMaterial, String TipoMaterial, String MatAtivo)
	{
		maDescricaoMaterial = DescricaoMaterial;
		maGrupoMaterial = GrupoMaterial;
		maTipoMaterial = TipoMaterial;
		maMatPermanente = MatAtivo;
	}
		
	// Remover Material
	// Executa a remoção de um material
	// no banco de dados
	public int execRemoverMaterial()
	{
		// Maps the boolean from removerMaterial to 1 for true and 0 otherwise, so callers get an
		// int result like the other exec methods.
		boolean ret = false;		
		// Only description and complement are passed; the removal is keyed by the description.
		Material cc = new Material(maDescricaoMaterial, maComplementoMaterial);
		ret = cc.removerMaterial();
		
		if (ret)
			return 1;	
		else
			return 0;
	}
		
	/**
	 * Builds a two-slot Vector. Index 0 holds the imprimir text for the material matched by
	 * description and complement, and index 1 holds the literal "<br><br>" that follows it.
	 */
	public Vector<String> execExtrato()
	{
	   String imprMaterial = null;
	   Vector<String> vetorExtrato = new Vector<String>();
	   Material cc = new Material(maDescricaoMaterial, maComplementoMaterial);
	   imprMaterial = cc.imprimir();
	   
	   vetorExtrato.add(0, imprMaterial);
	   vetorExtrato.add(1, "<br><br>");
	   	  	  	   	  
	   return vetorExtrato;
	}
	
	/**
	 * Only the thirteen-argument constructor sets both the code and the other fields passed on
	 * here. MyClassException from either call is not caught and reaches the caller.
	 */
	public int execAlterar() throws MyClassException
	{		
	   	Material cc = new Material(maCodigoMaterial, maDescricaoMaterial, maComplementoMaterial, maQuantidadeMaterial, 
	   			                   maMedidaMaterial, maResponsavelMaterial, maGrupoMaterial, 
	   			                   maFabricanteMaterial, maValorMaterial, maTipoMaterial, 
	   			                   maFornecedorMaterial, maObservacoes, maMatPermanente);
	   	// The same twelve values go to both the constructor and Alterar, in the same order; the
	   	// constructor also gets the code, which keys the update. Its int result is returned unchanged.
	   	return cc.Alterar(maDescricaoMaterial, maComplementoMaterial, maQuantidadeMaterial, 
	   	                  maMedidaMaterial, maResponsavelMaterial, maGrupoMaterial, 
	   	                  maFabricanteMaterial, maValorMaterial, maTipoMaterial, 
	   	                  maFornecedorMaterial, maObservacoes, maMatPermanente);
	}
	
	public int execCadastramento() throws MyClassException
	{
		// Primeiro verifica se esta descrição já não está cadastrada
		// no banco de dados
		Material sc = new Material(maCodigoMaterial, maDescricaoMaterial, maComplementoMaterial, maQuantidadeMaterial, 
	               				   maMedidaMaterial, maResponsavelMaterial, maGrupoMaterial, 
	               				   maFabricanteMaterial, maValorMaterial, maTipoMaterial, 
	               				   maFornecedorMaterial, maObservacoes, maMatPermanente);
		// Any nonzero result from Selecionar counts as an existing record and returns 0 before
		// anything is written. This call is outside the try, so a MyClassException it throws
		// reaches the caller.
		int ret = sc.Selecionar();
		
		if (ret != 0)
			return 0;

		try
		{
			// A second Material with the same values does the write. Example: Selecionar 1 gives
			// 0; Selecionar 0 and gravar 1 gives 1; Selecionar 0 and gravar throwing gives 0.
			Material cc = new Material(maCodigoMaterial, maDescricaoMaterial, maComplementoMaterial, maQuantidadeMaterial, 
	   				   maMedidaMaterial, maResponsavelMaterial, maGrupoMaterial, 
	   				   maFabricanteMaterial, maValorMaterial, maTipoMaterial, 
	   				   maFornecedorMaterial, maObservacoes, maMatPermanente);
			ret = cc.gravar();
		}
		catch(MyClassException e)
		{
			// ret stays 0: nothing was saved
			e.printStackTrace();					
		}

		return ret;
	}
	
	public void execImprimir()
	{
		// Uses the no-argument Material and discards the String that imprimir returns.
		// execConsulta is the variant that hands the text back.
		Material cc = new Material();
		cc.imprimir();
	}

	
	public Object[] execConsultaMat()
	{
		// Unlike the extract and query, this passes every field including the code. It returns the
		// recuperarHistorico array as is.
		Material cc = new Material(maCodigoMaterial, maDescricaoMaterial, maComplementoMaterial, maQuantidadeMaterial,
				maMedidaMaterial, maResponsavelMaterial, maGrupoMaterial, maFabricanteMaterial, maValorMaterial,
				maTipoMaterial, maFornecedorMaterial, maObservacoes, maMatPermanente);
		return cc.recuperarHistorico();
	}

	public String execConsulta()
	{
		// Same lookup as execExtrato, but returns the imprimir text alone.
		Material cc = new Material(maDescricaoMaterial, maComplementoMaterial);
		String imprMaterial = cc.imprimir();
		return imprMaterial;
	}
	
}
