/*
 * Stand-in for the census web service that the app calls at the string resource server_ip_java:
 * the real service can't be had here. It answers every call the app makes from MariaDB, through
 * the first commit's FenroTor.DatabaseConnection (one database agri_<state_code> per state), in
 * the app's row format: rows each followed by ~j7~, fields joined by ~1q~, and one more segment
 * at the end that the app never reads. Parameters come in the query string; user_id, user_pass,
 * imei_number_1, newpassword and secretno as the hex of their UTF-16 chars (two digits a char).
 * Started by stubs/start; usage: java CensusService [port]
 */

import FenroTor.DatabaseConnection;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class CensusService {

    static final String ROW = "~j7~", FIELD = "~1q~", END = "end";
    static final DatabaseConnection DC = new DatabaseConnection();

    // What each master-data call returns for a user (user_id) and a local language (lang_id_initial)
    static final String STATE = "select * from state where state_ut = ?";
    static final String DIST = "select d.* from dist d join user_mst u on d.dist_cd = u.dist_code where d.stat_cd = ? and u.user_id = ?";
    static final String TEHS = "select t.* from tehs t join user_mst u on t.dist_cd = u.dist_code and t.tehs_cd = u.tehs_code where t.stat_cd = ? and u.user_id = ?";
    static final String VILLAGE = "select v.* from village v join user_mst u on v.dist_cd = u.dist_code and v.tehs_cd = u.tehs_code where v.stat_cd = ? and u.user_id = ?";
    static final String AREA_UNIT = "select * from area_unit";
    static final String USER_MST = "select user_code, user_id, IMEI_2, name, password, mobile, email_id, l1_2, sch_h, is_check, dist_code, tehs_code, user_type, secret_number from user_mst where user_id = ?";
    static final String USER_DTL = "select d.user_code, d.vlg_code from user_dtl d join user_mst u on d.user_code = u.user_code where u.user_id = ?";
    static final String LANGUAGES = "select * from languages_h where lang_id in (1, ?)";
    static final Map<String, String> LOOKUPS = Map.of("cropmas", "crops", "irri_status", "irrigation_status",
            "operated_status", "operated_status", "irri_source", "irri_source", "social_group", "social_group",
            "gender", "gender", "txt_nomen_h", "txt_nomen_h");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/census/", CensusService::handle);
        server.start();
        System.out.println("Census stand-in listening on http://localhost:" + port + "/census/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/census/".length());
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String body;
        String state = q.getOrDefault("state_code", "");
        try (Connection c = state.matches("\\d{2}") ? DatabaseConnection.setAccessConnection_1("2", state) : null) {
            if (c == null) {
                status = 404;
                body = "No census database for state " + state;
            } else {
                body = answer(call, q, c);
                if (body == null) {
                    status = 404;
                    body = "Unknown call or user: " + call;
                }
            }
        } catch (SQLException | RuntimeException e) {
            status = 500;
            body = e.toString();
        }
        System.out.println(status + " " + call + " " + q);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The body of a 200 answer, or null for an unknown call or user. */
    static String answer(String call, Map<String, String> q, Connection c) throws SQLException {
        String st = q.get("state_code"), user = unhex(q.getOrDefault("user_id", ""));
        String lang = q.getOrDefault("lang_id_initial", "1");
        if (LOOKUPS.containsKey(call)) {
            return rows(c, "select * from " + LOOKUPS.get(call) + " where lang_id in (1, ?)", lang) + END;
        }
        switch (call) {
            case "usermastercheck": {
                // The app itself compares the password and the device id with this row
                String row = rows(c, "select user_id, coalesce(IMEI_2, ''), password, user_type, android_web, sch_h from user_mst where user_id = ?", user);
                return (row.isEmpty() ? String.join(FIELD, "0", "0", "0", "0", "0", "0") + ROW : row) + END;
            }
            case "downloadTableCount":
                // In the order of DatabaseHelper.insertCountTableMaster; _e English rows, _l local ones
                return String.join(FIELD, count(c, AREA_UNIT), english(c, "crops"), local(c, "crops", lang),
                        count(c, STATE, st), count(c, DIST, st, user), count(c, TEHS, st, user),
                        count(c, VILLAGE, st, user), count(c, USER_DTL, user), count(c, USER_MST, user),
                        count(c, LANGUAGES, lang), english(c, "txt_nomen_h"), local(c, "txt_nomen_h", lang),
                        english(c, "operated_status"), local(c, "operated_status", lang),
                        english(c, "irrigation_status"), local(c, "irrigation_status", lang),
                        english(c, "irri_source"), local(c, "irri_source", lang)) + ROW + END;
            case "downloadTableCountData": {
                String[] area = area(c, user);
                if (area == null) {
                    return null;
                }
                StringBuilder out = new StringBuilder();
                try (PreparedStatement ps = prepare(c, USER_DTL, user); ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        out.append(villageCounts(c, st + area[0] + area[1], rs.getString(2)));
                    }
                }
                return out + END;
            }
            case "downloadTableCountDataVlg": {
                // the codes name the area tables, so only digits
                String area = st + q.get("dist_code") + q.get("tehs_code");
                return area.matches("\\d{6}") ? villageCounts(c, area, q.get("village")) + END : null;
            }
            case "statecode":
                return rows(c, STATE, st) + END;
            case "distmas":
                return rows(c, DIST, st, user) + END;
            case "tehsmas":
                return rows(c, TEHS, st, user) + END;
            case "vlgmas":
                return rows(c, VILLAGE, st, user) + END;
            case "areaunit":
                return rows(c, AREA_UNIT) + END;
            case "languages":
                return rows(c, LANGUAGES, lang) + END;
            case "usermas":
                return rows(c, USER_MST, user) + END;
            case "userdtl":
                return rows(c, USER_DTL, user) + END;
            case "updateIMEIST":
                // The app sends the device id code()d; it is kept plain
                return update(c, "update user_mst set IMEI_2 = ? where user_id = ?", DC.decode(unhex(q.get("imei_number_1"))), user);
            case "ChangePassword":
                // Both arrive code()d and are stored so
                return update(c, "update user_mst set password = ?, secret_number = ? where user_id = ?",
                        unhex(q.get("newpassword")), unhex(q.get("secretno")), user);
            case "downloadP1village":
            case "downloadP2village":
            case "downloadHvillage":
            case "downloadSvillage": {
                String table = q.getOrDefault("table_name", "");
                if (!table.matches("(l1_\\d{6}_[34])|([hs]_\\d{6})")) {
                    return null;
                }
                return rows(c, "select * from " + table + " where village = ? and village in (select vlg_code from user_dtl where user_code = ?)",
                        q.get("village"), q.get("user_code")) + END;
            }
            default:
                return null;
        }
    }

    /** The user's district and tehsil codes, or null for an unknown user. */
    static String[] area(Connection c, String user) throws SQLException {
        try (PreparedStatement ps = prepare(c, "select dist_code, tehs_code from user_mst where user_id = ?", user);
             ResultSet rs = ps.executeQuery()) {
            return rs.next() ? new String[]{rs.getString(1), rs.getString(2)} : null;
        }
    }

    /** One row: the village and the rows it has in the area's h, s, p1 and p2 tables. */
    static String villageCounts(Connection c, String area, String village) throws SQLException {
        String where = " where village = ?";
        return String.join(FIELD, String.valueOf(Integer.parseInt(village)),
                count(c, "select * from h_" + area + where, village), count(c, "select * from s_" + area + where, village),
                count(c, "select * from l1_" + area + "_3" + where, village), count(c, "select * from l1_" + area + "_4" + where, village)) + ROW;
    }

    static String english(Connection c, String table) throws SQLException {
        return count(c, "select * from " + table + " where lang_id = 1");
    }

    static String local(Connection c, String table, String lang) throws SQLException {
        return count(c, "select * from " + table + " where lang_id = ? and lang_id <> 1", lang);
    }

    static String count(Connection c, String sql, String... params) throws SQLException {
        try (PreparedStatement ps = prepare(c, "select count(*) from (" + sql + ") t", params);
             ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getString(1);
        }
    }

    static String rows(Connection c, String sql, String... params) throws SQLException {
        StringBuilder out = new StringBuilder();
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            int columns = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                for (int i = 1; i <= columns; i++) {
                    out.append(i > 1 ? FIELD : "").append(rs.getString(i));
                }
                out.append(ROW);
            }
        }
        return out.toString();
    }

    static String update(Connection c, String sql, String... params) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, params)) {
            return ps.executeUpdate() > 0 ? "1" + ROW + END : null;
        }
    }

    static PreparedStatement prepare(Connection c, String sql, String... params) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        return ps;
    }

    static String unhex(String hex) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            s.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return s.toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
