// Stand-in for the performance calls of the broker's mobile API (the main screen's Performance tab), for tests on this
// machine, beside ApiStandIn, whose handle() hands these paths here: the closed deals of each user's accounts that it is
// told about (when each was closed, its profit and its trading volume), from which it answers the performance summary's
// indicators (net profit with its profit and loss parts, the number of profitable and unprofitable orders and the
// trading volume over the last time_range days, each with its change against the time_range days before, and the
// lifetime trading volume) and its charts by day (by month over a year): profit and loss, trading volume, profitable
// and unprofitable orders; with the accounts that ApiStandIn keeps, their equity and floating profit now, the equity's
// change over the time_range days and its line, stepping at each deal closed since then. For the accounts asked for or,
// without any, all the user's. Only closed deals are kept (closed_only).
// The Trading savings tab: what each of the user's accounts saved through its trading conditions (swap not charged, a
// stop-out prevented, a negative balance compensated: when, and in USD; a swap with the position's symbol) that it is
// told about, summed by kind for an account or, for login 0, all the user's, with whether each protection is on in the
// trading conditions that ContentApi keeps, and each kind's savings one by one, newest first, paged by cursor (the next
// page's offset). The Dividends tab: the dividend adjustments of the user's positions that it is told about, for an
// account or, for login 0, all the user's, sorted by the field and direction asked for and paged by cursor.
package com.miralio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class PerformanceApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM-01'T'00:00:00'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TIMESTAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);

    private final ApiStandIn server;
    private final List<Deal> deals = new ArrayList<>();
    private final List<Saving> savings = new ArrayList<>();
    private final List<JsonObject> dividends = new ArrayList<>();

    private record Deal(String email, String account, Instant closed, double profit, double volume) {
    }

    private record Saving(String email, String account, String kind, Instant time, double usd, String symbol) {
    }

    PerformanceApi(ApiStandIn server) {
        this.server = server;
    }

    /** The performance calls of the given stand-in. */
    public static PerformanceApi of(ApiStandIn server) {
        return server.performance;
    }

    /** A deal of the user's account, closed at the given time with its profit (negative: a loss) and trading volume. */
    public synchronized void addClosedDeal(String email, String account, Instant closed, double profit, double volume) {
        deals.add(new Deal(email, account, closed, profit, volume));
    }

    /**
     * What the user's account saved at the given time, in USD: "mpso" (a stop-out prevented) or "null_compensations" (a
     * negative balance compensated).
     */
    public synchronized void addSaving(String email, String account, String kind, Instant time, double usd) {
        savings.add(new Saving(email, account, kind, time, usd, null));
    }

    /** A swap not charged to the user's swap-free account at the given time on a position in the symbol, in USD. */
    public synchronized void addSwapSaving(String email, String account, String symbol, Instant time, double usd) {
        savings.add(new Saving(email, account, "swap", time, usd, symbol));
    }

    /**
     * A dividend adjustment of the user's position in the account: the position's symbol, direction (BUY, SELL) and
     * lots, when it was opened and adjusted, the dividend and the adjustment made to the account, in its currency.
     */
    public synchronized void addDividend(String email, String account, long position, String symbol, String direction,
                                         double lots, Instant executed, Instant adjusted, double dividend,
                                         double adjustment, String currency) {
        JsonObject kept = new JsonObject();
        kept.addProperty("email", email);
        kept.addProperty("position_id", position);
        kept.addProperty("login", Long.parseLong(account));
        kept.addProperty("symbol", symbol);
        kept.addProperty("direction", direction);
        kept.addProperty("lots", lots);
        kept.addProperty("execution_date", SECONDS.format(executed));
        kept.addProperty("adjustment_date", SECONDS.format(adjusted));
        kept.addProperty("dividends_amount", dividend);
        kept.addProperty("adjustment_amount", adjustment);
        kept.addProperty("currency", currency);
        dividends.add(kept);
    }

    /** Serves "METHOD route" (the path under /api/) if it is a performance call; false if it is none. */
    boolean handle(HttpExchange exchange, String call) throws IOException {
        if (call.equals("GET /v4/mpso/api/get_benefits") || call.equals("GET /v4/mpso/api/load_so_actions")
                || call.equals("GET /v4/mpso/api/load_nc_actions") || call.equals("GET /v4/mpso/api/swap_free/history")
                || call.equals("GET /v4/dividends/api/v1/dividends-adjustments")) {
            String email = server.emailOf(exchange);
            if (email == null) {
                server.send(exchange, 401, new JsonObject());
                return true;
            }
            JsonObject answer = new JsonObject();
            switch (call) {
                case "GET /v4/mpso/api/get_benefits" -> answer.add("data", benefits(email, ApiStandIn.parameter(exchange, "login"),
                        Long.parseLong(Objects.requireNonNullElse(ApiStandIn.parameter(exchange, "from"), "0"))));
                case "GET /v4/mpso/api/load_so_actions", "GET /v4/mpso/api/load_nc_actions", "GET /v4/mpso/api/swap_free/history" -> answer.add("data",
                        actions(email, call.endsWith("so_actions") ? "mpso" : call.endsWith("nc_actions") ? "null_compensations" : "swap",
                                ApiStandIn.parameter(exchange, "login"),
                                ApiStandIn.parameter(exchange, "cursor"), Integer.parseInt(ApiStandIn.parameter(exchange, "limit"))));
                default -> answer = dividends(email, ApiStandIn.parameter(exchange, "login"), ApiStandIn.parameter(exchange, "sort"),
                        "desc".equals(ApiStandIn.parameter(exchange, "direction")), ApiStandIn.parameter(exchange, "cursor"),
                        Integer.parseInt(ApiStandIn.parameter(exchange, "limit")));
            }
            server.send(exchange, 200, answer);
            return true;
        }
        if (!call.startsWith("GET v1/performance/indicators/") && !call.startsWith("GET v1/performance/chart/")) {
            return false;
        }
        String email = server.emailOf(exchange);
        if (email == null) {
            server.send(exchange, 401, new JsonObject());
            return true;
        }
        String accounts = ApiStandIn.parameter(exchange, "accounts");
        String range = ApiStandIn.parameter(exchange, "time_range");
        int days = range == null ? 7 : Integer.parseInt(range);
        Instant now = Instant.now();
        Instant from = now.minus(days, ChronoUnit.DAYS);
        List<Deal> current = deals(email, accounts, from, now);
        JsonObject answer;
        switch (call) {
            case "GET v1/performance/indicators/aggregate/" -> answer = aggregate(current,
                    deals(email, accounts, now.minus(2L * days, ChronoUnit.DAYS), from), deals(email, accounts, Instant.MIN, now));
            case "GET v1/performance/chart/net_profit/" -> answer = chart(current, days, (deal, point) -> {
                String part = deal.profit > 0 ? "profit_value" : "loss_value";
                point.addProperty(part, point.get(part).getAsDouble() + deal.profit);
            }, "profit_value", "loss_value");
            case "GET v1/performance/chart/trading_volume/" -> answer = chart(current, days,
                    (deal, point) -> point.addProperty("value", point.get("value").getAsDouble() + deal.volume), "value");
            case "GET v1/performance/chart/orders_number/" -> answer = chart(current, days, (deal, point) -> {
                String part = deal.profit > 0 ? "profitable_value" : "unprofitable_value";
                point.addProperty(part, point.get(part).getAsInt() + 1);
            }, "profitable_value", "unprofitable_value");
            case "GET v1/performance/indicators/current/" -> {
                answer = new JsonObject();
                answer.addProperty("closed_only", true);
                answer.add("equity", value("current_value", sum(email, accounts, "equity")));
                answer.add("unrealized_pl", value("current_value", sum(email, accounts, "floating")));
            }
            case "GET v1/performance/indicators/datamarts/" -> {
                double change = current.stream().mapToDouble(Deal::profit).sum();
                double equityNow = sum(email, accounts, "equity");
                JsonObject equity = value("delta_value", change);
                equity.addProperty("delta_ratio", ratio(equityNow, equityNow - change));
                answer = new JsonObject();
                answer.addProperty("closed_only", true);
                answer.add("equity", equity);
            }
            case "GET v1/performance/chart/equity/" -> answer = equityChart(sum(email, accounts, "equity"), current, from, now);
            default -> {
                return false;
            }
        }
        answer.addProperty("timestamp", TIMESTAMP.format(now));
        server.send(exchange, 200, answer);
        return true;
    }

    /**
     * Each kind's savings of the account (login 0: all the user's) since from (epoch seconds): their sum, how many, and
     * their share of all the kinds' sum; with whether each protection is on in the user's trading conditions (ContentApi).
     */
    private synchronized JsonObject benefits(String email, String login, long from) {
        List<String> numbers = login == null || login.equals("0") ? null : List.of(login);
        double all = 0;
        Map<String, double[]> byKind = new TreeMap<>();
        for (String kind : List.of("swap", "null_compensations", "mpso")) byKind.put(kind, new double[2]);
        for (Saving saving : savings) {
            if (!saving.email.equals(email) || numbers != null && !numbers.contains(saving.account)) continue;
            if (saving.time.getEpochSecond() < from) continue;
            byKind.get(saving.kind)[0] += saving.usd;
            byKind.get(saving.kind)[1]++;
            all += saving.usd;
        }
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, double[]> kind : byKind.entrySet()) {
            JsonObject benefit = new JsonObject();
            benefit.addProperty("total_usd", kind.getValue()[0]);
            benefit.addProperty("total_ratio", all == 0 ? 0 : kind.getValue()[0] / all);
            benefit.addProperty("total_times", (int) kind.getValue()[1]);
            answer.add(kind.getKey(), benefit);
        }
        JsonObject conditions = server.content.tradingConditionsOf(email);
        answer.addProperty("mpso_enabled", enabled(conditions, "stop_out_protection"));
        answer.addProperty("null_comp_enabled", enabled(conditions, "negative_balance_protection"));
        return answer;
    }

    /**
     * A page of the kind's savings of the account (login 0: all the user's), newest first, from the cursor (an offset)
     * on: each with its account, the account's platform (its trading server), when and how much; a swap's, under the
     * swap-free history's names, with its symbol.
     */
    private synchronized JsonObject actions(String email, String kind, String login, String cursor, int limit) {
        List<Saving> found = new ArrayList<>();
        for (Saving saving : savings) {
            if (saving.email.equals(email) && saving.kind.equals(kind) && (login == null || login.equals("0") || login.equals(saving.account))) {
                found.add(saving);
            }
        }
        found.sort(Comparator.comparing(Saving::time).reversed());
        int start = cursor == null ? 0 : Integer.parseInt(cursor);
        int end = Math.min(found.size(), start + limit);
        boolean swap = kind.equals("swap");
        JsonArray events = new JsonArray();
        for (Saving saving : found.subList(Math.min(start, end), end)) {
            JsonObject account = server.account(email, saving.account);
            JsonObject event = new JsonObject();
            event.addProperty("login", Long.parseLong(saving.account));
            event.addProperty(swap ? "server_type" : "server", account != null && account.has("platform") ? account.get("platform").getAsString() : "mt4");
            event.addProperty(swap ? "date" : "time", SECONDS.format(saving.time));
            if (swap) event.addProperty("symbol", saving.symbol);
            event.addProperty(swap ? "uncharged_swap" : "value", saving.usd);
            events.add(event);
        }
        JsonObject answer = new JsonObject();
        answer.add(swap ? "records" : "events", events);
        if (end < found.size() && swap) answer.addProperty("next_page_cursor", String.valueOf(end));
        else if (end < found.size()) answer.addProperty("next_page_cursor", end);
        return answer;
    }

    private static boolean enabled(JsonObject conditions, String protection) {
        return conditions.has(protection) && conditions.get(protection).getAsString().equals("enabled");
    }

    /** A page of the account's (login 0: all the user's) dividend adjustments, sorted by the field, from the cursor on. */
    private synchronized JsonObject dividends(String email, String login, String sort, boolean descending, String cursor, int limit) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject dividend : dividends) {
            if (!dividend.get("email").getAsString().equals(email)) continue;
            if (login != null && !login.equals("0") && !dividend.get("login").getAsString().equals(login)) continue;
            found.add(dividend);
        }
        Comparator<JsonObject> order = sort.equals("adjustment_date")
                ? Comparator.comparing(dividend -> dividend.get(sort).getAsString())
                : Comparator.comparingDouble(dividend -> dividend.get(sort).getAsDouble());
        found.sort(descending ? order.reversed() : order);
        int start = cursor == null ? 0 : Integer.parseInt(cursor);
        int end = Math.min(found.size(), start + limit);
        JsonArray page = new JsonArray();
        for (JsonObject dividend : found.subList(Math.min(start, end), end)) {
            JsonObject sent = dividend.deepCopy();
            sent.remove("email");
            page.add(sent);
        }
        JsonObject answer = new JsonObject();
        answer.add("dividends", page);
        if (end < found.size()) answer.addProperty("cursor", String.valueOf(end));
        return answer;
    }

    private synchronized List<Deal> deals(String email, String accounts, Instant from, Instant to) {
        List<String> numbers = numbers(accounts);
        List<Deal> found = new ArrayList<>();
        for (Deal deal : deals) {
            if (!deal.email.equals(email) || numbers != null && !numbers.contains(deal.account)) continue;
            if (deal.closed.isAfter(from) && !deal.closed.isAfter(to)) found.add(deal);
        }
        return found;
    }

    private static List<String> numbers(String accounts) {
        return accounts == null || accounts.isEmpty() ? null : Arrays.asList(accounts.split(","));
    }

    /** The field (balance, equity, floating) of the accounts (all the user's without any) as ApiStandIn keeps them, summed. */
    private double sum(String email, String accounts, String field) {
        List<String> numbers = numbers(accounts);
        double sum = 0;
        for (JsonElement account : server.accounts(email)) {
            JsonObject kept = account.getAsJsonObject();
            if (numbers == null || numbers.contains(kept.get("account_number").getAsString())) sum += kept.get(field).getAsDouble();
        }
        return sum;
    }

    private static JsonObject aggregate(List<Deal> current, List<Deal> before, List<Deal> lifetime) {
        JsonObject netProfit = new JsonObject();
        netProfit.addProperty("delta_profit_value", current.stream().mapToDouble(Deal::profit).filter(p -> p > 0).sum());
        netProfit.addProperty("delta_loss_value", current.stream().mapToDouble(Deal::profit).filter(p -> p < 0).sum());
        netProfit.addProperty("delta_value", current.stream().mapToDouble(Deal::profit).sum());
        netProfit.addProperty("delta_ratio", ratio(current.stream().mapToDouble(Deal::profit).sum(), before.stream().mapToDouble(Deal::profit).sum()));
        JsonObject orders = new JsonObject();
        orders.addProperty("delta_profitable_value", current.stream().filter(deal -> deal.profit > 0).count());
        orders.addProperty("delta_unprofitable_value", current.stream().filter(deal -> deal.profit <= 0).count());
        orders.addProperty("delta_value", current.size());
        orders.addProperty("delta_ratio", ratio(current.size(), before.size()));
        JsonObject volume = new JsonObject();
        volume.addProperty("current_value", lifetime.stream().mapToDouble(Deal::volume).sum());
        volume.addProperty("delta_value", current.stream().mapToDouble(Deal::volume).sum());
        volume.addProperty("delta_ratio", ratio(current.stream().mapToDouble(Deal::volume).sum(), before.stream().mapToDouble(Deal::volume).sum()));
        JsonObject answer = new JsonObject();
        answer.add("net_profit", closedOnly(netProfit));
        answer.add("orders_number", closedOnly(orders));
        answer.add("trading_volume", closedOnly(volume));
        return answer;
    }

    private interface Adding {
        void add(Deal deal, JsonObject point);
    }

    /**
     * A chart of the deals, one point for each day (each month over a year) in which one was closed, with the parts
     * named, each starting at 0, to which adding adds each deal; newest first.
     */
    private static JsonObject chart(List<Deal> current, int days, Adding adding, String... parts) {
        Map<String, JsonObject> byInterval = new TreeMap<>();
        for (Deal deal : current) {
            String interval = (days >= 365 ? MONTH : DAY).format(deal.closed);
            JsonObject point = byInterval.computeIfAbsent(interval, key -> {
                JsonObject started = new JsonObject();
                started.addProperty("time_interval", key);
                for (String part : parts) started.addProperty(part, 0);
                return started;
            });
            adding.add(deal, point);
        }
        JsonArray newestFirst = new JsonArray();
        List<JsonObject> points = new ArrayList<>(byInterval.values());
        Collections.reverse(points);
        points.forEach(newestFirst::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("closed_only", true);
        answer.add("stats_data", newestFirst);
        return answer;
    }

    /** The equity at the period's start, after each deal closed since then, and now. */
    private static JsonObject equityChart(double now, List<Deal> current, Instant from, Instant to) {
        List<Deal> byTime = new ArrayList<>(current);
        byTime.sort(Comparator.comparing(Deal::closed));
        double equity = now - current.stream().mapToDouble(Deal::profit).sum();
        JsonArray stats = new JsonArray();
        stats.add(point(from, equity));
        for (Deal deal : byTime) stats.add(point(deal.closed, equity += deal.profit));
        stats.add(point(to, now));
        JsonObject answer = new JsonObject();
        answer.add("stats_data", stats);
        return answer;
    }

    private static JsonObject point(Instant time, double equity) {
        JsonObject point = value("value", equity);
        point.addProperty("timestamp", SECONDS.format(time));
        return point;
    }

    private static JsonObject value(String name, double value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }

    private static JsonObject closedOnly(JsonObject data) {
        JsonObject indicator = new JsonObject();
        indicator.addProperty("closed_only", true);
        indicator.add("data", data);
        return indicator;
    }

    /** The change against the period before, as a fraction of it; none when there was nothing before. */
    private static double ratio(double current, double before) {
        return before == 0 ? 0 : (current - before) / Math.abs(before);
    }
}
