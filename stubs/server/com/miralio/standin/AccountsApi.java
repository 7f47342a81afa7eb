// Stand-in for the trading-account calls of the broker's mobile API (the app's base URL host), for tests on this
// machine, beside ApiStandIn, whose handle() hands these paths here: the account types the broker offers that it is
// told about (real or demo kind, with their platform, currencies and leverages) and the opening of a new account of one
// of them for the signed-in user. A new account is added to that user's accounts in ApiStandIn, so the accounts call
// gives it from then on; it gets the next free number, the name, currency and leverage asked for (refused as a plain
// validation error when the type does not offer them) and, with no payment served here, a balance of the deposit the
// request names. The trading passwords of new accounts are not kept (no trading server is served), nor are spreads,
// commissions or a limit of accounts per user (a type is sent with spread 0, no commission and no limit, 0). A demo
// account's balance is changed by the amount a demo deposit (or, negative, a demo withdrawal) asks for, down to zero at
// most. An account's name is changed as the user asks, and a trading password as the user sets it: a demo account's at
// once, a real account's once the user sends back the six-digit code that the broker sends the user for the request
// (kept here as sent, for the test to read as the user would). The leverages an account may take are the ones it is told
// the broker offers the account; a change to one of them is kept. A Pro account's execution mode (1 instant, 2 market, 3
// forced market) is the one it is told, and a change the user asks for is kept. An account the user archives is kept
// hidden (is_hidden), and shown again when the user brings it back; a real account that the broker archived (status
// "archived", as it is told) is restored to active when the user asks. A type's smallest spread and commission per lot
// (from, up to) are the ones it is told, and a type is answered by its slug. Unlimited leverage is offered to a user it
// is told meets the broker's conditions for it (a demo account always may take it, in the app), and the trader profile
// makes the execution mode a user's choice unless it is told the broker forces market execution on that user.
package com.miralio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountsApi {

    private final ApiStandIn server;
    private final JsonArray accountTypes = new JsonArray();
    private final AtomicLong nextNumber = new AtomicLong(90000001);
    private static final Pattern DEMO_BALANCE = Pattern.compile("PUT v1/accounts/([^/]+)/demo/balance/");
    private static final Pattern NAME = Pattern.compile("PUT v1/accounts/([^/]+)/name/");
    private static final Pattern DEMO_PASSWORD = Pattern.compile("PUT v1/accounts/([^/]+)/demo/password/");
    private static final Pattern PASSWORD = Pattern.compile("POST v1/accounts/([^/]+)/password/");
    private static final Pattern LEVERAGE = Pattern.compile("PUT v1/accounts/([^/]+)/leverage/");
    private static final Pattern EXECUTION_MODE = Pattern.compile("PUT v1/accounts/([^/]+)/execution-mode/");
    private static final Pattern VISIBILITY = Pattern.compile("PUT v1/accounts/([^/]+)/visibility/");
    private static final Pattern RESTORE = Pattern.compile("POST v1/accounts/([^/]+)/restore/");
    private static final Pattern CONFIRM = Pattern.compile("POST v1/accounts/([^/]+)/password/([^/]+)/confirm/");
    private final Map<String, String> tradingPasswords = new ConcurrentHashMap<>();
    /** Password changes waiting for their code, by verification uid: email, account number, password, code. */
    private final Map<String, String[]> pendingChanges = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final java.util.Set<String> unlimitedLeverageUsers = ConcurrentHashMap.newKeySet();
    private final java.util.Set<String> forcedMarketUsers = ConcurrentHashMap.newKeySet();
    private static final Pattern TYPE = Pattern.compile("GET v1/account-types/([^/]+)/");

    AccountsApi(ApiStandIn server) {
        this.server = server;
    }

    /** The account calls of the given stand-in. */
    public static AccountsApi of(ApiStandIn server) {
        return server.accounts;
    }

    /**
     * An account type that may be opened: its slug, its name (the app's account type id, as "standard"), whether it is
     * of the real or the demo kind, its platform ("mt4" or "mt5"), the smallest deposit in USD, the currencies and
     * leverages it offers.
     */
    public void addAccountType(String slug, String name, boolean real, String platform, double minDeposit,
                               List<String> currencies, List<Long> leverages) {
        JsonObject type = new JsonObject();
        type.addProperty("account_type", name);
        type.addProperty("slug", slug);
        type.addProperty("min_deposit", minDeposit);
        type.addProperty("max_count_per_pa", 0);
        JsonArray leverageList = new JsonArray();
        leverages.forEach(leverageList::add);
        type.addProperty("max_leverage", leverages.stream().max(Long::compare).orElse(0L));
        type.add("leverages", leverageList);
        type.addProperty("server_platform", platform);
        type.addProperty("server_type", real ? "real" : "demo");
        JsonArray currencyList = new JsonArray();
        currencies.forEach(currencyList::add);
        type.add("currencies", currencyList);
        type.addProperty("most_popular", false);
        type.addProperty("available", true);
        type.addProperty("spread_from", 0.0);
        synchronized (accountTypes) {
            accountTypes.add(type);
        }
    }

    /** The smallest spread and the commission per lot in USD (from, up to; 0 for none) of the kept type with the slug. */
    public void costs(String slug, double spreadFrom, double commissionFrom, double commissionTo) {
        JsonObject type = typeBySlug(slug);
        type.addProperty("spread_from", spreadFrom);
        type.addProperty("commission_per_lot_from", commissionFrom);
        type.addProperty("commission_per_lot_to", commissionTo);
    }

    /** The user's kept account with the number is of the kept type with the slug. */
    public void ofType(String email, String number, String slug) {
        server.account(email, number).add("slug", typeBySlug(slug).get("slug"));
        server.account(email, number).add("account_type", typeBySlug(slug).get("account_type"));
    }

    /** The user meets the broker's conditions for unlimited leverage on a real account. */
    public void meetsUnlimitedLeverageConditions(String email) {
        unlimitedLeverageUsers.add(email);
    }

    /** The broker forces market execution on the user's new accounts (its trader profile gives no choice). */
    public void forcedMarket(String email) {
        forcedMarketUsers.add(email);
    }

    /** The user's kept account with the number is a demo account (the broker's demo kind, is_real false). */
    public void demo(String email, String number) {
        server.account(email, number).addProperty("is_real", false);
    }

    /** The user's kept account with the number is a Pro account (account_type "pro") in the execution mode given. */
    public void pro(String email, String number, int executionMode) {
        server.account(email, number).addProperty("account_type", "pro");
        server.account(email, number).addProperty("execution_mode", executionMode);
    }

    /** The user's kept account with the number is a Zero account (account_type "zero"), charged commissions. */
    public void zero(String email, String number) {
        server.account(email, number).addProperty("account_type", "zero");
    }

    /** The execution mode the broker keeps for the user's account with the number (1 instant, 2 market). */
    public int executionMode(String email, String number) {
        return server.account(email, number).get("execution_mode").getAsInt();
    }

    /** The broker archived the user's kept account with the number (status "archived"). */
    public void archived(String email, String number) {
        server.account(email, number).addProperty("status", "archived");
    }

    /** Whether the broker keeps the user's account with the number hidden (archived by the user). */
    public boolean hidden(String email, String number) {
        return server.account(email, number).get("is_hidden").getAsBoolean();
    }

    /** The status the broker keeps for the user's account with the number ("active", "archived"). */
    public String status(String email, String number) {
        return server.account(email, number).get("status").getAsString();
    }

    /** The user's kept account with the number is a social trading account (account_type "social standard"). */
    public void socialTrading(String email, String number) {
        server.account(email, number).addProperty("account_type", "social standard");
    }

    /** The balance the broker keeps for the user's account with the number. */
    public double balance(String email, String number) {
        return server.account(email, number).get("balance").getAsDouble();
    }

    /** The leverages the broker offers the user's account with the number (the account's "leverages"). */
    public void offerLeverages(String email, String number, List<Long> leverages) {
        JsonArray offered = new JsonArray();
        leverages.forEach(offered::add);
        server.account(email, number).add("leverages", offered);
    }

    /** The leverage the broker keeps for the user's account with the number. */
    public long leverage(String email, String number) {
        return server.account(email, number).get("leverage").getAsLong();
    }

    /** The name the broker keeps for the user's account with the number. */
    public String name(String email, String number) {
        return server.account(email, number).get("name").getAsString();
    }

    /** The trading password the user last set for the account with the number, or null. */
    public String tradingPassword(String email, String number) {
        return tradingPasswords.get(email + " " + number);
    }

    /** The code the broker last sent the user to confirm a new trading password of the account, or null. */
    public String sentCode(String email, String number) {
        return pendingChanges.values().stream().filter(change -> change[0].equals(email) && change[1].equals(number))
                .map(change -> change[3]).reduce((first, last) -> last).orElse(null);
    }

    /** Serves "METHOD route" (the path under /api/) if it is an account call; false if it is none. */
    boolean handle(HttpExchange exchange, String call, String body) throws IOException {
        switch (call) {
            case "GET v1/account-types/" -> server.send(exchange, 200, typesOfKind(ApiStandIn.parameter(exchange, "kind")));
            case "GET v1/accounts/leverage/unlimited/", "GET v1/user/trader_profile/" -> {
                String email = server.emailOf(exchange);
                JsonObject answer = new JsonObject();
                if (call.endsWith("unlimited/")) answer.addProperty("is_available", unlimitedLeverageUsers.contains(email));
                else if (!forcedMarketUsers.contains(email)) answer.addProperty("execution_mode", "available");
                server.send(exchange, email == null ? 401 : 200, answer);
            }
            case "POST v1/accounts/" -> {
                String email = server.emailOf(exchange);
                if (email == null) {
                    server.send(exchange, 401, new JsonObject());
                } else {
                    open(exchange, email, JsonParser.parseString(body).getAsJsonObject());
                }
            }
            default -> {
                Matcher demoBalance = DEMO_BALANCE.matcher(call);
                Matcher name = NAME.matcher(call);
                Matcher demoPassword = DEMO_PASSWORD.matcher(call);
                Matcher password = PASSWORD.matcher(call);
                Matcher confirm = CONFIRM.matcher(call);
                Matcher leverage = LEVERAGE.matcher(call);
                Matcher executionMode = EXECUTION_MODE.matcher(call);
                Matcher visibility = VISIBILITY.matcher(call);
                Matcher restore = RESTORE.matcher(call);
                Matcher type = TYPE.matcher(call);
                if (type.matches()) {
                    JsonObject found = typeBySlug(type.group(1));
                    server.send(exchange, found == null ? 404 : 200, found == null ? new JsonObject() : found.deepCopy());
                } else if (demoBalance.matches()) {
                    changeDemoBalance(exchange, demoBalance.group(1), JsonParser.parseString(body).getAsJsonObject());
                } else if (name.matches()) {
                    update(exchange, name.group(1), JsonParser.parseString(body).getAsJsonObject(), "name");
                } else if (demoPassword.matches()) {
                    setDemoPassword(exchange, demoPassword.group(1), JsonParser.parseString(body).getAsJsonObject());
                } else if (password.matches()) {
                    requestPassword(exchange, password.group(1), JsonParser.parseString(body).getAsJsonObject());
                } else if (leverage.matches()) {
                    changeLeverage(exchange, leverage.group(1), JsonParser.parseString(body).getAsJsonObject());
                } else if (executionMode.matches()) {
                    update(exchange, executionMode.group(1), JsonParser.parseString(body).getAsJsonObject(), "execution_mode");
                } else if (visibility.matches()) {
                    update(exchange, visibility.group(1), JsonParser.parseString(body).getAsJsonObject(), "is_hidden");
                } else if (restore.matches()) {
                    restore(exchange, restore.group(1));
                } else if (confirm.matches()) {
                    confirmPassword(exchange, confirm.group(1), confirm.group(2), JsonParser.parseString(body).getAsJsonObject());
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /** Adds the amount to the balance of the signed-in user's demo account (its equity and free margin follow). */
    private void changeDemoBalance(HttpExchange exchange, String number, JsonObject request) throws IOException {
        String email = server.emailOf(exchange);
        JsonObject account = email == null ? null : server.account(email, number);
        if (account == null || account.get("is_real").getAsBoolean()) {
            server.send(exchange, email == null ? 401 : 404, new JsonObject());
            return;
        }
        synchronized (account) {
            double balance = account.get("balance").getAsDouble() + request.get("amount").getAsDouble();
            if (balance < 0) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "validation_error");
                server.send(exchange, 400, error);
                return;
            }
            for (String field : List.of("balance", "equity", "free_margin")) account.addProperty(field, balance);
            if (account.has("free_margin_usd")) account.addProperty("free_margin_usd", balance);
            server.send(exchange, 200, account.deepCopy());
        }
    }

    /** Gives the signed-in user's account what is asked for in this field (its name, execution mode, or whether the
     * user archived it). */
    private void update(HttpExchange exchange, String number, JsonObject request, String field) throws IOException {
        String email = server.emailOf(exchange);
        JsonObject account = email == null ? null : server.account(email, number);
        if (account == null) {
            server.send(exchange, email == null ? 401 : 404, new JsonObject());
        } else {
            synchronized (account) {
                account.add(field, request.get(field));
                server.send(exchange, 200, account.deepCopy());
            }
        }
    }

    /** Gives the signed-in user's account one of the leverages offered to it; another is refused as a validation error. */
    private void changeLeverage(HttpExchange exchange, String number, JsonObject request) throws IOException {
        String email = server.emailOf(exchange);
        JsonObject account = email == null ? null : server.account(email, number);
        if (account == null) {
            server.send(exchange, email == null ? 401 : 404, new JsonObject());
        } else if (!account.has("leverages") || !account.getAsJsonArray("leverages").contains(request.get("leverage"))) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "validation_error");
            server.send(exchange, 400, error);
        } else {
            synchronized (account) {
                account.add("leverage", request.get("leverage"));
                account.add("requested_leverage", request.get("leverage"));
                server.send(exchange, 200, account.deepCopy());
            }
        }
    }

    /** Restores a real account of the signed-in user that the broker archived; another is refused as a validation error. */
    private void restore(HttpExchange exchange, String number) throws IOException {
        String email = server.emailOf(exchange);
        JsonObject account = email == null ? null : server.account(email, number);
        if (account == null) {
            server.send(exchange, email == null ? 401 : 404, new JsonObject());
        } else if (!account.get("is_real").getAsBoolean() || !account.get("status").getAsString().equals("archived")) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "validation_error");
            server.send(exchange, 400, error);
        } else {
            synchronized (account) {
                account.addProperty("status", "active");
            }
            server.send(exchange, 200, new JsonObject());
        }
    }

    /** Keeps the trading password the signed-in user sets for a demo account of theirs. */
    private void setDemoPassword(HttpExchange exchange, String number, JsonObject request) throws IOException {
        String email = server.emailOf(exchange);
        JsonObject account = email == null ? null : server.account(email, number);
        if (account == null || account.get("is_real").getAsBoolean()) {
            server.send(exchange, email == null ? 401 : 404, new JsonObject());
        } else {
            tradingPasswords.put(email + " " + number, request.get("password").getAsString());
            server.send(exchange, 200, new JsonObject());
        }
    }

    /** A new trading password for a real account of the signed-in user: it waits for the code sent for it. */
    private void requestPassword(HttpExchange exchange, String number, JsonObject request) throws IOException {
        String email = server.emailOf(exchange);
        JsonObject account = email == null ? null : server.account(email, number);
        if (account == null || !account.get("is_real").getAsBoolean()) {
            server.send(exchange, email == null ? 401 : 404, new JsonObject());
            return;
        }
        String uid = java.util.UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingChanges.put(uid, new String[] {email, number, request.get("password").getAsString(), code});
        JsonObject answer = new JsonObject();
        answer.addProperty("verification_uid", uid);
        server.send(exchange, 201, answer);
    }

    /** The code sent for the verification sets its password; a wrong code is refused as a validation error. */
    private void confirmPassword(HttpExchange exchange, String number, String uid, JsonObject request) throws IOException {
        String email = server.emailOf(exchange);
        String[] change = pendingChanges.get(uid);
        if (email == null || change == null || !change[0].equals(email) || !change[1].equals(number)) {
            server.send(exchange, email == null ? 401 : 404, new JsonObject());
        } else if (!change[3].equals(request.get("code").getAsString())) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "validation_error");
            server.send(exchange, 400, error);
        } else {
            pendingChanges.remove(uid);
            tradingPasswords.put(email + " " + number, change[2]);
            server.send(exchange, 200, new JsonObject());
        }
    }

    private JsonArray typesOfKind(String kind) {
        JsonArray answer = new JsonArray();
        synchronized (accountTypes) {
            for (JsonElement type : accountTypes) {
                if (type.getAsJsonObject().get("server_type").getAsString().equals(kind)) answer.add(type.deepCopy());
            }
        }
        return answer;
    }

    private JsonObject typeBySlug(String slug) {
        synchronized (accountTypes) {
            for (JsonElement type : accountTypes) {
                if (type.getAsJsonObject().get("slug").getAsString().equals(slug)) return type.getAsJsonObject();
            }
        }
        return null;
    }

    private void open(HttpExchange exchange, String email, JsonObject request) throws IOException {
        JsonObject type = typeBySlug(request.get("slug").getAsString());
        if (type == null || !type.getAsJsonArray("currencies").contains(request.get("currency"))
                || !type.getAsJsonArray("leverages").contains(request.get("leverage"))) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "validation_error");
            server.send(exchange, 400, error);
            return;
        }
        String number = String.valueOf(nextNumber.getAndIncrement());
        server.addAccount(email, number, request.get("name").getAsString(), type.get("account_type").getAsString(),
                request.get("currency").getAsString(), request.get("deposit").getAsDouble(),
                request.get("leverage").getAsLong());
        JsonObject account = server.account(email, number);
        account.addProperty("is_real", type.get("server_type").getAsString().equals("real"));
        account.add("platform", type.get("server_platform"));
        account.add("slug", type.get("slug"));
        account.add("leverages", type.get("leverages").deepCopy());
        server.send(exchange, 201, account);
    }
}
