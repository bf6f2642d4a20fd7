/*
 * Part of the stand-in for the app's backend (which can't be had here): the API-server calls of
 * the start (splash, sign-in, onboarding look-ups): the signed-in user, settings, app version and
 * the small reference lists.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import java.util.List;

final class StartRoutes {
    private final Store store;

    StartRoutes(StandInServer server) {
        this.store = server.store;
        server.on("GET", "/v1/me", Access.USER, req -> Reply.json(JsonApi.one(req, "users", req.user())));
        server.on("GET", "/v1/settings", Access.GUEST, req -> Reply.json(JsonApi.many(req, "settings", store.all("settings"))));
        server.on("GET", "/app_version", Access.GUEST, this::appVersion);
        server.on("GET", "/v1/verticals", Access.USER, req -> Reply.json(JsonApi.many(req, "verticals", store.all("verticals"))));
        server.on("GET", "/v1/vated_states", Access.USER, req -> Reply.json(JsonApi.many(req, "vated_states", store.all("vated_states"))));
        server.on("GET", "/v1/countries", Access.GUEST, req -> Reply.json(JsonApi.many(req, "countries", named(req, "countries", "filter[keyword]"))));
        server.on("GET", "/v1/cuisines", Access.USER, req -> Reply.json(JsonApi.many(req, "cuisines", named(req, "cuisines", "filter[name][match]"))));
        server.on("GET", "/v1/cms/faqs", Access.GUEST, req -> Reply.json(JsonApi.many(req, "faqs", store.all("faqs"))));
        server.on("GET", "/v1/ticket_topics", Access.USER, req -> Reply.json(JsonApi.many(req, "ticket_topics", store.all("ticket_topics"))));
        server.on("GET", "/v1/branches", Access.USER, this::branches);
        server.on("GET", "/v1/branches/([^/]+)", Access.USER, req -> Reply.json(JsonApi.one(req, "branches", ownBranch(req, req.path(1)))));
        server.on("POST", "/v1/devices", Access.USER, this::registerDevice);
    }

    /** The signed-in user's branches (an admin's search: all branches), by account and name when asked. */
    private Reply branches(Req req) {
        String userId = req.q("filter[user_id]");
        if (userId != null && !userId.equals(str(req.user(), "id"))) {
            throw new StandInServer.Fail(403, "forbidden", "You can only list your own branches");
        }
        String accountId = req.q("filter[account_id]");
        String keyword = req.q("filter[keyword]");
        // filter[user_id] names the user's own branches (an admin has none); without it, the ones they order for.
        List<String> ids = userId != null ? Store.ids(req.user(), "branches") : store.branchesOf(req.user());
        List<JsonObject> branches = ids.stream().map(id -> store.find("branches", id))
            .filter(b -> b != null && (accountId == null || accountId.equals(str(b, "account")))
                && (keyword == null || Store.textMatches(b.get("name"), keyword))).toList();
        return Reply.json(JsonApi.many(req, "branches", branches));
    }

    private JsonObject ownBranch(Req req, String id) {
        if (!store.branchesOf(req.user()).contains(id)) throw new StandInServer.Fail(404, "not_found", "branches " + id + " not found");
        return store.get("branches", id);
    }

    /** Keeps the device's push token and language for the signed-in user, one record per device uuid. */
    private Reply registerDevice(Req req) {
        JsonObject attributes = req.attributes();
        String uuid = str(attributes, "uuid");
        if (uuid == null || str(attributes, "token") == null) {
            throw new StandInServer.Fail(422, "device_invalid", "uuid and token are required");
        }
        JsonObject device = store.where("devices", "uuid", uuid).stream().findFirst().orElseGet(() -> store.insert("devices", new JsonObject()));
        attributes.entrySet().forEach(e -> device.add(e.getKey(), e.getValue()));
        device.addProperty("_user", str(req.user(), "id"));
        return Reply.json(201, JsonApi.one(req, "devices", device));
    }

    /** Records whose name contains the search parameter (all of them without one). */
    private List<JsonObject> named(Req req, String type, String searchParameter) {
        String search = req.q(searchParameter);
        return store.all(type).stream().filter(rec -> search == null || Store.textMatches(rec.get("name"), search)).toList();
    }

    /** force_update below min_version, optional_update below latest_version, else up_to_date. */
    private Reply appVersion(Req req) {
        JsonObject version = store.object("app_version");
        String client = req.header("X-Client-Version");
        String status = compare(client, str(version, "min_version")) < 0 ? "force_update"
            : compare(client, str(version, "latest_version")) < 0 ? "optional_update" : "up_to_date";
        JsonObject body = new JsonObject();
        body.addProperty("update", status);
        body.addProperty("latest_version", str(version, "latest_version"));
        return Reply.json(body);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
