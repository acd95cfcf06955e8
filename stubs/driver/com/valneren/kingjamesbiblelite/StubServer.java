package com.valneren.kingjamesbiblelite;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the remote HTTP servers the app names (devotion and prayer feeds, the audio Bible APIs and
 * their mp3 files, the font list): serves, on loopback, what the folder stubs/www holds. A request for
 * /a/b.php?x=1 is answered with stubs/www/a/b.php?x=1 if that file exists, else stubs/www/a/b.php;
 * anything else is a 404. "{{base}}" in a served file stands for base(), so a JSON answer can name other
 * files of the folder. The start driver and the tests start it and point the app's base URLs at base().
 */
public final class StubServer {
    private static HttpServer server;

    /** Starts the server once and returns its base URL, e.g. "http://127.0.0.1:PORT/". */
    public static synchronized String base() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            File root = new File(System.getProperty("kjv.www", "stubs/www"));
            server.createContext("/", ex -> {
                String path = ex.getRequestURI().getPath();
                String query = ex.getRequestURI().getRawQuery();
                File f = new File(root, path + (query == null ? "" : "?" + query));
                if (!f.isFile()) f = new File(root, path);
                if (!f.isFile() || path.contains("..")) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = new String(Files.readAllBytes(f.toPath()), ISO_8859_1).replace("{{base}}", base()).getBytes(ISO_8859_1);
                    ex.sendResponseHeaders(200, body.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(body);
                    }
                }
                ex.close();
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
