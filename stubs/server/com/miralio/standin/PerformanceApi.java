// Stand-in for the performance calls of the broker's mobile API (the main screen's Performance tab), for tests on this
// machine, beside ApiStandIn, whose handle() hands these paths here: the closed deals of each user's accounts that it is
// told about (when each was closed, its profit and its trading volume), from which it answers the performance summary's
// indicators (net profit with its profit and loss parts, the number of profitable and unprofitable orders and the
// trading volume over the last time_range days, each with its change against the time_range days before, and the
// lifetime trading volume) and its charts by day (by month over a year): profit and loss, trading volume, profitable
// and unprofitable orders; with the accounts that ApiStandIn keeps, their equity and floating profit now, the equity's
// change over the time_range days and its line, stepping at each deal closed since then. For the accounts asked for or,
// without any, all the user's. Only closed deals are kept (closed_only).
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
import java.util.TreeMap;

public final class PerformanceApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM-01'T'00:00:00'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TIMESTAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);

    private final ApiStandIn server;
    private final List<Deal> deals = new ArrayList<>();

    private record Deal(String email, String account, Instant closed, double profit, double volume) {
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

    /** Serves "METHOD route" (the path under /api/) if it is a performance call; false if it is none. */
    boolean handle(HttpExchange exchange, String call) throws IOException {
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
