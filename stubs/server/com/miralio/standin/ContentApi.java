// Stand-in for the content calls of the broker's API (the markets and profile tabs' first show), for tests on this
// machine, beside ApiStandIn, whose handle() hands these paths here: the forex news it is told about (by language) and
// each item of it, the trading analysts' articles it is told about (by language), each article and an instrument's
// forecast (its articles: the terminal chart's trading signals layer), the traders' sentiment on an instrument it is
// told about (404 for another), and for each user
// the partner, EXD (cashback) and premier summaries and the trading conditions (protection statuses) it is told about
// (none: no statuses), the premier lots by tier, the premier reports by language and the call-backs each premier user
// asks for (the progress then tells the call-back requested), each user's legal entities (trader, partner) and the legal
// documents of each entity, and the feedback site whose page for the user in the asked language user voice answers.
// A user it was told no partner, EXD or premier summary of is none of these: 404, as for any other unknown object.
// Items are kept in the form the app reads them (the JSON names of its API model classes); the stand-in gives each its
// id.
package com.miralio.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentApi {

    private static final String NEWS = "/tex-api/v1/forex-news/news/";
    private static final String ARTICLES = "/tex-api/v1/trading-central/articles/";
    private static final String ARTICLE = "/tex-api/v1/trading-central/article/";

    private final ApiStandIn server;
    private final Gson gson = new Gson();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<String, JsonObject> partners = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> exdSummaries = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> premierProgress = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tradingConditions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sentiments = new ConcurrentHashMap<>();
    private final JsonObject premierLots = new JsonObject();
    private final List<JsonObject> premierReports = new ArrayList<>();
    private final Map<String, List<String>> premierCallbacks = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> entities = new ConcurrentHashMap<>();
    private final JsonObject legalDocuments = new JsonObject();
    private volatile String userVoiceSite;

    ContentApi(ApiStandIn server) {
        this.server = server;
    }

    /** The content calls of the given stand-in. */
    public static ContentApi of(ApiStandIn server) {
        return server.content;
    }

    /**
     * A news post in the given language, as the news list sends it (date "yyyy-MM-dd'T'HH:mm:ss", topic, author,
     * title, text, currency_pair, ...); gives the id it is kept under. The list gives the newest first.
     */
    public synchronized String addNews(String language, Map<String, Object> fields) {
        JsonObject item = gson.toJsonTree(fields).getAsJsonObject();
        String id = String.valueOf(news.size() + 1);
        item.addProperty("id", id);
        item.addProperty("language", language);
        news.add(item);
        return id;
    }

    /**
     * A trading analysts' article in the given language, as the article list sends it (instrument, time_frame, title,
     * summary, product, source_timestamp, images, options, movements, levels, body); gives the id it is kept under.
     */
    public synchronized int addArticle(String language, Map<String, Object> fields) {
        JsonObject article = gson.toJsonTree(fields).getAsJsonObject();
        int id = articles.size() + 1;
        article.addProperty("id", id);
        article.addProperty("language", language);
        articles.add(article);
        return id;
    }

    /** The user is a partner with this summary (name, country, default_link, share_link, accounts, ...). */
    public void setPartner(String email, Map<String, Object> summary) {
        partners.put(email, gson.toJsonTree(summary).getAsJsonObject());
    }

    /** The user takes part in EXD (cashback) with this summary (currency, model_type, models, wallet_balance, ...). */
    public void setExdSummary(String email, Map<String, Object> summary) {
        exdSummaries.put(email, gson.toJsonTree(summary).getAsJsonObject());
    }

    /** The user's premier progress (deposit_usd, tv_usd, country, current_quarter, next_quarter, statuses, ...). */
    public void setPremierProgress(String email, Map<String, Object> progress) {
        premierProgress.put(email, gson.toJsonTree(progress).getAsJsonObject());
    }

    /** The call-backs the user asked for: the times the app sent, in order. */
    public List<String> premierCallbacks(String email) {
        return List.copyOf(premierCallbacks.getOrDefault(email, List.of()));
    }

    /** The lots of a tier ("Premier Preferred", ...): each symbol, international, category, base and quote currency, lots. */
    public synchronized void setPremierLots(String tier, List<Map<String, Object>> symbols) {
        premierLots.add(tier, gson.toJsonTree(symbols));
    }

    /** A premier report in the given language (type, title, date yyyy-MM-dd, link under the site's root). */
    public synchronized void addPremierReport(String language, Map<String, Object> fields) {
        JsonObject report = gson.toJsonTree(fields).getAsJsonObject();
        report.addProperty("language", language);
        premierReports.add(report);
    }

    /** The user's legal entities, as the profile gives them. */
    public void setEntities(String email, String trader, String partner) {
        JsonObject pair = new JsonObject();
        pair.addProperty("TRADER", trader);
        pair.addProperty("PARTNER", partner);
        entities.put(email, pair);
    }

    /** The legal documents of an entity (name, info, trader_link, general_terms_link, ..., links under the site). */
    public synchronized void setLegalDocuments(String entity, Map<String, Object> documents) {
        legalDocuments.add(entity, gson.toJsonTree(documents));
    }

    /** The feedback site: user voice answers its page for the user in the asked language. */
    public void setUserVoiceSite(String address) {
        userVoiceSite = address;
    }

    /** The user's legal entities as the profile gives them (none unless told). */
    JsonObject entitiesOf(String email) {
        return entities.getOrDefault(email, new JsonObject()).deepCopy();
    }

    /**
     * The user's trading conditions: each protection's status ("enabled", "disabled", "unknown") under its name
     * (negative_balance_protection, stop_out_protection, gap_level_protection, zero_stop_levels), and swap_free_level.
     */
    public void setTradingConditions(String email, Map<String, Object> statuses) {
        tradingConditions.put(email, gson.toJsonTree(statuses).getAsJsonObject());
    }

    /** The traders' sentiment on the instrument: the shares (0 to 1) of its traders that buy and that sell. */
    public void setSentiment(String symbol, double buy, double sell) {
        sentiments.put(symbol, gson.toJsonTree(Map.of("buy", buy, "sell", sell)).getAsJsonObject());
    }

    /** The user's trading conditions as kept (none: no statuses). */
    JsonObject tradingConditionsOf(String email) {
        return tradingConditions.getOrDefault(email, new JsonObject()).deepCopy();
    }

    /** Serves "METHOD route" (the path under /api/, or the whole path off it) if it is a content call. */
    boolean handle(HttpExchange exchange, String call, String query, String body) throws IOException {
        if (call.equals("POST /v4/premier/api/v3/callback/")) {
            String email = server.emailOf(exchange);
            if (email == null || !premierProgress.containsKey(email)) {
                server.send(exchange, email == null ? 401 : 404, new JsonObject());
            } else {
                String time = JsonParser.parseString(body).getAsJsonObject().get("current_time").getAsString();
                premierCallbacks.computeIfAbsent(email, key -> new CopyOnWriteArrayList<>()).add(time);
                server.send(exchange, 200, new JsonObject());
            }
            return true;
        }
        if (!call.startsWith("GET ")) return false;
        String route = call.substring(4);
        Map<String, List<String>> parameters = ApiStandIn.parameters(query);
        if (route.equals(NEWS + "languages/")) {
            server.send(exchange, 200, languages(news));
        } else if (route.startsWith(NEWS + "post/")) {
            String[] parts = route.substring((NEWS + "post/").length()).split("/");
            if (parts.length == 1) {
                server.send(exchange, 200, newsList(parts[0], parameters));
            } else {
                found(exchange, find(news, parts[0], parts[1]));
            }
        } else if (route.equals("/tex-api/v1/trading-central/instruments/")) {
            server.send(exchange, 200, instruments());
        } else if (route.startsWith(ARTICLES)) {
            server.send(exchange, 200, articleList(route.substring(ARTICLES.length()).replace("/", ""), parameters));
        } else if (route.startsWith("/tex-api/v1/trading-central/forecast/")) {
            String[] parts = route.substring("/tex-api/v1/trading-central/forecast/".length()).split("/");
            server.send(exchange, 200, articleList(parts[1], Map.of("instrument[]", List.of(parts[0]))));
        } else if (route.startsWith(ARTICLE)) {
            String[] parts = route.substring(ARTICLE.length()).split("/");
            found(exchange, find(articles, parts[1], parts[0]));
        } else if (route.startsWith("/tex-api/v1/sentiment/")) {
            found(exchange, sentiments.get(route.substring("/tex-api/v1/sentiment/".length()).replace("/", "")));
        } else if (route.equals("v1/partner/summary/")) {
            forUser(exchange, partners);
        } else if (route.equals("/v1/exd/summary/")) {
            forUser(exchange, exdSummaries);
        } else if (route.equals("/v4/premier/api/v4/progress/")) {
            forUser(exchange, premierProgressWithCallbacks());
        } else if (route.equals("/v4/premier/api/v3/lots/")) {
            server.send(exchange, 200, premierLots());
        } else if (route.startsWith("/v4/premier/api/v3/reports/")) {
            server.send(exchange, 200, premierReports(route.substring("/v4/premier/api/v3/reports/".length()).replace("/", "")));
        } else if (route.equals("v1/legal-documents/")) {
            server.send(exchange, server.emailOf(exchange) == null ? 401 : 200, legalDocuments());
        } else if (route.equals("v1/support/user-voice/")) {
            String email = server.emailOf(exchange);
            JsonObject answer = new JsonObject();
            if (email != null && userVoiceSite != null) {
                answer.addProperty("url", userVoiceSite + first(parameters, "language") + "/?user="
                        + URLEncoder.encode(email, StandardCharsets.UTF_8));
            }
            server.send(exchange, email == null ? 401 : userVoiceSite == null ? 404 : 200, answer);
        } else if (route.equals("/v4/mpso/api/v2/statuses") || route.equals("v4/mpso/api/v2/statuses")) {
            // a user with no trading conditions kept has no statuses
            String email = server.emailOf(exchange);
            JsonObject answer = new JsonObject();
            answer.add("data", tradingConditionsOf(email == null ? "" : email));
            server.send(exchange, 200, answer);
        } else {
            return false;
        }
        return true;
    }

    /** Each user's progress, a call-back asked for shown as requested. */
    private Map<String, JsonObject> premierProgressWithCallbacks() {
        Map<String, JsonObject> progress = new ConcurrentHashMap<>();
        premierProgress.forEach((email, kept) -> {
            JsonObject copy = kept.deepCopy();
            if (premierCallbacks.containsKey(email)) copy.addProperty("available_callback", "REQUESTED");
            progress.put(email, copy);
        });
        return progress;
    }

    private synchronized JsonObject premierLots() {
        return premierLots.deepCopy();
    }

    /** The reports in the language, newest first. */
    private synchronized JsonArray premierReports(String language) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject report : premierReports) {
            if (report.get("language").getAsString().equals(language)) found.add(report);
        }
        found.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return page(found, Map.of());
    }

    private synchronized JsonObject legalDocuments() {
        return legalDocuments.deepCopy();
    }

    private synchronized JsonArray languages(List<JsonObject> items) {
        Set<String> languages = new LinkedHashSet<>();
        for (JsonObject item : items) languages.add(item.get("language").getAsString());
        JsonArray answer = new JsonArray();
        languages.forEach(answer::add);
        return answer;
    }

    /** Newest first; pair (comma list, empty for all) and the strict date bounds (yyyy-MM-dd) filter; limit with offset pages. */
    private synchronized JsonObject newsList(String language, Map<String, List<String>> parameters) {
        // an empty pair list (the app sends "pair=" for no pairs) filters nothing
        String pair = first(parameters, "pair");
        List<String> pairs = pair == null || pair.isEmpty() ? null : Arrays.asList(pair.split(","));
        String from = first(parameters, "pub_date_gt");
        String to = first(parameters, "pub_date_lt");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : news) {
            String day = item.get("date").getAsString().substring(0, 10);
            if (!item.get("language").getAsString().equals(language)) continue;
            if (pairs != null && (!item.has("currency_pair") || !pairs.contains(item.get("currency_pair").getAsString()))) continue;
            if (from != null && day.compareTo(from) <= 0 || to != null && day.compareTo(to) >= 0) continue;
            found.add(item);
        }
        found.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        JsonObject answer = new JsonObject();
        answer.add("results", page(found, parameters));
        return answer;
    }

    private synchronized JsonArray instruments() {
        Set<String> instruments = new LinkedHashSet<>();
        for (JsonObject article : articles) instruments.add(article.get("instrument").getAsString());
        JsonArray answer = new JsonArray();
        instruments.forEach(answer::add);
        return answer;
    }

    /**
     * Newest first; instrument[] and time_frame[] filter; last_article_by_instrument keeps each instrument's newest;
     * limit with offset pages.
     */
    private synchronized JsonArray articleList(String language, Map<String, List<String>> parameters) {
        List<String> instruments = parameters.get("instrument[]");
        List<String> timeFrames = parameters.get("time_frame[]");
        boolean onlyLast = "true".equals(first(parameters, "last_article_by_instrument"));
        List<JsonObject> found = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> newestFirst = new ArrayList<>(articles);
        newestFirst.sort((a, b) -> Long.compare(b.get("source_timestamp").getAsLong(), a.get("source_timestamp").getAsLong()));
        for (JsonObject article : newestFirst) {
            String instrument = article.get("instrument").getAsString();
            if (!article.get("language").getAsString().equals(language)) continue;
            if (instruments != null && !instruments.contains(instrument)) continue;
            if (timeFrames != null && !timeFrames.contains(article.get("time_frame").getAsString())) continue;
            if (onlyLast && !seen.add(instrument)) continue;
            found.add(article);
        }
        return page(found, parameters);
    }

    private static JsonArray page(List<JsonObject> items, Map<String, List<String>> parameters) {
        int offset = parameters.containsKey("offset") ? Integer.parseInt(first(parameters, "offset")) : 0;
        int limit = parameters.containsKey("limit") ? Integer.parseInt(first(parameters, "limit")) : items.size();
        JsonArray answer = new JsonArray();
        items.stream().skip(offset).limit(limit).forEach(item -> answer.add(item.deepCopy()));
        return answer;
    }

    private synchronized JsonObject find(List<JsonObject> items, String language, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id) && item.get("language").getAsString().equals(language)) {
                return item.deepCopy();
            }
        }
        return null;
    }

    private void found(HttpExchange exchange, JsonElement item) throws IOException {
        server.send(exchange, item == null ? 404 : 200, item == null ? new JsonObject() : item);
    }

    /** The signed-in user's entry of [byEmail]: 401 without a user, 404 if the user has none. */
    private void forUser(HttpExchange exchange, Map<String, JsonObject> byEmail) throws IOException {
        String email = server.emailOf(exchange);
        if (email == null) {
            server.send(exchange, 401, new JsonObject());
        } else {
            JsonObject entry = byEmail.get(email);
            found(exchange, entry == null ? null : entry.deepCopy());
        }
    }

    private static String first(Map<String, List<String>> parameters, String name) {
        List<String> values = parameters.get(name);
        return values == null ? null : values.get(0);
    }
}
