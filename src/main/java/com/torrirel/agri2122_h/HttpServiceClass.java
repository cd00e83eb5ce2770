package com.torrirel.agri2122_h;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One call to the census web service: an HTTP POST to the given url, whose query string already
 * holds the parameters. After ExecutePostRequest the code, the body and, for a code other than
 * 200, what went wrong can be read.
 */
public class HttpServiceClass {

    private final String url;
    private int responseCode;
    private String response;
    private String errorMessage;

    public HttpServiceClass(String url) {
        this.url = url;
    }

    public void ExecutePostRequest() throws Exception {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Closing the stream without writing anything sends an empty POST body. The parameters
            // travel only in the url.
            connection.getOutputStream().close();
            responseCode = connection.getResponseCode();
            // The status message is kept for every code, including 200.
            errorMessage = connection.getResponseMessage();
            // getInputStream throws for codes of 400 and above, so those bodies come from the
            // error stream. That stream may be null, which leaves response null.
            InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            response = in == null ? null : readAll(in);
        } catch (IOException e) {
            // No answer at all (no server, refused, cut off): a code of 0 that callers treat as
            // "server not found"
            responseCode = 0;
            // A failure while reading the body also lands here and replaces a code that was
            // already read with 0.
            errorMessage = e.toString();
        } finally {
            if (connection != null) {
                // Runs on every path, including after a failed read.
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The body is always decoded as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponse() {
        return response;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
