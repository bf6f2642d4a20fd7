/*
 * Part of the stand-in for the app's backend (which can't be had here): the API-server calls of
 * onboarding - the user's business (customer) made or changed with its first brand (account),
 * vertical, cuisines and uploaded documents, sent with Graphiti's sideposting.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.blank;
import static com.melmerio.oneorder.stubs.server.Store.linkedId;
import static com.melmerio.oneorder.stubs.server.Store.obj;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.util.List;

final class OnboardingRoutes {
    private final StandInServer server;
    private final Store store;

    OnboardingRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
        server.on("POST", "/v1/customers", Access.USER, req -> saveCustomer(req, null));
        server.on("PUT", "/v1/customers/([^/]+)", Access.USER, req -> saveCustomer(req, req.path(1)));
    }

    /** Makes (id null) or changes the user's own customer; a new one moves the user on to "on_boarding". */
    private Reply saveCustomer(Req req, String id) {
        JsonObject body = req.body();
        JsonObject data = obj(body, "data");
        JsonObject attributes = obj(data, "attributes") == null ? new JsonObject() : obj(data, "attributes");
        JsonObject user = req.user();
        JsonObject customer;
        if (id == null) {
            if (blank(str(attributes, "name_en"))) throw new Fail(422, "name_blank", "Name can't be blank");
            customer = new JsonObject();
            customer.addProperty("status", "active");
            customer.add("accounts", new JsonArray());
        } else {
            if (!Store.ids(user, "created_customers").contains(id)) throw new Fail(404, "not_found", "customers " + id + " not found");
            customer = store.get("customers", id);
        }
        String taxId = str(attributes, "tax_id");
        String iso = str(store.find("countries", blank(str(attributes, "country_id")) ? str(customer, "country_id") : str(attributes, "country_id")), "iso");
        if (!blank(taxId) && !taxId.replaceAll("[ -]", "").matches("AE".equals(iso) ? "\\d{15}" : "\\d{9}")) {
            throw new Fail(422, "tax_id_invalid", "Tax id is invalid");
        }
        for (String key : List.of("name_en", "tax_id", "country_id")) {
            if (!blank(str(attributes, key))) customer.addProperty(key, str(attributes, key));
        }
        document(customer, attributes, "commercial_registration", "national_id_front_url");
        document(customer, attributes, "tax_registration", "national_id_back_url");
        String vatState = linkedId(data, "vated_state");
        if (vatState != null) customer.addProperty("vated_state", str(store.get("vated_states", vatState), "id"));
        List<JsonObject> accounts = JsonApi.sideposted(body, data, "accounts");
        for (JsonObject posted : accounts) validateAccount(body, posted);
        if (id == null) {
            customer = store.insert("customers", customer);
            Store.addId(user, "customers", str(customer, "id"));
            Store.addId(user, "created_customers", str(customer, "id"));
            if ("phone_number_verified".equals(str(user, "onboarding_status"))) user.addProperty("onboarding_status", "on_boarding");
        }
        for (JsonObject posted : accounts) saveAccount(body, posted, customer);
        JsonObject doc = JsonApi.one(req, "customers", customer);
        // As Graphiti does, a relationship outside the include paths carries no data (here the brand's way back to its customer).
        doc.getAsJsonArray("included").forEach(r -> obj(r.getAsJsonObject(), "relationships").remove("customer"));
        return Reply.json(id == null ? 201 : 200, doc);
    }

    /** A signed id of a finished direct upload becomes the document's URL. */
    private void document(JsonObject customer, JsonObject attributes, String attribute, String urlKey) {
        String signedId = str(attributes, attribute);
        if (blank(signedId)) return;
        JsonObject blob = store.where("blobs", "signed_id", signedId).stream().findFirst()
            .filter(b -> b.get("uploaded").getAsBoolean())
            .orElseThrow(() -> new Fail(422, attribute + "_invalid", "The uploaded file is missing"));
        customer.addProperty(urlKey, server.baseUrl() + "uploads/" + str(blob, "key"));
    }

    /** A new brand needs a name and a vertical, with stars or cuisines when the vertical asks for them. */
    private void validateAccount(JsonObject body, JsonObject posted) {
        boolean create = "create".equals(str(posted, "method"));
        if (create && blank(str(obj(posted, "attributes"), "name"))) throw new Fail(422, "name_blank", "Brand name can't be blank");
        for (JsonObject accountVertical : JsonApi.sideposted(body, posted, "account_vertical")) {
            JsonObject vertical = store.find("verticals", linkedId(accountVertical, "vertical"));
            if (vertical == null) throw new Fail(422, "vertical_invalid", "Vertical is invalid");
            if (vertical.get("require_stars").getAsBoolean() && Store.num(obj(accountVertical, "attributes"), "stars_count") <= 0) {
                throw new Fail(422, "stars_blank", "Stars count can't be blank");
            }
            if (create && vertical.get("require_cuisine").getAsBoolean() && JsonApi.sideposted(body, posted, "account_cuisines").isEmpty()) {
                throw new Fail(422, "cuisines_blank", "Cuisines can't be blank");
            }
        }
    }

    private void saveAccount(JsonObject body, JsonObject posted, JsonObject customer) {
        JsonObject account;
        if ("create".equals(str(posted, "method"))) {
            account = new JsonObject();
            account.addProperty("customer", str(customer, "id"));
            account.add("branches", new JsonArray());
            account.add("account_cuisines", new JsonArray());
            account = store.insert("accounts", account);
            Store.addId(customer, "accounts", str(account, "id"));
        } else {
            if (!Store.ids(customer, "accounts").contains(str(posted, "id"))) throw new Fail(404, "not_found", "accounts not found");
            account = store.get("accounts", str(posted, "id"));
        }
        String name = str(obj(posted, "attributes"), "name");
        if (!blank(name)) account.addProperty("name", name);
        for (JsonObject accountVertical : JsonApi.sideposted(body, posted, "account_vertical")) {
            JsonObject rec = new JsonObject();
            rec.addProperty("vertical", linkedId(accountVertical, "vertical"));
            JsonElement stars = obj(accountVertical, "attributes") == null ? null : obj(accountVertical, "attributes").get("stars_count");
            rec.add("stars_count", stars);
            account.addProperty("account_vertical", str(store.insert("account_verticals", rec), "id"));
        }
        for (JsonObject accountCuisine : JsonApi.sideposted(body, posted, "account_cuisines")) {
            if ("create".equals(str(accountCuisine, "method"))) {
                JsonObject rec = new JsonObject();
                rec.addProperty("cuisine", str(store.get("cuisines", linkedId(accountCuisine, "cuisine")), "id"));
                Store.addId(account, "account_cuisines", str(store.insert("account_cuisines", rec), "id"));
            } else if ("destroy".equals(str(accountCuisine, "method"))) {
                account.getAsJsonArray("account_cuisines").remove(new JsonPrimitive(str(accountCuisine, "id")));
                store.delete("account_cuisines", str(accountCuisine, "id"));
            }
        }
    }
}
