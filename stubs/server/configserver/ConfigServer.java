/*
 * Stand-in for the app's remote config server, which this machine cannot reach: serves a JSON
 * file (stubs/config.json by default) over HTTP on 127.0.0.1 for the start and the tests.
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    private final HttpServer server;

    /**
     * Serves the file at every path, read anew for each request; 404 while it does not exist.
     */
    public ConfigServer(Path file) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (!Files.exists(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /**
     * The given URL with its scheme, host and port replaced by this server's, path kept.
     */
    public String pointAt(String url) {
        return url.replaceFirst("^\\w+://[^/]+", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
    }
}
