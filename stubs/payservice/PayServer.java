// Stand-in for the pay service, on loopback: it registers devices and switches ads on for them.
package payservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class PayServer {

    private final HttpServer server;
    private final Set<String> devices = new HashSet<>();

    public PayServer(String baiduShare) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/payservice/", exchange -> handle(exchange, baiduShare));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/payservice/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange, String baiduShare) throws IOException {
        String deviceId;
        try {
            deviceId = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .optString("deviceId");
        } catch (JSONException e) {
            deviceId = "";
        }
        String reply;
        if (exchange.getRequestURI().getPath().endsWith("/registerDevice")) {
            if (!deviceId.isEmpty()) devices.add(deviceId);
            reply = "{\"resultvalue\":" + !deviceId.isEmpty() + "}";
        } else {
            reply = "{\"resultvalue\":" + devices.contains(deviceId) + ",\"message\":" + JSONObject.quote(baiduShare) + "}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
