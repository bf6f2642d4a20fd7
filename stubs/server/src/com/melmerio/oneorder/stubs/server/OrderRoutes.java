/*
 * Part of the stand-in for the app's backend (which can't be had here): placing, editing and
 * cancelling orders, the order lists by date, branch and shipment status, payments by card (a page
 * to pay on, or a saved card charged at once) and the cards a customer saved, and the invoices an
 * order gets when placed, with their details and PDF.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.num;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

final class OrderRoutes {
    private final StandInServer server;
    private final Store store;
    private final CartRoutes carts;

    OrderRoutes(StandInServer server, CartRoutes carts) {
        this.server = server;
        this.store = server.store;
        this.carts = carts;
        server.onPaid = this::paid;
        // Orders of data.json give their dates in days from today (_days).
        for (JsonObject order : store.all("orders")) {
            if (!order.has("_days")) continue;
            Date day = Date.from(LocalDate.now(ZoneOffset.UTC).plusDays(num(order, "_days")).atStartOfDay().toInstant(ZoneOffset.UTC));
            order.addProperty("scheduled_for", format().format(day));
            order.addProperty("created_at", format().format(new Date(day.getTime() - 2 * 86_400_000L)));
        }
        // They are paid by their payment_method_uid, as placing them records it.
        store.all("orders").stream().filter(o -> Store.ids(o, "payments").isEmpty()).forEach(o -> payWithoutCard(o, store.all("payment_methods")
            .stream().filter(m -> str(m, "uid").equals(str(o, "payment_method_uid"))).findFirst().orElseThrow()));
        server.on("GET", "/v1/orders", Access.USER, this::orders);
        server.on("GET", "/v1/orders/([^/]+)", Access.USER, req -> Reply.json(JsonApi.one(req, "orders", carts.order(req, req.path(1)))));
        server.on("PUT", "/v1/orders/([^/]+)", Access.USER, this::updateOrder);
        server.on("GET", "/v1/orders/([^/]+)/details", Access.USER, req -> Reply.json(details(carts.order(req, req.path(1)), null)));
        server.on("GET", "/v1/invoices", Access.USER, this::invoices);
        // An invoice goes by its number (sequential_id) here, as in the list's filter.
        server.on("GET", "/v1/invoices/([^/]+)/details", Access.USER, req -> {
            JsonObject invoice = store.where("invoices", "sequential_id", req.path(1)).stream().findFirst()
                .orElseThrow(() -> new Fail(404, "not_found", "invoices " + req.path(1) + " not found"));
            return Reply.json(details(carts.order(req, str(invoice, "order")), invoice));
        });
        server.decorators.put("invoices", (req, rec, attributes) ->
            attributes.addProperty("pdf_en", server.baseUrl() + "invoices/" + str(rec, "id") + ".pdf"));
        server.on("GET", "/invoices/([^/]+)\\.pdf", Access.BARE, this::pdf);
        server.on("POST", "/v1/payments", Access.USER, this::createPayment);
        server.on("GET", "/v1/credit_cards", Access.USER, req -> Reply.json(JsonApi.many(req, "credit_cards",
            store.where("credit_cards", "customer", ownCustomer(req, req.q("filter[customer_id]"))))));
        server.on("DELETE", "/v1/credit_cards/([^/]+)", Access.USER, req -> {
            ownCustomer(req, str(store.get("credit_cards", req.path(1)), "customer"));
            store.delete("credit_cards", req.path(1));
            // A body, as the app's deleteCard (returning Unit) needs one to read.
            return Reply.ok();
        });
    }

    /** The app's date-time form, yyyy-MM-dd'T'HH:mm:ssZ, in UTC. */
    static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Date parse(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value);
        } catch (ParseException e) {
            throw new Fail(422, "date_invalid", "Not a date: " + value);
        }
    }

    /** A date filter as the app sends it: a date-time, or a day (dd/MM/yyyy, the reports' all-orders list). */
    private static Date filterDate(String value) {
        return value.contains("/") ? parse(value, "dd/MM/yyyy") : parse(value, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    private String ownCustomer(Req req, String customerId) {
        if (!Store.ids(req.user(), "customers").contains(customerId)) throw new Fail(404, "not_found", "customers " + customerId + " not found");
        return customerId;
    }

    /** Placed orders of the user's branches, by scheduled date range, branches and shipment status. */
    private Reply orders(Req req) {
        List<String> own = Store.ids(req.user(), "branches");
        Predicate<JsonObject> keep = o -> own.contains(str(o, "branch")) && str(o, "shipment_status") != null;
        if (req.q("filter[branch_id]") != null) keep = keep.and(o -> List.of(req.q("filter[branch_id]").split(",")).contains(str(o, "branch")));
        if (req.q("filter[shipment_status]") != null) keep = keep.and(o -> List.of(req.q("filter[shipment_status]").split(",")).contains(str(o, "shipment_status")));
        if (req.q("filter[shipment_status][not_eq]") != null) {
            keep = keep.and(o -> !List.of(req.q("filter[shipment_status][not_eq]").split(",")).contains(str(o, "shipment_status")));
        }
        if (req.q("filter[scheduled_for][gte]") != null) {
            Date from = filterDate(req.q("filter[scheduled_for][gte]"));
            keep = keep.and(o -> !parse(str(o, "scheduled_for"), "yyyy-MM-dd'T'HH:mm:ssZ").before(from));
        }
        if (req.q("filter[scheduled_for][lt]") != null) {
            Date to = filterDate(req.q("filter[scheduled_for][lt]"));
            keep = keep.and(o -> parse(str(o, "scheduled_for"), "yyyy-MM-dd'T'HH:mm:ssZ").before(to));
        }
        return Reply.json(JsonApi.many(req, "orders", store.all("orders").stream().filter(keep).toList()));
    }

    /** status next places the cart, cancel cancels a pending order, edit opens it again as the branch's cart. */
    private Reply updateOrder(Req req) {
        JsonObject order = carts.order(req, req.path(1));
        JsonObject attributes = req.attributes();
        String status = str(attributes, "status");
        if ("cancel".equals(status)) {
            if (!"editing".equals(str(order, "status")) && !"pending".equals(str(order, "shipment_status"))) {
                throw new Fail(422, "order_not_cancelable", "Only upcoming orders can be canceled");
            }
            JsonObject branch = store.get("branches", str(order, "branch"));
            branch.addProperty("wallet_balance_cents", num(branch, "wallet_balance_cents") + num(order, "_wallet_used_cents"));
            order.addProperty("status", "canceled");
            order.addProperty("shipment_status", "canceled");
            return Reply.json(JsonApi.one(req, "orders", order));
        }
        if ("edit".equals(status)) {
            if (!"pending".equals(str(order, "shipment_status"))) throw new Fail(422, "order_not_editable", "Only upcoming orders can be changed");
            if (carts.cart(req, str(order, "branch")) != null) throw new Fail(422, "cart_exists", "This branch already has a cart");
            order.addProperty("status", "editing");
            return Reply.json(JsonApi.one(req, "orders", order));
        }
        if (!"next".equals(status)) throw new Fail(422, "status_invalid", "Unknown status " + status);
        return Reply.json(JsonApi.one(req, "orders", place(req, order, attributes)));
    }

    private JsonObject place(Req req, JsonObject order, JsonObject attributes) {
        String branchId = CartRoutes.relationId(Store.obj(req.body(), "data"), "branch");
        JsonObject branch = carts.branch(req, branchId == null ? str(order, "branch") : branchId);
        boolean wallet = attributes.has("use_wallet_credit") && attributes.get("use_wallet_credit").getAsBoolean();
        return place(order, branch, str(attributes, "scheduled_for"), str(attributes, "payment_method_uid"), attributes.get("merge"), wallet);
    }

    /** Places the cart for the branch on the day (dd/MM/yyyy), paid by the method, merged into that day's order when asked. */
    private JsonObject place(JsonObject order, JsonObject branch, String day, String methodUid, JsonElement merge, boolean useWallet) {
        if (!"cart".equals(str(order, "status")) && !"editing".equals(str(order, "status"))) {
            throw new Fail(422, "order_placed", "This order is already placed");
        }
        List<JsonObject> items = carts.items(str(order, "id"));
        if (items.isEmpty()) throw new Fail(422, "cart_empty", "Your cart is empty");
        if (items.stream().anyMatch(l -> CartRoutes.invalid(l, store.get("products", str(l, "product"))))) {
            throw new Fail(422, "invalid_quantity", "Some items are no longer available in the quantity you chose");
        }
        if (Store.blank(day)) throw new Fail(422, "scheduled_for_missing", "Choose a delivery date");
        LocalDate date = LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parse(day, "dd/MM/yyyy")));
        if (!date.isAfter(LocalDate.now(ZoneOffset.UTC).minusDays(1))) throw new Fail(422, "scheduled_for_past", "The delivery date has passed");
        JsonObject method = Store.ids(branch, "payment_methods").stream().map(id -> store.get("payment_methods", id))
            .filter(m -> m.get("uid").getAsString().equals(methodUid)).findFirst()
            .orElseThrow(() -> new Fail(422, "payment_method_invalid", "Choose a payment method"));
        long[] totals = carts.totals(List.of(order));
        long total = totals[0] + totals[1];
        boolean online = "online_payment".equals(str(method, "payment_type"));
        if (online && store.where("payments", "_order", str(order, "id")).stream().noneMatch(p -> "completed".equals(str(p, "status")))) {
            throw new Fail(422, "payment_required", "The card payment of this order is not complete");
        }
        String scheduledFor = format().format(Date.from(date.atStartOfDay().toInstant(ZoneOffset.UTC)));
        JsonObject sameDay = store.where("orders", "branch", str(branch, "id")).stream()
            .filter(o -> "pending".equals(str(o, "shipment_status")) && scheduledFor.equals(str(o, "scheduled_for")) && o != order)
            .findFirst().orElse(null);
        if (sameDay != null && (merge == null || merge.isJsonNull())) {
            throw new Fail(422, "only_one_order_per_day", "You already have an order for this day. Add these items to it or place a separate order?");
        }
        JsonObject customer = store.get("customers", str(branch, "customer_id"));
        if ("credit_line".equals(str(method, "payment_type"))) {
            if (num(customer, "available_limit_cents") < total) throw new Fail(422, "credit_limit_exceeded", "Your credit line doesn't cover this order");
            customer.addProperty("available_limit_cents", num(customer, "available_limit_cents") - total);
        }
        for (JsonObject item : items) {
            JsonObject product = store.get("products", str(item, "product"));
            product.addProperty("inventory_quantity", CartRoutes.stock(product) - item.get("quantity").getAsDouble());
        }
        if (sameDay != null && merge.getAsBoolean()) {
            items.forEach(item -> item.addProperty("order", str(sameDay, "id")));
            store.delete("orders", str(order, "id"));
            return sameDay;
        }
        if (useWallet) {
            long used = Math.min(total, num(branch, "wallet_balance_cents"));
            branch.addProperty("wallet_balance_cents", num(branch, "wallet_balance_cents") - used);
            order.addProperty("_wallet_used_cents", used);
        }
        order.addProperty("branch", str(branch, "id"));
        order.addProperty("status", "complete");
        order.addProperty("shipment_status", "pending");
        order.addProperty("scheduled_for", scheduledFor);
        order.addProperty("completed_at", format().format(new Date()));
        order.addProperty("payment_method_uid", methodUid);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("type", "order_sale");
        invoice.addProperty("order", str(order, "id"));
        invoice.addProperty("order_id", str(order, "id"));
        invoice.addProperty("currency", str(order, "currency"));
        invoice.addProperty("subtotal_cents", totals[0]);
        invoice.addProperty("total_cents", total);
        invoice.addProperty("created_at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        invoice.addProperty("issued_at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        store.insert("invoices", invoice);
        invoice.addProperty("sequential_id", String.format("INV-%05d", Long.parseLong(str(invoice, "id"))));
        order.addProperty("invoice_id", str(invoice, "sequential_id"));
        if (!online) payWithoutCard(order, method);
        return order;
    }

    /** The payment of an order paid without a card (on delivery, by credit line or post-paid), by its method: pending until delivered. */
    private void payWithoutCard(JsonObject order, JsonObject method) {
        long[] totals = carts.totals(List.of(order));
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_method_uid", str(method, "uid"));
        payment.addProperty("payment_method", str(method, "id"));
        payment.addProperty("status", "delivered".equals(str(order, "shipment_status")) ? "completed" : "pending");
        payment.addProperty("currency", str(order, "currency"));
        payment.addProperty("amount_cents", totals[0] + totals[1] - num(order, "_wallet_used_cents"));
        payment.addProperty("_order", str(order, "id"));
        store.insert("payments", payment);
        Store.addId(order, "payments", str(payment, "id"));
    }

    /** By order ids or by invoice numbers (sequential ids), with the order of each. */
    private Reply invoices(Req req) {
        List<String> orderIds = req.q("filter[order_id]") == null ? null : List.of(req.q("filter[order_id]").split(","));
        List<String> numbers = req.q("filter[sequential_id]") == null ? null : List.of(req.q("filter[sequential_id]").split(","));
        List<String> own = Store.ids(req.user(), "branches");
        return Reply.json(JsonApi.many(req, "invoices", store.all("invoices").stream()
            .filter(i -> own.contains(str(store.get("orders", str(i, "order")), "branch")))
            .filter(i -> (orderIds == null || orderIds.contains(str(i, "order"))) && (numbers == null || numbers.contains(str(i, "sequential_id"))))
            .toList()));
    }

    /**
     * An order's or an invoice's details: branch, address, dates, totals and line items with product
     * and root category. An invoice bills the order's line items, or (_items, a return's) the
     * quantities it names of some of them.
     */
    private JsonObject details(JsonObject order, JsonObject invoice) {
        JsonObject branch = store.get("branches", str(order, "branch"));
        JsonObject billed = Store.obj(invoice, "_items");
        List<JsonObject> items = billed == null ? carts.items(str(order, "id")) : carts.items(str(order, "id")).stream()
            .filter(l -> billed.has(str(l, "id"))).map(l -> {
                JsonObject copy = l.deepCopy();
                copy.add("quantity", billed.get(str(l, "id")));
                return copy;
            }).toList();
        long[] totals = carts.sum(items);
        JsonObject body = new JsonObject();
        body.addProperty("id", invoice == null ? str(order, "id") : str(invoice, "id"));
        body.addProperty(invoice == null ? "invoice_id" : "order_id", invoice == null ? str(order, "invoice_id") : str(order, "id"));
        body.addProperty("shipment_status", str(order, "shipment_status"));
        body.addProperty("branch_name", str(branch, "name"));
        body.addProperty("account_name", str(branch, "account_name"));
        body.addProperty("created_at", withMillis(str(order, "created_at")));
        body.addProperty("issued_at", withMillis(invoice == null ? str(order, "completed_at") : str(invoice, "issued_at")));
        body.addProperty("scheduled_for", withMillis(str(order, "scheduled_for")));
        body.addProperty("completed_at", withMillis(str(order, "completed_at")));
        body.addProperty("subtotal_cents", totals[0]);
        body.addProperty("tax_total_cents", totals[1]);
        body.addProperty("total_cents", totals[0] + totals[1]);
        body.addProperty("currency", str(order, "currency"));
        JsonObject address = store.find("addresses", str(branch, "shipping_address"));
        JsonObject shipping = address == null ? null : JsonApi.localize(address, "en").getAsJsonObject();
        if (shipping != null) shipping.add("city", JsonApi.localize(store.get("cities", str(address, "city")), "en"));
        body.add("shipping_address", shipping);
        JsonArray lines = new JsonArray();
        for (JsonObject item : items) {
            JsonObject product = store.get("products", str(item, "product"));
            long[] money = carts.money(item);
            JsonObject line = new JsonObject();
            line.addProperty("id", str(item, "id"));
            line.add("quantity", item.get("quantity"));
            line.addProperty("currency", str(order, "currency"));
            line.addProperty("subtotal_cents", money[0]);
            line.addProperty("tax_total_cents", money[1]);
            line.addProperty("total_cents", money[0] + money[1]);
            line.addProperty("price_cents", Math.round(money[0] / item.get("quantity").getAsDouble()));
            JsonObject p = new JsonObject();
            for (String key : List.of("id", "priced_by", "tax_exempted", "unit_size", "units_per_case", "unit_size_unit")) p.add(key, product.get(key));
            p.add("name", JsonApi.localize(product.get("name"), "en"));
            line.add("product", p);
            JsonObject category = store.get("categories", str(product, "category"));
            JsonObject root = category.get("parent_id").isJsonNull() ? category : store.get("categories", str(category, "parent_id"));
            JsonObject rootCategory = new JsonObject();
            rootCategory.addProperty("id", str(root, "id"));
            rootCategory.add("name", JsonApi.localize(root.get("name"), "en"));
            line.add("root_category", rootCategory);
            lines.add(line);
        }
        body.add(invoice == null ? "line_items" : "invoice_items", lines);
        return body;
    }

    /** The details' date form, yyyy-MM-dd'T'HH:mm:ss.SSSZ, of a stored date-time. */
    private static String withMillis(String value) {
        if (value == null) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(value.endsWith("Z") ? Date.from(Instant.parse(value)) : parse(value, "yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    /** A one-page PDF naming the invoice, its order and total. */
    private Reply pdf(Req req) {
        JsonObject invoice = store.get("invoices", req.path(1));
        String text = "Invoice " + str(invoice, "sequential_id") + " - order " + str(invoice, "order") + " - total "
            + num(invoice, "total_cents") / 100.0 + " " + str(invoice, "currency");
        String stream = "BT /F1 12 Tf 50 750 Td (" + text + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
            + "4 0 obj<</Length " + stream.length() + ">>stream\n" + stream + "\nendstream endobj\n"
            + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new Reply(200, "application/pdf", pdf.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Once paid on its page: an authorization saves the card, an order's payment places the order as the payment says. */
    private void paid(JsonObject payment) {
        if ("authorize".equals(str(payment, "payment_action"))) {
            JsonObject card = new JsonObject();
            card.addProperty("customer", str(payment, "_customer"));
            card.addProperty("uid", java.util.UUID.randomUUID().toString());
            card.addProperty("card_type", "visa");
            card.addProperty("last_digits", "1111");
            store.insert("credit_cards", card);
            return;
        }
        JsonObject order = store.get("orders", str(payment, "_order"));
        JsonObject branch = store.get("branches", str(payment, "_branch") == null ? str(order, "branch") : str(payment, "_branch"));
        place(order, branch, str(payment, "order_scheduled_for"), str(payment, "payment_method_uid"), null, payment.get("use_wallet_credit").getAsBoolean());
    }

    /**
     * A card payment, paid on the page params.token opens: for an order (owner orders, on a new or
     * a saved card) its total less the wallet, or a small authorization (owner users,
     * payment_action authorize) that saves the card.
     */
    private Reply createPayment(Req req) {
        JsonObject data = Store.obj(req.body(), "data");
        JsonObject attributes = req.attributes();
        JsonObject owner = Store.obj(Store.obj(Store.obj(data, "relationships"), "owner"), "data");
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_method_uid", str(attributes, "payment_method_uid"));
        payment.addProperty("payment_action", str(attributes, "payment_action") == null ? "capture" : str(attributes, "payment_action"));
        payment.addProperty("created_at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        String customerId;
        if ("users".equals(str(owner, "type"))) {
            customerId = Store.ids(req.user(), "customers").get(0);
            payment.addProperty("amount_cents", 100);
        } else {
            JsonObject order = carts.order(req, str(owner, "id"));
            JsonObject branch = store.get("branches", str(order, "branch"));
            customerId = str(branch, "customer_id");
            if (Store.blank(str(attributes, "order_scheduled_for"))) throw new Fail(422, "scheduled_for_missing", "Choose a delivery date");
            long[] totals = carts.totals(List.of(order));
            boolean wallet = attributes.has("use_wallet_credit") && attributes.get("use_wallet_credit").getAsBoolean();
            long walletUsed = wallet ? Math.min(totals[0] + totals[1], num(branch, "wallet_balance_cents")) : 0;
            payment.addProperty("amount_cents", totals[0] + totals[1] - walletUsed);
            payment.addProperty("order_scheduled_for", str(attributes, "order_scheduled_for"));
            payment.addProperty("_order", str(order, "id"));
            payment.addProperty("use_wallet_credit", wallet);
            payment.addProperty("_branch", str(Store.obj(attributes, "params"), "branch_id"));
            String cardId = CartRoutes.relationId(data, "source");
            if (cardId != null) {
                ownCustomer(req, str(store.get("credit_cards", cardId), "customer"));
                payment.addProperty("source", cardId);
            }
        }
        payment.addProperty("currency", str(store.get("customers", customerId), "currency"));
        payment.addProperty("_customer", customerId);
        payment.addProperty("status", "pending");
        store.insert("payments", payment);
        if (payment.has("_order")) Store.addId(store.get("orders", str(payment, "_order")), "payments", str(payment, "id"));
        payment.addProperty("number", String.format("PAY-%05d", Long.parseLong(str(payment, "id"))));
        JsonObject params = new JsonObject();
        params.addProperty("token", server.baseUrl() + "payments/" + str(payment, "id") + "/page");
        params.addProperty("branch_id", str(Store.obj(attributes, "params"), "branch_id"));
        payment.add("params", params);
        return Reply.json(201, JsonApi.one(req, "payments", payment));
    }
}
