/*
 * Part of the stand-in for the app's backend (which can't be had here): a customer's financials -
 * its payment methods with the credit used, saved cards and their authorisation through the
 * payment page, wallet events, post-paid transactions, payments, settlements (statements) with
 * their invoices, and the exports the server would e-mail - over the signed-in user's customers.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.num;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Predicate;

final class FinancialRoutes {
    /** The day format of the export options (SettlementRepository.dayDateFormatter). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private final StandInServer server;
    private final Store store;

    FinancialRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
        server.on("GET", "/v1/customers/([^/]+)", Access.USER, req -> Reply.json(JsonApi.one(req, "customers", ownCustomer(req, req.path(1)))));
        server.on("GET", "/v1/credit_cards", Access.USER, this::creditCards);
        server.on("DELETE", "/v1/credit_cards/([^/]+)", Access.USER, this::deleteCard);
        server.on("POST", "/v1/payments", Access.USER, this::authorizeCard);
        server.on("GET", "/v1/payments", Access.USER, this::payments);
        server.on("GET", "/v1/wallet_events", Access.USER, req -> Reply.json(JsonApi.many(req, "wallet_events",
            store.where("wallet_events", "_customer", str(ownCustomer(req, req.q("filter[customer_id]")), "id")))));
        server.on("GET", "/v1/customers/([^/]+)/postpaid_transactions", Access.USER, req -> Reply.json(JsonApi.many(req, "transactions",
            store.where("transactions", "_customer", str(ownCustomer(req, req.path(1)), "id")))));
        server.on("GET", "/v1/settlements", Access.USER, this::settlements);
        server.on("POST", "/v1/settlements/export", Access.USER, this::exportSettlements);
        server.on("GET", "/v1/invoices", Access.USER, this::invoices);
        server.on("POST", "/v1/invoices/export", Access.USER, this::exportInvoices);
        server.decorators.put("customers", this::decorateCustomer);
        server.decorators.put("customer_payment_methods", (req, rec, attributes) -> {
            JsonObject method = store.find("payment_methods", str(rec, "payment_method"));
            long spent = spentThisMonth(store.find("customers", str(rec, "_customer")));
            attributes.addProperty("payment_term", str(method, "payment_term"));
            attributes.addProperty("icon_url", str(method, "icon_url"));
            attributes.addProperty("amount_spent_cents", spent);
            if (rec.has("spending_limit_cents")) attributes.addProperty("available_credit_line_cents", num(rec, "spending_limit_cents") - spent);
        });
    }

    /** One of the signed-in user's customers, or a 404. */
    private JsonObject ownCustomer(Req req, String id) {
        if (!Store.ids(req.user(), "customers").contains(id)) throw new Fail(404, "not_found", "customers " + id + " not found");
        return store.get("customers", id);
    }

    /** The customer's delivered orders (of its accounts' branches) matching the test. */
    private List<JsonObject> orders(JsonObject customer, Predicate<JsonObject> test) {
        return store.all("orders").stream().filter(o -> "delivered".equals(str(o, "shipment_status")) && test.test(o)
            && str(customer, "id").equals(str(store.find("branches", str(o, "branch")), "customer_id"))).toList();
    }

    private long spentThisMonth(JsonObject customer) {
        if (customer == null) return 0;
        String month = LocalDate.now(ZoneOffset.UTC).toString().substring(0, 7);
        return orders(customer, o -> str(o, "scheduled_for").startsWith(month)).stream().mapToLong(o -> num(o, "total_cents")).sum();
    }

    /** The month's consumption and the amount due on settlements not yet collected. */
    private void decorateCustomer(Req req, JsonObject customer, JsonObject attributes) {
        attributes.addProperty("current_month_consumption_cents", spentThisMonth(customer));
        attributes.addProperty("due_amount_cents", store.where("settlements", "customer_id", str(customer, "id")).stream()
            .filter(s -> !"collected".equals(str(s, "status"))).mapToLong(s -> num(s, "total_cents") - num(s, "paid_amount_cents")).sum());
    }

    /** The customer's saved cards; an authorisation paid on the payment page saves its card first. */
    private Reply creditCards(Req req) {
        JsonObject customer = ownCustomer(req, req.q("filter[customer_id]"));
        for (JsonObject payment : store.where("payments", "payment_action", "authorize")) {
            if (!"paid".equals(str(payment, "status")) || payment.has("_card")) continue;
            JsonObject card = new JsonObject();
            String digits = String.format("%04d", 1000 + Long.parseLong(str(payment, "id")) % 9000);
            card.addProperty("payment_method_id", 1);
            card.addProperty("uid", "card-" + digits);
            card.addProperty("token", "tok_" + str(payment, "id"));
            card.addProperty("card_type", "visa");
            card.addProperty("last_digits", digits);
            card.addProperty("_customer", str(payment, "_customer"));
            payment.addProperty("_card", str(store.insert("credit_cards", card), "id"));
        }
        return Reply.json(JsonApi.many(req, "credit_cards", store.where("credit_cards", "_customer", str(customer, "id"))));
    }

    private Reply deleteCard(Req req) {
        JsonObject card = store.get("credit_cards", req.path(1));
        ownCustomer(req, str(card, "_customer"));
        store.delete("credit_cards", req.path(1));
        return new Reply(204, "application/json", new byte[0]);
    }

    /**
     * A card authorisation (payment_action "authorize") for the user's first customer: a payment
     * whose params.token is the payment page to open. Order payments are left to the next route.
     */
    private Reply authorizeCard(Req req) {
        if (!"authorize".equals(str(req.attributes(), "payment_action"))) return null;
        String customerId = Store.ids(req.user(), "customers").stream().findFirst()
            .orElseThrow(() -> new Fail(422, "customer_missing", "Add your business before saving a card"));
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_method_uid", str(req.attributes(), "payment_method_uid"));
        payment.addProperty("payment_action", "authorize");
        payment.addProperty("status", "pending");
        payment.addProperty("amount_cents", 100);
        payment.addProperty("currency", str(store.get("customers", customerId), "currency"));
        payment.addProperty("created_at", java.time.Instant.now().toString());
        payment.addProperty("_customer", customerId);
        store.insert("payments", payment);
        JsonObject params = new JsonObject();
        params.addProperty("token", server.baseUrl() + "payments/" + str(payment, "id") + "/page");
        payment.add("params", params);
        return Reply.json(201, JsonApi.one(req, "payments", payment));
    }

    /** Payments of an owner (filter[owner_type]=Customer, filter[owner_id]); others are left to the next route. */
    private Reply payments(Req req) {
        if (!"Customer".equals(req.q("filter[owner_type]"))) return null;
        String customerId = str(ownCustomer(req, req.q("filter[owner_id]")), "id");
        return Reply.json(JsonApi.many(req, "payments", store.all("payments").stream()
            .filter(p -> "Customer".equals(str(p, "_owner_type")) && customerId.equals(str(p, "_owner_id"))).toList()));
    }

    private Reply settlements(Req req) {
        String customerId = str(ownCustomer(req, req.q("filter[customer_id]")), "id");
        String notStatus = req.q("filter[status][not_eq]");
        return Reply.json(JsonApi.many(req, "settlements", store.where("settlements", "customer_id", customerId).stream()
            .filter(s -> notStatus == null || !notStatus.equals(str(s, "status"))).toList()));
    }

    /** Invoices of one of the user's settlements or orders, by type or sequential id when asked. */
    private Reply invoices(Req req) {
        Predicate<JsonObject> keep = i -> Store.ids(req.user(), "branches")
            .contains(str(store.find("orders", str(i, "order")), "branch"));
        for (String[] filter : new String[][] {{"filter[settlement_id]", "_settlement"}, {"filter[type]", "type"},
            {"filter[order_id]", "order_id"}, {"filter[sequential_id]", "sequential_id"}}) {
            String value = req.q(filter[0]);
            if (value != null) keep = keep.and(i -> value.equals(str(i, filter[1])));
        }
        return Reply.json(JsonApi.many(req, "invoices", store.all("invoices").stream().filter(keep).toList()));
    }

    /** Queues an e-mail of the customer's statements within the months from..to (all without them). */
    private Reply exportSettlements(Req req) {
        JsonObject customer = ownCustomer(req, req.q("options[customer_id]"));
        LocalDate from = req.q("options[from]") == null ? LocalDate.MIN : LocalDate.parse(req.q("options[from]"), DAY);
        LocalDate to = req.q("options[to]") == null ? LocalDate.MAX : LocalDate.parse(req.q("options[to]"), DAY);
        long count = store.where("settlements", "customer_id", str(customer, "id")).stream().filter(s -> {
            LocalDate start = LocalDate.parse(str(s, "period_start").substring(0, 10));
            return !start.isBefore(from) && !start.isAfter(to);
        }).count();
        return export(req, "settlements", count, "statement");
    }

    private Reply exportInvoices(Req req) {
        ownCustomer(req, req.q("options[customer_id]"));
        String type = req.q("options[invoice_type]");
        long count = store.where("invoices", "_settlement", req.q("options[settlement_id]")).stream()
            .filter(i -> type == null || type.equals(str(i, "type"))).count();
        return export(req, "invoices", count, "invoice");
    }

    /** Keeps the export request and answers with the message the app shows. */
    private Reply export(Req req, String what, long count, String noun) {
        if (count == 0) throw new Fail(422, "nothing_to_export", "There is no " + noun + " to export for this selection");
        JsonObject export = new JsonObject();
        export.addProperty("what", what);
        export.addProperty("count", count);
        export.addProperty("email", str(req.user(), "email"));
        req.query.forEach((key, values) -> export.addProperty(key, values.get(0)));
        store.insert("exports", export);
        JsonObject body = new JsonObject();
        body.addProperty("message", count + " " + noun + (count == 1 ? "" : "s") + " will be sent to " + str(req.user(), "email"));
        return Reply.json(body);
    }
}
