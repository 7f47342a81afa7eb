// Stand-in for the price alerts of the broker's API, for tests on this machine, beside ApiStandIn, whose handle() hands
// it the alert calls under tex-api (list, create, delete one, delete an instrument's, delete all) and the alerts'
// WebSocket (tex-wss/ws/events/). It keeps each user's alerts (instrument, bid or ask, price, repeat, note, when each
// was made and when it expires, valid_period days later) and answers from them. The socket: ApiStandIn's server cannot
// take a WebSocket upgrade, so that call, for a user whose access token it carries, is sent on (307) to a socket of
// okhttp's MockWebServer with the certificate of ApiStandIn, under a one-time path that stands for the user (a redirect
// to another port drops the Authorization header). There it answers pings and (un)subscriptions by their request ids,
// and tells the sockets of the user subscribed to price alerts of each alert made ("new") and deleted ("del"). An alert
// is executed ("push") when the trading server's price of its instrument (TradingApi's quotes) crosses or reaches its
// level on its side (bid or ask) from the price before; one that does not repeat stays, executed. One whose expiry has
// passed, not executed, stays, expired: it is executed no more, and the sockets are told of it once ("exp") when the
// alerts are listed or a price is set after its expiry.
package com.miralio.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class PriceAlertsApi {

    private static final String ALERTS = "/tex-api/v1/price-alert/";
    private static final DateTimeFormatter TIMESTAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);

    private final ApiStandIn api;
    private final Gson gson = new Gson();
    /** Each user's alerts (by email), in the order they were made. */
    private final Map<String, List<JsonObject>> alerts = new ConcurrentHashMap<>();
    /** The one-time socket paths handed out, each with the email of its user. */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** The uuids of the alerts whose expiry the sockets were told of. */
    private final Set<String> toldExpired = ConcurrentHashMap.newKeySet();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    /** One alerts WebSocket of the app: its user, and whether it subscribed to price alerts. */
    private final class Socket extends WebSocketListener {
        final String email;
        volatile boolean subscribed;
        volatile WebSocket webSocket;

        Socket(String email) {
            this.email = email;
        }

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            this.webSocket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            this.webSocket = webSocket;
            JsonObject request = JsonParser.parseString(text).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("id", request.get("id"));
            answer.addProperty("code", 0);
            if (request.has("ping")) {
                answer.add("pong", request.get("ping"));
            } else if (request.has("type")) {
                boolean priceAlerts = "price_alerts".equals(request.getAsJsonObject("body").get("subscription_type").getAsString());
                String type = request.get("type").getAsString();
                if (priceAlerts && type.equals("subscribe")) subscribed = true;
                if (priceAlerts && type.equals("unsubscribe")) subscribed = false;
            }
            webSocket.send(gson.toJson(answer));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
            sockets.remove(this);
        }
    }

    PriceAlertsApi(ApiStandIn api) {
        this.api = api;
    }

    /** Whether a socket of the user is open and subscribed to price alerts. */
    public boolean subscribed(String email) {
        return sockets.stream().anyMatch(socket -> socket.email.equals(email) && socket.subscribed);
    }

    /** The price alerts of the given stand-in. */
    public static PriceAlertsApi of(ApiStandIn api) {
        return api.priceAlerts;
    }

    /** An alert of the user, made before this run: on the instrument's bid or ask ("bid", "ask") reaching the price. */
    public void addAlert(String email, String instrument, String type, double price) {
        addAlert(email, instrument, type, price, Instant.now());
    }

    /** As {@link #addAlert(String, String, String, double)}, made at the given time: it expires 7 days after it. */
    public void addAlert(String email, String instrument, String type, double price, Instant made) {
        make(email, instrument, instrument, type, price, false, "", 7, made);
    }

    /** The user's alerts as the list call gives them, in the order they were made. */
    public JsonArray alertsOf(String email) {
        List<JsonObject> kept = alerts.computeIfAbsent(email, e -> new ArrayList<>());
        JsonArray list = new JsonArray();
        synchronized (kept) {
            kept.forEach(alert -> list.add(alert.deepCopy()));
        }
        return list;
    }

    /**
     * The instrument's new price (TradingApi's quote: "b" bid, "a" ask) after the one {@code before} it (null if none): the
     * alerts past their expiry are told as expired, and each user's pending alert on it whose side moved from one side of
     * its level to it or past it is executed.
     */
    void quoted(String instrument, JsonObject before, JsonObject now) {
        alerts.keySet().forEach(this::expire);
        if (before == null) return;
        alerts.forEach((email, kept) -> {
            List<JsonObject> executed = new ArrayList<>();
            synchronized (kept) {
                for (JsonObject alert : kept) {
                    if (!alert.get("instrument").getAsString().equals(instrument) || alert.get("executed").getAsBoolean()
                            || expired(alert)) continue;
                    String side = alert.get("price_type").getAsString().equals("bid") ? "b" : "a";
                    double level = alert.get("price").getAsDouble();
                    double was = before.get(side).getAsDouble();
                    double is = now.get(side).getAsDouble();
                    if ((was < level && is >= level) || (was > level && is <= level)) {
                        alert.addProperty("executed_at", TIMESTAMP.format(Instant.now()));
                        if (!alert.get("is_repeated").getAsBoolean()) alert.addProperty("executed", true);
                        executed.add(alert);
                    }
                }
            }
            executed.forEach(alert -> tell(email, "push", alert));
        });
    }

    /** Serves "METHOD path" if it is a price-alert call; false if it is none. */
    boolean handle(HttpExchange exchange, String call, String body) throws IOException {
        if (!call.contains(" /tex-api/v1/price-alert/") && !call.equals("POST /tex-api/v2/price-alert/")
                && !call.equals("GET /tex-wss/ws/events/")) {
            return false;
        }
        String email = api.emailOf(exchange);
        if (email == null) {
            api.send(exchange, 401, new JsonObject());
            return true;
        }
        if (call.equals("GET /tex-wss/ws/events/")) {
            api.sendOnToSocket(exchange, server(), "/ws/", tickets, email);
            return true;
        }
        if (call.equals("POST /tex-api/v2/price-alert/")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonArray made = new JsonArray();
            made.add(make(email, request.get("instrument").getAsString(), request.get("international").getAsString(),
                    request.get("price_type").getAsString(), request.get("price").getAsDouble(),
                    request.get("is_repeated").getAsBoolean(), request.get("note").getAsString(),
                    request.get("valid_period").getAsInt(), Instant.now()));
            api.send(exchange, 201, made);
            return true;
        }
        String segment = call.substring(call.indexOf(ALERTS) + ALERTS.length()).replace("/", "");
        if (call.startsWith("GET ") && segment.isEmpty()) {
            expire(email);
            api.send(exchange, 200, alertsOf(email));
        } else if (call.startsWith("DELETE ") && !segment.isEmpty()) {
            // the path's segment is an alert's uuid, an instrument (each of its alerts) or "alerts" (every alert)
            if (delete(email, segment).isEmpty() && !segment.equals("alerts")) {
                api.send(exchange, 404, new JsonObject());
            } else {
                exchange.sendResponseHeaders(204, -1);
            }
        } else {
            api.send(exchange, 404, new JsonObject());
        }
        return true;
    }

    void close() {
        MockWebServer started;
        synchronized (this) {
            started = server;
        }
        if (started != null) started.close();
    }

    private JsonObject make(String email, String instrument, String international, String type, double price,
                            boolean repeated, String note, int validDays, Instant made) {
        JsonObject alert = new JsonObject();
        alert.addProperty("uuid", UUID.randomUUID().toString());
        alert.addProperty("instrument", instrument);
        alert.addProperty("international", international);
        alert.addProperty("price_type", type);
        alert.addProperty("price", price);
        alert.addProperty("is_repeated", repeated);
        alert.addProperty("created_at", TIMESTAMP.format(made));
        alert.add("executed_at", null);
        alert.addProperty("executed", false);
        alert.addProperty("expiration_at", TIMESTAMP.format(made.plus(validDays, ChronoUnit.DAYS)));
        alert.addProperty("note", note);
        List<JsonObject> kept = alerts.computeIfAbsent(email, e -> new ArrayList<>());
        synchronized (kept) {
            kept.add(alert);
        }
        tell(email, "new", alert);
        return alert;
    }

    private List<JsonObject> delete(String email, String segment) {
        List<JsonObject> kept = alerts.computeIfAbsent(email, e -> new ArrayList<>());
        List<JsonObject> gone = new ArrayList<>();
        synchronized (kept) {
            for (JsonObject alert : kept) {
                if (segment.equals("alerts") || segment.equals(alert.get("uuid").getAsString())
                        || segment.equals(alert.get("instrument").getAsString())) {
                    gone.add(alert);
                }
            }
            kept.removeAll(gone);
        }
        gone.forEach(alert -> tell(email, "del", alert));
        return gone;
    }

    /** Whether the alert, not executed, is past its expiry now. */
    private static boolean expired(JsonObject alert) {
        return !alert.get("executed").getAsBoolean()
                && Instant.from(TIMESTAMP.parse(alert.get("expiration_at").getAsString())).isBefore(Instant.now());
    }

    /** Tells the user's sockets of each of the user's alerts that is past its expiry and that they were not told of. */
    private void expire(String email) {
        List<JsonObject> expired = new ArrayList<>();
        List<JsonObject> kept = alerts.computeIfAbsent(email, e -> new ArrayList<>());
        synchronized (kept) {
            for (JsonObject alert : kept) {
                if (expired(alert) && toldExpired.add(alert.get("uuid").getAsString())) expired.add(alert);
            }
        }
        expired.forEach(alert -> tell(email, "exp", alert));
    }

    /** Tells the user's subscribed sockets of the alert's event ("new", "del", "push", "exp"). */
    private void tell(String email, String type, JsonObject alert) {
        JsonObject event = new JsonObject();
        event.addProperty("e", "price_alerts");
        event.addProperty("t", type);
        event.add("d", alert.deepCopy());
        for (Socket socket : sockets) {
            if (socket.email.equals(email) && socket.subscribed && socket.webSocket != null) socket.webSocket.send(gson.toJson(event));
        }
    }

    private synchronized MockWebServer server() throws IOException {
        if (server == null) {
            server = api.startBeside(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String path = request.getUrl().encodedPath();
                    String email = path.startsWith("/ws/") ? tickets.remove(path.substring("/ws/".length())) : null;
                    if (email == null) return new MockResponse.Builder().code(401).build();
                    Socket socket = new Socket(email);
                    sockets.add(socket);
                    return new MockResponse.Builder().webSocketUpgrade(socket).build();
                }
            });
        }
        return server;
    }
}
