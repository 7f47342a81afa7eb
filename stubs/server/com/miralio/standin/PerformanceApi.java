// Stand-in for the performance calls of the broker's mobile API (the main screen's Performance tab), for tests on this
// machine, beside ApiStandIn, whose handle() hands these paths here: the closed deals of each user's accounts that it is
// told about (when each was closed, its profit and its trading volume), from which it answers the performance summary's
// indicators (net profit with its profit and loss parts, the number of profitable and unprofitable orders and the
// trading volume over the last time_range days, each with its change against the time_range days before) and the
// net-profit chart (profit and loss summed by day), for the accounts asked for or, without any, all the user's. Only
// closed deals are kept (closed_only); the equity, volume and order charts and the current indicators are not served.
package com.miralio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PerformanceApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00'Z'").withZone(ZoneOffset.UTC);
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
        if (!call.equals("GET v1/performance/indicators/aggregate/") && !call.equals("GET v1/performance/chart/net_profit/")) {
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
        List<Deal> current = deals(email, accounts, now.minus(days, ChronoUnit.DAYS), now);
        JsonObject answer = call.endsWith("aggregate/")
                ? aggregate(current, deals(email, accounts, now.minus(2L * days, ChronoUnit.DAYS), now.minus(days, ChronoUnit.DAYS)))
                : netProfitChart(current);
        answer.addProperty("timestamp", TIMESTAMP.format(now));
        server.send(exchange, 200, answer);
        return true;
    }

    private synchronized List<Deal> deals(String email, String accounts, Instant from, Instant to) {
        List<String> numbers = accounts == null || accounts.isEmpty() ? null : Arrays.asList(accounts.split(","));
        List<Deal> found = new ArrayList<>();
        for (Deal deal : deals) {
            if (!deal.email.equals(email) || numbers != null && !numbers.contains(deal.account)) continue;
            if (deal.closed.isAfter(from) && !deal.closed.isAfter(to)) found.add(deal);
        }
        return found;
    }

    private static JsonObject aggregate(List<Deal> current, List<Deal> before) {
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
        volume.addProperty("current_value", current.stream().mapToDouble(Deal::volume).sum());
        volume.addProperty("delta_value", current.stream().mapToDouble(Deal::volume).sum());
        volume.addProperty("delta_ratio", ratio(current.stream().mapToDouble(Deal::volume).sum(), before.stream().mapToDouble(Deal::volume).sum()));
        JsonObject answer = new JsonObject();
        answer.add("net_profit", closedOnly(netProfit));
        answer.add("orders_number", closedOnly(orders));
        answer.add("trading_volume", closedOnly(volume));
        return answer;
    }

    /** Profit and loss summed by the day each deal was closed, newest day first. */
    private static JsonObject netProfitChart(List<Deal> current) {
        Map<String, double[]> byDay = new TreeMap<>();
        for (Deal deal : current) {
            double[] sums = byDay.computeIfAbsent(DAY.format(deal.closed), day -> new double[2]);
            sums[deal.profit > 0 ? 0 : 1] += deal.profit;
        }
        JsonArray stats = new JsonArray();
        byDay.forEach((day, sums) -> {
            JsonObject point = new JsonObject();
            point.addProperty("time_interval", day);
            point.addProperty("profit_value", sums[0]);
            point.addProperty("loss_value", sums[1]);
            stats.add(point);
        });
        JsonArray newestFirst = new JsonArray();
        for (int i = stats.size() - 1; i >= 0; i--) newestFirst.add(stats.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("closed_only", true);
        answer.add("stats_data", newestFirst);
        return answer;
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
