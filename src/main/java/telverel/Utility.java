package telverel;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Every database access of the program goes through these static members, over one UCanAccess
 * connection to database/&lt;Main.databasename&gt;.accdb or .mdb under the working folder.
 * A failed statement or query prints its error and gives false, "", 1 or an empty array.
 * Values in the optional arguments are bound to the ? marks of the statement.
 */
public class Utility {

    static Connection con = null;

    public static synchronized void makeConnection() {
        try {
            if (con != null) {
                con.close();
                con = null;
            }
            // Firm names are upper-cased in the lists and typed freely elsewhere, so the file is
            // found ignoring case; an .accdb is taken before an .mdb.
            File[] fList = new File(new File(".").getCanonicalPath(), "database").listFiles();
            File dbFile = null;
            for (String ext : new String[]{".accdb", ".mdb"}) {
                for (int i = 0; fList != null && dbFile == null && i < fList.length; i++) {
                    if (fList[i].getName().equalsIgnoreCase(Main.databasename + ext)) {
                        dbFile = fList[i];
                    }
                }
            }
            con = DriverManager.getConnection("jdbc:ucanaccess://" + dbFile.getAbsolutePath());
        } catch (Exception ex) {
            System.out.println("error in makeConnection..." + ex);
        }
    }

    /**
     * Access takes a quoted 'MM/dd/yyyy' date and "select all distinct"; UCanAccess needs
     * #MM/dd/yyyy# and "select distinct".
     */
    static String accessSql(String sql) {
        return sql.replaceAll("'(\\d{1,2}/\\d{1,2}/\\d{4})'", "#$1#")
                .replaceAll("(?i)select\\s+all\\s+distinct", "select distinct");
    }

    private static PreparedStatement prepare(String sql, Object... values) throws Exception {
        PreparedStatement ps = con.prepareStatement(accessSql(sql));
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
        return ps;
    }

    public static synchronized boolean saveInformation(String sql, Object... values) {
        try {
            if (values.length == 0) {
                try (Statement st = con.createStatement()) {
                    st.execute(accessSql(sql));
                }
            } else {
                try (PreparedStatement ps = prepare(sql, values)) {
                    ps.execute();
                }
            }
            return true;
        } catch (Exception ex) {
            System.out.println("error in saveInformation..." + ex + " : " + sql);
            return false;
        }
    }

    public static synchronized String[][] getInformationDD(String sql, int cols, Object... values) {
        ArrayList<String[]> rows = new ArrayList<>();
        try (PreparedStatement ps = prepare(sql, values); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                String[] row = new String[cols];
                for (int i = 0; i < cols; i++) {
                    row[i] = rs.getString(i + 1);
                }
                rows.add(row);
            }
        } catch (Exception ex) {
            System.out.println("error in getInformationDD..." + ex + " : " + sql);
            return new String[0][cols];
        }
        return rows.toArray(new String[rows.size()][]);
    }

    /** Column 1 of row 1: "" when there is no row, null when the value is NULL. */
    public static synchronized String getSingleValue(String sql, Object... values) {
        try (PreparedStatement ps = prepare(sql, values); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getString(1) : "";
        } catch (Exception ex) {
            System.out.println("error in getSingleValue..." + ex + " : " + sql);
            return "";
        }
    }

    public static synchronized String[] getResultSetAs_1D_Array(String sql, Object... values) {
        ArrayList<String> rows = new ArrayList<>();
        try (PreparedStatement ps = prepare(sql, values); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        } catch (Exception ex) {
            System.out.println("error in getResultSetAs_1D_Array..." + ex + " : " + sql);
            return new String[0];
        }
        return rows.toArray(new String[rows.size()]);
    }

    public static synchronized boolean isExist(String sql) {
        try (PreparedStatement ps = prepare(sql); ResultSet rs = ps.executeQuery()) {
            return rs.next();
        } catch (Exception ex) {
            System.out.println("error in isExist..." + ex + " : " + sql);
            return false;
        }
    }

    /** The max of the query plus one: the number a new row takes, 1 on an empty table. */
    public static synchronized int getMaxValue(String sql, Object... values) {
        try {
            String max = getSingleValue(sql, values);
            return (int) Double.parseDouble(max == null || max.equals("") ? "0" : max) + 1;
        } catch (Exception ex) {
            System.out.println("error in getMaxValue..." + ex + " : " + sql);
            return 1;
        }
    }

    public static int getNextCode(String sql) {
        return getMaxValue(sql);
    }

    public static boolean isDouble(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True only for a real date typed as dd-MM-yyyy. */
    public static boolean isValidDate(String text) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            sdf.setLenient(false);
            return text.matches("\\d{2}-\\d{2}-\\d{4}") && sdf.parse(text) != null;
        } catch (Exception ex) {
            return false;
        }
    }

    /** The dd-MM-yyyy text (parts split on sep) written in the given pattern. */
    public static String getFormattedDate(String text, String sep, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("dd" + sep + "MM" + sep + "yyyy").parse(text));
        } catch (Exception ex) {
            System.out.println("error in getFormattedDate..." + ex);
            return "";
        }
    }

    /** Prints the sale bill on half a page when setting 25 'half page printing' is YES. */
    public static void saleBillPrinting(String billNo, boolean oldBillDetailPrint) {
        String billType = getSingleValue("select sale_type from sale2 where bill_no=?", billNo);
        if ("YES".equalsIgnoreCase(getSingleValue("select field_value from setting_details where fororder=25"))) {
            new sale_printing_halfpage(billNo, billType, oldBillDetailPrint);
        } else {
            new sale_printing(billNo, billType, oldBillDetailPrint);
        }
    }

    public static void saleGRBillPrinting(String billNo, boolean oldBillDetailPrint) {
        String billType = getSingleValue("select sale_type from GR2 where bill_no=?", billNo);
        if ("YES".equalsIgnoreCase(getSingleValue("select field_value from setting_details where fororder=25"))) {
            new saleGR_printing_halfpage(billNo, billType, oldBillDetailPrint);
        } else {
            new saleGR_printing(billNo, billType, oldBillDetailPrint);
        }
    }
}
