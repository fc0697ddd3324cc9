/*
 * Stand-in for the hospital backend, which can't be had here: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver + gson) that serves the paths the app calls, keeps accounts,
 * sessions and what users send in memory, and answers lists from data.json beside this folder and
 * pictures (UploadFiles/<name>) from the UploadFiles folder there; the app's picture hosts reach it
 * through the proxy settings http.proxyHost=127.0.0.1 and http.proxyPort=<its port>.
 * Run on its own: mvn -q test-compile exec:java -Dexec.mainClass=com.weltevex.stub.HospitalServer
 * -Dexec.classpathScope=test -Dport=8080
 */
package com.weltevex.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class HospitalServer {

    /** What an endpoint answers without a session. */
    public static final String NOT_LOGGED_IN = "{\"code\":2,\"errormsg\":null}";

    /** An endpoint: returns a String body as is, a Reply, or any other object as JSON. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A reply with its own status and content type. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request: its parameters (query string and form body) and its session. */
    public final class Request {
        final Map<String, String> params;
        final String session;

        Request(Map<String, String> params, String session) {
            this.params = params;
            this.session = session;
        }

        /** A parameter, or null. */
        public String param(String name) {
            return params.get(name);
        }

        /** A parameter, or the given default when missing or empty. */
        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        /** The user name logged in on this session, or null. */
        public String user() {
            return session == null ? null : sessions.get(session);
        }

        /** Logs this session in as the user (the cookie was set when the request came in). */
        public void login(String user) {
            sessions.put(session, user);
        }

        public void logout() {
            sessions.remove(session);
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    /** The seed data, read from data.json. */
    public final JsonObject data;
    /** Shared state that the endpoints keep: accounts, bookings, questions ... keyed as each area likes. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** Hits per path, for a test to check which path was called. */
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /** When set, every path answers HTTP 500 (a broken backend). */
    public volatile boolean failing;

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final HttpServer server;

    private HospitalServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "server", "data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Accounts.install(this);
        Maps.install(this);
        Booking.install(this);
        Diagnosis.install(this);
        Online.install(this);
        Reports.install(this);
        Feedback.install(this);
        Branches.install(this);
        Medical.install(this);
        News.install(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static HospitalServer start(int port) throws IOException {
        return new HospitalServer(port);
    }

    /** The base URL the app's server.url setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The port, which the http.proxyPort setting takes. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends every session, as if each user's login had timed out. */
    public void clearSessions() {
        sessions.clear();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint; the path has no leading slash, as the app writes it ("Free/Information.aspx"). */
    public void route(String path, Endpoint endpoint) {
        routes.put(path.toLowerCase(), endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            hits.merge(path, 1, Integer::sum);
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (contentType == null || contentType.startsWith("application/x-www-form-urlencoded")) {
                    parse(body, params);
                }
            }
            String session = session(exchange);
            Endpoint endpoint = routes.get(path.toLowerCase());
            Reply reply;
            if (failing) {
                reply = new Reply(500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
            }
            else if (endpoint == null && path.startsWith("UploadFiles/")) {
                reply = upload(path);
            }
            else if (endpoint == null) {
                reply = new Reply(404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
            else {
                Object result = endpoint.handle(new Request(params, session));
                if (result instanceof Reply) {
                    reply = (Reply) result;
                }
                else {
                    String text = result instanceof String ? (String) result : gson.toJson(result);
                    reply = new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
                }
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        }
        finally {
            exchange.close();
        }
    }

    /** A picture from the UploadFiles folder beside data.json, or 404 for a name it doesn't hold. */
    private static Reply upload(String path) throws IOException {
        Path folder = Paths.get("stubs", "server", "UploadFiles");
        Path file = Paths.get("stubs", "server").resolve(path).normalize();
        if (!file.getParent().equals(folder) || !Files.isRegularFile(file)) {
            return new Reply(404, "text/plain", ("no such picture: " + path).getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, "image/png", Files.readAllBytes(file));
    }

    /** The session id from the cookie; a new one is set when the request has none. */
    private String session(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("SessionId")) {
                    return pair[1];
                }
            }
        }
        String id = UUID.randomUUID().toString();
        exchange.getResponseHeaders().add("Set-Cookie", "SessionId=" + id + "; Path=/");
        return id;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    public static void main(String[] args) throws IOException {
        HospitalServer server = start(Integer.getInteger("port", 8080));
        System.out.println("Stand-in hospital server on " + server.baseUrl());
    }
}
