// Stand-in for the sign-up calls of the broker's mobile API (the app's base URL host), for tests on this machine, beside
// ApiStandIn, whose handle() hands these paths here: the countries one may sign up from that it is told about (name,
// code and flag picture; no regulator or legal-document links are kept), the email check and the sign-up itself. A sign-up adds the user to
// ApiStandIn's users, so sign-in and the profile calls know it, and gives the new user's first tokens. An email that a
// user has is refused with the validation code that the app reads as "email already exists" (NOT_UNIQUE); a country it
// was not told about is refused as a plain validation error. The captcha fields are not checked (the app's reCAPTCHA
// is a stand-in that gives an empty token).
package com.miralio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

public final class SignUpApi {

    private final ApiStandIn server;
    private final JsonArray countries = new JsonArray();

    SignUpApi(ApiStandIn server) {
        this.server = server;
    }

    /** The sign-up calls of the given stand-in. */
    public static SignUpApi of(ApiStandIn server) {
        return server.signUp;
    }

    /** A country that one may sign up from: ISO code (the app matches it to the device's locale), name, flag image URL. */
    public void addCountry(String code, String name, String flag) {
        JsonObject country = new JsonObject();
        country.addProperty("name", name);
        country.addProperty("code", code);
        country.addProperty("flags", flag);
        synchronized (countries) {
            countries.add(country);
        }
    }

    /** Serves "METHOD route" (the path under /api/) if it is a sign-up call; false if it is none. */
    boolean handle(HttpExchange exchange, String call, String body) throws IOException {
        switch (call) {
            case "GET v1/registration/countries/" -> countries(exchange);
            case "POST v1/auth/validate-email/" -> checkEmail(exchange, JsonParser.parseString(body).getAsJsonObject());
            case "POST v2/auth/signup/" -> signUp(exchange, JsonParser.parseString(body).getAsJsonObject());
            default -> {
                return false;
            }
        }
        return true;
    }

    private void countries(HttpExchange exchange) throws IOException {
        synchronized (countries) {
            server.send(exchange, 200, countries.deepCopy());
        }
    }

    private void checkEmail(HttpExchange exchange, JsonObject request) throws IOException {
        if (server.hasUser(request.get("email").getAsString())) {
            server.send(exchange, 400, notUnique());
        } else {
            server.send(exchange, 200, new JsonObject());
        }
    }

    private void signUp(HttpExchange exchange, JsonObject request) throws IOException {
        if (!knowsCountry(request.get("country").getAsString())) {
            server.send(exchange, 400, new JsonObject());
            return;
        }
        JsonObject tokens = server.register(request.get("email").getAsString(), request.get("password").getAsString());
        if (tokens == null) {
            server.send(exchange, 400, notUnique());
        } else {
            server.send(exchange, 200, tokens);
        }
    }

    private boolean knowsCountry(String code) {
        synchronized (countries) {
            for (JsonElement country : countries) {
                if (country.getAsJsonObject().get("code").getAsString().equals(code)) return true;
            }
        }
        return false;
    }

    private static JsonObject notUnique() {
        JsonObject error = new JsonObject();
        error.addProperty("code", "NOT_UNIQUE");
        return error;
    }
}
