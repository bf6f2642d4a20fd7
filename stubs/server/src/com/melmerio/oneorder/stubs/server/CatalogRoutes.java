/*
 * Part of the stand-in for the app's backend (which can't be had here): the home feed and the
 * catalog - CMS banners, sections and collections, categories, brands, filters and product search
 * with its recorded searches (searchjoy) - with counts, stock and cart quantities computed from
 * the records.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.blank;
import static com.melmerio.oneorder.stubs.server.Store.num;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

final class CatalogRoutes {
    private static final Duration NEW_ARRIVAL = Duration.ofDays(30);
    private static final int POPULAR_SEARCHES = 5;
    private final Store store;
    /** The search a keyword request recorded, for the search_id of the products it returns. */
    private final Map<Req, String> searchOf = new WeakHashMap<>();

    CatalogRoutes(StandInServer server) {
        this.store = server.store;
        server.on("GET", "/v1/cms/banners", Access.GUEST, req -> Reply.json(JsonApi.many(req, "banners", store.all("banners"))));
        server.on("GET", "/v1/cms/sections", Access.GUEST, req -> Reply.json(JsonApi.many(req, "sections", store.all("sections"))));
        server.on("GET", "/v1/cms/collections", Access.GUEST, req -> Reply.json(JsonApi.many(req, "collections",
            store.all("collections").stream().filter(c -> req.q("filter[tag]") == null
                || Store.ids(c, "tags").contains(req.q("filter[tag]"))).toList())));
        server.on("GET", "/v1/cms/collections/([^/]+)", Access.GUEST, req -> Reply.json(JsonApi.one(req, "collections", store.get("collections", req.path(1)))));
        server.on("GET", "/v1/categories", Access.GUEST, this::categories);
        server.on("GET", "/v1/brands", Access.GUEST, this::brands);
        server.on("GET", "/v1/brands/([^/]+)", Access.GUEST, req -> Reply.json(JsonApi.one(req, "brands", store.get("brands", req.path(1)))));
        server.on("GET", "/v1/products", Access.GUEST, req -> Reply.json(JsonApi.many(req, "products", products(req))));
        server.on("GET", "/v1/products/upselling", Access.GUEST, this::upselling);
        server.on("GET", "/v1/products/complete_cart", Access.USER, this::completeCart);
        server.on("GET", "/v1/products/([^/]+)", Access.GUEST, req -> Reply.json(JsonApi.one(req, "products", store.get("products", req.path(1)))));
        server.on("GET", "/v1/filters", Access.GUEST, req -> Reply.json(JsonApi.many(req, "filters",
            store.where("filters", "owner_id", req.q("filter[owner_id]")))));
        server.on("GET", "/v1/warehousing_types", Access.GUEST, req -> Reply.json(JsonApi.many(req, "warehousing_types", store.all("warehousing_types"))));
        server.on("GET", "/v1/popular_searches", Access.GUEST, this::popularSearches);
        server.on("GET", "/v1/searchjoy/searches", Access.USER, this::recentSearches);
        server.on("POST", "/v1/searchjoy/searches", Access.GUEST, this::convertSearch);
        server.decorators.put("products", this::decorateProduct);
        server.decorators.put("categories", (req, rec, attributes) -> attributes.addProperty("products_count",
            inCategory(str(rec, "id")).stream().filter(this::visible).count()));
        server.decorators.put("collections", (req, rec, attributes) -> attributes.addProperty("products_count",
            Store.ids(rec, "products").stream().map(id -> store.find("products", id)).filter(this::visible).count()));
        server.decorators.put("brands", this::decorateBrand);
    }

    private Reply categories(Req req) {
        Predicate<JsonObject> keep = c -> true;
        String forBranch = req.q("filter[root_for_branch_id]");
        if (forBranch != null) {
            List<String> saved = store.where("branch_products", "branch", forBranch).stream().map(bp -> str(bp, "product")).toList();
            keep = keep.and(c -> str(c, "parent_id") == null && inCategory(str(c, "id")).stream().anyMatch(p -> saved.contains(str(p, "id"))));
        }
        if (req.q("filter[parent_id]") != null) keep = keep.and(c -> req.q("filter[parent_id]").equals(str(c, "parent_id")));
        String minCount = req.q("filter[products_count][gt]") != null ? req.q("filter[products_count][gt]") : req.q("filter[products_count][[gt]");
        if (minCount != null) keep = keep.and(c -> inCategory(str(c, "id")).stream().filter(this::visible).count() > Long.parseLong(minCount));
        return Reply.json(JsonApi.many(req, "categories", store.all("categories").stream().filter(keep).toList()));
    }

    private Reply brands(Req req) {
        Predicate<JsonObject> keep = b -> true;
        if (req.q("filter[keyword]") != null) keep = keep.and(b -> Store.textMatches(b.get("name"), req.q("filter[keyword]")));
        if ("true".equals(req.q("filter[promoted]"))) keep = keep.and(b -> b.has("promoted_tag") && b.get("promoted_tag").getAsBoolean());
        if (req.q("filter[category_id]") != null) {
            List<JsonObject> inCategory = inCategory(req.q("filter[category_id]"));
            keep = keep.and(b -> inCategory.stream().anyMatch(p -> str(b, "id").equals(str(p, "brand"))));
        }
        return Reply.json(JsonApi.many(req, "brands", store.all("brands").stream().filter(keep).toList()));
    }

    /** The products the filter parameters of the products URLs (UrlFactory, JsonApiService) ask for. */
    private List<JsonObject> products(Req req) {
        Predicate<JsonObject> keep = p -> true;
        String status = req.q("filter[status]");
        if (status != null) keep = keep.and(p -> status.equals(str(p, "status")));
        List<String> ids = list(req.q("filter[id]"));
        if (!ids.isEmpty()) keep = keep.and(p -> ids.contains(str(p, "id")));
        if (req.q("filter[collection_id]") != null) {
            List<String> inCollection = Store.ids(store.get("collections", req.q("filter[collection_id]")), "products");
            keep = keep.and(p -> inCollection.contains(str(p, "id")));
        }
        if (req.q("filter[category_id]") != null) {
            List<JsonObject> inCategory = inCategory(req.q("filter[category_id]"));
            keep = keep.and(inCategory::contains);
        }
        List<String> brandIds = list(req.q("filter[brand_id]"));
        if (!brandIds.isEmpty()) keep = keep.and(p -> brandIds.contains(str(p, "brand")));
        String keyword = req.q("filter[keyword]");
        if (!blank(keyword) && req.q("page[number]") == null) searchOf.put(req, recordSearch(req, keyword));
        if (req.q("filter[status][not_eq]") != null) keep = keep.and(p -> !req.q("filter[status][not_eq]").equals(str(p, "status")));
        if (req.q("filter[for_branch_id]") != null) {
            String branchId = req.q("filter[for_branch_id]");
            keep = keep.and(p -> store.all("branch_products").stream()
                .anyMatch(bp -> branchId.equals(str(bp, "branch")) && str(p, "id").equals(str(bp, "product"))));
        }
        List<String> countryIds = list(req.q("filter[country_id]"));
        if (!countryIds.isEmpty()) keep = keep.and(p -> countryIds.stream().map(id -> store.find("countries", id))
            .anyMatch(c -> c != null && Store.textMatches(c.get("name"), str(p, "country_of_origin"))));
        List<String> tags = list(req.q("filter[tag_list]"));
        if (!tags.isEmpty()) keep = keep.and(p -> Store.ids(p, "tag_list").stream().anyMatch(tags::contains));
        List<String> storage = list(req.q("filter[storage_types]"));
        if (!storage.isEmpty()) keep = keep.and(p -> storage.contains(str(p, "storage")));
        if ("true".equals(req.q("filter[previously_bought_items]"))) {
            List<String> bought = boughtBy(req.q("branch_id"));
            keep = keep.and(p -> bought.contains(str(p, "id")));
        }
        for (String key : List.of("filter[keyword]", "filter[name][match]")) {
            String search = req.q(key);
            if (!blank(search)) keep = keep.and(p -> Store.textMatches(p.get("name"), search) || Store.textMatches(p.get("sku"), search));
        }
        if ("true".equals(req.q("filter[discounted_items]"))) keep = keep.and(p -> num(p, "original_price_cents") > num(p, "price_cents"));
        if ("true".equals(req.q("filter[new_arrivals_for_user]"))) {
            Instant since = Instant.now().minus(NEW_ARRIVAL);
            keep = keep.and(p -> str(p, "created_at") != null && Instant.parse(str(p, "created_at")).isAfter(since));
        }
        return store.all("products").stream().filter(keep).toList();
    }

    /** The products of the branch's completed orders. */
    private List<String> boughtBy(String branchId) {
        List<String> orders = store.all("orders").stream()
            .filter(o -> branchId != null && branchId.equals(str(o, "branch")) && "complete".equals(str(o, "status")))
            .map(o -> str(o, "id")).toList();
        return store.all("line_items").stream().filter(l -> orders.contains(str(l, "order"))).map(l -> str(l, "product")).toList();
    }

    private String recordSearch(Req req, String query) {
        JsonObject search = new JsonObject();
        search.addProperty("query", query.trim().toLowerCase());
        search.addProperty("user", req.user == null ? null : str(req.user, "id"));
        search.addProperty("created_at", Instant.now().toString());
        search.add("converted_at", null);
        search.add("convertable_id", null);
        return str(store.insert("searches", search), "id");
    }

    /** The queries searched most often, by everyone. */
    private Reply popularSearches(Req req) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        store.all("searches").forEach(s -> counts.merge(str(s, "query"), 1, Integer::sum));
        List<JsonObject> popular = counts.entrySet().stream()
            .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(POPULAR_SEARCHES).map(e -> {
                JsonObject rec = new JsonObject();
                rec.addProperty("id", e.getKey());
                rec.addProperty("name", e.getKey());
                rec.addProperty("searches_count", e.getValue());
                return rec;
            }).toList();
        return Reply.json(JsonApi.many(req, "popular_searches", popular));
    }

    /** The user's own searches, newest first, each query once (filter[uniq_query]). */
    private Reply recentSearches(Req req) {
        List<JsonObject> mine = new ArrayList<>(store.where("searches", "user", str(req.user(), "id")));
        java.util.Collections.reverse(mine);
        Map<String, JsonObject> unique = new LinkedHashMap<>();
        boolean uniq = "true".equals(req.q("filter[uniq_query]"));
        mine.forEach(s -> unique.putIfAbsent(uniq ? str(s, "query") : str(s, "id"), s));
        return Reply.json(JsonApi.many(req, "searches", new ArrayList<>(unique.values())));
    }

    /** A search led to a product: the search is marked converted. */
    private Reply convertSearch(Req req) {
        JsonObject form = req.attributes();
        JsonObject search = store.get("searches", str(form, "search_id"));
        store.get("products", str(form, "product_id"));
        search.addProperty("converted_at", Instant.now().toString());
        search.addProperty("convertable_type", str(form, "convertable_type"));
        search.addProperty("convertable_id", str(form, "product_id"));
        return Reply.json(201, JsonApi.one(req, "searches", search));
    }

    /** Other visible products of the same category. */
    private Reply upselling(Req req) {
        JsonObject product = store.get("products", req.q("product_id"));
        List<JsonObject> others = store.all("products").stream()
            .filter(p -> p != product && this.visible(p) && str(product, "category").equals(str(p, "category"))).toList();
        return Reply.json(JsonApi.many(req, "products", others));
    }

    /** "You previously ordered": products of the branch's completed orders that the cart (order_id) doesn't hold. */
    private Reply completeCart(Req req) {
        List<String> bought = boughtBy(req.q("branch_id"));
        List<String> inCart = store.where("line_items", "order", req.q("order_id")).stream().map(l -> str(l, "product")).toList();
        return Reply.json(JsonApi.many(req, "products", products(req).stream()
            .filter(p -> bought.contains(str(p, "id")) && !inCart.contains(str(p, "id"))).toList()));
    }

    /** Products of the category or of its sub-categories. */
    private List<JsonObject> inCategory(String categoryId) {
        return store.all("products").stream().filter(p -> {
            JsonObject category = store.find("categories", str(p, "category"));
            return category != null && (categoryId.equals(str(category, "id")) || categoryId.equals(str(category, "parent_id")));
        }).toList();
    }

    private boolean visible(JsonObject product) {
        return product != null && "visible".equals(str(product, "status"));
    }

    /** Per-request product fields: discount, stock of alternatives, and what the cart (order_id) and branch hold. */
    private void decorateProduct(Req req, JsonObject product, JsonObject attributes) {
        String id = str(product, "id");
        attributes.addProperty("category_id", str(product, "category"));
        long price = num(product, "price_cents");
        long original = num(product, "original_price_cents");
        attributes.addProperty("is_discounted", original > price);
        attributes.addProperty("discount_percentage", original > price ? Math.round(100.0 * (original - price) / original) : 0);
        attributes.addProperty("has_alternatives", !Store.ids(product, "alternatives").isEmpty());
        attributes.addProperty("has_alternatives_in_stock", Store.ids(product, "alternatives").stream()
            .map(a -> store.find("products", a)).anyMatch(a -> a != null && CartRoutes.stock(a) > 0));
        String orderId = req.q("order_id");
        JsonObject line = orderId == null ? null : store.all("line_items").stream()
            .filter(l -> orderId.equals(str(l, "order")) && id.equals(str(l, "product"))).findFirst().orElse(null);
        attributes.addProperty("quantity_in_order", line == null ? 0 : line.get("quantity").getAsDouble());
        attributes.addProperty("item_in_order_sold_by_piece", line != null && line.get("sell_by_piece").getAsBoolean());
        String branchId = req.q("branch_id");
        boolean inBranch = branchId != null && store.all("branch_products").stream()
            .anyMatch(bp -> branchId.equals(str(bp, "branch")) && id.equals(str(bp, "product")));
        attributes.addProperty("in_branch_products", inBranch);
        attributes.addProperty("in_user_products", inBranch);
        if (searchOf.containsKey(req)) attributes.addProperty("search_id", searchOf.get(req));
    }

    /** category_details: how many products of the brand each category holds. */
    private void decorateBrand(Req req, JsonObject brand, JsonObject attributes) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : store.all("products")) {
            JsonObject category = store.find("categories", str(p, "category"));
            if (category != null && visible(p) && str(brand, "id").equals(str(p, "brand"))) {
                counts.merge(JsonApi.localize(category.get("name"), req.locale()).getAsString(), 1, Integer::sum);
            }
        }
        JsonArray details = new JsonArray();
        counts.forEach((name, count) -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("category_name", name);
            detail.addProperty("products_count", count);
            details.add(detail);
        });
        attributes.add("category_details", details);
        attributes.addProperty("redbull_request_status", redBullStatus(req, brand));
    }

    /** For a promoted brand: the status of the VIP request of an account the user orders for, if any. */
    private String redBullStatus(Req req, JsonObject brand) {
        if (req.user == null || !brand.has("promoted_tag") || !brand.get("promoted_tag").getAsBoolean()) return null;
        List<String> accounts = Store.ids(req.user, "branches").stream().map(id -> str(store.find("branches", id), "account")).toList();
        return store.all("redbull_vip_requests").stream().filter(r -> accounts.contains(str(r, "account")))
            .map(r -> str(r, "status")).findFirst().orElse(null);
    }

    private static List<String> list(String commaSeparated) {
        List<String> values = new ArrayList<>();
        if (commaSeparated != null) for (String v : commaSeparated.split(",")) if (!v.isBlank()) values.add(v.trim());
        return values;
    }
}
