// Stand-in for the notification-centre calls of the broker's mobile API (the app's base URL host), for tests on this
// machine, beside ApiStandIn, whose handle() hands these paths here: the notifications a test gives a user (the server's
// own title and text, no template, with an optional button that names an app action), newest first in the list call
// (at most the limit it asks for, in any language: no translations are kept), whether any of them is unread, and the
// status changes of one or of all of them, which are kept. Only the signed-in user's own notifications are served.
// It also keeps the push devices that the signed-in user's app registers (the token, provider, language, key, model name
// and whether the OS shows pushes, as the registration and its updates send them) with each device's notification
// filters, which a new device has all switched on, as the app reads and changes them.
package com.miralio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class NotificationsApi {

    private static final String CHANGE_STATUS = "PATCH v1/notification/change_status";
    private static final String DEVICES = "v1/devices/";
    private static final String FILTERS = "/filters/";

    private final ApiStandIn server;
    private final Map<String, List<JsonObject>> notificationsByEmail = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    /** Each push device by its id: what its registration and updates sent, its owner's email and its filters. */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();

    NotificationsApi(ApiStandIn server) {
        this.server = server;
    }

    /** The notification calls of the given stand-in. */
    public static NotificationsApi of(ApiStandIn server) {
        return server.notifications;
    }

    /**
     * An unread notification for the user, made now, with the title and message; with a button when [buttonAction] (an
     * app action, as "calculator") is not null. Gives its id.
     */
    public long addNotification(String email, String title, String message, String buttonTitle, String buttonAction) {
        JsonObject notification = new JsonObject();
        long id = nextId.getAndIncrement();
        notification.addProperty("id", id);
        notification.addProperty("template_id", "");
        notification.addProperty("is_read", false);
        notification.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        if (buttonAction != null) {
            notification.addProperty("button_title", buttonTitle);
            notification.addProperty("button_action", buttonAction);
        }
        notificationsByEmail.computeIfAbsent(email, key -> new CopyOnWriteArrayList<>()).add(0, notification);
        return id;
    }

    /** The push device registered with the token, with its "filters", or null. */
    public JsonObject device(String token) {
        for (JsonObject device : devices.values()) {
            synchronized (device) {
                if (device.get("token").getAsString().equals(token)) return device.deepCopy();
            }
        }
        return null;
    }

    /** Serves "METHOD route" (the path under /api/) if it is a notification call; false if it is none. */
    boolean handle(HttpExchange exchange, String call, String body) throws IOException {
        String route = call.substring(call.indexOf(' ') + 1);
        if (route.startsWith(DEVICES)) {
            devices(exchange, call.substring(0, call.indexOf(' ')), route.substring(DEVICES.length()), body);
            return true;
        }
        if (!call.equals("GET v1/notification/list") && !call.equals("GET v1/notification/exists_unread")
                && !call.equals(CHANGE_STATUS) && !call.startsWith(CHANGE_STATUS + "/")) {
            return false;
        }
        String email = server.emailOf(exchange);
        if (email == null) {
            server.send(exchange, 401, new JsonObject());
            return true;
        }
        List<JsonObject> notifications = notificationsByEmail.getOrDefault(email, List.of());
        if (call.equals("GET v1/notification/list")) {
            server.send(exchange, 200, list(notifications, limit(exchange)));
        } else if (call.equals("GET v1/notification/exists_unread")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("unread", notifications.stream().anyMatch(it -> !it.get("is_read").getAsBoolean()));
            server.send(exchange, 200, answer);
        } else {
            changeStatus(exchange, call, notifications, JsonParser.parseString(body).getAsJsonObject());
        }
        return true;
    }

    private static JsonObject list(List<JsonObject> notifications, int limit) {
        JsonArray results = new JsonArray();
        for (JsonObject notification : notifications) {
            if (results.size() == limit) break;
            synchronized (notification) {
                results.add(notification.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    /** Sets "is_read" as asked, on all the user's notifications ("is_all") or on the one the path names. */
    private void changeStatus(HttpExchange exchange, String call, List<JsonObject> notifications, JsonObject request)
            throws IOException {
        JsonElement isAll = request.get("is_all");
        boolean all = call.equals(CHANGE_STATUS) && isAll != null && isAll.getAsBoolean();
        String id = call.substring(Math.min(call.length(), CHANGE_STATUS.length() + 1));
        boolean found = false;
        for (JsonObject notification : notifications) {
            if (all || notification.get("id").getAsString().equals(id)) {
                synchronized (notification) {
                    notification.add("is_read", request.get("is_read"));
                }
                found = true;
            }
        }
        server.send(exchange, found || all ? 200 : 404, new JsonObject());
    }

    /**
     * POST v1/devices/ registers a device for the signed-in user and gives its id; PATCH v1/devices/{id} keeps the fields
     * sent; GET and PATCH v1/devices/{id}/filters/ give the device's filters and keep the flags sent. A device of
     * another user, or none, is 404.
     */
    private void devices(HttpExchange exchange, String method, String rest, String body) throws IOException {
        String email = server.emailOf(exchange);
        if (email == null) {
            server.send(exchange, 401, new JsonObject());
            return;
        }
        if (method.equals("POST") && rest.isEmpty()) {
            JsonObject device = JsonParser.parseString(body).getAsJsonObject();
            String id = UUID.randomUUID().toString();
            device.addProperty("id", id);
            device.addProperty("owner", email);
            JsonObject filters = new JsonObject();
            for (String filter : new String[] {"news_enabled", "calendar_enabled", "signals_enabled", "finance_enabled",
                    "trading_enabled", "push_enabled", "price_enabled"}) {
                filters.addProperty(filter, true);
            }
            device.add("filters", filters);
            devices.put(id, device);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            server.send(exchange, 201, answer);
            return;
        }
        boolean filters = rest.endsWith(FILTERS);
        JsonObject device = devices.get(filters ? rest.substring(0, rest.length() - FILTERS.length()) : rest);
        if (device == null || !device.get("owner").getAsString().equals(email) || !(method.equals("PATCH")
                || method.equals("GET") && filters)) {
            server.send(exchange, 404, new JsonObject());
            return;
        }
        synchronized (device) {
            JsonObject target = filters ? device.getAsJsonObject("filters") : device;
            if (method.equals("PATCH")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(it -> target.add(it.getKey(), it.getValue()));
            }
            server.send(exchange, 200, filters ? target.deepCopy() : new JsonObject());
        }
    }

    private static int limit(HttpExchange exchange) {
        String limit = ApiStandIn.parameter(exchange, "limit");
        return limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
    }
}
