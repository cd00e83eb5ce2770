/*
 * Checks two things in DatabaseConnection: its text coding round-trips, and setAccessConnection_1
 * returns a working connection for year "2" with state "28" but null for year "1" or for state
 * "05".
 */
package FenroTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class DatabaseConnectionTest {

    @Test
    public void codeThenDecodeGivesTheTextBack() {
        DatabaseConnection dc = new DatabaseConnection();
        String text = "pass101 Kite Nest @9~ हिंदी";
        // The coded text must differ, or the round trip below would pass without coding anything.
        assertNotEquals(text, dc.code(text));
        assertEquals(text, dc.decode(dc.code(text)));
        // K, N and characters above 200 are kept as they are
        assertEquals("KN\u0939\u093f", dc.code("KN\u0939\u093f"));
        // Pins one coded value; the login and password tests expect this same string in user_mst.
        assertEquals("/ 22pop", dc.code("pass101"));
    }

    @Test
    public void yearTwoOpensTheStatesDatabaseAndYearOneHasNoDriver() throws Exception {
        try (Connection c = DatabaseConnection.setAccessConnection_1("2", "28");
             ResultSet rs = c.createStatement().executeQuery("select state_name from state")) {
            rs.next();
            assertEquals("Uttarakhand", rs.getString(1));
        }
        // the JDBC-ODBC bridge is gone since Java 8
        assertNull(DatabaseConnection.setAccessConnection_1("1", "28"));
        assertNull(DatabaseConnection.setAccessConnection_1("2", "05"));
    }
}
