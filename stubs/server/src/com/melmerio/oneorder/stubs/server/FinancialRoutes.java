/*
 * Part of the stand-in for the app's backend (which can't be had here): a customer's financials -
 * its payment methods with the credit used, wallet events, post-paid transactions, payments,
 * settlements (statements) with their invoices, and the exports the server would e-mail - over the
 * signed-in user's customers. Saved cards and card payments are OrderRoutes'.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.num;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Predicate;

final class FinancialRoutes {
    /** The day format of the export options (SettlementRepository.dayDateFormatter). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private final Store store;
    private final CartRoutes carts;

    FinancialRoutes(StandInServer server, CartRoutes carts) {
        this.store = server.store;
        this.carts = carts;
        server.on("GET", "/v1/customers/([^/]+)", Access.USER, req -> Reply.json(JsonApi.one(req, "customers", ownCustomer(req, req.path(1)))));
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
        long[] totals = carts.totals(orders(customer, o -> str(o, "scheduled_for").startsWith(month)));
        return totals[0] + totals[1];
    }

    /** The month's consumption and the amount due on settlements not yet collected. */
    private void decorateCustomer(Req req, JsonObject customer, JsonObject attributes) {
        attributes.addProperty("current_month_consumption_cents", spentThisMonth(customer));
        attributes.addProperty("due_amount_cents", store.where("settlements", "customer_id", str(customer, "id")).stream()
            .filter(s -> !"collected".equals(str(s, "status"))).mapToLong(s -> num(s, "total_cents") - num(s, "paid_amount_cents")).sum());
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

    /** A settlement's invoices, of one type when asked; other invoice lists are left to the next route. */
    private Reply invoices(Req req) {
        String settlementId = req.q("filter[settlement_id]");
        if (settlementId == null) return null;
        ownCustomer(req, str(store.get("settlements", settlementId), "customer_id"));
        String type = req.q("filter[type]");
        return Reply.json(JsonApi.many(req, "invoices", store.where("invoices", "_settlement", settlementId).stream()
            .filter(i -> type == null || type.equals(str(i, "type"))).toList()));
    }

    /** Queues an e-mail of the customer's statements starting within the months of from..to (all without them). */
    private Reply exportSettlements(Req req) {
        JsonObject customer = ownCustomer(req, req.q("options[customer_id]"));
        YearMonth from = req.q("options[from]") == null ? null : YearMonth.from(LocalDate.parse(req.q("options[from]"), DAY));
        YearMonth to = req.q("options[to]") == null ? null : YearMonth.from(LocalDate.parse(req.q("options[to]"), DAY));
        long count = store.where("settlements", "customer_id", str(customer, "id")).stream().filter(s -> {
            YearMonth start = YearMonth.parse(str(s, "period_start").substring(0, 7));
            return (from == null || !start.isBefore(from)) && (to == null || !start.isAfter(to));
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
