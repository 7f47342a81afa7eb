// Stand-in for the support chat's server (the app's own chat, behind the experiment flag cia_chat), for tests on this
// machine, beside ApiStandIn: a Socket.IO server (netty-socketio, Engine.IO v4 as socket.io-client 2.x speaks it) on
// port 443 of this machine, which the test JVM's hosts file names my.example, the chat's fixed host, with ApiStandIn's
// certificate (it names my.example too), under the app's path /v4/cia/ws, namespace /chat. It knows a user by the access
// token cookie that ApiStandIn issued. It keeps each user's conversation: its id, its state, every event in it (the
// user's messages, the agent's, the routing, the end, the ratings), the read status of the agent's messages, and the
// files uploaded to it (POST /v4/cia/api/v1/chat/files/, multipart chat_id and file). A user's first message in a new
// conversation puts it in the queue for an agent, and each waiting conversation is told its estimated wait, two
// minutes per conversation up to its place in the queue. The agent's actions (joining, typing, a reply, ending the chat
// and asking for a rating) are what a test tells it. While a test keeps support closed, a start is answered with an
// error. Started by the first of() of a test, closed with ApiStandIn.
package com.miralio.standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.ssl.SslHandler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.SSLEngine;

public final class ChatServer implements AutoCloseable {

    private static final String FILES = "/v4/cia/api/v1/chat/files/";
    private static final long SECONDS_PER_WAITING_CHAT = 120;

    private final ApiStandIn api;
    private final SocketIOServer server;
    private final SocketIONamespace chat;
    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
    private final List<Conversation> queue = new CopyOnWriteArrayList<>();
    private volatile String closedText;

    /** A user's conversation with support. */
    private static final class Conversation {
        final String id = UUID.randomUUID().toString();
        final String userId;
        String state = "idle";
        final List<Map<String, Object>> events = new ArrayList<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Conversation(String userId) {
            this.userId = userId;
        }
    }

    /** The chat server of this test's broker API, started on its first call. */
    public static synchronized ChatServer of(ApiStandIn api) {
        if (api.chat == null) api.chat = new ChatServer(api);
        return api.chat;
    }

    private ChatServer(ApiStandIn api) {
        this.api = api;
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(443);
        configuration.setContext("/v4/cia/ws");
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSslHandler(ChannelPipeline pipeline) {
                SSLEngine engine = api.tls.createSSLEngine();
                engine.setUseClientMode(false);
                pipeline.addLast(SSL_HANDLER, new SslHandler(engine));
            }

            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(AUTHORIZE_HANDLER, "files", new Files());
            }
        });
        chat = server.addNamespace("/chat");
        chat.addConnectListener(client -> {
            if (emailOf(client) == null) client.disconnect();
        });
        chat.addEventListener("join_room", Map.class, (client, data, ack) -> client.joinRoom((String) data.get("user_id")));
        chat.addEventListener("start_chat", Map.class, (client, data, ack) -> start(client, data, false));
        chat.addEventListener("end_and_start_chat", Map.class, (client, data, ack) -> start(client, data, true));
        chat.addEventListener("user_message", Map.class, (client, data, ack) -> userMessage(client, data));
        chat.addEventListener("message_read", Map.class, (client, data, ack) -> read(client, data));
        chat.addEventListener("csat_init", Map.class, (client, data, ack) -> keep(client, data));
        chat.addEventListener("csat", Map.class, (client, data, ack) -> rated(client, data));
        server.start();
    }

    private String emailOf(SocketIOClient client) {
        String cookie = client.getHandshakeData().getHttpHeaders().get("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";\\s*")) {
            if (part.startsWith("access_token=")) return api.emailOfToken(part.substring("access_token=".length()));
        }
        return null;
    }

    private synchronized void start(SocketIOClient client, Map<String, Object> data, boolean anew) {
        if (closedText != null) {
            client.sendEvent("error", Map.of("show_error_text", closedText, "error_type", "support_closed"));
            return;
        }
        String email = emailOf(client);
        Conversation conversation = conversations.get(email);
        if (conversation == null || anew || conversation.state.equals("ended")) {
            if (conversation != null) queue.remove(conversation);
            conversation = new Conversation((String) data.get("user_id"));
            conversations.put(email, conversation);
        }
        Map<String, Object> started = event("chat_started", conversation, "bot");
        started.put("state", conversation.state);
        started.put("history", conversation.events);
        client.sendEvent("chat_started", started);
    }

    private synchronized void userMessage(SocketIOClient client, Map<String, Object> data) {
        Conversation conversation = conversationOf(client, data);
        if (conversation == null) return;
        conversation.events.add(data);
        if (conversation.state.equals("idle")) {
            conversation.state = "waiting_for_support";
            queue.add(conversation);
            Map<String, Object> routing = event("routing_started", conversation, "system");
            routing.put("conversation_id", conversation.id);
            tell(conversation, routing);
            tellWaits();
        }
    }

    private synchronized void read(SocketIOClient client, Map<String, Object> data) {
        Conversation conversation = conversationOf(client, data);
        if (conversation == null) return;
        conversation.events.stream().filter(event -> event.get("id").equals(data.get("message_id")))
                .forEach(event -> event.put("is_read", true));
    }

    private synchronized void keep(SocketIOClient client, Map<String, Object> data) {
        Conversation conversation = conversationOf(client, data);
        if (conversation != null) conversation.events.add(data);
    }

    private synchronized void rated(SocketIOClient client, Map<String, Object> data) {
        Conversation conversation = conversationOf(client, data);
        if (conversation == null) return;
        conversation.events.add(data);
        if (conversation.state.equals("final_csat")) conversation.state = "ended";
    }

    /** The user's conversation that the event names, or null. */
    private Conversation conversationOf(SocketIOClient client, Map<String, Object> data) {
        Conversation conversation = conversations.get(emailOf(client));
        return conversation != null && conversation.id.equals(data.get("chat_id")) ? conversation : null;
    }

    /** Tells each conversation waiting for an agent how long it is likely to wait now. */
    private void tellWaits() {
        for (int place = 0; place < queue.size(); place++) {
            Map<String, Object> wait = event("estimated_wait_time", queue.get(place), "system");
            wait.put("seconds", (place + 1) * SECONDS_PER_WAITING_CHAT);
            tell(queue.get(place), wait);
        }
    }

    private static Map<String, Object> event(String type, Conversation conversation, String sender) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("event_type", type);
        event.put("id", UUID.randomUUID().toString());
        event.put("timestamp", System.currentTimeMillis() / 1000);
        event.put("sender_role", sender);
        event.put("chat_id", conversation.id);
        return event;
    }

    /** Keeps the server's event in the conversation and sends it to the user's room. */
    private void tell(Conversation conversation, Map<String, Object> event) {
        if (!event.get("event_type").toString().startsWith("typing_")) conversation.events.add(event);
        chat.getRoomOperations(conversation.userId).sendEvent((String) event.get("event_type"), event);
    }

    private Conversation conversation(String email) {
        Conversation conversation = conversations.get(email);
        if (conversation == null) throw new IllegalStateException(email + " has no conversation");
        return conversation;
    }

    /** An agent named [name] takes the user's conversation out of the queue. */
    public synchronized void agentJoins(String email, String name) {
        Conversation conversation = conversation(email);
        queue.remove(conversation);
        conversation.state = "support_agent";
        Map<String, Object> joined = event("routing_finished", conversation, "agent");
        joined.put("party", "agent");
        joined.put("name", name);
        tell(conversation, joined);
        tellWaits();
    }

    /** The agent starts typing in the user's conversation. */
    public synchronized void agentTypes(String email) {
        tell(conversation(email), event("typing_started", conversation(email), "agent"));
    }

    /** The agent's reply [text] reaches the user's conversation, unread; typing ends with it. */
    public synchronized void agentSays(String email, String text) {
        Conversation conversation = conversation(email);
        tell(conversation, event("typing_ended", conversation, "agent"));
        Map<String, Object> message = event("server_message", conversation, "agent");
        message.put("message_type", "text");
        message.put("text", text);
        message.put("is_read", false);
        tell(conversation, message);
    }

    /** The agent ends the user's conversation and asks for a rating. */
    public synchronized void agentEnds(String email) {
        Conversation conversation = conversation(email);
        conversation.state = "final_csat";
        tell(conversation, event("chat_ended", conversation, "agent"));
        tell(conversation, event("csat_init", conversation, "agent"));
    }

    /** Support takes no chat: a start is answered with the error [text]; null opens it again. */
    public void closeSupport(String text) {
        closedText = text;
    }

    /** The texts of the events of [type] in the user's conversation, oldest first. */
    public synchronized List<String> texts(String email, String type) {
        return conversation(email).events.stream().filter(event -> event.get("event_type").equals(type))
                .map(event -> String.valueOf(event.get("text"))).toList();
    }

    /** The agent's messages in the user's conversation that the user has read. */
    public synchronized List<String> read(String email) {
        return conversation(email).events.stream().filter(event -> event.get("event_type").equals("server_message")
                && Boolean.TRUE.equals(event.get("is_read"))).map(event -> (String) event.get("text")).toList();
    }

    /** The ratings (1 to 5) and answers that the user gave in the conversation. */
    public synchronized List<String> ratings(String email) {
        return conversation(email).events.stream().filter(event -> event.get("event_type").equals("csat"))
                .map(event -> event.get("rating") + " " + event.get("survey")).toList();
    }

    @Override
    public void close() {
        server.stop();
    }

    /** The file uploads, the rest of the calls are passed on to Socket.IO. */
    private final class Files extends SimpleChannelInboundHandler<FullHttpRequest> {
        Files() {
            super(false);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext context, FullHttpRequest request) throws Exception {
            if (!request.uri().startsWith("/v4/cia/api/")) {
                context.fireChannelRead(request);
                return;
            }
            HttpResponseStatus status = HttpResponseStatus.NOT_FOUND;
            if (request.uri().equals(FILES) && request.method().name().equals("POST")) {
                HttpPostRequestDecoder form = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), request);
                try {
                    status = upload((Attribute) form.getBodyHttpData("chat_id"), (FileUpload) form.getBodyHttpData("file"),
                            request.headers().get("Cookie"));
                } finally {
                    form.destroy();
                }
            }
            request.release();
            DefaultFullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status,
                    Unpooled.copiedBuffer("{}".getBytes()));
            response.headers().set("Content-Type", "application/json").set("Content-Length", 2);
            context.writeAndFlush(response);
        }

        private HttpResponseStatus upload(Attribute chatId, FileUpload file, String cookie) throws Exception {
            String token = cookie == null ? "" : cookie.replaceAll(".*access_token=([^;]*).*", "$1");
            String email = api.emailOfToken(token);
            synchronized (ChatServer.this) {
                Conversation conversation = email == null ? null : conversations.get(email);
                if (conversation == null) return HttpResponseStatus.UNAUTHORIZED;
                if (chatId == null || file == null || !conversation.id.equals(chatId.getValue())) {
                    return HttpResponseStatus.BAD_REQUEST;
                }
                conversation.files.put(file.getFilename(), file.get());
                return HttpResponseStatus.CREATED;
            }
        }
    }
}
