/*
 * Part of the stand-in for the app's backend (which can't be had here): the saved products of
 * each branch ("my list", branch_products), saved and removed one by one or for several branches
 * in one sideposted product update, and the accounts' Red Bull VIP requests.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.obj;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class MyListRoutes {
    private final Store store;

    MyListRoutes(StandInServer server) {
        this.store = server.store;
        server.on("GET", "/v1/branch_products", Access.USER, this::branchProducts);
        server.on("POST", "/v1/branch_products", Access.USER, req -> Reply.json(201, JsonApi.one(req, "branch_products",
            save(req, related(obj(req.body(), "data"), "branch"), related(obj(req.body(), "data"), "product")))));
        server.on("DELETE", "/v1/branch_products/([^/]+)", Access.USER, req -> {
            remove(req, req.path(1));
            return Reply.ok();
        });
        server.on("PUT", "/v1/products/([^/]+)", Access.USER, this::updateBranchProducts);
        server.on("POST", "/v1/redbull_vip_requests", Access.USER, this::redBullRequest);
    }

    /** The saved entries of the user's branches among filter[branch_id], for filter[product_id]. */
    private Reply branchProducts(Req req) {
        List<String> branchIds = List.of(String.valueOf(req.q("filter[branch_id]")).split(","));
        String productId = req.q("filter[product_id]");
        List<String> own = Store.ids(req.user(), "branches");
        return Reply.json(JsonApi.many(req, "branch_products", store.all("branch_products").stream()
            .filter(bp -> own.contains(str(bp, "branch")) && branchIds.contains(str(bp, "branch"))
                && (productId == null || productId.equals(str(bp, "product")))).toList()));
    }

    /** Applies the sideposted branch_products of the product: "create" saves it to a branch, "destroy" removes it. */
    private Reply updateBranchProducts(Req req) {
        String productId = req.path(1);
        store.get("products", productId);
        JsonObject data = obj(req.body(), "data");
        JsonElement linkage = data == null ? null : relationshipData(data, "branch_products");
        JsonArray included = req.body().has("included") ? req.body().getAsJsonArray("included") : new JsonArray();
        List<JsonObject> changes = new ArrayList<>();
        if (linkage != null && linkage.isJsonArray()) linkage.getAsJsonArray().forEach(e -> changes.add(e.getAsJsonObject()));
        for (JsonObject change : changes) {
            if ("destroy".equals(str(change, "method"))) {
                remove(req, str(change, "id"));
            } else if ("create".equals(str(change, "method"))) {
                JsonObject resource = change;
                for (JsonElement e : included) {
                    if (str(change, "temp-id") != null && str(change, "temp-id").equals(str(e.getAsJsonObject(), "temp-id"))) {
                        resource = e.getAsJsonObject();
                    }
                }
                save(req, related(resource, "branch"), productId);
            }
        }
        return Reply.json(JsonApi.one(req, "products", store.get("products", productId)));
    }

    private static JsonElement relationshipData(JsonObject resource, String name) {
        JsonObject relationship = obj(obj(resource, "relationships"), name);
        return relationship == null ? null : relationship.get("data");
    }

    private static String related(JsonObject resource, String name) {
        JsonElement data = relationshipData(resource, name);
        return data != null && data.isJsonObject() ? str(data.getAsJsonObject(), "id") : null;
    }

    private JsonObject save(Req req, String branchId, String productId) {
        ownBranch(req, branchId);
        store.get("products", productId);
        for (JsonObject bp : store.all("branch_products")) {
            if (branchId.equals(str(bp, "branch")) && productId.equals(str(bp, "product"))) {
                throw new StandInServer.Fail(422, "already_saved", "The product is already in this branch's list");
            }
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("branch", branchId);
        rec.addProperty("product", productId);
        rec.addProperty("created_at", Instant.now().toString());
        return store.insert("branch_products", rec);
    }

    private void remove(Req req, String id) {
        JsonObject rec = store.get("branch_products", id);
        ownBranch(req, str(rec, "branch"));
        store.delete("branch_products", id);
    }

    private void ownBranch(Req req, String branchId) {
        if (branchId == null || !Store.ids(req.user(), "branches").contains(branchId)) {
            throw new StandInServer.Fail(404, "not_found", "branches " + branchId + " not found");
        }
    }

    /** One pending request per account; the account must be one the user orders for. */
    private Reply redBullRequest(Req req) {
        String accountId = related(obj(req.body(), "data"), "account");
        boolean own = Store.ids(req.user(), "branches").stream()
            .anyMatch(id -> accountId != null && accountId.equals(str(store.find("branches", id), "account")));
        if (!own) throw new StandInServer.Fail(422, "account_invalid", "Choose a branch of your account first");
        if (!store.where("redbull_vip_requests", "account", accountId).isEmpty()) {
            throw new StandInServer.Fail(422, "already_requested", "Your account has already requested VIP access");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("account", accountId);
        rec.addProperty("status", "pending");
        rec.addProperty("user_id", str(req.user(), "id"));
        rec.addProperty("created_at", Instant.now().toString());
        return Reply.json(201, JsonApi.one(req, "redbull_vip_requests", store.insert("redbull_vip_requests", rec)));
    }
}
