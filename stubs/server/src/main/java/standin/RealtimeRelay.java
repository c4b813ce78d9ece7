// Stand-in for the realtime messaging service (Ably) that the app's realtime client (io.ably:ably-android,
// app.realtime.OrderChannels) connects to: a message relay on this machine, on a served WebSocket server (OkHttp's
// MockWebServer, which upgrades each request to a WebSocket). It speaks the client's JSON protocol over its WebSocket
// transport only as far as the app needs: connect (CONNECTED), heartbeat, attach and detach a channel (ATTACHED,
// DETACHED), close (CLOSED), and a message published on a channel (MESSAGE, acknowledged with ACK) delivered to the
// connections attached to that channel. It checks no key or token. The stand-in backend publishes through it as a
// client of its own (publish).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The relay: one per process, as the app keeps one realtime client per process. Its address is the system property
 * "standin.realtime", so that every class loader of the process (the tests' Robolectric sandboxes each load this
 * class) finds the same relay.
 */
public final class RealtimeRelay extends Dispatcher {

    // The protocol's actions, as the client numbers them (ProtocolMessage.Action).
    static final int HEARTBEAT = 0, ACK = 1, CONNECTED = 4, CLOSE = 7, CLOSED = 8, ERROR = 9, ATTACH = 10, ATTACHED = 11,
            DETACH = 12, DETACHED = 13, MESSAGE = 15;

    private static final String ADDRESS = "standin.realtime";

    private final AtomicLong serials = new AtomicLong();
    /** The channels each connection is attached to. */
    private final Map<WebSocket, Set<String>> attached = new ConcurrentHashMap<>();

    /** The connection the backend publishes through, opened on its first message. */
    private static WebSocket publisher;
    private static final AtomicLong published = new AtomicLong();

    private RealtimeRelay() {
    }

    /** The process's relay address (host:port); the first ask starts the relay on 127.0.0.1 and a free port. */
    public static String address() {
        // the property table is one for every class loader: it is also the lock
        synchronized (System.getProperties()) {
            String address = System.getProperty(ADDRESS);
            if (address == null) {
                MockWebServer server = new MockWebServer();
                server.setDispatcher(new RealtimeRelay());
                try {
                    server.start(InetAddress.getByName("127.0.0.1"), 0);
                } catch (IOException e) {
                    throw new IllegalStateException("realtime relay: cannot start", e);
                }
                address = "127.0.0.1:" + server.getPort();
                System.setProperty(ADDRESS, address);
            }
            return address;
        }
    }

    /** Publishes a message ({@code name}, its data a string) on {@code channel}, as a client of the relay. */
    public static synchronized void publish(String channel, String name, String data) {
        if (publisher == null) {
            publisher = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://" + address() + "/").build(), new WebSocketListener() {
                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    lost(webSocket);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    lost(webSocket);
                }
            });
        }
        JsonObject message = new JsonObject();
        message.addProperty("name", name);
        message.addProperty("data", data);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject out = action(MESSAGE, channel);
        out.addProperty("msgSerial", published.getAndIncrement());
        out.add("messages", messages);
        publisher.send(out.toString());
    }

    private static synchronized void lost(WebSocket webSocket) {
        if (publisher == webSocket) publisher = null;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new Connection());
    }

    /** One client's connection. */
    private final class Connection extends WebSocketListener {
        private final String id = "relay-" + serials.incrementAndGet();

        @Override
        public void onOpen(WebSocket conn, Response response) {
            attached.put(conn, ConcurrentHashMap.newKeySet());
            JsonObject details = new JsonObject();
            details.addProperty("connectionKey", id + "-key");
            // no idle limit: the client then needs no heartbeats to keep the connection
            details.addProperty("maxIdleInterval", 0);
            details.addProperty("connectionStateTtl", 120000);
            details.addProperty("maxMessageSize", 65536);
            JsonObject connected = action(CONNECTED, null);
            connected.addProperty("connectionId", id);
            connected.add("connectionDetails", details);
            conn.send(connected.toString());
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject in = JsonParser.parseString(text).getAsJsonObject();
            int action = in.has("action") ? in.get("action").getAsInt() : -1;
            String channel = in.has("channel") ? in.get("channel").getAsString() : null;
            Set<String> channels = attached.get(conn);
            switch (action) {
                case HEARTBEAT:
                    conn.send(action(HEARTBEAT, null).toString());
                    break;
                case ATTACH:
                    // Any channel name is attached, with no capability check. Ably refuses an
                    // attach outside the capability of the connection's key or token.
                    channels.add(channel);
                    JsonObject reply = action(ATTACHED, channel);
                    if (in.has("flags")) reply.add("flags", in.get("flags"));
                    conn.send(reply.toString());
                    break;
                case DETACH:
                    channels.remove(channel);
                    conn.send(action(DETACHED, channel).toString());
                    break;
                case MESSAGE:
                    deliver(channel, in.getAsJsonArray("messages"));
                    JsonObject ack = action(ACK, null);
                    ack.add("msgSerial", in.get("msgSerial"));
                    ack.addProperty("count", 1);
                    conn.send(ack.toString());
                    break;
                case CLOSE:
                    conn.send(action(CLOSED, null).toString());
                    conn.close(1000, null);
                    break;
                default:
                    JsonObject error = new JsonObject();
                    error.addProperty("message", "the relay does not take action " + action);
                    error.addProperty("code", 40000);
                    error.addProperty("statusCode", 400);
                    JsonObject out = action(ERROR, channel);
                    out.add("error", error);
                    conn.send(out.toString());
            }
        }

        /** The client's JSON protocol may come in binary frames too. */
        @Override
        public void onMessage(WebSocket conn, ByteString bytes) {
            onMessage(conn, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket conn, int code, String reason) {
            attached.remove(conn);
            conn.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket conn, Throwable t, Response response) {
            attached.remove(conn);
        }

        /** Hands the messages to every connection attached to {@code channel}, each with its id and time. */
        private void deliver(String channel, JsonArray messages) {
            long serial = serials.incrementAndGet();
            long now = System.currentTimeMillis();
            for (int i = 0; i < messages.size(); i++) {
                JsonObject message = messages.get(i).getAsJsonObject();
                message.addProperty("id", id + ":" + serial + ":" + i);
                message.addProperty("connectionId", id);
                message.addProperty("timestamp", now);
            }
            JsonObject out = action(MESSAGE, channel);
            out.addProperty("id", id + ":" + serial);
            out.addProperty("timestamp", now);
            out.add("messages", messages);
            String text = out.toString();
            attached.forEach((conn, channels) -> {
                if (channels.contains(channel)) conn.send(text);
            });
        }
    }

    private static JsonObject action(int action, String channel) {
        JsonObject out = new JsonObject();
        out.addProperty("action", action);
        if (channel != null) out.addProperty("channel", channel);
        return out;
    }

    /**
     * The test process's start (surefire's "listener" property): the app's realtime client is one per process and may
     * be built before a test starts the backend (OrderStatusHandler detaches through it), so the app's setting
     * "solo.realtimeHost" points it at the relay from the first test on.
     */
    public static final class Listener extends RunListener {
        @Override
        public void testRunStarted(Description description) {
            System.setProperty("solo.realtimeHost", address());
        }
    }
}
