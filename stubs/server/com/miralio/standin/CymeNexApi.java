// Stand-in for the broker API's stop-out (CymeNex) events, for tests on this machine, beside ApiStandIn, whose handle()
// hands it the calls under v4/mpso/api/cymenex. It keeps the events a test tells it of: a stop out of an account at a
// time and margin level, with the account's equity line before it and the tickets of the positions that it closed.
// Each answer is made from that state and the trading server's (TradingApi) closed positions of the account: the
// account's events, newest first, up to the asked limit; one event's summary (its orders' count and summed profit) and
// audit, found by its id or by one of its positions; its orders (those closed positions), paged by cursor; its equity
// chart. A deleted event leaves the list. Only the signed-in user's accounts are answered; other calls get 404.
package com.miralio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CymeNexApi {

    private static final String PATH = "/v4/mpso/api/cymenex";

    private final ApiStandIn api;
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    CymeNexApi(ApiStandIn api) {
        this.api = api;
    }

    /** The stop-out events of the given stand-in. */
    public static CymeNexApi of(ApiStandIn api) {
        return api.cymeNex;
    }

    /**
     * A stop out of the account at the time and margin level (%), with its equity at each time before it, that closed
     * the trading server's positions of the given tickets.
     */
    public void addEvent(String number, String id, Instant time, double level, Map<Instant, Double> equity, long... tickets) {
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("login", number);
        event.addProperty("date", time.toString());
        event.addProperty("level", level);
        JsonArray ticks = new JsonArray();
        new TreeMap<>(equity).forEach((at, value) -> {
            JsonObject tick = new JsonObject();
            tick.addProperty("equity", value);
            tick.addProperty("time", at.toString());
            ticks.add(tick);
        });
        event.add("ticks", ticks);
        JsonArray kept = new JsonArray();
        for (long ticket : tickets) kept.add(ticket);
        event.add("tickets", kept);
        events.add(event);
    }

    /** The ids of the events kept for the account. */
    public List<String> events(String number) {
        List<String> ids = new ArrayList<>();
        for (JsonObject event : events) if (event.get("login").getAsString().equals(number)) ids.add(event.get("id").getAsString());
        return ids;
    }

    boolean handle(HttpExchange exchange, String call) throws IOException {
        String path = call.substring(call.indexOf(' ') + 1);
        if (!path.equals(PATH) && !path.startsWith(PATH + "/")) return false;
        String method = call.substring(0, call.indexOf(' '));
        String[] parts = path.substring(PATH.length()).split("/");
        String number = ApiStandIn.parameter(exchange, "login");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (method.equals("DELETE") && parts.length == 2) {
            JsonObject event = find(parts[1]);
            if (event == null || api.accountOf(authorization, event.get("login").getAsString()) == null) {
                api.send(exchange, 404, new JsonObject());
            } else {
                events.remove(event);
                api.send(exchange, 200, new JsonObject());
            }
            return true;
        }
        if (!method.equals("GET") || number == null || api.accountOf(authorization, number) == null) {
            api.send(exchange, 404, new JsonObject());
            return true;
        }
        JsonObject event = parts.length < 2 ? null : parts[1].equals("find_by_order")
                ? byOrder(number, Long.parseLong(ApiStandIn.parameter(exchange, "position_id"))) : find(parts[1]);
        if (parts.length >= 2 && (event == null || !event.get("login").getAsString().equals(number))) {
            api.send(exchange, 404, new JsonObject());
            return true;
        }
        JsonObject data;
        if (parts.length < 2) {
            data = list(number, Integer.parseInt(ApiStandIn.parameter(exchange, "limit")));
        } else if (parts.length == 2) {
            data = details(event);
        } else if (parts[2].equals("orders")) {
            String cursor = ApiStandIn.parameter(exchange, "cursor");
            data = orders(event, cursor == null ? 0 : Integer.parseInt(cursor), Integer.parseInt(ApiStandIn.parameter(exchange, "limit")));
        } else if (parts[2].equals("chart")) {
            data = new JsonObject();
            data.addProperty("level", (int) event.get("level").getAsDouble());
            data.add("ticks", event.get("ticks"));
        } else {
            api.send(exchange, 404, new JsonObject());
            return true;
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        api.send(exchange, 200, answer);
        return true;
    }

    private JsonObject find(String id) {
        for (JsonObject event : events) if (event.get("id").getAsString().equals(id)) return event;
        return null;
    }

    private JsonObject byOrder(String number, long ticket) {
        for (JsonObject event : events) {
            if (event.get("login").getAsString().equals(number) && event.getAsJsonArray("tickets").contains(new JsonPrimitive(ticket))) {
                return event;
            }
        }
        return null;
    }

    /** The account's events, newest first, at most limit of them. */
    private JsonObject list(String number, int limit) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject event : events) if (event.get("login").getAsString().equals(number)) chosen.add(event);
        chosen.sort(Comparator.comparing((JsonObject event) -> Instant.parse(event.get("date").getAsString())).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject event : chosen.subList(0, Math.min(limit, chosen.size()))) {
            JsonObject item = new JsonObject();
            item.add("id", event.get("id"));
            item.add("login", event.get("login"));
            item.addProperty("orders_count", closed(event).size());
            item.add("date", event.get("date"));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    /** The event's summary (its orders' count and summed profit) and its audit (the stop out's level and time). */
    private JsonObject details(JsonObject event) {
        List<JsonObject> orders = closed(event);
        JsonObject summary = new JsonObject();
        summary.add("date", event.get("date"));
        summary.add("id", event.get("id"));
        summary.addProperty("login", Long.parseLong(event.get("login").getAsString()));
        summary.addProperty("orders_count", orders.size());
        summary.addProperty("profit", Math.round(orders.stream().mapToDouble(order -> order.get("profit").getAsDouble()).sum() * 100) / 100.0);
        summary.addProperty("server", "MT5");
        summary.addProperty("type", "so");
        JsonObject so = new JsonObject();
        so.add("level", event.get("level"));
        so.add("time", event.get("date"));
        JsonObject audit = new JsonObject();
        audit.add("so", so);
        JsonObject data = new JsonObject();
        data.add("so_summary", summary);
        data.add("so_audit", audit);
        return data;
    }

    /** The event's orders from the cursor (an index) on, at most limit of them, and the next page's cursor. */
    private JsonObject orders(JsonObject event, int cursor, int limit) {
        List<JsonObject> closed = closed(event);
        JsonArray page = new JsonArray();
        for (JsonObject position : closed.subList(Math.min(cursor, closed.size()), Math.min(cursor + limit, closed.size()))) {
            JsonObject order = new JsonObject();
            order.add("close_time", event.get("date"));
            order.add("order", position.get("position_id"));
            order.add("position_id", position.get("position_id"));
            order.add("symbol", position.get("instrument"));
            order.addProperty("direction", position.get("type").getAsInt() == 0 ? "buy" : "sell");
            order.add("open_price", position.get("open_price"));
            order.add("close_price", position.get("close_price"));
            order.add("profit", position.get("profit"));
            order.add("volume", position.get("volume"));
            order.add("sl", position.get("sl"));
            order.add("tp", position.get("tp"));
            page.add(order);
        }
        JsonObject data = new JsonObject();
        if (cursor + limit < closed.size()) data.addProperty("cursor", cursor + limit);
        data.add("orders", page);
        return data;
    }

    /** The trading server's closed positions of the event's account that the event closed. */
    private List<JsonObject> closed(JsonObject event) {
        List<JsonObject> closed = new ArrayList<>();
        for (JsonElement position : TradingApi.of(api).closed(event.get("login").getAsString())) {
            if (event.getAsJsonArray("tickets").contains(position.getAsJsonObject().get("position_id"))) closed.add(position.getAsJsonObject());
        }
        return closed;
    }
}
