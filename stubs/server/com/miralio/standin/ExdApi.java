// Stand-in for the EXD (cashback) wallet calls of the broker's API, for tests on this machine, beside ApiStandIn, whose
// handle() hands these paths here: each user's wallet as a test tells it (its summary, which ContentApi serves and this
// file keeps up to date, its transfer limits, its available and next rewards, newest first, and its allocations to
// trading accounts), the user's trading accounts a transfer can go to, the how-it-works links of a model, and the
// grace-period status of the user's verification, which the profile gives. A transfer moves the amount from the wallet
// to the chosen account: the wallet's balance falls, the account's (kept by ApiStandIn) and its allocation rise, and the
// allocations list it first; an amount under the minimum or over the maximum or the wallet's balance is refused (400),
// and a transfer id used before is a conflict (409). Lists page by limit and offset; a user with no wallet gets 404.
package com.miralio.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExdApi {

    private static final Pattern TRANSFER = Pattern.compile("POST /?v1/exd/accounts/([^/]+)/transfer/");
    private static final Pattern HOW_IT_WORKS = Pattern.compile("GET /?v1/exd/how-it-works/(\\d+)/[^/]+/");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final ApiStandIn server;
    private final Gson gson = new Gson();
    private final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private final Map<String, String> gracePeriods = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> howItWorks = new ConcurrentHashMap<>();

    private static final class Wallet {
        JsonObject summary;
        double minLimit;
        double maxLimit;
        final JsonArray available = new JsonArray();
        final JsonArray next = new JsonArray();
        final JsonArray allocations = new JsonArray();
        final Set<String> transfers = new HashSet<>();
    }

    ExdApi(ApiStandIn server) {
        this.server = server;
    }

    /** The EXD wallet calls of the given stand-in. */
    public static ExdApi of(ApiStandIn server) {
        return server.exd;
    }

    /**
     * The user's wallet: its summary (currency, model_type, models, wallet_balance, has_allocation_to_accounts,
     * accounts, ...) and the smallest and largest amount one transfer may move.
     */
    public void setWallet(String email, Map<String, Object> summary, double minLimit, double maxLimit) {
        Wallet wallet = new Wallet();
        wallet.summary = gson.toJsonTree(summary).getAsJsonObject();
        wallet.minLimit = minLimit;
        wallet.maxLimit = maxLimit;
        wallets.put(email, wallet);
        publish(email, wallet);
    }

    /** A reward of the user's wallet (type, amount, transaction_time, meta, ...), available or next; gives its id. */
    public int addReward(String email, boolean next, Map<String, Object> reward) {
        Wallet wallet = wallets.get(email);
        synchronized (wallet) {
            JsonObject item = gson.toJsonTree(reward).getAsJsonObject();
            JsonArray list = next ? wallet.next : wallet.available;
            item.addProperty("id", list.size() + 1);
            list.add(item);
            return list.size();
        }
    }

    /** The wallet's balance now. */
    public double walletBalance(String email) {
        Wallet wallet = wallets.get(email);
        synchronized (wallet) {
            return wallet.summary.get("wallet_balance").getAsDouble();
        }
    }

    /** The grace-period status of the user's verification (NOT_STARTED, STARTED, EXPIRED, PASSED). */
    public void setGracePeriodStatus(String email, String status) {
        gracePeriods.put(email, status);
    }

    /** The how-it-works page of the model type: its default address and one for each country (ISO code). */
    public void setHowItWorks(int modelType, String defaultUrl, Map<String, String> countries) {
        JsonObject url = new JsonObject();
        url.add("countries", gson.toJsonTree(countries));
        url.addProperty("default", defaultUrl);
        JsonObject links = new JsonObject();
        links.add("url", url);
        howItWorks.put(modelType, links);
    }

    /** Puts the user's grace-period status, if one was told, in the profile's kyc_profile. */
    void kycProfile(String email, JsonObject kycProfile) {
        if (email != null && gracePeriods.containsKey(email)) kycProfile.addProperty("grace_period_status", gracePeriods.get(email));
    }

    private void publish(String email, Wallet wallet) {
        @SuppressWarnings("unchecked")
        Map<String, Object> summary = gson.fromJson(wallet.summary, Map.class);
        server.content.setExdSummary(email, summary);
    }

    /** Serves "METHOD route" if it is an EXD wallet call. */
    boolean handle(HttpExchange exchange, String call, String body) throws IOException {
        Matcher transfer = TRANSFER.matcher(call);
        Matcher links = HOW_IT_WORKS.matcher(call);
        String route = call.replace(" /v1/", " v1/");
        if (!transfer.matches() && !links.matches() && !route.matches("GET v1/exd/(limits|rewards/available|rewards/next|allocations|accounts|accounts/assigned)/")) {
            return false;
        }
        if (links.matches()) {
            JsonObject found = howItWorks.get(Integer.parseInt(links.group(1)));
            server.send(exchange, found == null ? 404 : 200, found == null ? new JsonObject() : found.deepCopy());
            return true;
        }
        String email = server.emailOf(exchange);
        Wallet wallet = email == null ? null : wallets.get(email);
        if (email == null) {
            server.send(exchange, 401, new JsonObject());
        } else if (route.equals("GET v1/exd/accounts/assigned/")) {
            server.send(exchange, 200, assigned(wallet, ApiStandIn.parameter(exchange, "account_number")));
        } else if (route.equals("GET v1/exd/accounts/")) {
            server.send(exchange, 200, accounts(email));
        } else if (wallet == null) {
            server.send(exchange, 404, new JsonObject());
        } else if (transfer.matches()) {
            transfer(exchange, email, wallet, transfer.group(1), JsonParser.parseString(body).getAsJsonObject());
        } else if (route.equals("GET v1/exd/limits/")) {
            JsonObject limits = new JsonObject();
            synchronized (wallet) {
                limits.addProperty("max_limit", Math.min(wallet.maxLimit, wallet.summary.get("wallet_balance").getAsDouble()));
                limits.addProperty("min_limit", wallet.minLimit);
            }
            server.send(exchange, 200, limits);
        } else {
            JsonArray list = route.contains("available") ? wallet.available : route.contains("next") ? wallet.next : wallet.allocations;
            server.send(exchange, 200, page(wallet, list, exchange));
        }
        return true;
    }

    /** Newest (last added) first, paged by limit and offset. */
    private static JsonArray page(Wallet wallet, JsonArray list, HttpExchange exchange) {
        String offset = ApiStandIn.parameter(exchange, "offset");
        String limit = ApiStandIn.parameter(exchange, "limit");
        JsonArray answer = new JsonArray();
        synchronized (wallet) {
            int from = offset == null ? 0 : Integer.parseInt(offset);
            int count = limit == null ? list.size() : Integer.parseInt(limit);
            for (int i = list.size() - 1 - from; i >= 0 && answer.size() < count; i--) answer.add(list.get(i).deepCopy());
        }
        return answer;
    }

    /** The user's active real accounts, which a transfer can go to. */
    private JsonArray accounts(String email) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : server.accounts(email)) {
            JsonObject account = element.getAsJsonObject();
            if (!account.get("is_real").getAsBoolean() || !account.get("status").getAsString().equals("active")) continue;
            JsonObject item = new JsonObject();
            item.addProperty("account_number", account.get("account_number").getAsInt());
            for (String field : List.of("account_type", "balance", "created", "currency", "equity", "free_margin", "name")) {
                item.add(field, account.get(field));
            }
            item.addProperty("platform", account.has("platform") ? account.get("platform").getAsString() : "mt4");
            answer.add(item);
        }
        return answer;
    }

    /** The wallet's allocations to the user's accounts (or to the one asked for), as their EXD balances. */
    private static JsonObject assigned(Wallet wallet, String number) {
        JsonArray accounts = new JsonArray();
        if (wallet != null) {
            synchronized (wallet) {
                for (JsonElement element : wallet.summary.getAsJsonArray("accounts")) {
                    JsonObject account = element.getAsJsonObject();
                    if (number != null && !number.equals(account.get("account_number").getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.add("account_number", account.get("account_number"));
                    item.add("balance", account.get("balance_exd"));
                    accounts.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("accounts", accounts);
        return answer;
    }

    private void transfer(HttpExchange exchange, String email, Wallet wallet, String id, JsonObject request) throws IOException {
        String number = request.get("account_id").getAsString();
        double amount = request.get("amount").getAsDouble();
        JsonObject account = server.account(email, number);
        synchronized (wallet) {
            double balance = wallet.summary.get("wallet_balance").getAsDouble();
            if (wallet.transfers.contains(id)) {
                server.send(exchange, 409, new JsonObject());
                return;
            }
            if (account == null || amount < wallet.minLimit || amount > Math.min(wallet.maxLimit, balance)) {
                JsonObject error = new JsonObject();
                error.addProperty("code", account == null ? "account_id" : "amount");
                server.send(exchange, 400, error);
                return;
            }
            wallet.transfers.add(id);
            wallet.summary.addProperty("wallet_balance", balance - amount);
            wallet.summary.addProperty("has_allocation_to_accounts", true);
            JsonObject allocated = null;
            for (JsonElement element : wallet.summary.getAsJsonArray("accounts")) {
                if (element.getAsJsonObject().get("account_number").getAsString().equals(number)) allocated = element.getAsJsonObject();
            }
            if (allocated == null) {
                allocated = new JsonObject();
                allocated.addProperty("account_number", Integer.parseInt(number));
                allocated.addProperty("balance_exd", 0.0);
                allocated.add("account_name", account.get("name"));
                allocated.addProperty("platform", account.has("platform") ? account.get("platform").getAsString() : "mt4");
                allocated.add("account_type", account.get("account_type"));
                wallet.summary.getAsJsonArray("accounts").add(allocated);
            }
            allocated.addProperty("balance_exd", allocated.get("balance_exd").getAsDouble() + amount);
            JsonObject meta = new JsonObject();
            meta.addProperty("account_number", Integer.parseInt(number));
            JsonObject allocation = new JsonObject();
            allocation.addProperty("type", "transfer");
            allocation.addProperty("id", wallet.allocations.size() + 1);
            allocation.addProperty("amount", amount);
            allocation.addProperty("transaction_time", TIME.format(LocalDateTime.now(ZoneOffset.UTC)));
            allocation.add("meta", meta);
            wallet.allocations.add(allocation);
            publish(email, wallet);
        }
        synchronized (account) {
            for (String field : List.of("balance", "equity", "free_margin", "free_margin_usd")) {
                if (account.has(field)) account.addProperty(field, account.get(field).getAsDouble() + amount);
            }
        }
        server.send(exchange, 200, new JsonObject());
    }
}
