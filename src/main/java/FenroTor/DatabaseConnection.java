/*
 * Masks strings with a reversible character shift, and opens a JDBC connection picked by a
 * selector argument. code and decode shift characters within the 0–127 range. Both leave 'N', 'K'
 * and any character above 200 unchanged. setAccessConnection_1 returns null whenever it cannot
 * make a connection.
 */
package FenroTor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

public class DatabaseConnection {

    /**
     * Shifts each character by 63 modulo 128, so any value up to 200 lands in 0–127. For example,
     * 'a' (97) becomes (97+63)%128 = 32, a space. An empty input returns an empty string.
     */
    public String code(String s) {
        String v = "";
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 200) {
                v = v + s.charAt(i);
            } else if (s.charAt(i) == 'N') {
                v = v + "N";
            } else if (s.charAt(i) == 'K') {
                v = v + "K";
            } else {
                v = v + (char) ((s.charAt(i) + 63) % 128);
            }
        }
        return v;
    }

    /**
     * Undoes code by shifting a further 65 modulo 128, since 63 + 65 = 128. The space from code's
     * example becomes (32+65)%128 = 97, which is 'a' again.
     */
    public String decode(String s) {
        String v = "";
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 200) {
                v = v + s.charAt(i);
            } else if (s.charAt(i) == 'N') {
                v = v + "N";
            } else if (s.charAt(i) == 'K') {
                v = v + "K";
            } else {
                v = v + (char) ((s.charAt(i) + 65) % 128);
            }
        }
        return v;
    }

    /**
     * Uses a fixed local ODBC file when year is "1", or the server database agri_<state_code> when
     * year is "2". Any other year, including null (whose exception is caught here), leaves conn
     * null. A driver or connection failure is printed and also returns null, so callers must check
     * the result.
     */
    public static java.sql.Connection setAccessConnection_1(String year,String state_code) throws FileNotFoundException, IOException {
        java.sql.Connection conn = null;

        String username = "";
        String password = "";
        String databaseName="agri_"+state_code;
    
        try {
            if (year.equals("1")) {
               Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
                conn = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb, *.accdb)};DBQ=" + "D:/AgriCensus/schedule_h1.accdb" + ";uid=" + username + "; pwd=" + password + ";", "", "");
            }
            if (year.equals("2")) {
                Class.forName("com.mysql.jdbc.Driver");
                String url ="jdbc:mysql://localhost:3306/"+databaseName+"?useUnicode=yes&characterEncoding=UTF-8";
                System.out.println(url);
                username="root";
                password="DB_PASSWORD";
                conn = DriverManager.getConnection(url, username, password);
            }
        } catch (Exception e) {
            System.out.println("JDBC-ODBC driver failed to load. " + e);
        }
        return conn;
    }

    public Connection setAccessConnection(String modified_userid) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    PreparedStatement prepareStatement(String query_fetch_table_details) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
    
}
