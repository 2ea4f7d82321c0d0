/*
 * Program entry point. It first renames the .mdb and .accdb files in the database folder under the
 * working directory, giving each an uppercase base name and a fixed suffix, and then opens the
 * login dialog centred on the screen. The static fields hold program-wide values for other classes
 * to read.
 */
package telverel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;

public class Main {

    public static String year = "1718";
    public static String databasename = "kapadaghardb";
    public static String swversion = "Ver-1.1_8";
    /**
     * Built once when the class is initialised, so a later change to swversion does not change
     * swname.
     */
    public static String swname = "MUNIM " + swversion;
    public static String isActivated = "Demo Version";
    public static String lastdateofsw = "";
    public static String financialyear = "";

    public static void main(String[] args) {

        try {
           // The database folder is resolved under the working directory.
           String path = new java.io.File(".").getCanonicalPath();

            path += File.separator + "database";
            File directory = new File(path);
            //get all the files from a directory
            File[] fList = directory.listFiles();
            for (File file : fList) {
                try {

                    // Names that already contain " ZEDFY-" are skipped, so each file is renamed at
                    // most once across runs.
                    if (file.getName().indexOf(" ZEDFY-") < 0) {
                        String existingname = "";
                        // Only names with .mdb or .accdb after the first character are renamed;
                        // any other file is passed over by continue. For example, shop.mdb becomes
                        // SHOP, then the suffix, then .mdb.
                        if (file.getName().indexOf(".mdb") > 0) {
                            existingname = file.getName().substring(0, file.getName().indexOf(".mdb")).toUpperCase();
                            existingname = existingname + " ZEDFY-2017-2018" + ".mdb";

                        } else if (file.getName().indexOf(".accdb") > 0) {
                            existingname = file.getName().substring(0, file.getName().indexOf(".accdb")).toUpperCase();
                            existingname = existingname + " ZEDFY-2017-2018" + ".accdb";

                        } else {
                            continue;
                        }
                        System.out.println("goes to rename..." + file.getName());
                        // renameTo reports failure by returning false instead of throwing, and the
                        // result is only printed.
                        boolean res = new File(path + File.separator + file.getName()).renameTo(new File(path + File.separator + existingname));

                        System.out.println("done?" + res);
                    }
                } catch (Exception ex2) {
                    System.out.println("error...111..." + ex2);

                }
            }

        } catch (Exception ex) {
            System.out.println("Error...222..." + ex);

        }
        System.out.println("Rename done");

        java.awt.Dimension dm = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

        Frame fn = new Frame();
        login d = new login(fn, false);
        d.setVisible(true);
        // x is (screen width - 495) / 2 and y is (screen height - 450) / 2, so a 1366 by 768
        // screen gives 435 and 159 for a 495 by 380 dialog.
        d.setBounds(((int) dm.getWidth() - 495) / 2, ((int) dm.getHeight() - 450) / 2, 495, 380);

    }
}
