// Stand-in for the broker's mobile API host (the app's base URL host) as the app's start, its sign-in, its passcode
// login and the main screen's first show call it, for tests on this machine: an HTTPS server (the JDK's
// com.sun.net.httpserver, with a certificate for localhost made at start by the JDK's keytool) that keeps the users it
// is told about (with their country), the tokens it issues to them, each user's trading accounts and favourite
// instruments and the trading server's instruments, and answers from that state. Sign-in is a plain stand-in: it checks
// the email and password it was given, or a refresh token it issued, and nothing more (no captcha, no second step);
// logging out revokes every token of the user.
// Calls it does not serve get 404. The app reaches it through its own stored mobile API host (host()), and trusts it
// through the JVM's trust store (trustStore()).
package com.miralio.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockWebServer;
import okhttp3.Protocol;

public final class ApiStandIn implements AutoCloseable {

    /** The path under which the app's base URL puts the mobile API. */
    private static final String API = "/api/";

    private final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
    private final Map<String, User> usersByAccessToken = new ConcurrentHashMap<>();
    private final Map<String, User> usersByRefreshToken = new ConcurrentHashMap<>();
    /** Every refresh token this server issued, used or revoked ones too. */
    private final Set<String> issuedRefreshTokens = ConcurrentHashMap.newKeySet();
    private final JsonArray instruments = new JsonArray();
    private final Map<String, JsonObject> tradeSessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The sign-up calls, which handle() hands to it. */
    final SignUpApi signUp = new SignUpApi(this);
    /** The account-type and account-opening calls, which handle() hands to it. */
    final AccountsApi accounts = new AccountsApi(this);
    /** The trading server of MT5 accounts, whose addresses the terminal-authorisation call gives. */
    final TradingApi trading = new TradingApi(this);
    /** TLS with this server's certificate, for the servers beside it. */
    final SSLContext tls;
    /** The markets and profile tabs' content calls, which handle() hands to it. */
    final ContentApi content = new ContentApi(this);
    /** The notification centre's calls, which handle() hands to it. */
    final NotificationsApi notifications = new NotificationsApi(this);
    /** The Performance tab's calls, which handle() hands to it. */
    final PerformanceApi performance = new PerformanceApi(this);
    /** The price alerts' calls and their WebSocket, which handle() hands to it. */
    final PriceAlertsApi priceAlerts = new PriceAlertsApi(this);
    /** The crypto wallets' call, which handle() hands to it. */
    final WalletsApi wallets = new WalletsApi(this);
    /** The EXD (cashback) wallet calls, which handle() hands to it. */
    final ExdApi exd = new ExdApi(this);
    /** The verified-device calls, which handle() hands to it. */
    final VerifiedDeviceApi verifiedDevices = new VerifiedDeviceApi(this);
    /** The stop-out (CymeNex) events' calls, which handle() hands to it. */
    final CymeNexApi cymeNex = new CymeNexApi(this);
    /** The support chat's server, started when a test first asks for it. */
    ChatServer chat;
    /** The markets tab's movers, economic calendar and stories calls, which handle() hands to it. */
    final MarketsApi markets = new MarketsApi(this);
    private final File keyStore;
    private final File trustStore;
    private final String storePassword = UUID.randomUUID().toString();
    private final HttpsServer server;
    private final ExecutorService executor;

    private static final class User {
        final String uid = UUID.randomUUID().toString();
        final String password;
        final String country;
        final JsonArray accounts = new JsonArray();
        final JsonArray favourites = new JsonArray();

        User(String password) {
            this(password, null);
        }

        User(String password, String country) {
            this.password = password;
            this.country = country;
        }
    }

    /** Starts the stand-in on the loopback address; port 0 takes a free one. */
    public static ApiStandIn start(int port) throws Exception {
        return new ApiStandIn(port);
    }

    private ApiStandIn(int port) throws Exception {
        File dir = Files.createTempDirectory("api-stand-in").toFile();
        keyStore = new File(dir, "server.p12");
        trustStore = new File(dir, "trust.p12");
        makeCertificate();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, storePassword.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        Certificate certificate = keys.getCertificate("stand-in");
        trusted.setCertificateEntry("stand-in", certificate);
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, storePassword.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, storePassword.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** A certificate for localhost and my.example (the support chat's host, ChatServer), made by the JDK's own keytool. */
    private void makeCertificate() throws IOException, InterruptedException {
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "EC",
                "-groupname", "secp256r1", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,dns:my.example",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", storePassword, "-keypass", storePassword)
                .redirectErrorStream(true)
                .start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IOException("keytool: " + output);
    }

    /** The host and port to give the app in place of its mobile API host. */
    public String host() {
        return "localhost:" + server.getAddress().getPort();
    }

    /** A trust store (PKCS12, password trustStorePassword()) that holds this server's certificate. */
    public String trustStore() {
        return trustStore.getPath();
    }

    public String trustStorePassword() {
        return storePassword;
    }

    /** The user that sign-in accepts. */
    public void addUser(String email, String password) {
        addUser(email, password, null);
    }

    /** The user that sign-in accepts, living in the country given by its ISO code (the profile's country). */
    public void addUser(String email, String password, String country) {
        usersByEmail.put(email, new User(password, country));
    }

    /**
     * A trading account of the user, opened before this run, with no open positions: its equity and free margin are
     * its balance and nothing floats. The server keeps no exchange rates, so the USD free margin is given for USD
     * accounts only.
     */
    public void addAccount(String email, String number, String name, String accountType, String currency,
                           double balance, long leverage) {
        JsonObject account = new JsonObject();
        account.addProperty("account_number", number);
        account.addProperty("name", name);
        account.addProperty("account_type", accountType);
        account.addProperty("currency", currency);
        account.addProperty("balance", balance);
        account.addProperty("equity", balance);
        account.addProperty("free_margin", balance);
        account.addProperty("floating", 0.0);
        if (currency.equals("USD")) account.addProperty("free_margin_usd", balance);
        account.addProperty("floating_usd", 0.0);
        account.addProperty("group", "");
        account.addProperty("is_real", true);
        account.addProperty("is_hidden", false);
        account.addProperty("status", "active");
        account.addProperty("leverage", leverage);
        account.addProperty("requested_leverage", leverage);
        account.addProperty("max_leverage", leverage);
        account.addProperty("created", CREATED.format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)));
        User user = usersByEmail.get(email);
        synchronized (user.accounts) {
            user.accounts.add(account);
        }
    }

    /**
     * An instrument that the trading server offers, in the form the instrument list sends it (symbol, symbol_group,
     * base_currency, quote_currency, digits, contract_size, calc_mode, trade_mode, ...). Its schedule is empty until
     * its trading sessions are set.
     */
    public void addInstrument(Map<String, Object> fields) {
        synchronized (instruments) {
            instruments.add(gson.toJsonTree(fields));
        }
    }

    /** The kept instrument's initial margin rates (of a buy and of a sell), as the instrument list sends them from then on. */
    public void setMarginRates(String symbol, double buy, double sell) {
        synchronized (instruments) {
            for (JsonElement instrument : instruments) {
                if (!instrument.getAsJsonObject().get("symbol").getAsString().equals(symbol)) continue;
                instrument.getAsJsonObject().addProperty("initial_margin_rate_buy", buy);
                instrument.getAsJsonObject().addProperty("initial_margin_rate_sell", sell);
            }
        }
    }

    /** The instrument's trading sessions, as its schedule sends them: each day ("Monday") with its hours ("HH:mm-HH:mm"). */
    public void setTradeSessions(String symbol, Map<String, List<String>> hours) {
        JsonArray sessions = new JsonArray();
        hours.forEach((day, times) -> {
            JsonObject session = new JsonObject();
            session.addProperty("day", day);
            session.add("hours", gson.toJsonTree(times));
            sessions.add(session);
        });
        JsonObject schedule = new JsonObject();
        schedule.add("trade_sessions", sessions);
        tradeSessions.put(symbol, schedule);
    }

    private static final java.time.format.DateTimeFormatter CREATED =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Sign-up (SignUpApi): whether a user has the email; a new user with its first tokens, or null if one has it. */
    public boolean hasUser(String email) {
        return usersByEmail.containsKey(email);
    }

    JsonObject register(String email, String password) {
        User user = new User(password);
        return usersByEmail.putIfAbsent(email, user) == null ? issueTokens(user) : null;
    }

    /** A refresh token for the user, as a sign-in before this run left one in the app. */
    public String refreshTokenFor(String email) {
        return issueTokens(usersByEmail.get(email)).get("refresh_token").getAsString();
    }

    /** Whether the user holds a token this server issued and has not revoked (a session that is not logged out). */
    public boolean signedIn(String email) {
        User user = usersByEmail.get(email);
        return usersByAccessToken.containsValue(user) || usersByRefreshToken.containsValue(user);
    }

    /** The user's favourite instruments (the watch list) as this server keeps them, in order. */
    public List<String> favouritesOf(String email) {
        User user = usersByEmail.get(email);
        List<String> symbols = new ArrayList<>();
        synchronized (user.favourites) {
            user.favourites.forEach(symbol -> symbols.add(symbol.getAsString()));
        }
        return symbols;
    }

    /** Every request seen, as "METHOD /path", in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        trading.close();
        priceAlerts.close();
        if (chat != null) chat.close();
        server.stop(0);
        executor.shutdownNow();
        keyStore.delete();
        trustStore.delete();
        trustStore.getParentFile().delete();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String route = trading.withoutTypePath(exchange, path.startsWith(API) ? path.substring(API.length()) : path);
            if (signUp.handle(exchange, method + " " + route, body)) return;
            if (accounts.handle(exchange, method + " " + route, body)) return;
            if (trading.handle(exchange, method + " " + route, body)) return;
            if (notifications.handle(exchange, method + " " + route, body)) return;
            if (performance.handle(exchange, method + " " + route)) return;
            if (priceAlerts.handle(exchange, method + " " + route, body)) return;
            if (wallets.handle(exchange, method + " " + route)) return;
            if (exd.handle(exchange, method + " " + route, body)) return;
            if (verifiedDevices.handle(exchange, method + " " + route, body)) return;
            if (cymeNex.handle(exchange, method + " " + route)) return;
            if (content.handle(exchange, method + " " + route, exchange.getRequestURI().getRawQuery(), body)) return;
            if (markets.handle(exchange, method + " " + route, exchange.getRequestURI().getRawQuery())) return;
            switch (method + " " + route) {
                // no startup links are kept here, so the app keeps the ones it is built with
                case "GET v4/startup-config/" -> send(exchange, 200, new JsonObject());
                case "POST v3/auth/login/" -> login(exchange, JsonParser.parseString(body).getAsJsonObject());
                case "POST v2/auth/refresh/" -> refresh(exchange, JsonParser.parseString(body).getAsJsonObject());
                case "POST v1/auth/logout/" -> withUser(exchange, user -> {
                    usersByAccessToken.values().removeIf(holder -> holder == user);
                    usersByRefreshToken.values().removeIf(holder -> holder == user);
                    send(exchange, 200, new JsonObject());
                });
                case "GET v1/users/me/" -> withUser(exchange, user -> send(exchange, 200, profile(user, emailOf(exchange))));
                case "GET v1/accounts/" -> withUser(exchange, user -> send(exchange, 200, accounts(user)));
                // the main screen's first show: each answered from what this server keeps of the user, which holds
                // no swap-free term (crypto wallets: WalletsApi; partner, premier and EXD summaries: ContentApi; EXD
                // wallets: ExdApi; notifications: NotificationsApi), and no maintenance window of its own
                case "GET v1/users/me/swap-free-status/" -> withUser(exchange, user -> send(exchange, 200, new JsonObject()));
                case "GET /tex-api/v1/maintenance/" -> send(exchange, 200, maintenance());
                // no periods of raised margin (news-driven leverage limits) are kept here
                case "GET /tex-api/v1/forex-news/margin/today/" -> send(exchange, 200, new JsonArray());
                // the trading server's instrument list (its MISS REST base)
                case "GET /mobile-ws2/v1/instruments" -> withUser(exchange, user -> send(exchange, 200, instruments()));
                case "GET /mobile-ws2/v1/instruments/schedules" -> withUser(exchange, user -> send(exchange, 200, schedules()));
                case "GET v1/settings/favourites/" -> withUser(exchange, user -> send(exchange, 200, favourites(user)));
                case "PATCH v1/settings/favourites/" -> withUser(exchange, user -> {
                    JsonArray instruments = JsonParser.parseString(body).getAsJsonObject()
                            .getAsJsonArray("favourite_instruments");
                    synchronized (user.favourites) {
                        while (!user.favourites.isEmpty()) user.favourites.remove(0);
                        user.favourites.addAll(instruments);
                    }
                    send(exchange, 200, favourites(user));
                });
                default -> send(exchange, 404, new JsonObject());
            }
        }
    }

    private void login(HttpExchange exchange, JsonObject request) throws IOException {
        User user = usersByEmail.get(request.get("username").getAsString());
        if (user == null || !user.password.equals(request.get("password").getAsString())) {
            send(exchange, 403, new JsonObject());
        } else {
            send(exchange, 200, issueTokens(user));
        }
    }

    /**
     * A refresh token is good once: it gives a new pair; one it issued that was used or revoked is refused (403, the
     * session ended), and one it never issued (as a wrong passcode opens) is not a token (400, the field invalid).
     */
    private void refresh(HttpExchange exchange, JsonObject request) throws IOException {
        String token = request.get("refresh_token").getAsString();
        User user = usersByRefreshToken.remove(token);
        if (user == null && issuedRefreshTokens.contains(token)) {
            send(exchange, 403, new JsonObject());
        } else if (user == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "refresh_token");
            send(exchange, 400, error);
        } else {
            send(exchange, 200, issueTokens(user));
        }
    }

    /** The refresh token is Base64 of random bytes, as the app keeps it (it stores the decoded bytes). */
    private JsonObject issueTokens(User user) {
        String access = UUID.randomUUID().toString();
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String refresh = Base64.getEncoder().encodeToString(bytes);
        usersByAccessToken.put(access, user);
        usersByRefreshToken.put(refresh, user);
        issuedRefreshTokens.add(refresh);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("refresh_token", refresh);
        return tokens;
    }

    /** The signed-in user as the profile call gives it: what this server knows of the user, nothing else. */
    private JsonObject profile(User user, String email) {
        JsonObject profile = new JsonObject();
        profile.addProperty("user_uid", user.uid);
        JsonObject details = new JsonObject();
        if (user.country != null) details.addProperty("country", user.country);
        profile.add("profile", details);
        profile.add("kyc_profile", new JsonObject());
        exd.kycProfile(email, profile.getAsJsonObject("kyc_profile"));
        verifiedDevices.profile(email, details, profile.getAsJsonObject("kyc_profile"));
        profile.add("entities", content.entitiesOf(email));
        return profile;
    }

    private static JsonArray accounts(User user) {
        synchronized (user.accounts) {
            return user.accounts.deepCopy();
        }
    }

    /** The user's kept accounts, as the accounts list sends them. */
    JsonArray accounts(String email) {
        return accounts(usersByEmail.get(email));
    }

    /**
     * A server beside this one on this machine (okhttp's MockWebServer, which takes WebSocket upgrades) with this
     * server's certificate, speaking HTTP/1.1, whose calls the dispatcher answers.
     */
    MockWebServer startBeside(Dispatcher dispatcher) throws IOException {
        MockWebServer beside = new MockWebServer();
        beside.useHttps(tls.getSocketFactory());
        beside.setProtocolNegotiationEnabled(false);
        beside.setProtocols(List.of(Protocol.HTTP_1_1));
        beside.setDispatcher(dispatcher);
        beside.start(InetAddress.getLoopbackAddress(), 0);
        return beside;
    }

    /**
     * Sends a socket call, which this server can not upgrade, on (307) to [beside] at [path] and a one-time ticket kept
     * in [tickets] with the user's [email] (a redirect to another port drops the Authorization header).
     */
    void sendOnToSocket(HttpExchange exchange, MockWebServer beside, String path, Map<String, String> tickets, String email)
            throws IOException {
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, email);
        exchange.getResponseHeaders().set("Location", "https://localhost:" + beside.getPort() + path + ticket);
        exchange.sendResponseHeaders(307, -1);
    }

    JsonObject instruments() {
        JsonObject answer = new JsonObject();
        synchronized (instruments) {
            answer.add("instruments", instruments.deepCopy());
        }
        return answer;
    }

    JsonObject schedules() {
        JsonArray schedules = new JsonArray();
        synchronized (instruments) {
            for (JsonElement instrument : instruments) {
                JsonObject schedule = new JsonObject();
                schedule.add("instrument", instrument.getAsJsonObject().get("symbol"));
                JsonObject kept = tradeSessions.get(instrument.getAsJsonObject().get("symbol").getAsString());
                schedule.add("schedule", kept == null ? new JsonObject() : kept.deepCopy());
                schedules.add(schedule);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("schedules", schedules);
        return answer;
    }

    private static JsonObject maintenance() {
        JsonObject answer = new JsonObject();
        answer.add("regular", new JsonArray());
        answer.add("specific", new JsonArray());
        return answer;
    }

    private static JsonObject favourites(User user) {
        JsonObject favourites = new JsonObject();
        synchronized (user.favourites) {
            favourites.add("favourite_instruments", user.favourites.deepCopy());
        }
        return favourites;
    }

    /** The user's kept account with the number. */
    JsonObject account(String email, String number) {
        return accountWith(usersByEmail.get(email), number);
    }

    /** The kept account with the number of the user whose access token the header carries ("JWT" or "Bearer"), or null. */
    JsonObject accountOf(String authorization, String number) {
        return authorization == null ? null
                : accountWith(usersByAccessToken.get(authorization.substring(authorization.indexOf(' ') + 1)), number);
    }

    private static JsonObject accountWith(User user, String number) {
        if (user == null) return null;
        synchronized (user.accounts) {
            for (JsonElement account : user.accounts) {
                if (account.getAsJsonObject().get("account_number").getAsString().equals(number)) return account.getAsJsonObject();
            }
        }
        return null;
    }

    private interface UserCall {
        void run(User user) throws IOException;
    }

    /** Runs the call for the user whose access token the request carries ("JWT" or "Bearer"), else answers 401. */
    private void withUser(HttpExchange exchange, UserCall call) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? null : authorization.substring(authorization.indexOf(' ') + 1);
        User user = token == null ? null : usersByAccessToken.get(token);
        if (user == null) {
            send(exchange, 401, new JsonObject());
        } else {
            call.run(user);
        }
    }

    /** The email of the user whose access token the request carries, or null. */
    String emailOf(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization == null ? null : emailOfToken(authorization.substring(authorization.indexOf(' ') + 1));
    }

    /** The email of the user whose access token this is, or null. */
    String emailOfToken(String token) {
        User user = usersByAccessToken.get(token);
        return usersByEmail.entrySet().stream().filter(entry -> entry.getValue() == user).map(Map.Entry::getKey)
                .findFirst().orElse(null);
    }

    void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** The parameters of a request's raw query, decoded, each name with its values in order. */
    static Map<String, List<String>> parameters(String query) {
        Map<String, List<String>> parameters = new HashMap<>();
        if (query == null) return parameters;
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            parameters.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return parameters;
    }

    /** The first value of the request's query parameter [name], or null. */
    static String parameter(HttpExchange exchange, String name) {
        List<String> values = parameters(exchange.getRequestURI().getRawQuery()).get(name);
        return values == null ? null : values.get(0);
    }
}
