package com.sylatix;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers shared by the tests of both packages. */
public final class TestSupport {
    private static final List<HttpServer> RESPONDERS = new ArrayList<HttpServer>();

    /** A map of the given keys and values, in order. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // Arguments alternate key and value. Keys must be strings, and an odd count runs past the
        // end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Starts a responder on 127.0.0.1 that answers every request with this reply (no Content-Type if null); returns its URL. */
    public static String respond(int status, String contentType, String body) throws IOException {
        // Port 0 lets the system pick a free port, so responders never clash.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            if (contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", contentType);
            }
            // An empty body passes length 0, which HttpServer sends as a chunked reply with no
            // chunks.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The server is kept so stopResponders can stop it. A test that starts one should call
        // stopResponders afterwards.
        RESPONDERS.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void stopResponders() {
        for (HttpServer server : RESPONDERS) {
            server.stop(0);
        }
        RESPONDERS.clear();
    }

    /** A URL on 127.0.0.1 where nothing listens. */
    public static String closedUrl() throws IOException {
        // The socket only finds a free port and closes on return, leaving nothing to accept
        // connections there.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/api";
        }
    }
}
