/*
 * Part of the stand-in for the app's backend (which can't be had here): a response with its
 * status, headers and body.
 */
package com.melmerio.oneorder.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply json(JsonElement body) {
        return json(200, body);
    }

    /** A plain success body for calls the app reads no data from. */
    public static Reply ok() {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return json(body);
    }

    public static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply redirect(String location) {
        return new Reply(302, "text/plain", new byte[0]).header("Location", location);
    }

    /** JSON:API errors, the shape ServerErrorHandler reads (detail, meta.code). */
    public static Reply error(int status, String code, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("title", detail);
        error.addProperty("detail", detail);
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        error.add("meta", meta);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return json(status, body);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
