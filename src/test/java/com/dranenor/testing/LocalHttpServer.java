/*
 * Starts a JDK HttpServer on a free loopback port as soon as it is constructed, and handles every
 * path with one handler run on a cached thread pool. The handler reads the whole request into a
 * Request, appends it to requests, asks Routes for a status and body, and writes the answer as
 * JSON. Tests point code at url(), read requests from any thread, and end with close, which stops
 * both the server and the pool.
 */
package com.dranenor.testing;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A test's own HTTP server on 127.0.0.1 with an ephemeral port: each request is answered by the
 * test's routes and kept in {@link #requests}.
 */
public final class LocalHttpServer implements AutoCloseable {

    public static final class Request {
        public final String method;
        public final String path;
        /**
         * Holds the decoded query parameters in the order they appear. A name without "=" maps to
         * the empty string, and a repeated name keeps its last value, so "a=1&b&a=2" gives {a=2,
         * b=}.
         */
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Headers headers;
        public final String body;

        Request(String method, String path, String query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            // getRawQuery is null when the URL has no "?", which leaves params empty.
            if (query != null) {
                for (String pair : query.split("&")) {
                    // The split limit of 2 keeps any further "=" inside the value, so "x=a=b" maps
                    // x to "a=b".
                    String[] kv = pair.split("=", 2);
                    params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            // Failure messages use this compact form, for example "POST /metrics {}" in a request
            // list.
            return method + " " + path + " " + params;
        }
    }

    public interface Routes {
        /** Returns {status, body}. */
        Object[] answer(Request request) throws Exception;
    }

    /**
     * Copy-on-write, because handler threads add entries while test threads read the size and the
     * entries.
     */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public LocalHttpServer(Routes routes) {
        try {
            // Port 0 asks the system for a free port, and a backlog of 0 takes the system default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            try {
                Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(),
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                // The request is recorded before the routes answer, so it is visible to the test
                // even while a route blocks.
                requests.add(request);
                Object[] answer;
                try {
                    answer = routes.answer(request);
                } catch (Exception e) {
                    // A failing route becomes a 500 whose body is the exception's text, so the
                    // client still gets an answer.
                    answer = new Object[] {500, String.valueOf(e)};
                }
                // String.valueOf turns a null body into the text "null".
                byte[] body = String.valueOf(answer[1]).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // A length of -1 tells HttpExchange there is no body, whereas 0 would mean a
                // chunked one. The status must be an Integer for the cast.
                exchange.sendResponseHeaders((Integer) answer[0], body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } finally {
                exchange.close();
            }
        });
        // The cached pool gives each waiting exchange its own thread, so one blocked route does
        // not hold up later requests.
        server.setExecutor(executor);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        // stop(0) returns without waiting for open exchanges, and shutdownNow then interrupts any
        // handler threads still running.
        executor.shutdownNow();
    }
}
