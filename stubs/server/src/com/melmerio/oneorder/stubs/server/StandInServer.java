/*
 * Stand-in for the app's backend, which can't be had here: the auth server, the API server a
 * country app names (live_api_url), Google's maps web API, the signed upload URL and the payment
 * page, all served on one loopback port. State lives in memory, loaded from stubs/server/data.json.
 */
package com.melmerio.oneorder.stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** Who may call a route: anyone without app headers, the app as guest or user, or a user only. */
    public enum Access { BARE, GUEST, USER }

    public interface Handler {
        /** The reply, or null to leave the request to the next route of the same method and path. */
        Reply handle(Req req) throws Exception;
    }

    private record Route(String method, Pattern path, Access access, Handler handler) { }

    /** An error answered as a JSON:API error document. */
    public static class Fail extends RuntimeException {
        final int status;
        final String code;

        public Fail(int status, String code, String detail) {
            super(detail);
            this.status = status;
            this.code = code;
        }
    }

    public final Store store = new Store();
    private final int port;
    private final Path dataFile;
    private final List<Route> routes = new ArrayList<>();
    final Map<String, JsonApi.Decorator> decorators = new HashMap<>();
    /** What a payment paid on its page sets off (OrderRoutes: saving the card, placing the order). */
    java.util.function.Consumer<JsonObject> onPaid = payment -> { };
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    public StandInServer() {
        this(0, Paths.get("stubs/server/data.json"));
    }

    public StandInServer(int port, Path dataFile) {
        this.port = port;
        this.dataFile = dataFile;
    }

    public synchronized StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.load(dataFile, baseUrl());
        new AuthRoutes(this);
        new StartRoutes(this);
        CartRoutes carts = new CartRoutes(this);
        new ReportRoutes(this, carts);
        new FinancialRoutes(this, carts);
        new CatalogRoutes(this);
        new MyListRoutes(this);
        new ExternalRoutes(this);
        new OrderRoutes(this, carts);
        new OnboardingRoutes(this);
        new AccountRoutes(this);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The root URL of the server, ending in "/", e.g. http://127.0.0.1:41234/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The records the server holds, to read or change around a test. */
    public Store store() {
        return store;
    }

    /** The last one-time code made for this phone number (sign-up, phone change or reset). */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    synchronized String newOtp(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, code);
        return code;
    }

    /** True, and the code used up, when it is the last one made for this phone. */
    synchronized boolean useOtp(String phone, String code) {
        return code != null && phone != null && otps.remove(phone, code);
    }

    /** The value the app stores from the Authorization response header and sends back as is. */
    synchronized String issueToken(JsonObject user) {
        String token = "Bearer " + UUID.randomUUID();
        tokens.put(token, Store.str(user, "id"));
        return token;
    }

    synchronized void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** Adds a route; path is a regex whose groups the handler reads with req.path(i). */
    public void on(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), access, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(new Req(this, exchange));
        } catch (Fail fail) {
            reply = Reply.error(fail.status, fail.code, fail.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private synchronized Reply dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.groups = m;
            if (route.access != Access.BARE) {
                req.checkAppHeaders();
                String token = req.header("Authorization");
                String userId = token == null ? null : tokens.get(token);
                req.user = userId == null ? null : store.find("users", userId);
                if (req.user == null && (token != null || route.access == Access.USER)) {
                    throw new Fail(401, "unauthorized", "You need to sign in or sign up before continuing.");
                }
            }
            Reply reply = route.handler.handle(req);
            if (reply != null) return reply;
        }
        throw pathKnown ? new Fail(405, "method_not_allowed", req.method + " " + req.path)
            : new Fail(404, "not_found", "No route for " + req.path);
    }

    /** Starts the server alone: optional port (default 0) and data file arguments. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StandInServer server = new StandInServer(port, data).start();
        System.out.println("Stand-in server at " + server.baseUrl()
            + " (start the app with -Doneorder.server=" + server.baseUrl() + ")");
    }
}
