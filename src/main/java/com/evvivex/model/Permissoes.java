/*
 * Holds one user's permission values as strings and copies them between objects and rows of a
 * Permissoes table keyed by Usuario. The full constructor fills every field so that gravar can
 * insert a row, binding the private getters in column order. The one-argument constructor sets
 * only Usuario, which is all recuperarHistorico needs to read that user's row back into a 44-slot
 * array. Alterar ignores the object's fields and updates the row from its own arguments. Each
 * database method gets its own connection from ConexaoBD and closes it in a finally block once it
 * has one.
 */
package com.evvivex.model;

import com.evvivex.exception.MyClassException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Permissoes {

    /**
     * Usuario is the row key used in every WHERE clause and as the first inserted column; each
     * field below holds the value of the table column with the same name, and nothing in this
     * class checks or interprets those values.
     */
    private String Usuario;
    private String CadCli;
    private String AltCli;
    private String ConCli;
    private String ExcCli;
    private String CadFornec;
    private String AltFornec;
    private String ConFornec;
    private String ExcFornec;
    private String CadMat;
    private String AltMat;
    private String ConMat;
    private String ExcMat;
    private String CadProc;
    private String AltProc;
    private String ConProc;
    private String ExcProc;
    private String CadUsu;
    private String AltUsu;
    private String ConUsu;
    private String ExcUsu;
    private String CadFun;
    private String AltFun;
    private String ConFun;
    private String ExcFun;
    private String CadAge;

    /**
     * RelAge sits between CadAge and ConAge here, in the constructor, in both SQL statements and
     * in the getter use, so the positional index mappings below stay consistent.
     */
    private String RelAge;
	private String ConAge;
    private String CadBan;
    private String SaiBan;
    private String DepBan;
    private String ExtBan;
    private String ExcBan;
    private String RelGeral;
    private String RelCli;
    private String RelFor;
    private String RelMat;
    private String RelPro;
    private String RelUsu;
    private String RelFun;
    private String RelAni;
    private String Config;
    private String ConfAssoc;
    private String AltAssoc;
    
    /**
     * Parameters follow the same order as gravar's insert column list, so argument position n
     * becomes placeholder n when gravar binds them, with Usuario at 1 and AltAssoc at 44.
     */
    public Permissoes(String permUsuario, String permCadCli, String permAltCli, String permConCli, String permExcCli, String permCadFornec,
            String permAltFornec, String permConFornec, String permExcFornec, String permCadMat, String permAltMat, String permConMat, String permExcMat,
            String permCadProc, String permAltProc, String permConProc, String permExcProc, String permCadUsu, String permAltUsu, String permConUsu, String permExcUsu,
            String permCadFun, String permAltFun, String permConFun, String permExcFun, String permCadAge, String permRelAge, String permConAge , String permCadBan, String permSaiBan,
            String permDepBan, String permExtBan, String permExcBan, String permRelGeral, String permRelCli, String permRelFor, String permRelMat, String permRelPro, String permRelUsu,
            String permRelFun, String permRelAni, String permConfig, String permConfAssoc, String permAltAssoc){
        Usuario = permUsuario;
        CadCli = permCadCli;
        AltCli = permAltCli;
        ConCli = permConCli;
        ExcCli = permExcCli;
        CadFornec = permCadFornec;
        AltFornec = permAltFornec;
        ConFornec = permConFornec;
        ExcFornec = permExcFornec;
        CadMat = permCadMat;
        AltMat = permAltMat;
        ConMat = permConMat;
        ExcMat = permExcMat;
        CadProc = permCadProc;
        AltProc = permAltProc;
        ConProc = permConProc;
        ExcProc = permExcProc;
        CadUsu = permCadUsu;
        AltUsu = permAltUsu;
        ConUsu = permConUsu;
        ExcUsu = permExcUsu;
        CadFun = permCadFun;
        AltFun = permAltFun;
        ConFun = permConFun;
        ExcFun = permExcFun;
        CadAge = permCadAge;
        RelAge = permRelAge;
        ConAge = permConAge;
        CadBan = permCadBan;
        SaiBan = permSaiBan;
        DepBan = permDepBan;
        ExtBan = permExtBan;
        ExcBan = permExcBan;
        RelGeral = permRelGeral;
        RelCli = permRelCli;
        RelFor = permRelFor;
        RelMat = permRelMat;
        RelPro = permRelPro;
        RelUsu = permRelUsu;
        RelFun = permRelFun;
        RelAni = permRelAni;
        Config = permConfig;
        ConfAssoc = permConfAssoc;
        AltAssoc = permAltAssoc;
    }

    /**
     * Every permission field stays null; this form serves recuperarHistorico, which reads only
     * Usuario.
     */
    public Permissoes(String permUsuario){
        Usuario = permUsuario;
    }

    /**
     * Leaves every field null, including Usuario.
     */
    public Permissoes(){}



    /*--------------------------------------------Alteração das permissões-----------------------------------------*/
    public int Alterar(String permUsuario, String permCadCli, String permAltCli, String permConCli, String permExcCli, String permCadFornec,
                       String permAltFornec, String permConFornec, String permExcFornec, String permCadMat, String permAltMat, String permConMat, String permExcMat,
                       String permCadProc, String permAltProc, String permConProc, String permExcProc, String permCadUsu, String permAltUsu, String permConUsu, String permExcUsu,
                       String permCadFun, String permAltFun, String permConFun, String permExcFun, String permCadAge, String permRelAge, String permConAge , String permCadBan, String permSaiBan,
                       String permDepBan, String permExtBan, String permExcBan, String permRelGeral, String permRelCli, String permRelFor, String permRelMat, String permRelPro, String permRelUsu,
                       String permRelFun, String permRelAni, String permConfig, String permConfAssoc, String permAltAssoc){
        // Alterar reads no instance fields, so it can be called on any instance, including one
        // built with the no-argument constructor. A connection failure is printed and returns 0
        // before any statement is prepared.
        Connection con = null;
        try {
            con = ConexaoBD.carregarBancoDados();
        } catch (MyClassException e1) {
            e1.printStackTrace();
            return 0;
        }
        try {
            // The lookup's result is never used; a ClassNotFoundException is only printed and
            // execution continues to the update.
            Class.forName("Permissoes");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }

        PreparedStatement stmt = null;
        try {
            // The SET list fixes the index mapping: the 43 permission columns take placeholders 1
            // to 43 in this order, and Usuario takes placeholder 44 in the WHERE clause.
            String sql = new String(" Update Permissoes set "+
                    "CadCli = ?, AltCli = ?, ConCli = ?, ExcCli = ?, " +
                    "CadFornec = ?, AltFornec = ?, ConFornec = ?, ExcFornec = ?, "+
                    "CadMat = ?, AltMat = ?, ConMat = ?, ExcMat = ?, "+
                    "CadProc = ?, AltProc = ?, ConProc = ?, ExcProc = ?, "+
                    "CadUsu = ?, AltUsu = ?, ConUsu = ?, ExcUsu = ?, " +
                    "CadFun = ?, AltFun = ?, ConFun = ?, ExcFun = ?, " +
                    "CadAge = ?, RelAge = ?, ConAge = ?, " +
                    "CadBan = ?, SaiBan = ?, DepBan = ?, ExtBan = ?, ExcBan = ?, " +
                    "RelGeral = ?, RelCli = ?, RelFor = ?, RelMat = ?, RelPro = ?, RelUsu = ?, " +
                    "RelFun = ?, RelAni = ?, " +
                    "Config = ?, ConfAssoc = ?, AltAssoc = ? where Usuario = ?");
            stmt = con.prepareStatement(sql);
            // Each index must match the position of its column in the SET list above; moving a
            // column in the SQL without renumbering these calls would write values into the wrong
            // columns.
            stmt.setString(1, permCadCli);
            stmt.setString(2, permAltCli);
            stmt.setString(3, permConCli);
            stmt.setString(4, permExcCli);
            stmt.setString(5, permCadFornec);
            stmt.setString(6, permAltFornec);
            stmt.setString(7, permConFornec);
            stmt.setString(8, permExcFornec);
            stmt.setString(9, permCadMat);
            stmt.setString(10, permAltMat);
            stmt.setString(11, permConMat);
            stmt.setString(12, permExcMat);
            stmt.setString(13, permCadProc);
            stmt.setString(14, permAltProc);
            stmt.setString(15, permConProc);
            stmt.setString(16, permExcProc);
            stmt.setString(17, permCadUsu);
            stmt.setString(18, permAltUsu);
            stmt.setString(19, permConUsu);
            stmt.setString(20, permExcUsu);
            stmt.setString(21, permCadFun);
            stmt.setString(22, permAltFun);
            stmt.setString(23, permConFun);
            stmt.setString(24, permExcFun);
            stmt.setString(25, permCadAge);
            stmt.setString(26, permRelAge);
            stmt.setString(27, permConAge);
            stmt.setString(28, permCadBan);
            stmt.setString(29, permSaiBan);
            stmt.setString(30, permDepBan);
            stmt.setString(31, permExtBan);
            stmt.setString(32, permExcBan);
            stmt.setString(33, permRelGeral);
            stmt.setString(34, permRelCli);
            stmt.setString(35, permRelFor);
            stmt.setString(36, permRelMat);
            stmt.setString(37, permRelPro);
            stmt.setString(38, permRelUsu);
            stmt.setString(39, permRelFun);
            stmt.setString(40, permRelAni);
            stmt.setString(41, permConfig);
            stmt.setString(42, permConfAssoc);
            stmt.setString(43, permAltAssoc);
            // The user name goes last because it fills the WHERE placeholder, unlike gravar where
            // Usuario is bound first.
            stmt.setString(44, permUsuario);
            // The affected-row count is discarded, so 1 means only that no SQLException occurred.
            // An UPDATE that matches no row is not an SQL error, so a user without a stored row
            // still gets 1 and nothing is written.
            stmt.executeUpdate();
            return 1;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        } finally {
            // Runs on both the success and the SQLException path, so the connection is closed
            // before either return value reaches the caller.
            ConexaoBD.fecharConexao(con);
        }
    }
/*--------------------------------------------Gravação no Banco de Dados-----------------------------------------*/
    public int gravar() throws MyClassException {
        // Unlike Alterar, a connection failure is not turned into 0 here; the MyClassException
        // propagates through the throws clause, and the caller must handle it.
        Connection con = ConexaoBD.carregarBancoDados();
        PreparedStatement stmt = null;
        try {
            // As in Alterar, the result of this lookup is unused and a failure is only printed.
            Class.forName("Permissoes");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }

        // Lists 44 columns and 44 placeholders; Usuario is column 1 here, so placeholder n
        // receives the nth constructor argument.
        String sql = new String("insert into Permissoes (Usuario, CadCli, AltCli, ConCli, ExcCli, CadFornec, AltFornec, ConFornec, ExcFornec, CadMat, AltMat, "+
                " ConMat, ExcMat, CadProc, AltProc, ConProc, ExcProc, CadUsu, AltUsu, ConUsu, ExcUsu, CadFun, "+
                " AltFun, ConFun, ExcFun, CadAge, RelAge, ConAge, CadBan, SaiBan, DepBan, ExtBan, ExcBan, RelGeral, "+
                " RelCli, RelFor, RelMat, RelPro, RelUsu, RelFun, RelAni, Config, ConfAssoc, AltAssoc "+
                ")VALUES "+
                "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        try {
            // Values come from the fields through the private getters, so the object must have
            // been built with the full constructor; with either shorter constructor the unset
            // fields are passed as null.
            stmt = con.prepareStatement(sql);
			// Each index must match its column's position in the insert list above, for example 27
			// for RelAge and 28 for ConAge.
			stmt.setString(1, getUsuario());
            stmt.setString(2, getCadCli());
            stmt.setString(3, getAltCli());
            stmt.setString(4, getConCli());
            stmt.setString(5, getExcCli());
            stmt.setString(6, getCadFornec());
            stmt.setString(7, getAltFornec());
            stmt.setString(8, getConFornec());
            stmt.setString(9, getExcFornec());
            stmt.setString(10, getCadMat());
            stmt.setString(11, getAltMat());
            stmt.setString(12, getConMat());
            stmt.setString(13, getExcMat());
            stmt.setString(14, getCadProc());
            stmt.setString(15, getAltProc());
            stmt.setString(16, getConProc());
            stmt.setString(17, getExcProc());
            stmt.setString(18, getCadUsu());
            stmt.setString(19, getAltUsu());
            stmt.setString(20, getConUsu());
            stmt.setString(21, getExcUsu());
            stmt.setString(22, getCadFun());
            stmt.setString(23, getAltFun());
            stmt.setString(24, getConFun());
            stmt.setString(25, getExcFun());
            stmt.setString(26, getCadAge());
            stmt.setString(27, getRelAge());
            stmt.setString(28, getConAge());
            stmt.setString(29, getCadBan());
            stmt.setString(30, getSaiBan());
            stmt.setString(31, getDepBan());
            stmt.setString(32, getExtBan());
            stmt.setString(33, getExcBan());
            stmt.setString(34, getRelGeral());
            stmt.setString(35, getRelCli());
            stmt.setString(36, getRelFor());
            stmt.setString(37, getRelMat());
            stmt.setString(38, getRelPro());
            stmt.setString(39, getRelUsu());
            stmt.setString(40, getRelFun());
            stmt.setString(41, getRelAni());
            stmt.setString(42, getConfig());
            stmt.setString(43, getConfAssoc());
            stmt.setString(44, getAltAssoc());
            // Returns 1 once executeUpdate completes; any SQLException from preparing, binding or
            // executing is printed and turned into 0 below.
            stmt.executeUpdate();
            return 1;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        } finally {
            ConexaoBD.fecharConexao(con);
        }

    }
    
/*--------------------------------------------Recupera as permissões gravadas do usuário-----------------------------------------*/
    @SuppressWarnings("all")
    public Object[] recuperarHistorico() {
        // Sized to 44 so each slot can hold one column of a Permissoes row; slots stay null when
        // no row matches or the connection cannot be opened.
        Object[] obj = new Object[44];
        Connection con = null ;
        try {
            con = ConexaoBD.carregarBancoDados();
        } catch (MyClassException e1) {
            e1.printStackTrace();
            // On connection failure the all-null array is returned, so callers cannot tell this
            // case apart from a user with no stored row.
            return obj;
        }
        try {
            // Same unused lookup as in the other methods; a failure is printed and the query still
            // runs.
            Class.forName("Permissoes");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }

        try {
            PreparedStatement stmt = null;
            // With select *, the slot order follows the table's column order rather than any list
            // in this class; only the first 44 columns are read.
            stmt = con.prepareStatement("select * from Permissoes where Usuario = ?");
            // Uses only Usuario, which is why the one-argument constructor is enough for this
            // method.
            stmt.setString(1,getUsuario());
            ResultSet rs = stmt.executeQuery();
            // If several rows share the same Usuario, each later row overwrites the slots, so the
            // last row returned wins.
            while(rs.next()) {
                for (int i=0;i<44; i++ ){
                    // Slot i takes column i + 1 because ResultSet columns start at 1: obj[0] gets
                    // column 1 and obj[43] gets column 44.
                    obj[i] = rs.getObject(i+1);
                }

            }
            stmt.close();

            // The finally block below still runs and closes the connection before this return
            // completes.
            return(obj);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            ConexaoBD.fecharConexao(con);
        }

        // Reached only after an SQLException; slots copied before the failure keep their values,
        // and the others stay null.
        return (obj);
    }


    /**
     * These getters are private and are called only from gravar and recuperarHistorico, so the
     * class offers no outside read access to its fields.
     */
    private String getAltAssoc() {
        return AltAssoc;
    }

    private String getConfAssoc() {
        return ConfAssoc;
    }

    private String getConfig() {
        return Config;
    }

    private String getRelAni() {
        return RelAni;
    }

    private String getRelFun() {
        return RelFun;
    }

    private String getRelUsu() {
        return RelUsu;
    }

    private String getRelPro() {
        return RelPro;
    }

    private String getRelMat() {
        return RelMat;
    }

    private String getRelFor() {
        return RelFor;
    }

    private String getRelCli() {
        return RelCli;
    }

    private String getRelGeral() {
        return RelGeral;
    }

    private String getExcBan() {
        return ExcBan;
    }

    private String getExtBan() {
        return ExtBan;
    }

    private String getDepBan() {
        return DepBan;
    }

    private String getSaiBan() {
        return SaiBan;
    }

    private String getCadBan() {
        return CadBan;
    }

    private String getConAge() {
        return ConAge;
    }

    private String getRelAge() {
        return RelAge;
    }

    private String getCadAge() {
        return CadAge;
    }

    private String getExcFun() {
        return ExcFun;
    }

    private String getConFun() {
        return ConFun;
    }

    private String getAltFun() {
        return AltFun;
    }

    private String getCadFun() {
        return CadFun;
    }

    private String getExcUsu() {
        return ExcUsu;
    }

    private String getConUsu() {
        return ConUsu;
    }

    private String getAltUsu() {
        return AltUsu;
    }

    private String getCadUsu() {
        return CadUsu;
    }

    private String getExcProc() {
        return ExcProc;
    }

    private String getConProc() {
        return ConProc;
    }

    private String getAltProc() {
        return AltProc;
    }

    private String getCadProc() {
        return CadProc;
    }

    private String getExcMat() {
        return ExcMat;
    }

    private String getConMat() {
        return ConMat;
    }

    private String getAltMat() {
        return AltMat;
    }

    private String getCadMat() {
        return CadMat;
    }

    private String getExcFornec() {
        return ExcFornec;
    }

    private String getConFornec() {
        return ConFornec;
    }

    private String getAltFornec() {
        return AltFornec;
    }

    private String getCadFornec() {
        return CadFornec;
    }

    private String getExcCli() {
        return ExcCli;
    }

    private String getConCli() {
        return ConCli;
    }

    private String getAltCli() {
        return AltCli;
    }

    private String getCadCli() {
        return CadCli;
    }

    /**
     * Supplies the insert's first value in gravar and the query key in recuperarHistorico; it
     * returns null when the no-argument constructor was used.
     */
    private String getUsuario() {
        return Usuario;
    }

}
