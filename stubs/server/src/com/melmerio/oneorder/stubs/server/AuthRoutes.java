/*
 * Part of the stand-in for the app's backend (which can't be had here): the auth server
 * (AuthenticationService and JsonApiAuthService) - login, sign-up, passwords, OTPs, country apps,
 * job titles and the user's own record.
 */
package com.melmerio.oneorder.stubs.server;

import static com.melmerio.oneorder.stubs.server.Store.blank;
import static com.melmerio.oneorder.stubs.server.Store.obj;
import static com.melmerio.oneorder.stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmerio.oneorder.stubs.server.StandInServer.Access;
import com.melmerio.oneorder.stubs.server.StandInServer.Fail;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class AuthRoutes {
    private final StandInServer server;
    private final Store store;
    /** reset_password_token to user id, made when a reset OTP is verified. */
    private final Map<String, String> resetTokens = new HashMap<>();

    AuthRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
        server.on("POST", "/auth/login", Access.GUEST, this::login);
        server.on("POST", "/auth/signup", Access.GUEST, this::signUp);
        server.on("PUT", "/auth/signup", Access.USER, this::changePassword);
        server.on("POST", "/auth/valid_password", Access.USER, this::validPassword);
        server.on("POST", "/auth/reset_password_otp", Access.GUEST, this::requestResetOtp);
        server.on("POST", "/auth/verify_password_otp", Access.GUEST, this::verifyResetOtp);
        server.on("PUT", "/auth/reset_password", Access.GUEST, this::resetPassword);
        server.on("GET", "/v1/country_apps", Access.GUEST, req -> Reply.json(JsonApi.many(req, "country_apps",
            req.q("filter[app_uid]") == null ? store.all("country_apps") : store.where("country_apps", "app_uid", req.q("filter[app_uid]")))));
        server.on("GET", "/v1/job_titles", Access.GUEST, req -> Reply.json(JsonApi.many(req, "job_titles", store.all("job_titles"))));
        server.on("DELETE", "/v1/users/delete", Access.USER, this::deleteAccount);
        server.on("PUT", "/v1/users/([^/]+)", Access.USER, this::updateUser);
    }

    private Reply login(Req req) {
        JsonObject form = form(req);
        String email = str(form, "email");
        String phone = str(form, "phone_number");
        JsonObject user = !blank(email) ? userBy("email", email) : blank(phone) ? null : userBy("phone_number", phone);
        if (user == null || !str(user, "password").equals(str(form, "password"))) {
            throw new Fail(401, "invalid_credentials", "Invalid login credentials. Please try again.");
        }
        JsonArray apps = new JsonArray();
        for (String id : Store.ids(user, "_country_apps")) {
            JsonObject app = store.get("country_apps", id);
            if (blank(str(form, "app_uid")) || str(form, "app_uid").equals(str(app, "app_uid"))) apps.add(plainCountryApp(req, app));
        }
        JsonObject data = new JsonObject();
        data.add("user", plainUser(user));
        data.add("country_apps", apps);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.json(body).header("Authorization", server.issueToken(user));
    }

    private Reply signUp(Req req) {
        JsonObject form = form(req);
        String email = str(form, "email");
        if (blank(email) || !email.contains("@")) throw new Fail(422, "invalid_email", "Email is invalid");
        if (userBy("email", email) != null) throw new Fail(422, "email_taken", "Email has already been taken");
        if (blank(str(form, "password"))) throw new Fail(422, "password_blank", "Password can't be blank");
        JsonObject app = store.find("country_apps", str(form, "country_app_id"));
        if (app == null) throw new Fail(422, "country_app_invalid", "Country app is invalid");
        if (store.where("job_titles", "uid", str(form, "job_title_uid")).isEmpty()) {
            throw new Fail(422, "job_title_invalid", "Job title is invalid");
        }
        JsonObject user = new JsonObject();
        user.addProperty("name", (nonNull(str(form, "first_name")) + " " + nonNull(str(form, "last_name"))).trim());
        user.addProperty("email", email);
        user.addProperty("password", str(form, "password"));
        user.add("phone_number", null);
        user.add("phone_number_confirmed_at", null);
        user.addProperty("role", "owner");
        user.addProperty("job_title_uid", str(form, "job_title_uid"));
        user.addProperty("onboarding_status", "unverified");
        user.addProperty("country", str(app, "country"));
        user.add("permissions", store.object("signup_defaults").get("permissions").deepCopy());
        user.add("customers", new JsonArray());
        user.add("created_customers", new JsonArray());
        JsonArray apps = new JsonArray();
        apps.add(str(app, "id"));
        user.add("_country_apps", apps);
        store.insert("users", user);
        return Reply.json(plainUser(user)).header("Authorization", server.issueToken(user));
    }

    private Reply changePassword(Req req) {
        JsonObject form = form(req);
        if (!str(req.user(), "password").equals(str(form, "current_password"))) {
            throw new Fail(422, "invalid_current_password", "Current password is invalid");
        }
        setPassword(req.user(), str(form, "password"), str(form, "password_confirmation"));
        return Reply.ok();
    }

    private Reply validPassword(Req req) {
        JsonObject body = new JsonObject();
        body.addProperty("valid", str(req.user(), "password").equals(str(req.body(), "password")));
        return Reply.json(body);
    }

    private Reply requestResetOtp(Req req) {
        String phone = str(form(req), "phone_number");
        if (blank(phone) || userBy("phone_number", phone) == null) {
            throw new Fail(404, "phone_number_not_found", "No account has this phone number");
        }
        server.newOtp(phone);
        return Reply.ok();
    }

    private Reply verifyResetOtp(Req req) {
        JsonObject form = form(req);
        String phone = str(form, "phone_number");
        JsonObject user = blank(phone) ? null : userBy("phone_number", phone);
        checkOtp(phone, str(form, "otp"));
        if (user == null) throw new Fail(404, "phone_number_not_found", "No account has this phone number");
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, str(user, "id"));
        JsonObject body = new JsonObject();
        body.addProperty("reset_password_token", token);
        return Reply.json(body);
    }

    private Reply resetPassword(Req req) {
        JsonObject form = form(req);
        String token = blank(str(form, "token")) ? str(form, "reset_password_token") : str(form, "token");
        String userId = token == null ? null : resetTokens.remove(token);
        if (userId == null) throw new Fail(422, "invalid_reset_token", "Reset password token is invalid");
        setPassword(store.get("users", userId), str(form, "password"), str(form, "password_confirmation"));
        return Reply.ok();
    }

    private Reply deleteAccount(Req req) {
        String id = str(req.user(), "id");
        store.delete("users", id);
        server.revokeTokens(id);
        return Reply.ok();
    }

    /** Phone change / OTP request, OTP check, name and email edits (UserResponse attributes). */
    private Reply updateUser(Req req) {
        JsonObject user = req.user();
        if (!str(user, "id").equals(req.path(1))) throw new Fail(403, "forbidden", "You can only change your own account");
        JsonObject attributes = req.attributes();
        String phone = str(attributes, "phone_number");
        String code = str(attributes, "phone_number_verification_code");
        if (!blank(phone)) {
            JsonObject owner = userBy("phone_number", phone);
            if (owner != null && owner != user) throw new Fail(422, "phone_number_taken", "Phone number has already been taken");
            user.addProperty("phone_number", phone);
            user.add("phone_number_confirmed_at", null);
            server.newOtp(phone);
        } else if (Boolean.TRUE.equals(bool(attributes, "request_phone_number_otp")) && !blank(str(user, "phone_number"))) {
            server.newOtp(str(user, "phone_number"));
        }
        if (!blank(code)) {
            checkOtp(str(user, "phone_number"), code);
            user.addProperty("phone_number_confirmed_at", Instant.now().toString());
            if ("unverified".equals(str(user, "onboarding_status"))) user.addProperty("onboarding_status", "phone_number_verified");
        }
        String name = blank(str(attributes, "full_name")) ? str(attributes, "name") : str(attributes, "full_name");
        if (!blank(name)) user.addProperty("name", name);
        String email = str(attributes, "email");
        if (!blank(email)) {
            JsonObject owner = userBy("email", email);
            if (owner != null && owner != user) throw new Fail(422, "email_taken", "Email has already been taken");
            user.addProperty("email", email);
        }
        return Reply.json(JsonApi.one(req, "users", user));
    }

    /** Checks and uses up the last OTP sent to the phone. */
    private void checkOtp(String phone, String code) {
        if (!server.useOtp(phone, code)) throw new Fail(422, "invalid_otp", "The verification code is invalid");
    }

    private void setPassword(JsonObject user, String password, String confirmation) {
        if (blank(password)) throw new Fail(422, "password_blank", "Password can't be blank");
        if (!password.equals(confirmation)) throw new Fail(422, "password_mismatch", "Password confirmation doesn't match Password");
        user.addProperty("password", password);
    }

    /** The "user" object the auth forms nest their fields in. */
    private static JsonObject form(Req req) {
        JsonObject user = obj(req.body(), "user");
        if (user == null) throw new Fail(400, "bad_request", "The user parameter is missing");
        return user;
    }

    private JsonObject userBy(String attribute, String value) {
        return store.all("users").stream().filter(u -> value.equalsIgnoreCase(nonNull(str(u, attribute)))).findFirst().orElse(null);
    }

    /** The user as vo.User reads it (plain Gson, not JSON:API). */
    private JsonObject plainUser(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(user, "id"));
        out.addProperty("email", str(user, "email"));
        out.addProperty("phone_number_confirmed_at", str(user, "phone_number_confirmed_at"));
        out.addProperty("uid", str(user, "email"));
        out.addProperty("provider", "email");
        out.addProperty("allow_password_change", false);
        out.addProperty("name", str(user, "name"));
        out.addProperty("phone_number", str(user, "phone_number"));
        out.addProperty("role", str(user, "role"));
        out.addProperty("account_id", Store.ids(user, "customers").stream().findFirst().orElse(null));
        out.addProperty("account_owner", "owner".equals(str(user, "role")));
        out.addProperty("avatar", str(user, "avatar"));
        JsonObject app = store.find("country_apps", Store.ids(user, "_country_apps").stream().findFirst().orElse(null));
        out.addProperty("api_url", str(app, "live_api_url"));
        return out;
    }

    /** The country app as vo.CountryApp reads it (plain Gson field names). */
    private JsonObject plainCountryApp(Req req, JsonObject app) {
        JsonObject country = store.get("countries", str(app, "country"));
        JsonObject plainCountry = new JsonObject();
        plainCountry.addProperty("id", str(country, "id"));
        plainCountry.add("name", JsonApi.localize(country.get("name"), req.locale()));
        plainCountry.addProperty("iso", str(country, "iso"));
        plainCountry.addProperty("iso3", str(country, "iso3"));
        JsonObject out = new JsonObject();
        out.addProperty("id", str(app, "id"));
        out.addProperty("countryId", str(app, "country_id"));
        out.addProperty("appId", str(app, "app_id"));
        out.add("country", plainCountry);
        out.addProperty("live_api_url", str(app, "live_api_url"));
        out.addProperty("test_api_url", str(app, "test_api_url"));
        out.addProperty("name", str(app, "name"));
        return out;
    }

    private static Boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsBoolean() : null;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
