/*
 * Starts a JDK HttpServer once, when the class is first loaded, bound to the loopback address.
 * Every request, whatever its path, is recorded in lastPath and lastBody and answered with status
 * 200 and the current reply as JSON. Tests set reply before a call and read the last fields
 * afterwards, so this state is shared by the whole JVM and calls from tests running in parallel
 * would overwrite each other's values.
 */
package app.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

/**
 * One HTTP server on a free port of this machine for the whole test JVM that keeps the last request
 * and answers with the body a test sets. Calls reach it through {@link #client()}.
 */
public class LocalServer {

    public static volatile String lastPath;
    public static volatile String lastBody;
    public static volatile String reply = "{}";
    private static int port;

    static {
        try {
            // Port 0 lets the system choose a free port, which is read back after start; backlog 0
            // means the default backlog.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                lastPath = exchange.getRequestURI().getPath();
                lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            });
            server.start();
            port = server.getAddress().getPort();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A client that sends every call to this server, whatever the base URL. */
    public static OkHttpClient client() {
        // The interceptor replaces only the host and port, so the original path and query reach
        // this server unchanged.
        return new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().host("127.0.0.1").port(port).build()).build())).build();
    }
}
