/*
 * Part of the stand-in for the app's backend (which can't be had here): the report date options
 * and the reports of /v1/reports/*, computed from the delivered orders of the signed-in user's
 * branches and their line items, and the products ranked by what those orders bought.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.num;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class ReportRoutes {
    /** The day format of options[from]/options[to] (ReportsRepository.dayDateFormatter). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final int TOP = 5;
    private final Store store;
    private final CartRoutes carts;

    /** Days from..to, both included, and the bucket the over-time reports count by. */
    record Period(LocalDate from, LocalDate to, String resolution) {
        Period previous() {
            long days = ChronoUnit.DAYS.between(from, to) + 1;
            return new Period(from.minusDays(days), from.minusDays(1), resolution);
        }

        boolean has(LocalDate day) {
            return day != null && !day.isBefore(from) && !day.isAfter(to);
        }

        LocalDate bucket(LocalDate day) {
            return "month".equals(resolution) ? day.withDayOfMonth(1) : day;
        }
    }

    /** A line item with its order's branch and delivery day. */
    private record Line(JsonObject item, JsonObject product, LocalDate day, long total, double quantity) { }

    ReportRoutes(StandInServer server, CartRoutes carts) {
        this.store = server.store;
        this.carts = carts;
        server.on("GET", "/v1/report_date_options", Access.USER, this::dateOptions);
        server.on("GET", "/v1/reports/order_summary", Access.USER, req -> one(orderSummary(req)));
        server.on("GET", "/v1/reports/purchased_items", Access.USER, req -> one(purchasedItems(req)));
        server.on("GET", "/v1/reports/spending_by_category", Access.USER, this::spendingByCategory);
        server.on("GET", "/v1/reports/top_purchased_items", Access.USER, this::topPurchasedItems);
        server.on("GET", "/v1/reports/top_variations", Access.USER, this::topVariations);
        server.on("GET", "/v1/reports/total_orders", Access.USER, req -> overTime(req, "total_orders", null,
            lines -> lines.stream().map(l -> str(l.item(), "order")).distinct().count()));
        server.on("GET", "/v1/reports/total_purchases", Access.USER, req -> overTime(req, "total_cents", null,
            lines -> lines.stream().mapToLong(Line::total).sum()));
        server.on("GET", "/v1/reports/category_over_time", Access.USER, req -> overTime(req, "total_cents",
            req.q("options[category_id]"), lines -> lines.stream().mapToLong(Line::total).sum()));
        server.on("GET", "/v1/products", Access.GUEST, this::productSales);
    }

    /** The periods a report can be asked for, as of today. */
    private Map<String, Period> periods() {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate previousMonth = today.withDayOfMonth(1).minusMonths(1);
        Map<String, Period> periods = new LinkedHashMap<>();
        periods.put("current_month", new Period(today.withDayOfMonth(1), today, "day"));
        periods.put("last_7_days", new Period(today.minusDays(6), today, "day"));
        periods.put("last_30_days", new Period(today.minusDays(29), today, "day"));
        periods.put("previous_month", new Period(previousMonth, previousMonth.plusMonths(1).minusDays(1), "day"));
        periods.put("year_to_date", new Period(today.withDayOfYear(1), today, "month"));
        return periods;
    }

    private Reply dateOptions(Req req) {
        Map<String, String> names = Map.of("current_month", "Current month", "last_7_days", "Last 7 days",
            "last_30_days", "Last 30 days", "previous_month", "Previous month", "year_to_date", "Year to date");
        List<JsonObject> options = new ArrayList<>();
        periods().forEach((uid, period) -> {
            JsonObject option = new JsonObject();
            option.addProperty("id", uid);
            option.addProperty("uid", uid);
            option.addProperty("name", names.get(uid));
            option.addProperty("from", period.from() + "T00:00:00Z");
            option.addProperty("to", period.to() + "T23:59:59Z");
            option.addProperty("resolution", period.resolution());
            options.add(option);
        });
        return Reply.json(JsonApi.many(req, "report_date_options", options));
    }

    /** The period a date option uid names, else the days from..to (dd-MM-yyyy), under the given keys. */
    private Period period(Req req, String uidKey, String fromKey, String toKey) {
        Period named = req.q(uidKey) == null ? null : periods().get(req.q(uidKey));
        if (named != null) return named;
        if (req.q(fromKey) == null || req.q(toKey) == null) {
            throw new StandInServer.Fail(422, "period_missing", "A report date option or from and to dates are required");
        }
        LocalDate from = LocalDate.parse(req.q(fromKey), DAY);
        LocalDate to = LocalDate.parse(req.q(toKey), DAY);
        return new Period(from, to, ChronoUnit.DAYS.between(from, to) > 62 ? "month" : "day");
    }

    private Period period(Req req) {
        return period(req, "options[report_date_option_uid]", "options[from]", "options[to]");
    }

    /** The asked branches (comma separated; none means all) among the signed-in user's own. */
    private List<String> branches(Req req, String key) {
        List<String> own = Store.ids(req.user(), "branches");
        String asked = req.q(key);
        if (asked == null || asked.isBlank()) return own;
        return List.of(asked.split(",")).stream().map(String::trim).filter(own::contains).toList();
    }

    /** Line items of the delivered orders of these branches, delivered within the period, with their totals. */
    private List<Line> lines(List<String> branchIds, Period period) {
        List<Line> lines = new ArrayList<>();
        for (JsonObject order : store.all("orders")) {
            if (!"delivered".equals(str(order, "shipment_status")) || !branchIds.contains(str(order, "branch"))) continue;
            LocalDate day = day(str(order, "scheduled_for"));
            if (!period.has(day)) continue;
            for (JsonObject item : carts.items(str(order, "id"))) {
                long[] money = carts.money(item);
                lines.add(new Line(item, store.find("products", str(item, "product")), day, money[0] + money[1],
                    item.get("quantity").getAsDouble()));
            }
        }
        return lines;
    }

    private static LocalDate day(String dateTime) {
        return dateTime == null ? null : LocalDate.parse(dateTime.substring(0, 10));
    }

    /** The currency of the first branch's customer. */
    private String currency(List<String> branchIds) {
        JsonObject branch = branchIds.isEmpty() ? null : store.find("branches", branchIds.get(0));
        return str(store.find("customers", str(branch, "customer_id")), "currency");
    }

    /** The change from previous to current in percent; null when there was nothing before. */
    private static Double change(double current, double previous) {
        return previous == 0 ? null : Math.round((current - previous) * 1000 / previous) / 10.0;
    }

    private JsonObject orderSummary(Req req) {
        Period period = period(req);
        List<String> branchIds = branches(req, "options[branch_id]");
        List<Line> now = lines(branchIds, period);
        List<Line> before = lines(branchIds, period.previous());
        long orders = now.stream().map(l -> str(l.item(), "order")).distinct().count();
        long previousOrders = before.stream().map(l -> str(l.item(), "order")).distinct().count();
        long amount = now.stream().mapToLong(Line::total).sum();
        long previousAmount = before.stream().mapToLong(Line::total).sum();
        JsonObject summary = new JsonObject();
        summary.addProperty("total_complete_orders", orders);
        summary.addProperty("total_purchase_amount_cents", String.valueOf(amount));
        summary.addProperty("previous_complete_orders", previousOrders);
        summary.addProperty("previous_purchase_amount_cents", previousAmount);
        summary.addProperty("ordering_percentage", change(orders, previousOrders));
        summary.addProperty("purchase_amount_percentage", change(amount, previousAmount));
        summary.addProperty("currency", currency(branchIds));
        return summary;
    }

    /** Distinct products bought in the period; repeated ones were bought before it too. */
    private JsonObject purchasedItems(Req req) {
        Period period = period(req);
        List<String> branchIds = branches(req, "options[branch_id]");
        List<String> bought = productIds(lines(branchIds, period));
        List<String> boughtBefore = productIds(lines(branchIds, new Period(LocalDate.MIN, period.from().minusDays(1), "day")));
        long repeated = bought.stream().filter(boughtBefore::contains).count();
        JsonObject summary = new JsonObject();
        summary.addProperty("number_of_unique_items", bought.size());
        summary.addProperty("number_of_repeated_items", repeated);
        summary.addProperty("new_items", bought.size() - repeated);
        return summary;
    }

    private static List<String> productIds(List<Line> lines) {
        return lines.stream().map(l -> str(l.item(), "product")).distinct().toList();
    }

    /** The top-level category a product sits in. */
    private JsonObject rootCategory(JsonObject product) {
        JsonObject category = store.find("categories", str(product, "category"));
        while (category != null && str(category, "parent_id") != null) category = store.find("categories", str(category, "parent_id"));
        return category;
    }

    private static <K> Map<K, Long> sum(List<Line> lines, Function<Line, K> key) {
        Map<K, Long> sums = new LinkedHashMap<>();
        lines.forEach(l -> { if (key.apply(l) != null) sums.merge(key.apply(l), l.total(), Long::sum); });
        return sums;
    }

    private Reply spendingByCategory(Req req) {
        Period period = period(req);
        List<String> branchIds = branches(req, "options[branch_id]");
        Function<Line, String> root = l -> str(rootCategory(l.product()), "id");
        Map<String, Long> now = sum(lines(branchIds, period), root);
        Map<String, Long> before = sum(lines(branchIds, period.previous()), root);
        long total = now.values().stream().mapToLong(Long::longValue).sum();
        JsonArray list = new JsonArray();
        now.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
            JsonObject category = store.get("categories", e.getKey());
            long previous = before.getOrDefault(e.getKey(), 0L);
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getKey());
            row.add("name", JsonApi.localize(category.get("name"), req.locale()));
            row.addProperty("image_url", str(Store.obj(Store.obj(category, "styles"), "thumb"), "url"));
            row.addProperty("category_sales", String.valueOf(e.getValue()));
            row.addProperty("previous_period_category_sales", previous);
            row.addProperty("percentage_change", change(e.getValue(), previous));
            row.addProperty("category_percentage_of_total_sales", Math.round(e.getValue() * 1000.0 / total) / 10.0);
            row.addProperty("currency", currency(branchIds));
            list.add(row);
        });
        return Reply.json(list);
    }

    private Reply topPurchasedItems(Req req) {
        Period period = period(req);
        List<String> branchIds = branches(req, "options[branch_id]");
        List<Line> lines = lines(branchIds, period);
        JsonArray list = new JsonArray();
        sum(lines, l -> str(l.item(), "product")).entrySet().stream()
            .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(TOP).forEach(e -> {
                JsonObject product = store.get("products", e.getKey());
                JsonObject row = productRow(req, product);
                row.addProperty("quantity", quantity(lines, e.getKey()));
                row.addProperty("total_cents", e.getValue());
                row.addProperty("currency", currency(branchIds));
                list.add(row);
            });
        return Reply.json(list);
    }

    /** Products whose bought quantity changed most against the previous period. */
    private Reply topVariations(Req req) {
        Period period = period(req);
        List<String> branchIds = branches(req, "options[branch_id]");
        List<Line> now = lines(branchIds, period);
        List<Line> before = lines(branchIds, period.previous());
        List<String> ids = new ArrayList<>(productIds(now));
        productIds(before).stream().filter(id -> !ids.contains(id)).forEach(ids::add);
        JsonArray list = new JsonArray();
        ids.stream().filter(id -> quantity(now, id) != quantity(before, id))
            .sorted(Comparator.comparingDouble(id -> -Math.abs(quantity(now, id) - quantity(before, id)))).limit(TOP)
            .forEach(id -> {
                JsonObject product = store.get("products", id);
                double quantity = quantity(now, id);
                double previous = quantity(before, id);
                JsonObject row = productRow(req, product);
                row.addProperty("quantity", quantity);
                row.addProperty("prev_quantity", previous);
                row.addProperty("variation", quantity - previous);
                row.addProperty("variation_factor", previous == 0 ? null : quantity / previous);
                row.addProperty("priced_by", str(product, "priced_by"));
                list.add(row);
            });
        return Reply.json(list);
    }

    private JsonObject productRow(Req req, JsonObject product) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(product, "id"));
        row.add("name", JsonApi.localize(product.get("name"), req.locale()));
        List<String> images = Store.ids(product, "product_images");
        JsonObject image = images.isEmpty() ? null : store.find("product_images", images.get(0));
        row.addProperty("image_url", str(Store.obj(Store.obj(image, "styles"), "thumb"), "url"));
        return row;
    }

    private static double quantity(List<Line> lines, String productId) {
        return lines.stream().filter(l -> productId.equals(str(l.item(), "product"))).mapToDouble(Line::quantity).sum();
    }

    /** One row per day (or month) of the period, the value counted over that bucket's line items. */
    private Reply overTime(Req req, String key, String rootCategoryId, Function<List<Line>, Long> value) {
        Period period = period(req);
        List<Line> lines = lines(branches(req, "options[branch_id]"), period).stream()
            .filter(l -> rootCategoryId == null || rootCategoryId.equals(str(rootCategory(l.product()), "id"))).toList();
        JsonArray list = new JsonArray();
        for (LocalDate bucket = period.bucket(period.from()); !bucket.isAfter(period.to());
             bucket = "month".equals(period.resolution()) ? bucket.plusMonths(1) : bucket.plusDays(1)) {
            LocalDate current = bucket;
            JsonObject row = new JsonObject();
            row.addProperty(key, value.apply(lines.stream().filter(l -> period.bucket(l.day()).equals(current)).toList()));
            row.addProperty("timestamp", current + "T00:00:00Z");
            list.add(row);
        }
        return Reply.json(list);
    }

    /**
     * Products sorted by what the period's orders spent on them (sort=most_selling), with
     * total_purchases_cents; new or repeated ones only when asked. Other product lists are the
     * catalog's (null leaves them to the next route).
     */
    private Reply productSales(Req req) {
        if (!"most_selling".equals(req.q("sort"))) return null;
        if (req.user() == null) throw new StandInServer.Fail(401, "unauthorized", "You need to sign in or sign up before continuing.");
        Period period = period(req, "report_date_option_uid", "from", "to");
        List<String> branchIds = branches(req, "branch_ids");
        List<String> boughtBefore = productIds(lines(branchIds, new Period(LocalDate.MIN, period.from().minusDays(1), "day")));
        String categoryId = req.q("filter[category_id]");
        Predicate<String> keep = id -> true;
        if ("true".equals(req.q("filter[new_purchased_items]"))) keep = keep.and(id -> !boughtBefore.contains(id));
        if ("true".equals(req.q("filter[repeated_purchased_items]"))) keep = keep.and(boughtBefore::contains);
        Predicate<String> wanted = keep;
        List<JsonObject> products = new ArrayList<>();
        sum(lines(branchIds, period), l -> str(l.item(), "product")).entrySet().stream()
            .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).filter(e -> wanted.test(e.getKey()))
            .forEach(e -> {
                JsonObject product = store.get("products", e.getKey());
                JsonObject category = store.find("categories", str(product, "category"));
                if (categoryId != null && !categoryId.equals(str(category, "id")) && !categoryId.equals(str(category, "parent_id"))) return;
                JsonObject row = product.deepCopy();
                row.addProperty("total_purchases_cents", e.getValue());
                products.add(row);
            });
        return Reply.json(JsonApi.many(req, "products", products));
    }

    private static Reply one(JsonObject row) {
        JsonArray list = new JsonArray();
        list.add(row);
        return Reply.json(list);
    }
}
