/*
 * Posts JSON to a pay-service action and returns the UTF-8 reply.
 */
package com.quanolor.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

    /**
     * The pay service's address; the system property payservice.url names another.
     */
    private static final String BASE_URL =
            Constants.npAdDisplayURL.substring(0, Constants.npAdDisplayURL.lastIndexOf('/') + 1);

    public static String doPost(String action, String json) throws IOException {
        // The property is read on each call, so setting it after class loading still redirects
        // requests.
        HttpURLConnection conn =
                (HttpURLConnection) new URL(System.getProperty("payservice.url", BASE_URL) + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        conn.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Error statuses also throw IOException here, from getInputStream.
        return new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
