// Stand-in for the markets calls of the broker's API, for tests on this machine, beside ApiStandIn, whose handle() hands
// these paths here: the movers of a group (all instruments, the user's favourites or a category) over a period, ranked
// by the size of their change over it, worked out from the prices that the trading server (TradingApi) keeps; the
// economic calendar's events it is told about, filtered and paged as asked, and the countries they are in; and the
// stories it is told about (per language and country, with their pages). Calls it does not serve get 404.
package com.miralio.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class MarketsApi {

    private static final String MOVERS = "/tex-api/v1/miss/all/";
    private static final String EVENTS = "/tex-api/v1/forex-news/events/";
    private static final Map<String, Duration> PERIODS = Map.of("hour", Duration.ofHours(1), "day", Duration.ofDays(1),
            "week", Duration.ofDays(7), "month", Duration.ofDays(30), "year", Duration.ofDays(365));

    private final ApiStandIn server;
    private final Gson gson = new Gson();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> stories = new ArrayList<>();

    MarketsApi(ApiStandIn server) {
        this.server = server;
    }

    /** The markets calls of the given stand-in. */
    public static MarketsApi of(ApiStandIn server) {
        return server.markets;
    }

    /**
     * An economic calendar event in the given language, as the events list sends it (event, date_utc
     * "yyyy-MM-dd'T'HH:mm:ss", volatility 1 to 3, country code, currency, actual, consensus, previous, ...); gives its id.
     */
    public synchronized int addEvent(String language, Map<String, Object> fields) {
        JsonObject event = gson.toJsonTree(fields).getAsJsonObject();
        int id = events.size() + 1;
        event.addProperty("id", id);
        event.addProperty("language", language);
        event.addProperty("created", event.get("date_utc").getAsString());
        events.add(event);
        return id;
    }

    /**
     * A story in the given language for users in the given countries (none: all), with its widget (image, background,
     * title) and pages (background, image, title, body, button), as the story list and its pages send them; gives its id.
     */
    public synchronized int addStory(String language, List<String> countries, Map<String, Object> widget,
                                     List<Map<String, Object>> pages) {
        JsonObject story = new JsonObject();
        int id = stories.size() + 1;
        story.addProperty("story_id", id);
        story.addProperty("type", "promo");
        story.addProperty("language_code", language);
        story.add("country", gson.toJsonTree(countries));
        story.add("widget", gson.toJsonTree(widget));
        story.add("pages", gson.toJsonTree(pages));
        stories.add(story);
        return id;
    }

    /** Serves "METHOD route" (the path under /api/, or the whole path off it) if it is a markets call. */
    boolean handle(HttpExchange exchange, String call, String query) throws IOException {
        if (!call.startsWith("GET ")) return false;
        String route = call.substring(4);
        Map<String, List<String>> parameters = ApiStandIn.parameters(query);
        if (route.startsWith(MOVERS)) {
            String[] parts = route.substring(MOVERS.length()).split("/");
            JsonObject answer = new JsonObject();
            answer.add("instruments", movers(server.emailOf(exchange), parts[0], Integer.parseInt(parts[1]), PERIODS.get(parts[2])));
            server.send(exchange, 200, answer);
        } else if (route.equals("/tex-api/v1/forex-news/calendar/countries/")) {
            server.send(exchange, 200, countries());
        } else if (route.startsWith(EVENTS)) {
            server.send(exchange, 200, events(route.substring(EVENTS.length()).replace("/", ""), parameters));
        } else if (route.startsWith("v2/stories/") && route.endsWith("/list")) {
            String[] parts = route.split("/");
            server.send(exchange, 200, stories(parts[2], parts[3]));
        } else if (route.startsWith("v1/stories/") && route.endsWith("/pages")) {
            JsonObject story = story(Integer.parseInt(route.split("/")[2]));
            server.send(exchange, story == null ? 404 : 200, story == null ? new JsonObject() : story.get("pages"));
        } else {
            return false;
        }
        return true;
    }

    /**
     * The group's instruments with prices over the period, the largest change (up or down) first, at most [limit]; a
     * category is named as the app names it in the path (in lower case).
     */
    private JsonArray movers(String email, String group, int limit, Duration period) {
        List<String> symbols = new ArrayList<>();
        if (group.equals("favourites")) {
            if (email != null) symbols.addAll(server.favouritesOf(email));
        } else {
            server.instruments().getAsJsonArray("instruments").forEach(element -> {
                JsonObject instrument = element.getAsJsonObject();
                if (group.equals("all") || instrument.has("category") && instrument.get("category").getAsString().equalsIgnoreCase(group)) {
                    symbols.add(instrument.get("symbol").getAsString());
                }
            });
        }
        long since = System.currentTimeMillis() - period.toMillis();
        List<Map.Entry<String, Double>> changes = new ArrayList<>();
        for (String symbol : symbols) {
            List<JsonObject> prices = server.trading.prices(symbol);
            prices.removeIf(price -> price.get("t").getAsLong() < since);
            if (prices.isEmpty()) continue;
            prices.sort(Comparator.comparingLong(price -> price.get("t").getAsLong()));
            double first = prices.get(0).get("b").getAsDouble();
            double last = prices.get(prices.size() - 1).get("b").getAsDouble();
            changes.add(Map.entry(symbol, Math.abs(last - first) / first));
        }
        changes.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        JsonArray answer = new JsonArray();
        changes.stream().limit(limit).forEach(change -> answer.add(change.getKey()));
        return answer;
    }

    private synchronized JsonArray countries() {
        TreeSet<String> countries = new TreeSet<>();
        events.forEach(event -> countries.add(event.get("country").getAsString()));
        return gson.toJsonTree(countries).getAsJsonArray();
    }

    /**
     * Events from `after` ago ("2h", "1d") up to `before` ahead; min_volatility, countries and currencies (comma lists,
     * empty for all) filter; by time, then the most volatile first; limit with offset pages, with the count of all.
     */
    private synchronized JsonObject events(String language, Map<String, List<String>> parameters) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        String after = first(parameters, "after");
        String before = first(parameters, "before");
        String from = after == null ? "" : now.minus(span(after)).toString();
        String to = before == null ? "~" : now.plus(span(before)).toString();
        int minVolatility = parameters.containsKey("min_volatility") ? Integer.parseInt(first(parameters, "min_volatility")) : 0;
        List<String> countries = list(first(parameters, "countries"));
        List<String> currencies = list(first(parameters, "currencies"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : events) {
            String date = event.get("date_utc").getAsString();
            if (!event.get("language").getAsString().equals(language) || date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
            if (event.get("volatility").getAsInt() < minVolatility) continue;
            if (countries != null && !countries.contains(event.get("country").getAsString().toUpperCase())) continue;
            if (currencies != null && !currencies.contains(event.get("currency").getAsString().toUpperCase())) continue;
            found.add(event);
        }
        found.sort(Comparator.<JsonObject, String>comparing(event -> event.get("date_utc").getAsString())
                .thenComparing(event -> -event.get("volatility").getAsInt()));
        int offset = parameters.containsKey("offset") ? Integer.parseInt(first(parameters, "offset")) : 0;
        int limit = parameters.containsKey("limit") ? Integer.parseInt(first(parameters, "limit")) : found.size();
        JsonArray page = new JsonArray();
        found.stream().skip(offset).limit(limit).forEach(event -> page.add(event.deepCopy()));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.add("results", page);
        return answer;
    }

    /** The stories in the language for the country (each story's country list, none for all). */
    private synchronized JsonArray stories(String language, String country) {
        JsonArray answer = new JsonArray();
        for (JsonObject story : stories) {
            JsonArray countries = story.getAsJsonArray("country");
            if (!story.get("language_code").getAsString().equals(language)) continue;
            if (!countries.isEmpty() && !countries.toString().contains('"' + country.toUpperCase() + '"')) continue;
            JsonObject item = story.deepCopy();
            item.remove("pages");
            answer.add(item);
        }
        return answer;
    }

    private synchronized JsonObject story(int id) {
        return stories.stream().filter(story -> story.get("story_id").getAsInt() == id).findFirst().orElse(null);
    }

    /** "2h" or "12d" as a span of time. */
    private static Duration span(String value) {
        long amount = Long.parseLong(value.substring(0, value.length() - 1));
        return value.endsWith("h") ? Duration.ofHours(amount) : Duration.ofDays(amount);
    }

    private static List<String> list(String value) {
        return value == null || value.isEmpty() ? null : Arrays.asList(value.toUpperCase().split(","));
    }

    private static String first(Map<String, List<String>> parameters, String name) {
        List<String> values = parameters.get(name);
        return values == null ? null : values.get(0);
    }
}
