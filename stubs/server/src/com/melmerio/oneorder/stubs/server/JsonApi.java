/*
 * Part of the stand-in for the app's backend (which can't be had here): writes records as JSON:API
 * documents the way the app's Izzy converter reads them: data, included (from the include
 * parameter), links.next for paged lists and meta.stats, with texts in the request's locale.
 */
package com.melmerio.oneorder.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds JSON:API documents out of the store's records. one and many first turn the include
 * parameter into a set of type.relation pairs and keep it in req.linked, which resource reads when
 * deciding which relationships get linkage, so they must run before any resource call. many then
 * sorts, cuts a page, and adds links.next and meta.stats.total.count. resource splits a record's
 * keys into localized attributes (leaving out id, password and keys starting with an underscore)
 * and relationships found through Store.RELATIONS, then lets any decorator registered for the type
 * add computed attributes. included walks each dotted include path and leaves out records that are
 * already primary, while sideposted works the other way, matching a request body's relationship
 * refs against its own included array.
 */
public final class JsonApi {

    /** Adds attributes computed for the request (stock, quantity in cart, counts ...) to a type. */
    public interface Decorator {
        void decorate(Req req, JsonObject rec, JsonObject attributes);
    }

    private static final int DEFAULT_PAGE_SIZE = 25;

    private JsonApi() { }

    public static JsonObject one(Req req, String type, JsonObject rec) {
        req.linked = linked(req, type);
        JsonObject doc = new JsonObject();
        doc.add("data", rec == null ? null : resource(req, type, rec));
        if (rec != null) doc.add("included", included(req, type, List.of(rec)));
        return doc;
    }

    /** A list, sorted by the sort parameter and cut to page[number]/page[size]. */
    public static JsonObject many(Req req, String type, List<JsonObject> records) {
        req.linked = linked(req, type);
        List<JsonObject> list = sort(req, records);
        int size = req.q("page[size]") == null ? DEFAULT_PAGE_SIZE : Integer.parseInt(req.q("page[size]"));
        int number = req.q("page[number]") == null ? 1 : Math.max(1, Integer.parseInt(req.q("page[number]")));
        int from = size <= 0 ? 0 : Math.min(list.size(), (number - 1) * size);
        int to = size <= 0 ? list.size() : Math.min(list.size(), from + size);
        List<JsonObject> page = list.subList(from, to);

        JsonArray data = new JsonArray();
        page.forEach(rec -> data.add(resource(req, type, rec)));
        JsonObject doc = new JsonObject();
        doc.add("data", data);
        doc.add("included", included(req, type, page));
        JsonObject links = new JsonObject();
        if (to < list.size() && !"false".equals(req.q("pagination_links"))) {
            links.addProperty("next", pageUrl(req, number + 1, size));
        }
        doc.add("links", links);
        JsonObject meta = new JsonObject();
        JsonObject total = new JsonObject();
        total.addProperty("count", list.size());
        JsonObject stats = new JsonObject();
        stats.add("total", total);
        meta.add("stats", stats);
        doc.add("meta", meta);
        return doc;
    }

    public static JsonObject resource(Req req, String type, JsonObject rec) {
        Map<String, String> relations = Store.RELATIONS.getOrDefault(type, Map.of());
        JsonObject attributes = new JsonObject();
        JsonObject relationships = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            String key = e.getKey();
            if (key.equals("id") || key.equals("password") || key.startsWith("_")) continue;
            String target = relations.get(key);
            if (target == null) {
                attributes.add(key, localize(e.getValue(), req.locale()));
                continue;
            }
            if (req.linked != null && !req.linked.contains(type + "." + key)) continue;
            JsonElement linkage;
            if (e.getValue().isJsonArray()) {
                JsonArray refs = new JsonArray();
                Store.ids(rec, key).forEach(id -> refs.add(ref(target, id)));
                linkage = refs;
            } else {
                linkage = e.getValue().isJsonNull() ? null : ref(target, e.getValue().getAsString());
            }
            JsonObject relationship = new JsonObject();
            relationship.add("data", linkage);
            relationships.add(key, relationship);
        }
        Decorator decorator = req.server.decorators.get(type);
        if (decorator != null) decorator.decorate(req, rec, attributes);
        JsonObject resource = ref(type, Store.str(rec, "id"));
        resource.add("attributes", attributes);
        resource.add("relationships", relationships);
        return resource;
    }

    private static JsonObject ref(String type, String id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("type", type);
        ref.addProperty("id", id);
        return ref;
    }

    /**
     * Relationships carry their linkage only where the include parameter names them (as Graphiti
     * writes them; without one, none), so a resource included twice over links no cycle.
     */
    private static Set<String> linked(Req req, String type) {
        Set<String> pairs = new java.util.HashSet<>();
        req.query.getOrDefault("include", List.of()).forEach(v -> {
            for (String path : v.split(",")) {
                String currentType = type;
                for (String step : path.trim().split("\\.")) {
                    String target = Store.RELATIONS.getOrDefault(currentType, Map.of()).get(step);
                    if (target == null) break;
                    pairs.add(currentType + "." + step);
                    currentType = target;
                }
            }
        });
        return pairs;
    }

    /** Follows each dotted include path from the primary records. */
    private static JsonArray included(Req req, String type, List<JsonObject> primary) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        List<String> paths = new ArrayList<>();
        req.query.getOrDefault("include", List.of()).forEach(v -> paths.addAll(List.of(v.split(","))));
        for (String path : paths) {
            String currentType = type;
            List<JsonObject> current = primary;
            for (String step : path.trim().split("\\.")) {
                String target = Store.RELATIONS.getOrDefault(currentType, Map.of()).get(step);
                if (target == null) break;
                List<JsonObject> next = new ArrayList<>();
                for (JsonObject rec : current) {
                    for (String id : Store.ids(rec, step)) {
                        JsonObject linked = req.server.store.find(target, id);
                        if (linked == null) continue;
                        next.add(linked);
                        found.putIfAbsent(target + "/" + id, resource(req, target, linked));
                    }
                }
                currentType = target;
                current = next;
            }
        }
        Set<String> primaryKeys = new java.util.HashSet<>();
        primary.forEach(rec -> primaryKeys.add(type + "/" + Store.str(rec, "id")));
        JsonArray included = new JsonArray();
        found.forEach((key, resource) -> {
            if (!primaryKeys.contains(key)) included.add(resource);
        });
        return included;
    }

    /** Picks the request's language out of {"en": .., "ar": ..} texts, at any depth. */
    static JsonElement localize(JsonElement value, String locale) {
        if (value.isJsonObject()) {
            JsonObject o = value.getAsJsonObject();
            if (o.has("en") && o.keySet().stream().allMatch(k -> k.equals("en") || k.equals("ar"))) {
                return o.has(locale) ? o.get(locale) : o.get("en");
            }
            JsonObject copy = new JsonObject();
            o.entrySet().forEach(e -> copy.add(e.getKey(), localize(e.getValue(), locale)));
            return copy;
        }
        if (value.isJsonArray()) {
            JsonArray copy = new JsonArray();
            value.getAsJsonArray().forEach(e -> copy.add(localize(e, locale)));
            return copy;
        }
        return value;
    }

    /** Sorts by each attribute the sort parameters name ("-" for descending); others are ignored. */
    private static List<JsonObject> sort(Req req, List<JsonObject> records) {
        List<String> keys = new ArrayList<>();
        req.query.getOrDefault("sort", List.of()).forEach(v -> keys.addAll(List.of(v.split(","))));
        List<JsonObject> list = new ArrayList<>(records);
        for (int i = keys.size() - 1; i >= 0; i--) {
            String key = keys.get(i).trim();
            boolean desc = key.startsWith("-");
            String attribute = desc ? key.substring(1) : key;
            if (list.stream().noneMatch(rec -> rec.has(attribute))) continue;
            Comparator<JsonObject> order = Comparator.comparing(rec -> sortKey(rec.get(attribute)),
                Comparator.nullsLast(Comparator.naturalOrder()));
            list.sort(desc ? order.reversed() : order);
        }
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparable sortKey(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return new Key(e.getAsDouble(), "");
        return new Key(Double.NaN, e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private record Key(double number, String text) implements Comparable<Key> {
        public int compareTo(Key o) {
            return Double.isNaN(number) || Double.isNaN(o.number) ? text.compareTo(o.text) : Double.compare(number, o.number);
        }
    }

    /** The same request for another page, as an absolute URL without locale (the app adds it). */
    private static String pageUrl(Req req, int number, int size) {
        StringBuilder url = new StringBuilder(req.server.baseUrl()).append(req.path.substring(1)).append('?');
        req.query.forEach((key, values) -> {
            if (key.equals("locale") || key.startsWith("page[")) return;
            values.forEach(v -> url.append(enc(key)).append('=').append(enc(v)).append('&'));
        });
        return url.append(enc("page[number]")).append('=').append(number)
            .append('&').append(enc("page[size]")).append('=').append(size).toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** The resources a relationship points at: sideposted ones from "included" (by temp-id or id), else their identifiers. */
    static List<JsonObject> sideposted(JsonObject body, JsonObject resource, String relation) {
        JsonObject relationship = Store.obj(Store.obj(resource, "relationships"), relation);
        JsonElement linkage = relationship == null ? null : relationship.get("data");
        List<JsonObject> found = new ArrayList<>();
        if (linkage == null || linkage.isJsonNull()) return found;
        JsonArray refs = linkage.isJsonArray() ? linkage.getAsJsonArray() : new JsonArray();
        if (linkage.isJsonObject()) refs.add(linkage);
        JsonArray included = body.has("included") ? body.getAsJsonArray("included") : new JsonArray();
        for (JsonElement element : refs) {
            JsonObject ref = element.getAsJsonObject();
            String key = Store.str(ref, "temp-id") != null ? "temp-id" : "id";
            JsonObject match = ref;
            for (JsonElement inc : included) {
                JsonObject o = inc.getAsJsonObject();
                if (Store.str(o, "type").equals(Store.str(ref, "type")) && Store.str(ref, key) != null && Store.str(ref, key).equals(Store.str(o, key))) match = o;
            }
            if (match != ref && !match.has("method")) match.addProperty("method", Store.str(ref, "method"));
            found.add(match);
        }
        return found;
    }
}
