// Stand-in for the verified-device calls of the broker's push API (v4/push/api/v1/verified_device/), for tests on this
// machine, beside ApiStandIn, whose handle() hands these paths here: each user's phone, verified and confirming the
// user's operations by SMS, which the profile gives, and the user's verified device. The page that confirms a device
// with the code sent to the phone is the broker's web widget, not served here: verificationToken() stands for it, giving
// a one-time token for one of the user's push devices (as NotificationsApi keeps it). A POST with that token marks the
// device verified (another token is refused, 400); GET gives the user's verified device, 404 while there is none.
package com.miralio.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class VerifiedDeviceApi {

    private static final String PATH = "v4/push/api/v1/verified_device/";

    private final ApiStandIn server;
    private final Map<String, String> phones = new ConcurrentHashMap<>();
    private final Map<String, Map.Entry<String, JsonObject>> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> verified = new ConcurrentHashMap<>();

    VerifiedDeviceApi(ApiStandIn server) {
        this.server = server;
    }

    /** The verified-device calls of the given stand-in. */
    public static VerifiedDeviceApi of(ApiStandIn server) {
        return server.verifiedDevices;
    }

    /** The user's phone number. */
    public void setPhone(String email, String phone) {
        phones.put(email, phone);
    }

    /** The confirmation page's token for the user's push [device] once its code is typed; null for a user with no phone. */
    public String verificationToken(String email, JsonObject device) {
        if (!phones.containsKey(email)) return null;
        String token = UUID.randomUUID().toString();
        tokens.put(token, Map.entry(email, device));
        return token;
    }

    /** The user's verified device as GET gives it, or null. */
    public JsonObject verifiedDevice(String email) {
        JsonObject device = verified.get(email);
        return device == null ? null : device.deepCopy();
    }

    /** Puts the user's phone, if one was told, in the profile. */
    void profile(String email, JsonObject details, JsonObject kycProfile) {
        if (email == null || !phones.containsKey(email)) return;
        details.addProperty("phone", phones.get(email));
        details.addProperty("security_type", "sms");
        kycProfile.addProperty("is_phone_verified", true);
    }

    /** Serves "METHOD route" if it is a verified-device call. */
    boolean handle(HttpExchange exchange, String call, String body) throws IOException {
        if (!call.endsWith(PATH) || !call.matches("(GET|POST) /?" + PATH)) return false;
        String email = server.emailOf(exchange);
        if (email == null) {
            server.send(exchange, 401, new JsonObject());
        } else if (call.startsWith("GET")) {
            JsonObject device = verified.get(email);
            server.send(exchange, device == null ? 404 : 200, device == null ? new JsonObject() : device.deepCopy());
        } else {
            Map.Entry<String, JsonObject> issued = tokens.remove(JsonParser.parseString(body).getAsJsonObject().get("verification_token").getAsString());
            if (issued == null || !issued.getKey().equals(email)) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "verification_token");
                server.send(exchange, 400, error);
                return true;
            }
            JsonObject device = new JsonObject();
            device.add("device_id", issued.getValue().get("id"));
            device.add("model_name", issued.getValue().get("model_name"));
            device.add("push_enabled", issued.getValue().getAsJsonObject("filters").get("push_enabled"));
            device.add("os_push_enabled", issued.getValue().get("os_push_enabled"));
            verified.put(email, device);
            server.send(exchange, 201, new JsonObject());
        }
        return true;
    }
}
