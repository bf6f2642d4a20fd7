/*
 * Part of the stand-in for the app's backend (which can't be had here): one request as the
 * handlers see it, with the query parsed, the path groups and the signed-in user.
 */
package com.melmerio.oneorder.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class Req {
    public final StandInServer server;
    public final String method;
    public final String path;
    /** Query parameters in order, each key with all its values (keys may repeat, e.g. sort). */
    public final Map<String, List<String>> query = new LinkedHashMap<>();
    public final byte[] raw;
    private final HttpExchange exchange;
    Matcher groups;
    /** "type.relationship" pairs the include parameter names (JsonApi). */
    Set<String> linked;
    /** The users record behind the Authorization token, or null for a guest. */
    public JsonObject user;

    Req(StandInServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        this.raw = exchange.getRequestBody().readAllBytes();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The first value of a query parameter, or null. */
    public String q(String key) {
        List<String> values = query.get(key);
        return values == null ? null : values.get(0);
    }

    public String path(int group) {
        return groups.group(group);
    }

    /** The body as a JSON object (empty when there is none). */
    public JsonObject body() {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StandInServer.Fail(400, "bad_request", "The body is not a JSON object");
        }
    }

    /** The attributes of a JSON:API body ({"data":{"attributes":{...}}}). */
    public JsonObject attributes() {
        JsonObject data = Store.obj(body(), "data");
        return data == null || Store.obj(data, "attributes") == null ? new JsonObject() : Store.obj(data, "attributes");
    }

    public String locale() {
        return "ar".equals(q("locale")) ? "ar" : "en";
    }

    /** The app sends these on every auth and API request (NetworkFactory.addAuthenticationHeaders). */
    void checkAppHeaders() {
        if (!"android_customer".equals(header("X-Platform"))) {
            throw new StandInServer.Fail(400, "unknown_platform", "X-Platform must be android_customer");
        }
        if (header("X-Client-Version") == null) {
            throw new StandInServer.Fail(400, "client_version_missing", "X-Client-Version is missing");
        }
        if (q("locale") == null) {
            throw new StandInServer.Fail(400, "locale_missing", "The locale parameter is missing");
        }
    }

    /** The signed-in user; only called on routes that require one. */
    public JsonObject user() {
        return user;
    }
}
