// Stand-in for the crypto wallets of the broker's trading account management (TAM) API, for tests on this machine,
// beside ApiStandIn, whose handle() hands this path here: each user's crypto wallets that it is told about (currency and
// balance), each answered with its value in USD at the rate it is told for its currency (none told: 0), and when the
// wallet and its balance were added. No transfers in or out of a wallet are served.
package com.miralio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WalletsApi {

    private final ApiStandIn server;
    private final Map<String, List<JsonObject>> walletsByEmail = new ConcurrentHashMap<>();
    private final Map<String, BigDecimal> usdRates = new ConcurrentHashMap<>();

    WalletsApi(ApiStandIn server) {
        this.server = server;
    }

    /** The crypto wallet calls of the given stand-in. */
    public static WalletsApi of(ApiStandIn server) {
        return server.wallets;
    }

    /** The price in USD of one unit of the currency ("BTC"). */
    public void usdRate(String currency, String usd) {
        usdRates.put(currency, new BigDecimal(usd));
    }

    /** A crypto wallet of the user in the currency, holding the balance. */
    public void addWallet(String email, String currency, String balance) {
        List<JsonObject> wallets = walletsByEmail.computeIfAbsent(email, key -> new CopyOnWriteArrayList<>());
        String now = Instant.now().toString();
        JsonObject wallet = new JsonObject();
        wallet.addProperty("id", wallets.size() + 1);
        wallet.addProperty("wallet_id", wallets.size() + 1);
        wallet.addProperty("user_id", email);
        wallet.addProperty("name", currency + " wallet");
        wallet.addProperty("currency_code", currency);
        wallet.addProperty("status", "active");
        wallet.addProperty("type", "crypto");
        wallet.addProperty("wallet_type", "crypto");
        JsonObject amount = new JsonObject();
        amount.addProperty("value", new BigDecimal(balance));
        amount.addProperty("updated_at", now);
        wallet.add("balance", amount);
        wallet.addProperty("created_at", now);
        wallet.addProperty("updated_at", now);
        wallets.add(wallet);
    }

    /** Serves "METHOD route" if it is a crypto wallet call; false if it is none. */
    boolean handle(HttpExchange exchange, String call) throws IOException {
        if (!call.equals("GET /v4/tam/crypto/accounts")) return false;
        String email = server.emailOf(exchange);
        JsonArray answer = new JsonArray();
        for (JsonObject wallet : email == null ? List.<JsonObject>of() : walletsByEmail.getOrDefault(email, List.of())) {
            JsonObject copy = wallet.deepCopy();
            JsonObject balance = copy.getAsJsonObject("balance");
            BigDecimal rate = usdRates.getOrDefault(copy.get("currency_code").getAsString(), BigDecimal.ZERO);
            balance.addProperty("value_usd", balance.get("value").getAsBigDecimal().multiply(rate));
            answer.add(copy);
        }
        server.send(exchange, email == null ? 401 : 200, answer);
        return true;
    }
}
