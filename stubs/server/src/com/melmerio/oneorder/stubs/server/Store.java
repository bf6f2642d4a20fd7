/*
 * Part of the stand-in for the app's backend (which can't be had here): the in-memory records,
 * loaded from data.json, keyed by JSON:API type and id.
 */
package com.melmerio.oneorder.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class Store {

    /**
     * Relationship name to the type of its records, per type, as the app's response classes
     * declare them (@Relationship). A record holds the id (to-one) or the id list (to-many).
     */
    static final Map<String, Map<String, String>> RELATIONS = Map.ofEntries(
        Map.entry("users", Map.of("permissions", "permissions", "country", "countries",
            "customers", "customers", "created_customers", "customers", "branches", "branches")),
        Map.entry("country_apps", Map.of("country", "countries")),
        Map.entry("customers", Map.of("accounts", "accounts", "vated_state", "vated_states",
            "payment_methods", "payment_methods", "customer_payment_methods", "customer_payment_methods",
            "financing_term", "financing_terms")),
        Map.entry("accounts", Map.of("customer", "customers", "branches", "branches",
            "account_vertical", "account_verticals", "account_cuisines", "account_cuisines")),
        Map.entry("account_verticals", Map.of("vertical", "verticals")),
        Map.entry("account_cuisines", Map.of("cuisine", "cuisines")),
        Map.entry("branches", Map.of("shipping_address", "addresses", "account", "accounts",
            "payment_methods", "payment_methods")),
        Map.entry("addresses", Map.of("city", "cities")),
        Map.entry("products", Map.of("product_images", "product_images", "category", "categories",
            "brand", "brands", "alternatives", "products")),
        Map.entry("banners", Map.of("collection", "collections")),
        Map.entry("sections", Map.of("collections", "collections")),
        Map.entry("collections", Map.of("products", "products")),
        Map.entry("orders", Map.of("branch", "branches", "children", "orders", "payments", "payments")),
        Map.entry("line_items", Map.of("order", "orders", "product", "products")),
        Map.entry("payments", Map.of("source", "credit_cards", "payment_method", "payment_methods")),
        Map.entry("customer_payment_methods", Map.of("payment_method", "payment_methods")),
        Map.entry("financing_terms", Map.of("payment_term", "payment_terms")),
        Map.entry("transactions", Map.of("settlement", "settlements", "payment", "payments")),
        Map.entry("invoices", Map.of("order", "orders")),
        Map.entry("filters", Map.of("filter_values", "filter_values")),
        Map.entry("branch_products", Map.of("branch", "branches", "product", "products")),
        Map.entry("redbull_vip_requests", Map.of("account", "accounts")),
        Map.entry("tickets", Map.of("ticket_topic", "ticket_topics", "owner", "users")));

    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> objects = new LinkedHashMap<>();

    /**
     * Reads the data file, putting baseUrl in place of each ${base}, the date N days ago (UTC) of
     * each ${day-N} and the first day of the month N months ago of each ${month-N}.
     */
    void load(Path file, String baseUrl) throws IOException {
        String text = Files.readString(file).replace("${base}", baseUrl);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        text = Pattern.compile("\\$\\{(day|month)([+-]\\d+)}").matcher(text).replaceAll(m -> (m.group(1).equals("day")
            ? today.plusDays(Long.parseLong(m.group(2))) : today.withDayOfMonth(1).plusMonths(Long.parseLong(m.group(2)))).toString());
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                LinkedHashMap<String, JsonObject> table = table(e.getKey());
                for (JsonElement rec : e.getValue().getAsJsonArray()) {
                    table.put(str(rec.getAsJsonObject(), "id"), rec.getAsJsonObject());
                }
            } else {
                objects.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    private LinkedHashMap<String, JsonObject> table(String type) {
        return tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    /** A single object of the data file (e.g. app_version). */
    public JsonObject object(String name) {
        return objects.get(name);
    }

    public List<JsonObject> all(String type) {
        return new ArrayList<>(table(type).values());
    }

    public JsonObject find(String type, String id) {
        return id == null ? null : table(type).get(id);
    }

    /** The record, or a 404 error. */
    public JsonObject get(String type, String id) {
        JsonObject rec = find(type, id);
        if (rec == null) throw new StandInServer.Fail(404, "not_found", type + " " + id + " not found");
        return rec;
    }

    /** Stores a new record under the next free numeric id, and returns it. */
    public JsonObject insert(String type, JsonObject rec) {
        long next = table(type).keySet().stream().mapToLong(id -> {
            try {
                return Long.parseLong(id);
            } catch (NumberFormatException e) {
                return 0;
            }
        }).max().orElse(0) + 1;
        rec.addProperty("id", String.valueOf(next));
        table(type).put(String.valueOf(next), rec);
        return rec;
    }

    public void delete(String type, String id) {
        table(type).remove(id);
    }

    /** Records whose attribute equals value. */
    public List<JsonObject> where(String type, String attribute, String value) {
        return all(type).stream().filter(rec -> value != null && value.equals(str(rec, attribute))).toList();
    }

    /** The branches a user orders for: the user's own; an admin (role admin) orders for every branch. */
    List<String> branchesOf(JsonObject user) {
        return "admin".equals(str(user, "role")) ? all("branches").stream().map(b -> str(b, "id")).toList() : ids(user, "branches");
    }

    /** The ids a relationship holds: one for to-one, all for to-many, none when unset. */
    public static List<String> ids(JsonObject rec, String relation) {
        JsonElement value = rec.get(relation);
        List<String> ids = new ArrayList<>();
        if (value == null || value.isJsonNull()) return ids;
        if (value.isJsonArray()) value.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        else ids.add(value.getAsString());
        return ids;
    }

    public static void addId(JsonObject rec, String relation, String id) {
        JsonArray list = rec.has(relation) && rec.get(relation).isJsonArray() ? rec.getAsJsonArray(relation) : new JsonArray();
        list.add(id);
        rec.add(relation, list);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The id of a to-one relationship of a resource in a request body, or null. */
    static String linkedId(JsonObject resource, String relation) {
        return str(obj(obj(obj(resource, "relationships"), relation), "data"), "id");
    }

    public static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** True when any language of the text contains the search, ignoring case. */
    public static boolean textMatches(JsonElement value, String search) {
        if (value == null || value.isJsonNull() || search == null) return false;
        if (value.isJsonObject()) return value.getAsJsonObject().entrySet().stream().anyMatch(e -> textMatches(e.getValue(), search));
        return value.isJsonPrimitive() && value.getAsString().toLowerCase().contains(search.toLowerCase());
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
