/*
 * Holds one user's permission flags as strings and passes them to Permissoes to read, update or
 * store them. The long constructor fills the user and 43 flags, replacing any null flag with "0".
 * The one-argument constructor sets only the user, which is all the lookup passes on. Each exec
 * method builds a new Permissoes from the fields. The flag order is repeated in the constructor
 * parameters, the fields and both Permissoes calls, so adding or moving a flag means changing all
 * of them together.
 */
package com.evvivex.control;

import com.evvivex.exception.MyClassException;
import com.evvivex.model.Permissoes;

// Deve se instanciar essa classe para todas operacoes
// de consulta/alteracao das permissoes
public class OpcaoPermissoes
{
	/**
	 * Arguments are positional and grouped by the suffixes Cli, Fornec, Mat, Proc, Usu, Fun, Age
	 * and Ban, then the Rel flags, then Config, ConfAssoc and AltAssoc. Swapping two arguments
	 * silently swaps two permissions.
	 */
	public OpcaoPermissoes(String Usuario, String CadCli, String AltCli, 
			               String ConCli, String ExcCli, String CadFornec, 
			               String AltFornec, String ConFornec, String ExcFornec, 
			               String CadMat, String AltMat, String ConMat, 
			               String ExcMat, String CadProc, String AltProc, 
			               String ConProc, String ExcProc, String CadUsu, 
			               String AltUsu, String ConUsu, String ExcUsu, 
			               String CadFun, String AltFun, String ConFun, 
			               String ExcFun, String CadAge, String RelAge, 
			               String ConAge, String CadBan, String SaiBan, 
			               String DepBan, String ExtBan, String ExcBan, 
			               String RelGeral, String RelCli, String RelFor, 
			               String RelMat, String RelPro, String RelUsu, 
			               String RelFun, String RelAni, String Config, 
			               String ConfAssoc, String AltAssoc)
	{
	    // The user is copied as given. Each of the 43 flags below becomes "0" only when null and
	    // is kept otherwise, so an empty string stays empty. Example: CadCli null and AltCli "1"
	    // give PermCadCli "0" and PermAltCli "1".
	    PermUsuario = Usuario;
	    
	    if (CadCli == null)
	    	PermCadCli = "0";
	    else
	    	PermCadCli = CadCli;
	    
	    if (AltCli == null)
	    	PermAltCli = "0";
	    else
	    	PermAltCli = AltCli;	    
	    
	    if (ConCli == null)
	    	PermConCli = "0";
	    else
	    	PermConCli = ConCli;	    	    	    
	    
	    if (ExcCli == null)
	    	PermExcCli = "0";
	    else
	    	PermExcCli = ExcCli;
	    
	    if (CadFornec == null)
	    	PermCadFornec = "0";
	    else
	    	PermCadFornec = CadFornec;	    
	    
	    if (AltFornec == null)
	    	PermAltFornec = "0";
	    else
	    	PermAltFornec = AltFornec;
	    	    
	    if (ConFornec == null)
	    	PermConFornec = "0";
	    else
	    	PermConFornec = ConFornec;	    
	    
	    if (ExcFornec == null)
	    	PermExcFornec = "0";
	    else
	    	PermExcFornec = ExcFornec;
	    
	    if (CadMat == null)
	    	PermCadMat = "0";
	    else
	    	PermCadMat = CadMat;
	    
	    if (AltMat == null)
	    	PermAltMat = "0";
	    else
	    	PermAltMat = AltMat;
	    
	    if (ConMat == null)
	    	PermConMat = "0";
	    else
	    	PermConMat = ConMat;	    	    	    	    
	    
	    if (ExcMat == null)
	    	PermExcMat = "0";
	    else
	    	PermExcMat = ExcMat;
	    
	    if (CadProc == null)
	    	PermCadProc = "0";
	    else
	    	PermCadProc = CadProc;
	    
	    if (AltProc == null)
	    	PermAltProc = "0";
	    else
	    	PermAltProc = AltProc;	    
	    
	    if (ConProc == null)
	    	PermConProc = "0";
	    else
	    	PermConProc = ConProc;	    	    	    	    
	    
	    if (ExcProc == null)
	    	PermExcProc = "0";
	    else
	    	PermExcProc = ExcProc;
	    
	    if (CadUsu == null)
	    	PermCadUsu = "0";
	    else
	    	PermCadUsu = CadUsu;
	    
	    if (AltUsu == null)
	    	PermAltUsu = "0";
	    else
	    	PermAltUsu = AltUsu;
	    
	    if (ConUsu == null)
	    	PermConUsu = "0";
	    else
	    	PermConUsu = ConUsu;	    	    	    	    	    
	    
	    if (ExcUsu == null)
	    	PermExcUsu = "0";
	    else
	    	PermExcUsu = ExcUsu;	    
	    
	    if (CadFun == null)
	    	PermCadFun = "0";
	    else
	    	PermCadFun = CadFun;
	    
	    if (AltFun == null)
	    	PermAltFun = "0";
	    else
	    	PermAltFun = AltFun;
	    
	    if (ConFun == null)
	    	PermConFun = "0";
	    else
	    	PermConFun = ConFun;	    	    	    

	    if (ExcFun == null)
	    	PermExcFun = "0";
	    else
	    	PermExcFun = ExcFun;
	    
	    if (CadAge == null)
	    	PermCadAge = "0";
	    else
	    	PermCadAge = CadAge;
	    
	    if (RelAge == null)
	    	PermRelAge = "0";
	    else
	    	PermRelAge = RelAge;	    
	    
	    if (ConAge == null)
	    	PermConAge = "0";
	    else
	    	PermConAge = ConAge;
	    
	    if (CadBan == null)
	    	PermCadBan = "0";
	    else
	    	PermCadBan = CadBan;
	    
	    if (SaiBan == null)
	    	PermSaiBan = "0";
	    else
	    	PermSaiBan = SaiBan;
	    
	    if (DepBan == null)
	    	PermDepBan = "0";
	    else
	    	PermDepBan = DepBan;
	    
	    if (ExtBan == null)
	    	PermExtBan = "0";
	    else
	    	PermExtBan = ExtBan;	    
	    
	    if (ExcBan == null)
	    	PermExcBan = "0";
	    else
	    	PermExcBan = ExcBan;
	    
	    if (RelGeral == null)
	    	PermRelGeral = "0";
	    else
	    	PermRelGeral = RelGeral;
	    
	    if (RelCli == null)
	    	PermRelCli = "0";
	    else
	    	PermRelCli = RelCli;	    
	    
	    if (RelFor == null)
	    	PermRelFor = "0";
	    else
	    	PermRelFor = RelFor;
	    
	    if (RelMat == null)
	    	PermRelMat = "0";
	    else
	    	PermRelMat = RelMat;
	    
	    if (RelPro == null)
	    	PermRelPro = "0";
	    else
	    	PermRelPro = RelPro;	    
	    
	    if (RelUsu == null)
	    	PermRelUsu = "0";
	    else
	    	PermRelUsu = RelUsu;
	    
	    if (RelFun == null)
	    	PermRelFun = "0";
	    else
	    	PermRelFun = RelFun;
	    
	    if (RelAni == null)
	    	PermRelAni = "0";
	    else
	    	PermRelAni = RelAni;	    

	    if (Config == null)
	    	PermConfig = "0";
	    else
	    	PermConfig = Config;
	    
	    if (ConfAssoc == null)
	    	PermConfAssoc = "0";
	    else
	    	PermConfAssoc = ConfAssoc;
	    
	    if (AltAssoc == null)
	    	PermAltAssoc = "0";
	    else
	    	PermAltAssoc = AltAssoc;
	}
	
	/**
	 * Only the user is set. Every flag stays null, not "0", because the defaulting lives in the
	 * long constructor. execAlterar or execCadastramento on this object would pass 43 nulls to
	 * Permissoes.
	 */
	public OpcaoPermissoes(String Usuario)
	{
		PermUsuario = Usuario;
	}
	
	public Object[] execConsultaPermissoes()
	{
		// obj is reassigned at once, so the caller receives whatever array recuperarHistorico
		// returns. The size 44 matches the user plus the 43 flags.
		Object[] obj = new Object[44];
		Permissoes cc = new Permissoes(PermUsuario);
		obj = cc.recuperarHistorico();
		return obj;
	}

	/**
	 * Passes the same 44 values, in the same order, to both the Permissoes constructor and
	 * Alterar, and returns the int from Alterar unchanged. MyClassException is not caught here.
	 */
	public int execAlterar() throws MyClassException
	{
			Permissoes cc = new Permissoes(PermUsuario, PermCadCli, PermAltCli, PermConCli, PermExcCli,
										   PermCadFornec, PermAltFornec, PermConFornec, PermExcFornec, 
										   PermCadMat, PermAltMat, PermConMat, PermExcMat, 
										   PermCadProc, PermAltProc, PermConProc, PermExcProc, 
										   PermCadUsu, PermAltUsu, PermConUsu, PermExcUsu, 
										   PermCadFun, PermAltFun, PermConFun, PermExcFun, 
										   PermCadAge, PermRelAge, PermConAge, PermCadBan, 
										   PermSaiBan, PermDepBan, PermExtBan, PermExcBan, 
										   PermRelGeral, PermRelCli, PermRelFor, PermRelMat, 
										   PermRelPro, PermRelUsu, PermRelFun, PermRelAni, 
										   PermConfig, PermConfAssoc, PermAltAssoc);
			return cc.Alterar(PermUsuario, PermCadCli, PermAltCli, PermConCli, PermExcCli,
					   		  PermCadFornec, PermAltFornec, PermConFornec, PermExcFornec, 
					   		  PermCadMat, PermAltMat, PermConMat, PermExcMat, 
					   		  PermCadProc, PermAltProc, PermConProc, PermExcProc, 
					   		  PermCadUsu, PermAltUsu, PermConUsu, PermExcUsu, 
					   		  PermCadFun, PermAltFun, PermConFun, PermExcFun, 
					   		  PermCadAge, PermRelAge, PermConAge, PermCadBan, 
					   		  PermSaiBan, PermDepBan, PermExtBan, PermExcBan, 
					   		  PermRelGeral, PermRelCli, PermRelFor, PermRelMat, 
					   		  PermRelPro, PermRelUsu, PermRelFun, PermRelAni, 
					   		  PermConfig, PermConfAssoc, PermAltAssoc);
	}
	
	/**
	 * Unlike OpcaoMaterial.execCadastramento, there is no existence check and no catch. The result
	 * of gravar is returned directly, and MyClassException reaches the caller.
	 */
	public int execCadastramento() throws MyClassException
	{
			Permissoes cc = new Permissoes(PermUsuario, PermCadCli, PermAltCli, PermConCli, PermExcCli,
					   							 PermCadFornec, PermAltFornec, PermConFornec, PermExcFornec, 
					   							 	 PermCadMat, PermAltMat, PermConMat, PermExcMat, 
					   								 PermCadProc, PermAltProc, PermConProc, PermExcProc, 
					   								 PermCadUsu, PermAltUsu, PermConUsu, PermExcUsu, 
					   								 PermCadFun, PermAltFun, PermConFun, PermExcFun, 
					   								 PermCadAge, PermRelAge, PermConAge, PermCadBan, 
					   								 PermSaiBan, PermDepBan, PermExtBan, PermExcBan, 
					   								 PermRelGeral, PermRelCli, PermRelFor, PermRelMat, 
					   								 PermRelPro, PermRelUsu, PermRelFun, PermRelAni, 
					   								 PermConfig, PermConfAssoc, PermAltAssoc);			
			int ret = cc.gravar();
			return ret;
	}
	
	/**
	 * Java allows fields after the methods. PermUsuario is the one value passed to Permissoes on
	 * every path, and the flag fields are written only by the long constructor.
	 */
	String PermUsuario;
	
	String PermCadCli;
	String PermAltCli;
	String PermConCli;
	String PermExcCli;
	
	String PermCadFornec;
	String PermAltFornec;
	String PermConFornec;
	String PermExcFornec;
	
	String PermCadMat;
	String PermAltMat;
	String PermConMat;
	String PermExcMat;
	
	/**
	 * The Proc flags follow the Mat flags in the same Cad, Alt, Con, Exc order used by the Cli,
	 * Fornec, Usu and Fun groups.
	 */
	String PermCadProc;
	String PermAltProc;
	String PermConProc;
	String PermExcProc;	
	
	String PermCadUsu;
	String PermAltUsu;
	String PermConUsu;
	String PermExcUsu;
	
	String PermCadFun;
	String PermAltFun;
	String PermConFun;
	String PermExcFun;
	
	/**
	 * This group has three flags, CadAge, RelAge and ConAge, in an order different from the
	 * four-flag groups. The constructor and both Permissoes calls follow it.
	 */
	String PermCadAge;
	String PermRelAge;
	String PermConAge;
	
	/**
	 * Five Ban flags: CadBan, SaiBan, DepBan, ExtBan, ExcBan. Their order matches their positions
	 * in every argument list.
	 */
	String PermCadBan;
	String PermSaiBan;
	String PermDepBan;
	String PermExtBan;
	String PermExcBan;	
	
	/**
	 * Eight Rel flags run from RelGeral to RelAni, kept in the same order as the parameters.
	 */
	String PermRelGeral;
	String PermRelCli;
	String PermRelFor;
	String PermRelMat;
	String PermRelPro;
	String PermRelUsu;
	String PermRelFun;
	String PermRelAni;
	
	/**
	 * The last three flags close the 44-value list that Permissoes receives, with AltAssoc as its
	 * final argument.
	 */
	String PermConfig;
	String PermConfAssoc;
	String PermAltAssoc;
}
