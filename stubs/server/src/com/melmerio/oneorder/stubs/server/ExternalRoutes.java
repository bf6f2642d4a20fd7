/*
 * Part of the stand-in for the app's backend (which can't be had here), and for the outside
 * services it reaches: Google's maps web API (place text search, nearby search, geocode) over the
 * places in data.json, the Active Storage direct upload with its signed upload URL (which keeps and
 * serves the file), and the payment page a payment's URL opens, which ends on webhook.site like the
 * real gateway.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ExternalRoutes {
    private final StandInServer server;
    private final Store store;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    ExternalRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
        server.on("GET", "/maps/api/place/textsearch/json", Access.BARE, req -> places(req, req.q("location"),
            store.all("places").stream().filter(p -> Store.textMatches(p.get("name"), req.q("query"))
                || Store.textMatches(p.get("formatted_address"), req.q("query"))).toList()));
        server.on("GET", "/maps/api/place/nearbysearch/json", Access.BARE, req -> places(req, req.q("location"), store.all("places")));
        server.on("GET", "/maps/api/geocode/json", Access.BARE, req -> places(req, req.q("latlng"), store.all("places")));
        server.on("POST", "/rails/active_storage/direct_uploads", Access.USER, this::directUpload);
        server.on("PUT", "/uploads/([^/]+)", Access.BARE, this::upload);
        server.on("GET", "/uploads/([^/]+)", Access.BARE, this::download);
        server.on("GET", "/payments/([^/]+)/page", Access.BARE, this::paymentPage);
        server.on("GET", "/payments/([^/]+)/complete", Access.BARE, this::completePayment);
    }

    /** Google's result list, nearest to "lat,lng" first, with status OK or ZERO_RESULTS. */
    private Reply places(Req req, String latLng, List<JsonObject> found) {
        if (req.q("key") == null) throw new Fail(400, "REQUEST_DENIED", "The key parameter is missing");
        List<JsonObject> sorted = found;
        // The app sends "null,null" when it has no location: the results then keep their order.
        if (latLng != null && latLng.matches("-?[\\d.]+,-?[\\d.]+")) {
            double lat = Double.parseDouble(latLng.split(",")[0]);
            double lng = Double.parseDouble(latLng.split(",")[1]);
            sorted = found.stream().sorted(Comparator.comparingDouble(p ->
                Math.pow(p.get("lat").getAsDouble() - lat, 2) + Math.pow(p.get("lng").getAsDouble() - lng, 2))).toList();
        }
        JsonArray results = new JsonArray();
        for (JsonObject p : sorted) {
            JsonObject location = new JsonObject();
            location.add("lat", p.get("lat"));
            location.add("lng", p.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.add("geometry", geometry);
            result.addProperty("place_id", str(p, "place_id"));
            result.addProperty("name", str(p, "name"));
            result.addProperty("formatted_address", str(p, "formatted_address"));
            result.addProperty("vicinity", str(p, "vicinity"));
            result.add("address_components", p.get("address_components"));
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        body.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Reply.json(body);
    }

    /** Keeps the blob's description and answers with the URL and headers to PUT its bytes with. */
    private Reply directUpload(Req req) {
        JsonObject blob = Store.obj(req.body(), "blob");
        if (blob == null || str(blob, "checksum") == null) throw new Fail(422, "blob_invalid", "The blob description is missing");
        JsonObject rec = blob.deepCopy();
        rec.addProperty("key", UUID.randomUUID().toString());
        rec.addProperty("signed_id", UUID.randomUUID().toString());
        rec.addProperty("uploaded", false);
        store.insert("blobs", rec);
        JsonObject headers = new JsonObject();
        headers.addProperty("Content-Type", str(blob, "content_type"));
        headers.addProperty("Content-MD5", str(blob, "checksum"));
        JsonObject directUpload = new JsonObject();
        directUpload.addProperty("url", server.baseUrl() + "uploads/" + str(rec, "key"));
        directUpload.add("headers", headers);
        JsonObject body = new JsonObject();
        body.addProperty("signed_id", str(rec, "signed_id"));
        body.add("direct_upload", directUpload);
        return Reply.json(body);
    }

    /** The signed upload URL: keeps the bytes when their size and MD5 match the description. */
    private Reply upload(Req req) throws Exception {
        JsonObject blob = store.where("blobs", "key", req.path(1)).stream().findFirst()
            .orElseThrow(() -> new Fail(404, "NoSuchUpload", "Unknown upload"));
        String md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(req.raw));
        if (req.raw.length != Store.num(blob, "byte_size") || !md5.equals(str(blob, "checksum"))) {
            throw new Fail(400, "BadDigest", "The bytes don't match the size and checksum given");
        }
        files.put(str(blob, "key"), req.raw);
        blob.addProperty("uploaded", true);
        return Reply.ok();
    }

    /** An uploaded file, where the document URLs given to customers point. */
    private Reply download(Req req) {
        JsonObject blob = store.where("blobs", "key", req.path(1)).stream().findFirst().filter(b -> files.containsKey(req.path(1)))
            .orElseThrow(() -> new Fail(404, "NoSuchKey", "The file does not exist"));
        return new Reply(200, str(blob, "content_type"), files.get(req.path(1)));
    }

    /** The page a payment's URL opens (a payments record with amount_cents and currency). */
    private Reply paymentPage(Req req) {
        JsonObject payment = store.get("payments", req.path(1));
        String complete = server.baseUrl() + "payments/" + req.path(1) + "/complete?success=";
        return Reply.html("<html><body><h1>Pay " + Store.num(payment, "amount_cents") / 100.0 + " "
            + str(payment, "currency") + "</h1><a id=\"pay\" href=\"" + complete + "true\">Pay</a> "
            + "<a id=\"cancel\" href=\"" + complete + "false\">Cancel</a></body></html>");
    }

    /** Pay or cancel: sets the payment's status, then goes on to webhook.site?success=..., where the app looks. */
    private Reply completePayment(Req req) {
        JsonObject payment = store.get("payments", req.path(1));
        boolean success = "true".equals(req.q("success"));
        payment.addProperty("status", success ? "completed" : "failed");
        if (success) server.onPaid.accept(payment);
        return Reply.redirect("https://webhook.site/stand-in?success=" + success + "&payment_id=" + req.path(1));
    }
}
