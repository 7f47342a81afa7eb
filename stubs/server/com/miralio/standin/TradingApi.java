// Stand-in for the trading server that the terminal of an MT5 account talks to, for tests on this machine, beside
// ApiStandIn, whose handle() hands it the broker API's terminal-authorisation call (POST tex-api/v1/accounts/
// want_to_trade/). That call answers, for an account of the signed-in user, the addresses of this trading server:
// its REST base (url_rt) and its WebSocket base (url_rt_ws), both on this machine, with the certificate of ApiStandIn.
// The server itself is okhttp's MockWebServer with a dispatcher that answers from state (no queued answers): the
// account (ApiStandIn's: currency, leverage, balance), the instruments ApiStandIn keeps and their schedules, the prices
// the test sets (addQuote), and the positions and pending orders placed here, which it keeps and lists. Its WebSockets
// (v1/ws/events, v1/ws/ticks) answer pings and (un)subscriptions by their request ids, send each subscribed
// instrument's price as it is set, and tell the events sockets subscribed to positions or orders of each one placed.
// Closing a position (whole or in part) and cancelling a pending order work on the kept lists and tell the events
// sockets as placing does, and so does closing all positions (of one instrument or all, by the close mode: all,
// buys, sells, those in profit or at a loss by the price now). The chart history (candles) is made from the prices
// set, each kept with its time: a candle of the asked time frame holds the bids of its span. An instrument's
// commissions are the ones the test adds (addCommission). A position closed by an opposite one (close_by_id) takes the
// volume off both. Each volume closed is kept as a closed position with its profit, the commission charged for it and
// the account's equity then: the closed positions history gives those closed between the asked times, and the broker
// API's open and closed order info (v4/coi, handed here) their commission and equity. Modifying a position (its stop
// loss and take profit) or a pending order (its price too) is kept and told to the events sockets ("upd"). A price
// the test drops (dropQuote) leaves
// the instrument with none: a close or close-all of its positions is refused. The broker API's instruments by popularity
// (GET tex-api/v1/traded_instruments/all/, also handed here) are ApiStandIn's instruments, those with the most positions
// open on this server (of any account) first, the others in the order they are offered; the popular ones (GET
// tex-api/v1/traded_instruments/, with their count) are those of them with a position open, in the same order.
// An MT4 account's terminal trades nowhere here (the app offers an MT5 account or the MetaTrader 4 app); it reads the
// same prices over the broker API host (mobile-ws2, served from ApiStandIn's handle(), which hands those calls here): the
// server's time, the candles, and its quote socket (ticks/), which ApiStandIn's server cannot upgrade, so that call, for
// a user whose access token it carries, is sent on (307) to this server under a one-time path (a redirect to another
// port drops the Authorization header); there it answers as the ticks socket above. An MT4 account of a type with a
// price server of its own (raw spread, pro and its social and PIM kinds, zero, standard plus) reads them under
// mobile-ws2/raw/, pro/, zero/ or plus/: served as mobile-ws2 itself, with the same prices, for a user who holds an
// account of that type.
package com.miralio.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class TradingApi {

    private static final Pattern ACCOUNT_PATH = Pattern.compile("/v[12]/accounts/([^/]+)(/.*)?");
    private static final Pattern TICKET_PATH = Pattern.compile("/(trades|orders|positions)/(\\d+)/(close|cancel|modify)");
    private static final Pattern ORDER_INFO_PATH = Pattern.compile("GET /v4/coi/api/v1/(open|closed)_order_info/(\\d+)");
    private static final Pattern CLOSE_ALL_PATH = Pattern.compile("/positions/([^/]+)/close");
    private static final Pattern MT4_CANDLES_PATH = Pattern.compile("GET /mobile-ws2/v1/instruments/([^/]+)/candles");
    private static final Pattern MT4_TYPE_PATH = Pattern.compile("/mobile-ws2/(pro|raw|zero|plus)/(.*)");
    /** The account types whose MT4 prices come from a price server of their own, with the path of its server. */
    private static final Map<String, String> TYPE_PATHS = Map.of("raw spread", "raw", "pro", "pro", "social pro", "pro",
            "pim", "pro", "zero", "zero", "standard plus", "plus");
    /** MT5's result code of a trade request that was carried out. */
    private static final int DONE = 10009;

    private final ApiStandIn api;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> quotes = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> positions = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> orders = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> commissions = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> closed = new ConcurrentHashMap<>();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private final AtomicLong tickets = new AtomicLong(1);
    /** The one-time paths of the MT4 quote sockets handed out, each with the email of its user. */
    private final Map<String, String> mt4Sockets = new ConcurrentHashMap<>();
    private MockWebServer server;

    /**
     * One WebSocket of the app: its account (none for an MT4 quote socket), and the instruments and event kinds it
     * subscribed to.
     */
    private final class Socket extends WebSocketListener {
        final String account;
        final Set<String> instruments = ConcurrentHashMap.newKeySet();
        final Set<String> events = ConcurrentHashMap.newKeySet();
        volatile WebSocket webSocket;

        Socket(String account) {
            this.account = account;
        }

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            this.webSocket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            this.webSocket = webSocket;
            answer(this, JsonParser.parseString(text).getAsJsonObject());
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

    TradingApi(ApiStandIn api) {
        this.api = api;
    }

    /** The trading server of the given stand-in. */
    public static TradingApi of(ApiStandIn api) {
        return api.trading;
    }

    /** Puts the user's kept account on the MT5 platform, whose terminal trades through this server. */
    public void onMt5(String email, String number) {
        api.account(email, number).addProperty("platform", "mt5");
    }

    /** The instrument's price now (bid and ask); sent to the sockets subscribed to the instrument. */
    public void addQuote(String symbol, double bid, double ask) {
        addQuote(symbol, bid, ask, System.currentTimeMillis());
    }

    /**
     * The instrument's price at the given time (epoch ms), kept in its history; the latest one is its price now, sent to
     * the sockets subscribed to the instrument.
     */
    public void addQuote(String symbol, double bid, double ask, long time) {
        JsonObject quote = new JsonObject();
        quote.addProperty("i", symbol);
        quote.addProperty("b", bid);
        quote.addProperty("a", ask);
        quote.addProperty("t", time);
        history.computeIfAbsent(symbol, s -> new CopyOnWriteArrayList<>()).add(quote);
        JsonObject now = quotes.get(symbol);
        if (now != null && now.get("t").getAsLong() > time) return;
        quotes.put(symbol, quote);
        api.priceAlerts.quoted(symbol, now, quote);
        for (Socket socket : sockets) {
            if (socket.instruments.contains(symbol) && socket.webSocket != null) socket.webSocket.send(gson.toJson(quote));
        }
    }

    /** The instrument's kept prices (i, b, a, t), as they were set. */
    List<JsonObject> prices(String symbol) {
        return new ArrayList<>(history.getOrDefault(symbol, List.of()));
    }

    /**
     * A commission that the trading server charges for the instrument (a standard one, type 0): the amount in the
     * currency given for each lot traded, whatever the volume (one tier).
     */
    public void addCommission(String symbol, String currency, double perLot) {
        JsonObject tier = new JsonObject();
        tier.addProperty("currency", currency);
        tier.addProperty("range_from", 0.0);
        tier.addProperty("range_to", 0.0);
        tier.addProperty("value", perLot);
        tier.addProperty("value_type", 0);
        tier.addProperty("volume_type", 0);
        JsonObject commission = new JsonObject();
        commission.addProperty("name", symbol + " commission");
        commission.addProperty("type", 0);
        commission.addProperty("action_mode", 0);
        commission.addProperty("apply_mode", 0);
        commission.addProperty("charge_mode", 0);
        commission.addProperty("profit_mode", 0);
        commission.addProperty("range_mode", 0);
        commission.add("tiers", new JsonArray());
        commission.getAsJsonArray("tiers").add(tier);
        JsonArray kept = commissions.computeIfAbsent(symbol, s -> new JsonArray());
        synchronized (kept) {
            kept.add(commission);
        }
    }

    /** The instrument has no price now (its history stays): closing its positions is refused until a price is set. */
    public void dropQuote(String symbol) {
        quotes.remove(symbol);
    }

    /** Places an order for the account as the app's order call does: type 0/1 at the price now, 2..5 pending at price. */
    public void placeOrder(String number, String symbol, int type, double price, double volume) {
        JsonObject order = new JsonObject();
        order.addProperty("instrument", symbol);
        order.addProperty("type", type);
        order.addProperty("price", price);
        order.addProperty("volume", volume);
        order.addProperty("sl", 0.0);
        order.addProperty("tp", 0.0);
        place(number, order);
    }

    /**
     * A stop out of the user's account at the margin level (%): each of its positions is closed at the price now (close
     * reason 5, stop out), and the stop-out events (CymeNexApi) are told of it with their tickets and the account's
     * equity a minute before (as kept) and then (less their losses).
     */
    public void stopOut(String email, String number, String id, double level) {
        JsonObject account = api.account(email, number);
        List<Long> tickets = new ArrayList<>();
        positions(number).forEach(position -> tickets.add(position.getAsJsonObject().get("ticket_id").getAsLong()));
        closeAll(number, account, "all", null);
        double profit = 0;
        JsonArray history = closed.computeIfAbsent(number, n -> new JsonArray());
        synchronized (history) {
            for (JsonElement deal : history) {
                if (!tickets.contains(deal.getAsJsonObject().get("position_id").getAsLong())) continue;
                deal.getAsJsonObject().addProperty("reason", 5);
                profit += deal.getAsJsonObject().get("profit").getAsDouble();
            }
        }
        Instant now = Instant.now();
        double equity = account.get("equity").getAsDouble();
        api.cymeNex.addEvent(number, id, now, level, Map.of(now.minusSeconds(60), equity, now, equity + profit),
                tickets.stream().mapToLong(Long::longValue).toArray());
    }

    /** The pending orders kept for the account (as the orders list gives them). */
    public JsonArray orders(String number) {
        return kept(orders, number);
    }

    /** Whether one of the account's events sockets is subscribed to the event kind, and so is told of each one. */
    public boolean subscribed(String number, String event) {
        return sockets.stream().anyMatch(socket -> socket.account.equals(number) && socket.events.contains(event));
    }

    /** The open positions kept for the account (as the positions list gives them). */
    public JsonArray positions(String number) {
        JsonArray kept = positions.computeIfAbsent(number, n -> new JsonArray());
        synchronized (kept) {
            return kept.deepCopy();
        }
    }

    /** The positions closed for the account, whole or in part (as the closed positions history gives them). */
    public JsonArray closed(String number) {
        return kept(closed, number);
    }

    /**
     * A broker API route under the price server of an account type (mobile-ws2/pro/, raw/, zero/, plus/), for a user
     * who holds an account of that type, as the route under mobile-ws2 itself: this server keeps one set of prices for
     * all types. Any other route as it is (one of a type that the user holds no account of is not served).
     */
    String withoutTypePath(HttpExchange exchange, String route) {
        Matcher typed = MT4_TYPE_PATH.matcher(route);
        String email = typed.matches() ? api.emailOf(exchange) : null;
        if (email == null) return route;
        for (JsonElement account : api.accounts(email)) {
            String type = account.getAsJsonObject().get("account_type").getAsString().toLowerCase();
            if (typed.group(1).equals(TYPE_PATHS.get(type))) return "/mobile-ws2/" + typed.group(2);
        }
        return route;
    }

    boolean handle(HttpExchange exchange, String call, String body) throws IOException {
        Matcher mt4Candles = MT4_CANDLES_PATH.matcher(call);
        if (call.equals("GET /mobile-ws2/v1/server") || call.equals("GET /mobile-ws2/ticks/") || mt4Candles.matches()) {
            String email = api.emailOf(exchange);
            if (email == null) {
                api.send(exchange, 401, new JsonObject());
            } else if (call.equals("GET /mobile-ws2/ticks/")) {
                api.sendOnToSocket(exchange, server(), "/ws/ticks/", mt4Sockets, email);
            } else if (mt4Candles.matches()) {
                api.send(exchange, 200, list("price_history", candles(mt4Candles.group(1),
                        ApiStandIn.parameters(exchange.getRequestURI().getRawQuery()))));
            } else {
                api.send(exchange, 200, server(new JsonObject()));
            }
            return true;
        }
        if (call.equals("GET /tex-api/v1/traded_instruments/all/") || call.equals("GET /tex-api/v1/traded_instruments/")) {
            if (api.emailOf(exchange) == null) {
                api.send(exchange, 401, new JsonObject());
            } else if (call.endsWith("/all/")) {
                api.send(exchange, 200, byPopularity(false));
            } else {
                JsonArray traded = byPopularity(true);
                JsonObject answer = new JsonObject();
                answer.addProperty("count", traded.size());
                answer.add("traded_instruments", traded);
                api.send(exchange, 200, answer);
            }
            return true;
        }
        Matcher info = ORDER_INFO_PATH.matcher(call);
        if (info.matches()) {
            String number = ApiStandIn.parameter(exchange, "login");
            JsonObject kept = api.accountOf(exchange.getRequestHeaders().getFirst("Authorization"), number) == null ? null
                    : find(closed(number), Long.parseLong(info.group(2)));
            JsonObject data = new JsonObject();
            if (kept != null && info.group(1).equals("open")) data.add("commission", kept.get("commission"));
            if (kept != null && info.group(1).equals("closed")) {
                data.add("equity", kept.get("equity"));
                data.addProperty("margin_level", 0.0);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            api.send(exchange, kept == null ? 404 : 200, answer);
            return true;
        }
        if (!call.equals("POST /tex-api/v1/accounts/want_to_trade/")) return false;
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String number = request.get("account_login").getAsString();
        if (api.accountOf(exchange.getRequestHeaders().getFirst("Authorization"), number) == null) {
            api.send(exchange, 403, new JsonObject());
            return true;
        }
        MockWebServer trading = server();
        JsonObject answer = new JsonObject();
        answer.addProperty("url_rt", "https://localhost:" + trading.getPort());
        answer.addProperty("url_rt_ws", "wss://localhost:" + trading.getPort() + "/ws");
        api.send(exchange, 200, answer);
        return true;
    }

    /**
     * The symbols of ApiStandIn's instruments, the most positions open here first, the others as they are offered;
     * with tradedOnly, only those with a position open.
     */
    private JsonArray byPopularity(boolean tradedOnly) {
        Map<String, Integer> open = new HashMap<>();
        for (JsonArray kept : positions.values()) {
            synchronized (kept) {
                kept.forEach(position -> open.merge(position.getAsJsonObject().get("instrument").getAsString(), 1, Integer::sum));
            }
        }
        List<String> symbols = new ArrayList<>();
        api.instruments().getAsJsonArray("instruments").forEach(instrument ->
                symbols.add(instrument.getAsJsonObject().get("symbol").getAsString()));
        if (tradedOnly) symbols.removeIf(symbol -> !open.containsKey(symbol));
        symbols.sort(Comparator.comparing((String symbol) -> open.getOrDefault(symbol, 0)).reversed());
        JsonArray answer = new JsonArray();
        symbols.forEach(answer::add);
        return answer;
    }

    void close() {
        MockWebServer started;
        synchronized (this) {
            started = server;
        }
        if (started != null) started.close();
    }

    private synchronized MockWebServer server() throws IOException {
        if (server == null) {
            server = api.startBeside(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return TradingApi.this.dispatch(request);
                }
            });
        }
        return server;
    }

    private MockResponse dispatch(RecordedRequest request) {
        String path = request.getUrl().encodedPath();
        String method = request.getMethod();
        String authorization = request.getHeaders().get("Authorization");
        if (path.startsWith("/ws/ticks/")) {
            // an MT4 quote socket: quotes only, of no account
            if (mt4Sockets.remove(path.substring("/ws/ticks/".length())) == null) return json(401, new JsonObject());
            Socket socket = new Socket("");
            sockets.add(socket);
            return new MockResponse.Builder().webSocketUpgrade(socket).build();
        }
        if (path.startsWith("/ws/v1/ws/")) {
            String number = request.getHeaders().get("x-account-id");
            if (number == null || api.accountOf(authorization, number) == null) return json(401, new JsonObject());
            Socket socket = new Socket(number);
            sockets.add(socket);
            return new MockResponse.Builder().webSocketUpgrade(socket).build();
        }
        Matcher matcher = ACCOUNT_PATH.matcher(path);
        if (!matcher.matches()) return json(404, new JsonObject());
        String number = matcher.group(1);
        JsonObject account = api.accountOf(authorization, number);
        if (account == null) return json(401, new JsonObject());
        String rest = matcher.group(2) == null ? "" : matcher.group(2);
        switch (method + " " + rest) {
            case "GET ":
                return json(200, account(account));
            case "GET /balance":
                return json(200, balance(account));
            case "GET /server":
                return json(200, server(account));
            case "GET /instruments":
                return json(200, api.instruments());
            case "GET /instruments/schedules":
                return json(200, api.schedules());
            case "GET /positions":
                return json(200, list("positions", positions(number)));
            case "GET /orders":
                return json(200, list("orders", kept(orders, number)));
            case "GET /positions/history":
                return json(200, list("positions", history(number, ApiStandIn.parameters(request.getUrl().encodedQuery()))));
            case "POST /orders":
                return place(number, JsonParser.parseString(request.getBody().utf8()).getAsJsonObject()
                        .getAsJsonObject("order"));
            default:
                Matcher ticket = TICKET_PATH.matcher(rest);
                if (method.equals("PUT") && ticket.matches() && (ticket.group(1) + ticket.group(3)).equals("tradesclose")) {
                    return close(number, account, Long.parseLong(ticket.group(2)),
                            JsonParser.parseString(request.getBody().utf8()).getAsJsonObject().getAsJsonObject("order"));
                }
                if (method.equals("PUT") && ticket.matches() && ticket.group(3).equals("modify")) {
                    return modify(number, Long.parseLong(ticket.group(2)),
                            JsonParser.parseString(request.getBody().utf8()).getAsJsonObject().getAsJsonObject("order"));
                }
                if (method.equals("PUT") && ticket.matches() && (ticket.group(1) + ticket.group(3)).equals("orderscancel")) {
                    return cancel(number, Long.parseLong(ticket.group(2)));
                }
                Matcher closeAll = CLOSE_ALL_PATH.matcher(rest);
                if (method.equals("PUT") && closeAll.matches()) {
                    List<String> mode = ApiStandIn.parameters(request.getUrl().encodedQuery()).get("close_mode");
                    return closeAll(number, account, closeAll.group(1), mode == null ? null : mode.get(0));
                }
                if (method.equals("GET") && rest.startsWith("/instruments/") && rest.endsWith("/commissions")) {
                    String symbol = rest.substring("/instruments/".length(), rest.length() - "/commissions".length());
                    return json(200, list("commissions", kept(commissions, symbol)));
                }
                if (method.equals("GET") && rest.startsWith("/instruments/") && rest.endsWith("/candles")) {
                    String symbol = rest.substring("/instruments/".length(), rest.length() - "/candles".length());
                    return json(200, list("price_history", candles(symbol, ApiStandIn.parameters(request.getUrl().encodedQuery()))));
                }
                return json(404, new JsonObject());
        }
    }

    /**
     * A market order (type 0 buy, 1 sell) opens a position at the instrument's ask or bid now; a pending one (2..5)
     * is kept at its price. Without a price for the instrument the market is closed to it.
     */
    private MockResponse place(String number, JsonObject order) {
        String symbol = order.get("instrument").getAsString();
        int type = order.get("type").getAsInt();
        long ticket = tickets.getAndIncrement();
        long now = System.currentTimeMillis();
        double price = order.get("price").getAsDouble();
        if (type <= 1) {
            JsonObject quote = quotes.get(symbol);
            if (quote == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "no price for " + symbol);
                return json(400, error);
            }
            price = quote.get(type == 0 ? "a" : "b").getAsDouble();
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("ticket_id", ticket);
        kept.addProperty("instrument", symbol);
        kept.addProperty("type", type);
        kept.addProperty("volume", order.get("volume").getAsDouble());
        kept.addProperty("sl", order.get("sl").getAsDouble());
        kept.addProperty("tp", order.get("tp").getAsDouble());
        kept.addProperty("comment", order.has("comment") ? order.get("comment").getAsString() : "");
        kept.addProperty("open_time", now);
        kept.addProperty("margin_rate", 1.0);
        if (type <= 1) {
            kept.addProperty("open_price", price);
            kept.addProperty("price", price);
            kept.addProperty("commission", 0.0);
            kept.addProperty("swap", 0.0);
            kept.addProperty("profit", 0.0);
        } else {
            kept.addProperty("price", price);
        }
        JsonArray list = (type <= 1 ? positions : orders).computeIfAbsent(number, n -> new JsonArray());
        synchronized (list) {
            list.add(kept);
        }
        JsonObject event = kept.deepCopy();
        event.addProperty("position_id", ticket);
        tell(number, type <= 1 ? "positions" : "orders", type <= 1 ? "open" : "new", event);
        JsonObject answer = new JsonObject();
        JsonObject opened = new JsonObject();
        opened.addProperty("price", price);
        opened.addProperty("ticket_id", ticket);
        opened.addProperty("time", now);
        answer.add("order", opened);
        return json(200, answer);
    }

    /**
     * Closes the given volume of an open position at the instrument's price now (bid for a buy, ask for a sell): the
     * whole position leaves the list ("close" event), a smaller volume is taken off it ("part_close"). With close_by_id
     * it is closed by that opposite position of the instrument instead: the volume, at most the smaller of the two, is
     * taken off both, this one at the opposite's open price and the opposite at its own, so the pair's profit is the gap
     * between their open prices.
     */
    private MockResponse close(String number, JsonObject account, long ticket, JsonObject order) {
        JsonArray list = positions.computeIfAbsent(number, n -> new JsonArray());
        JsonElement by = order.get("close_by_id");
        List<Closing> closings = new ArrayList<>();
        double price;
        long now = System.currentTimeMillis();
        synchronized (list) {
            JsonObject kept = find(list, ticket);
            JsonObject opposite = by == null || by.isJsonNull() || by.getAsLong() == 0 ? null : find(list, by.getAsLong());
            if (kept == null || (opposite == null) != (by == null || by.isJsonNull() || by.getAsLong() == 0)) {
                return json(404, new JsonObject());
            }
            JsonObject quote = quotes.get(kept.get("instrument").getAsString());
            if (quote == null) {
                return noPrice(kept.get("instrument").getAsString());
            }
            price = quote.get(kept.get("type").getAsInt() == 0 ? "b" : "a").getAsDouble();
            double volume = order.get("volume").getAsDouble();
            if (opposite != null) {
                volume = Math.min(volume, Math.min(kept.get("volume").getAsDouble(), opposite.get("volume").getAsDouble()));
                price = opposite.get("open_price").getAsDouble();
                closings.add(takeOff(number, account, list, opposite, volume, opposite.get("open_price").getAsDouble(), now));
            }
            closings.add(0, takeOff(number, account, list, kept, volume, price, now));
        }
        for (Closing closing : closings) tell(number, closing);
        JsonObject closedTrade = new JsonObject();
        closedTrade.addProperty("price", price);
        closedTrade.addProperty("result", DONE);
        closedTrade.addProperty("ticket_id", ticket);
        closedTrade.addProperty("time", now);
        JsonObject answer = new JsonObject();
        answer.add("closed_trade", closedTrade);
        return json(200, answer);
    }

    /**
     * A position's close told to the events sockets: "close" or "part_close", with what is left open of it, which a
     * part_close also tells as the position's update ("upd").
     */
    private record Closing(String kind, JsonObject event) {}

    private void tell(String number, Closing closing) {
        tell(number, "positions", closing.kind(), closing.event());
        if (closing.kind().equals("part_close")) {
            JsonObject left = closing.event().deepCopy();
            left.remove("close_price");
            left.remove("close_time");
            left.addProperty("profit", 0.0);
            tell(number, "positions", "upd", left);
        }
    }

    /**
     * Takes the volume (at most the whole) off the kept position of the list at the price, and keeps that volume as a
     * closed position of the account with its profit (in the instrument's quote currency, by its contract size), the
     * commission that the instrument's commissions charge for it (per lot), no swap, and the account's equity then.
     */
    private Closing takeOff(String number, JsonObject account, JsonArray list, JsonObject kept, double volume, double price, long now) {
        double open = kept.get("volume").getAsDouble();
        double taken = Math.min(volume, open);
        JsonObject event = kept.deepCopy();
        if (taken < open) {
            kept.addProperty("volume", Math.round((open - taken) * 1e8) / 1e8);
            event.add("volume", kept.get("volume"));
        } else {
            list.remove(kept);
        }
        String symbol = kept.get("instrument").getAsString();
        double size = 1;
        for (JsonElement instrument : api.instruments().getAsJsonArray("instruments")) {
            JsonObject offered = instrument.getAsJsonObject();
            if (offered.get("symbol").getAsString().equals(symbol)) size = offered.get("contract_size").getAsDouble();
        }
        double charged = 0;
        for (JsonElement commission : kept(commissions, symbol)) {
            for (JsonElement tier : commission.getAsJsonObject().getAsJsonArray("tiers")) charged -= tier.getAsJsonObject().get("value").getAsDouble() * taken;
        }
        JsonObject deal = kept.deepCopy();
        deal.add("position_id", kept.get("ticket_id"));
        deal.addProperty("volume", taken);
        deal.addProperty("close_price", price);
        deal.addProperty("close_time", now);
        deal.addProperty("profit", Math.round((price - kept.get("open_price").getAsDouble())
                * (kept.get("type").getAsInt() == 0 ? 1 : -1) * taken * size * 100) / 100.0);
        deal.addProperty("commission", charged);
        deal.addProperty("swap", 0.0);
        deal.addProperty("fee", 0.0);
        deal.addProperty("reason", 0);
        deal.add("time_create", kept.get("open_time"));
        deal.addProperty("time_update", now);
        deal.add("equity", account.get("equity"));
        JsonArray history = closed.computeIfAbsent(number, n -> new JsonArray());
        synchronized (history) {
            history.add(deal);
        }
        event.add("position_id", kept.get("ticket_id"));
        event.addProperty("close_price", price);
        event.addProperty("close_time", now);
        event.add("profit", deal.get("profit"));
        return new Closing(taken < open ? "part_close" : "close", event);
    }

    /**
     * Modifies a kept position (its stop loss and take profit) or pending order (its price too), and tells the events
     * sockets ("upd").
     */
    private MockResponse modify(String number, long ticket, JsonObject order) {
        for (String kind : List.of("positions", "orders")) {
            JsonArray list = (kind.equals("positions") ? positions : orders).computeIfAbsent(number, n -> new JsonArray());
            JsonObject event;
            synchronized (list) {
                JsonObject kept = find(list, ticket);
                if (kept == null) continue;
                if (kind.equals("orders")) kept.add("price", order.get("price"));
                kept.add("sl", order.get("sl"));
                kept.add("tp", order.get("tp"));
                event = kept.deepCopy();
            }
            event.addProperty("position_id", ticket);
            tell(number, kind, "upd", event);
            return json(200, new JsonObject());
        }
        return json(404, new JsonObject());
    }

    /** The account's closed positions whose close time (epoch ms) lies between from_date and to_date, newest first. */
    private JsonArray history(String number, Map<String, List<String>> query) {
        long from = Long.parseLong(query.get("from_date").get(0));
        long to = Long.parseLong(query.get("to_date").get(0));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement deal : closed(number)) {
            long time = deal.getAsJsonObject().get("close_time").getAsLong();
            if (time >= from && time <= to) chosen.add(deal.getAsJsonObject());
        }
        chosen.sort(Comparator.comparing((JsonObject deal) -> deal.get("close_time").getAsLong()).reversed());
        JsonArray answer = new JsonArray();
        chosen.forEach(answer::add);
        return answer;
    }

    /** The refusal of a close for want of a price of the instrument. */
    private MockResponse noPrice(String symbol) {
        JsonObject error = new JsonObject();
        error.addProperty("message", "no price for " + symbol);
        return json(400, error);
    }

    /**
     * Closes every open position of the instrument ("all": of every instrument) that the close mode takes (none: all;
     * CLOSE_BUY, CLOSE_SELL; CLOSE_PROFIT, CLOSE_LOSS: those whose price now is at or past their open price for them,
     * and those it is against), each at its instrument's price now as close() does, and answers them grouped by
     * instrument. Without a price for one of them none is closed.
     */
    private MockResponse closeAll(String number, JsonObject account, String instrument, String mode) {
        JsonArray list = positions.computeIfAbsent(number, n -> new JsonArray());
        Map<String, JsonObject> groups = new TreeMap<>();
        List<Closing> closings = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (list) {
            Map<JsonObject, Double> chosen = new LinkedHashMap<>();
            for (JsonElement item : list) {
                JsonObject kept = item.getAsJsonObject();
                String symbol = kept.get("instrument").getAsString();
                if (!instrument.equals("all") && !instrument.equals(symbol)) continue;
                JsonObject quote = quotes.get(symbol);
                if (quote == null) {
                    return noPrice(symbol);
                }
                boolean buy = kept.get("type").getAsInt() == 0;
                double price = quote.get(buy ? "b" : "a").getAsDouble();
                double gain = (price - kept.get("open_price").getAsDouble()) * (buy ? 1 : -1);
                boolean taken = mode == null || switch (mode) {
                    case "CLOSE_BUY" -> buy;
                    case "CLOSE_SELL" -> !buy;
                    case "CLOSE_PROFIT" -> gain >= 0;
                    case "CLOSE_LOSS" -> gain < 0;
                    default -> false;
                };
                if (taken) chosen.put(kept, price);
            }
            for (Map.Entry<JsonObject, Double> entry : chosen.entrySet()) {
                JsonObject kept = entry.getKey();
                Closing closing = takeOff(number, account, list, kept, kept.get("volume").getAsDouble(), entry.getValue(), now);
                closings.add(closing);
                JsonObject trade = new JsonObject();
                trade.add("id", kept.get("ticket_id"));
                trade.add("profit", closing.event().get("profit"));
                trade.add("type", kept.get("type"));
                trade.addProperty("close_price", entry.getValue());
                trade.addProperty("close_time", now);
                trade.addProperty("result_code", DONE);
                trade.add("volume", kept.get("volume"));
                JsonObject group = groups.computeIfAbsent(kept.get("instrument").getAsString(), s -> {
                    JsonObject position = new JsonObject();
                    position.addProperty("instrument", s);
                    position.add("trades", new JsonArray());
                    position.addProperty("profit", 0.0);
                    return position;
                });
                group.getAsJsonArray("trades").add(trade);
                group.addProperty("profit", group.get("profit").getAsDouble() + trade.get("profit").getAsDouble());
            }
        }
        for (Closing closing : closings) tell(number, closing);
        JsonArray closed = new JsonArray();
        groups.values().forEach(closed::add);
        return json(200, list("positions", closed));
    }

    /**
     * The instrument's candles of time_frame minutes made from its price history (bids: open, high, low, close, the
     * number of prices as volume, t the start of the candle's span in epoch ms). With a count, that many candles from
     * `from` on, or, counted back, up to `from`; else the candles between `from` and `to`.
     */
    private JsonArray candles(String symbol, Map<String, List<String>> query) {
        long span = Long.parseLong(query.get("time_frame").get(0)) * 60_000L;
        List<JsonObject> prices = new ArrayList<>(history.getOrDefault(symbol, List.of()));
        prices.sort((a, b) -> Long.compare(a.get("t").getAsLong(), b.get("t").getAsLong()));
        TreeMap<Long, JsonObject> all = new TreeMap<>();
        for (JsonObject price : prices) {
            long time = price.get("t").getAsLong();
            double bid = price.get("b").getAsDouble();
            JsonObject candle = all.get(time - time % span);
            if (candle == null) {
                candle = new JsonObject();
                candle.addProperty("o", bid);
                candle.addProperty("h", bid);
                candle.addProperty("l", bid);
                candle.addProperty("v", 0);
                candle.addProperty("t", time - time % span);
                all.put(time - time % span, candle);
            }
            candle.addProperty("h", Math.max(bid, candle.get("h").getAsDouble()));
            candle.addProperty("l", Math.min(bid, candle.get("l").getAsDouble()));
            candle.addProperty("c", bid);
            candle.addProperty("v", candle.get("v").getAsInt() + 1);
        }
        long from = Long.parseLong(query.get("from").get(0));
        List<JsonObject> chosen;
        if (query.containsKey("count")) {
            int count = Integer.parseInt(query.get("count").get(0));
            chosen = new ArrayList<>(count < 0 ? all.headMap(from, true).values() : all.tailMap(from - from % span, true).values());
            chosen = count < 0 ? chosen.subList(Math.max(0, chosen.size() + count), chosen.size())
                    : chosen.subList(0, Math.min(count, chosen.size()));
        } else {
            long to = Long.parseLong(query.get("to").get(0));
            long first = Math.min(from, to);
            chosen = new ArrayList<>(all.subMap(first - first % span, true, Math.max(from, to), true).values());
        }
        JsonArray candles = new JsonArray();
        chosen.forEach(candles::add);
        return candles;
    }

    /** Cancels a kept pending order: it leaves the list, and the events sockets are told ("del"). */
    private MockResponse cancel(String number, long ticket) {
        JsonArray list = orders.computeIfAbsent(number, n -> new JsonArray());
        JsonObject kept;
        synchronized (list) {
            kept = find(list, ticket);
            if (kept == null) return json(404, new JsonObject());
            list.remove(kept);
        }
        tell(number, "orders", "del", kept);
        return json(200, new JsonObject());
    }

    private static JsonObject find(JsonArray list, long ticket) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get("ticket_id").getAsLong() == ticket) return item.getAsJsonObject();
        }
        return null;
    }

    private void tell(String number, String event, String type, JsonObject details) {
        JsonObject message = new JsonObject();
        message.addProperty("e", event);
        message.addProperty("t", type);
        message.add("d", details);
        for (Socket socket : sockets) {
            if (socket.account.equals(number) && socket.events.contains(event) && socket.webSocket != null) {
                socket.webSocket.send(gson.toJson(message));
            }
        }
    }

    /** A request on a socket: a ping, or a subscription to instruments' ticks or to event kinds, answered by its id. */
    private void answer(Socket socket, JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.add("id", request.get("id"));
        answer.addProperty("code", 0);
        List<JsonObject> prices = new ArrayList<>();
        if (request.has("ping")) {
            JsonObject pong = new JsonObject();
            pong.addProperty("timestamp_ms", System.currentTimeMillis());
            answer.add("pong", pong);
        } else if (request.has("subscribe") || request.has("unsubscribe")) {
            boolean subscribe = request.has("subscribe");
            JsonObject body = request.getAsJsonObject(subscribe ? "subscribe" : "unsubscribe");
            String event = body.get("event").getAsString();
            if (event.equals("ticks")) {
                for (JsonElement instrument : body.getAsJsonArray("instruments")) {
                    String symbol = instrument.getAsString();
                    if (subscribe) {
                        socket.instruments.add(symbol);
                        if (quotes.containsKey(symbol)) prices.add(quotes.get(symbol));
                    } else {
                        socket.instruments.remove(symbol);
                    }
                }
            } else if (subscribe) {
                socket.events.add(event);
            } else {
                socket.events.remove(event);
            }
        } else {
            answer.addProperty("code", 400);
            answer.addProperty("message", "unknown request");
        }
        socket.webSocket.send(gson.toJson(answer));
        for (JsonObject price : prices) socket.webSocket.send(gson.toJson(price));
    }

    private static JsonObject account(JsonObject kept) {
        JsonObject settings = new JsonObject();
        settings.add("currency", kept.get("currency"));
        settings.add("leverage", kept.get("leverage"));
        settings.addProperty("enabled", true);
        settings.addProperty("trade_enabled", true);
        JsonObject account = new JsonObject();
        account.addProperty("account_id", Long.parseLong(kept.get("account_number").getAsString()));
        account.add("settings", settings);
        return account;
    }

    /** The balance as the broker API keeps it; no margin is held by this server's positions (no rates kept). */
    private static JsonObject balance(JsonObject kept) {
        JsonObject balance = new JsonObject();
        balance.add("balance", kept.get("balance"));
        balance.addProperty("credit", 0.0);
        balance.add("equity", kept.get("equity"));
        balance.addProperty("margin", 0.0);
        balance.add("free_margin", kept.get("free_margin"));
        balance.addProperty("margin_level", 0.0);
        return balance;
    }

    private static JsonObject server(JsonObject kept) {
        JsonObject server = new JsonObject();
        JsonElement name = kept.has("server") ? kept.getAsJsonObject("server").get("name") : null;
        server.addProperty("name", name == null ? "" : name.getAsString());
        server.addProperty("time", System.currentTimeMillis());
        server.addProperty("status", "online");
        JsonObject answer = new JsonObject();
        answer.add("server", server);
        return answer;
    }

    private static JsonArray kept(Map<String, JsonArray> lists, String number) {
        JsonArray kept = lists.computeIfAbsent(number, n -> new JsonArray());
        synchronized (kept) {
            return kept.deepCopy();
        }
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add(name, items);
        return answer;
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse.Builder().code(code).setHeader("Content-Type", "application/json")
                .body(gson.toJson(body)).build();
    }
}
