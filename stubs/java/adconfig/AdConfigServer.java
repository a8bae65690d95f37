/*
 * Stand-in for the maker's ad-config server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that serves a config page file (read anew for each request) for any path ending in
 * the page's file name, and 404 for anything else. start() points the JVM's standard proxy
 * settings at it, so the app's own URL http://ads.example/... reaches it; they stay after stop(),
 * so a later request finds no server listening.
 */
package adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdConfigServer {
    /** The page with four made-up ids, relative to the project's root. */
    public static final Path PAGE = Paths.get("stubs", "newShow-hjl.zhl.kysjk.html");

    private final HttpServer server;

    private AdConfigServer(HttpServer server) {
        this.server = server;
    }

    public static AdConfigServer start(final Path page) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                boolean found = exchange.getRequestURI().getPath().endsWith("/" + page.getFileName());
                byte[] body = found ? Files.readAllBytes(page) : "not found".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return new AdConfigServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
