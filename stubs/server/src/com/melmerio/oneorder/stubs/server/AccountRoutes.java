/*
 * Part of the stand-in for the app's backend (which can't be had here): the API-server calls of
 * the profile area - a user's accounts (brands) and branches, made and changed with Graphiti's
 * sideposting (related records in "included" under a temp-id), and support tickets.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.blank;
import static com.melmerio.oneorder.stubs.server.Store.linkedId;
import static com.melmerio.oneorder.stubs.server.Store.obj;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    private final Store store;

    AccountRoutes(StandInServer server) {
        this.store = server.store;
        server.on("GET", "/v1/accounts/([^/]+)", Access.USER, req -> Reply.json(JsonApi.one(req, "accounts", ownAccount(req, req.path(1)))));
        server.on("POST", "/v1/accounts", Access.USER, this::createAccount);
        server.on("POST", "/v1/branches", Access.USER, req -> saveBranch(req, null));
        server.on("PUT", "/v1/branches/([^/]+)", Access.USER, req -> saveBranch(req, req.path(1)));
        server.on("POST", "/v1/tickets", Access.USER, this::createTicket);
    }

    private JsonObject ownAccount(Req req, String id) {
        JsonObject account = store.find("accounts", id);
        if (account == null || !Store.ids(req.user(), "customers").contains(str(account, "customer"))) {
            throw new Fail(404, "not_found", "accounts " + id + " not found");
        }
        return account;
    }

    /** A brand under one of the user's customers, with its vertical (stars when it needs them) and cuisines. */
    private Reply createAccount(Req req) {
        JsonObject body = req.body();
        JsonObject data = obj(body, "data");
        String name = str(attributes(data), "name");
        String customerId = linkedId(data, "customer");
        if (customerId == null || !Store.ids(req.user(), "customers").contains(customerId)) {
            throw new Fail(422, "customer_invalid", "Customer is invalid");
        }
        if (blank(name)) throw new Fail(422, "name_blank", "Name can't be blank");
        JsonObject accountVertical = JsonApi.sideposted(body, data, "account_vertical").stream().findFirst()
            .orElseThrow(() -> new Fail(422, "vertical_blank", "Vertical can't be blank"));
        JsonObject vertical = store.find("verticals", linkedId(accountVertical, "vertical"));
        if (vertical == null) throw new Fail(422, "vertical_invalid", "Vertical is invalid");
        long stars = Store.num(attributes(accountVertical), "stars_count");
        if (vertical.get("require_stars").getAsBoolean() && stars <= 0) {
            throw new Fail(422, "stars_blank", "Stars count can't be blank");
        }
        List<String> cuisineIds = new ArrayList<>();
        for (JsonObject accountCuisine : JsonApi.sideposted(body, data, "account_cuisines")) {
            String cuisineId = linkedId(accountCuisine, "cuisine");
            if (store.find("cuisines", cuisineId) == null) throw new Fail(422, "cuisine_invalid", "Cuisine is invalid");
            cuisineIds.add(cuisineId);
        }
        if (vertical.get("require_cuisine").getAsBoolean() && cuisineIds.isEmpty()) {
            throw new Fail(422, "cuisines_blank", "Cuisines can't be blank");
        }
        JsonObject verticalRec = new JsonObject();
        verticalRec.addProperty("vertical", str(vertical, "id"));
        if (stars > 0) verticalRec.addProperty("stars_count", stars);
        else verticalRec.add("stars_count", null);
        store.insert("account_verticals", verticalRec);
        JsonObject account = new JsonObject();
        account.addProperty("name", name);
        account.addProperty("customer", customerId);
        account.add("branches", new JsonArray());
        account.addProperty("account_vertical", str(verticalRec, "id"));
        account.add("account_cuisines", new JsonArray());
        for (String cuisineId : cuisineIds) {
            JsonObject accountCuisine = new JsonObject();
            accountCuisine.addProperty("cuisine", cuisineId);
            Store.addId(account, "account_cuisines", str(store.insert("account_cuisines", accountCuisine), "id"));
        }
        store.insert("accounts", account);
        Store.addId(store.get("customers", customerId), "accounts", str(account, "id"));
        return Reply.json(201, JsonApi.one(req, "accounts", account));
    }

    /** Makes (id null) or changes one of the user's branches, with its sideposted shipping address. */
    private Reply saveBranch(Req req, String id) {
        JsonObject body = req.body();
        JsonObject data = obj(body, "data");
        JsonObject attributes = attributes(data);
        JsonObject branch;
        if (id == null) {
            branch = new JsonObject();
        } else if (Store.ids(req.user(), "branches").contains(id)) {
            branch = store.get("branches", id);
        } else {
            throw new Fail(404, "not_found", "branches " + id + " not found");
        }
        String accountId = linkedId(data, "account");
        JsonObject account = accountId == null && id != null ? store.get("accounts", str(branch, "account")) : null;
        if (account == null) {
            account = store.find("accounts", accountId);
            if (account == null || !Store.ids(req.user(), "customers").contains(str(account, "customer"))) {
                throw new Fail(422, "account_invalid", "Account is invalid");
            }
        }
        String name = attributes.has("name") ? str(attributes, "name") : str(branch, "name");
        if (blank(name)) throw new Fail(422, "name_blank", "Name can't be blank");
        List<JsonObject> addresses = JsonApi.sideposted(body, data, "shipping_address");
        JsonObject address = addresses.isEmpty() ? null : attributes(addresses.get(0));
        if (id == null && address == null) throw new Fail(422, "shipping_address_blank", "Shipping address can't be blank");
        if (address != null && (blank(str(address, "street")) || blank(str(address, "building_number")))) {
            throw new Fail(422, "address_invalid", "Street and building number can't be blank");
        }
        JsonObject customer = store.get("customers", str(account, "customer"));
        branch.addProperty("name", name);
        branch.addProperty("account_name", str(account, "name"));
        branch.addProperty("customer_name", str(customer, "name_en"));
        branch.addProperty("customer_id", str(customer, "id"));
        branch.addProperty("account_id", str(account, "id"));
        branch.addProperty("financing_type", str(customer, "financing_type"));
        for (String key : List.of("person_of_contact_name", "person_of_contact_phone_number")) {
            if (attributes.has(key)) branch.add(key, attributes.get(key));
        }
        if (address != null) {
            JsonObject addressRec = store.find("addresses", str(branch, "shipping_address"));
            if (addressRec == null) addressRec = store.insert("addresses", new JsonObject());
            for (var e : address.entrySet()) addressRec.add(e.getKey(), e.getValue());
            branch.addProperty("shipping_address", str(addressRec, "id"));
        }
        if (id == null) {
            if (!branch.has("delivery_days")) branch.add("delivery_days", new JsonArray());
            branch.addProperty("wallet_balance_cents", 0);
            store.insert("branches", branch);
            Store.addId(req.user(), "branches", str(branch, "id"));
            // The first branch ends onboarding (the app marks its stored user "verified" the same way).
            if ("on_boarding".equals(str(req.user(), "onboarding_status"))) req.user().addProperty("onboarding_status", "verified");
        } else if (!str(account, "id").equals(str(branch, "account"))) {
            store.get("accounts", str(branch, "account")).getAsJsonArray("branches").remove(new JsonPrimitive(str(branch, "id")));
        }
        if (!Store.ids(account, "branches").contains(str(branch, "id"))) Store.addId(account, "branches", str(branch, "id"));
        branch.addProperty("account", str(account, "id"));
        return Reply.json(id == null ? 201 : 200, JsonApi.one(req, "branches", branch));
    }

    /** A support ticket from the signed-in user on one of the topics. */
    private Reply createTicket(Req req) {
        JsonObject data = obj(req.body(), "data");
        String topicId = linkedId(data, "ticket_topic");
        String ownerId = linkedId(data, "owner");
        String message = str(attributes(data), "body");
        if (ownerId != null && !ownerId.equals(str(req.user(), "id"))) {
            throw new Fail(403, "forbidden", "You can only open tickets for yourself");
        }
        if (store.find("ticket_topics", topicId) == null) throw new Fail(422, "ticket_topic_invalid", "Ticket topic is invalid");
        if (blank(message)) throw new Fail(422, "body_blank", "Body can't be blank");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("body", message);
        ticket.addProperty("status", "open");
        ticket.addProperty("created_at", Instant.now().toString());
        ticket.addProperty("ticket_topic", topicId);
        ticket.addProperty("owner", str(req.user(), "id"));
        store.insert("tickets", ticket);
        return Reply.json(201, JsonApi.one(req, "tickets", ticket));
    }

    private static JsonObject attributes(JsonObject resource) {
        JsonObject attributes = obj(resource, "attributes");
        return attributes == null ? new JsonObject() : attributes;
    }
}
