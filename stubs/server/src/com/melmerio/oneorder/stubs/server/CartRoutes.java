/*
 * Part of the stand-in for the app's backend (which can't be had here): each branch's cart (an
 * orders record with status "cart", or "editing" while a placed order is changed), its line items
 * over the products of data.json, the adjust-to-stock action, and the money and stock fields
 * computed for orders and line items.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.num;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.time.Instant;
import java.util.List;

final class CartRoutes {
    /** Sales tax on products that are not tax exempted, in percent. */
    static final int TAX_PERCENT = 14;
    private final Store store;

    CartRoutes(StandInServer server) {
        this.store = server.store;
        server.on("GET", "/v1/cart", Access.USER, req -> Reply.json(JsonApi.one(req, "orders", cart(req, req.q("branch_id")))));
        server.on("POST", "/v1/cart", Access.USER, this::createCart);
        server.on("DELETE", "/v1/cart", Access.USER, this::deleteCart);
        server.on("GET", "/v1/line_items", Access.USER, this::lineItems);
        server.on("POST", "/v1/line_items", Access.USER, this::saveLineItem);
        server.on("DELETE", "/v1/line_items/([^/]+)", Access.USER, this::deleteLineItem);
        server.on("PUT", "/v1/orders/([^/]+)/adjust_line_items_based_on_stock", Access.USER, this::adjustToStock);
        server.decorators.put("orders", this::decorateOrder);
        server.decorators.put("line_items", this::decorateLineItem);
    }

    /** The open cart of the branch, or null. */
    JsonObject cart(Req req, String branchId) {
        branch(req, branchId);
        return store.where("orders", "branch", branchId).stream()
            .filter(o -> "cart".equals(str(o, "status")) || "editing".equals(str(o, "status"))).findFirst().orElse(null);
    }

    /** One of the signed-in user's branches, or a 404. */
    JsonObject branch(Req req, String branchId) {
        if (branchId == null || !store.branchesOf(req.user()).contains(branchId)) {
            throw new Fail(404, "not_found", "branches " + branchId + " not found");
        }
        return store.get("branches", branchId);
    }

    /** An order of one of the user's branches, or a 404. */
    JsonObject order(Req req, String id) {
        JsonObject order = store.get("orders", id);
        if (!Store.ids(req.user(), "branches").contains(str(order, "branch"))) throw new Fail(404, "not_found", "orders " + id + " not found");
        return order;
    }

    /** A new cart for the branch, or (clone_from_id) a new cart holding the line items of a previous order. */
    private Reply createCart(Req req) {
        JsonObject data = Store.obj(req.body(), "data");
        String cloneFrom = str(req.attributes(), "clone_from_id");
        JsonObject source = cloneFrom == null ? null : order(req, cloneFrom);
        String branchId = source != null ? str(source, "branch") : relationId(data, "branch");
        JsonObject branch = branch(req, branchId);
        JsonObject customer = store.get("customers", str(branch, "customer_id"));
        if (!"active".equals(str(customer, "status"))) throw new Fail(422, "customer_inactive", "Your account is not active");
        JsonObject old = cart(req, branchId);
        if (old != null) {
            if (source == null) return Reply.json(JsonApi.one(req, "orders", old));
            removeCart(old);
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("status", "cart");
        cart.addProperty("currency", str(customer, "currency"));
        cart.addProperty("created_at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        cart.addProperty("branch", branchId);
        store.insert("orders", cart);
        if (source != null) {
            for (JsonObject item : items(str(source, "id"))) {
                JsonObject copy = item.deepCopy();
                copy.addProperty("order", str(cart, "id"));
                store.insert("line_items", copy);
            }
        }
        return Reply.json(201, JsonApi.one(req, "orders", cart));
    }

    private Reply deleteCart(Req req) {
        JsonObject cart = cart(req, req.q("branch_id"));
        if (cart == null) throw new Fail(404, "not_found", "There is no cart for this branch");
        removeCart(cart);
        return Reply.ok();
    }

    private void removeCart(JsonObject cart) {
        items(str(cart, "id")).forEach(item -> store.delete("line_items", str(item, "id")));
        store.delete("orders", str(cart, "id"));
    }

    private Reply lineItems(Req req) {
        List<String> orderIds = List.of(String.valueOf(req.q("filter[order_id]")).split(","));
        String productId = req.q("filter[product_id]");
        return Reply.json(JsonApi.many(req, "line_items", store.all("line_items").stream()
            .filter(l -> orderIds.contains(str(l, "order")) && (productId == null || productId.equals(str(l, "product"))))
            .filter(l -> Store.ids(req.user(), "branches").contains(str(store.get("orders", str(l, "order")), "branch"))).toList()));
    }

    /** Sets the quantity of a product in an open cart: a new line item or the one already there. */
    private Reply saveLineItem(Req req) {
        JsonObject data = Store.obj(req.body(), "data");
        JsonObject attributes = req.attributes();
        JsonObject cart = order(req, relationId(data, "order"));
        if (!"cart".equals(str(cart, "status")) && !"editing".equals(str(cart, "status"))) {
            throw new Fail(422, "order_not_editable", "This order can no longer be changed");
        }
        JsonObject product = store.get("products", relationId(data, "product"));
        double quantity = attributes.has("quantity") ? attributes.get("quantity").getAsDouble() : 0;
        boolean byPiece = attributes.has("sell_by_piece") && attributes.get("sell_by_piece").getAsBoolean();
        if (!"visible".equals(str(product, "status"))) throw new Fail(422, "product_unavailable", "This product is no longer available");
        if (quantity <= 0) throw new Fail(422, "quantity_invalid", "Quantity must be greater than 0");
        if (byPiece && !product.get("sell_by_piece").getAsBoolean()) throw new Fail(422, "quantity_invalid", "This product is sold by case only");
        if (quantity > stock(product)) throw new Fail(422, "quantity_exceeds_stock", "Only " + (long) stock(product) + " left in stock");
        JsonObject item = items(str(cart, "id")).stream().filter(l -> str(product, "id").equals(str(l, "product"))).findFirst()
            .orElseGet(() -> {
                JsonObject created = new JsonObject();
                created.addProperty("order", str(cart, "id"));
                created.addProperty("product", str(product, "id"));
                return store.insert("line_items", created);
            });
        item.addProperty("quantity", quantity);
        item.addProperty("ordered_quantity", quantity);
        item.addProperty("sell_by_piece", byPiece);
        item.addProperty("source_type", str(attributes, "source_type"));
        item.addProperty("source_id", str(attributes, "source_id"));
        return Reply.json(201, JsonApi.one(req, "line_items", item));
    }

    private Reply deleteLineItem(Req req) {
        JsonObject item = store.get("line_items", req.path(1));
        order(req, str(item, "order"));
        store.delete("line_items", req.path(1));
        return Reply.ok();
    }

    /** Cuts each line item down to the stock left, dropping the ones out of stock or hidden. */
    private Reply adjustToStock(Req req) {
        JsonObject cart = order(req, req.path(1));
        for (JsonObject item : items(str(cart, "id"))) {
            JsonObject product = store.get("products", str(item, "product"));
            double stock = "visible".equals(str(product, "status")) ? stock(product) : 0;
            if (stock <= 0) store.delete("line_items", str(item, "id"));
            else if (item.get("quantity").getAsDouble() > stock) item.addProperty("quantity", stock);
        }
        return Reply.ok();
    }

    List<JsonObject> items(String orderId) {
        return store.where("line_items", "order", orderId);
    }

    /**
     * Stock in the line items' unit: cases, or kilograms for products priced by weight (the ones
     * sold by piece too, a piece weighing the unit size).
     */
    static double stock(JsonObject product) {
        return product.get("inventory_quantity").getAsDouble();
    }

    static boolean invalid(JsonObject item, JsonObject product) {
        return !"visible".equals(str(product, "status")) || item.get("quantity").getAsDouble() > stock(product);
    }

    static String relationId(JsonObject data, String name) {
        return str(Store.obj(Store.obj(Store.obj(data, "relationships"), name), "data"), "id");
    }

    /** [subtotal, tax] of a line item in cents: its quantity (cases, or kilograms) at the product's price (per case, or per kg). */
    long[] money(JsonObject item) {
        JsonObject product = store.get("products", str(item, "product"));
        long subtotal = Math.round(num(product, "price_cents") * item.get("quantity").getAsDouble());
        long tax = product.get("tax_exempted").getAsBoolean() ? 0 : Math.round(subtotal * TAX_PERCENT / 100.0);
        return new long[] {subtotal, tax};
    }

    private void decorateLineItem(Req req, JsonObject item, JsonObject attributes) {
        JsonObject product = store.get("products", str(item, "product"));
        long[] money = money(item);
        attributes.addProperty("product_id", str(product, "id"));
        attributes.addProperty("price_cents", num(product, "price_cents"));
        attributes.addProperty("subtotal_cents", money[0]);
        attributes.addProperty("tax_total_cents", money[1]);
        attributes.addProperty("total_cents", money[0] + money[1]);
        attributes.addProperty("currency", str(product, "currency"));
    }

    /** Totals of the order and of it with its children, item count, stock check and longest lead time. */
    private void decorateOrder(Req req, JsonObject order, JsonObject attributes) {
        long[] own = totals(List.of(order));
        List<JsonObject> all = new java.util.ArrayList<>(List.of(order));
        Store.ids(order, "children").forEach(id -> all.add(store.get("orders", id)));
        long[] combined = totals(all);
        attributes.addProperty("item_count", own[2]);
        attributes.addProperty("subtotal_cents", own[0]);
        attributes.addProperty("tax_total_cents", own[1]);
        attributes.addProperty("total_cents", own[0] + own[1]);
        attributes.addProperty("combined_item_count", combined[2]);
        attributes.addProperty("combined_subtotal_cents", combined[0]);
        attributes.addProperty("combined_tax_total_cents", combined[1]);
        attributes.addProperty("combined_total_cents", combined[0] + combined[1]);
        attributes.addProperty("branch_id", str(order, "branch"));
        attributes.addProperty("has_invalid_quantity", all.stream().flatMap(o -> items(str(o, "id")).stream())
            .anyMatch(l -> invalid(l, store.get("products", str(l, "product")))));
        attributes.addProperty("max_product_lead_time_in_days", all.stream().flatMap(o -> items(str(o, "id")).stream())
            .mapToLong(l -> num(store.get("products", str(l, "product")), "lead_time_in_days")).max().orElse(0));
    }

    /** [subtotal, tax, item count] over the orders. */
    long[] totals(List<JsonObject> orders) {
        return sum(orders.stream().flatMap(o -> items(str(o, "id")).stream()).toList());
    }

    /** [subtotal, tax, item count] over the line items. */
    long[] sum(List<JsonObject> items) {
        long[] sum = new long[3];
        for (JsonObject item : items) {
            long[] money = money(item);
            sum[0] += money[0];
            sum[1] += money[1];
            sum[2]++;
        }
        return sum;
    }
}
