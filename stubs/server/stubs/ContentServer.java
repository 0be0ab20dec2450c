// Stand-in for the app's remote content server: serves the test data written for this project
// (stubs/data: the remote config, lists, pages, search data, media) over HTTP on 127.0.0.1.
// JDK only. Run in the driver's JVM through start(PORT), or alone: java stubs.ContentServer [port] [dataDir]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {
    public static final int PORT = 18089;
    private static ContentServer running;
    /** Each Robolectric sandbox loads this class anew: the server listening in this JVM is shared through the system properties. */
    private static final String SHARED = "stubs.ContentServer.running";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Path root;

    private ContentServer(HttpServer server, Path root) {
        this.server = server;
        this.root = root;
        this.pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "content-server"); t.setDaemon(true); return t; });
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    private ContentServer(HttpServer shared) {
        this.server = shared;
        this.root = null;
        this.pool = null;
    }

    /** Starts the server once per JVM (data folder: system property stubs.data, else stubs/data); later calls return the running one. */
    public static synchronized ContentServer start(int port) {
        if (running != null) return running;
        Object shared = System.getProperties().get(SHARED);
        if (shared instanceof HttpServer) return running = new ContentServer((HttpServer) shared);
        Path root = Paths.get(System.getProperty("stubs.data", "stubs/data")).toAbsolutePath().normalize();
        try {
            running = new ContentServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), root);
        } catch (IOException e) {
            throw new UncheckedIOException("content server cannot listen on 127.0.0.1:" + port, e);
        }
        running.server.start();
        System.getProperties().put(SHARED, running.server);
        return running;
    }

    public void stop() {
        synchronized (ContentServer.class) { if (running == this) running = null; }
        System.getProperties().remove(SHARED);
        server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            Path file = root.resolve(ex.getRequestURI().getPath().replaceFirst("^/+", "")).normalize();
            if (!method.equals("GET") && !method.equals("HEAD")) { ex.sendResponseHeaders(405, -1); return; }
            if (!file.startsWith(root) || !Files.isRegularFile(file)) { ex.sendResponseHeaders(404, -1); return; }
            byte[] body = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
            ex.sendResponseHeaders(200, method.equals("HEAD") ? -1 : (body.length == 0 ? -1 : body.length));
            if (method.equals("GET") && body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        }
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "json": return "application/json; charset=utf-8";
            case "html": return "text/html; charset=utf-8";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "mp3": return "audio/mpeg";
            case "ogg": return "audio/ogg";
            case "wav": return "audio/wav";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    public static void main(String[] args) {
        if (args.length > 1) System.setProperty("stubs.data", args[1]);
        ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("content server: http://127.0.0.1:" + s.server.getAddress().getPort() + "/ serving " + s.root);
    }
}
