/*
 * Holds one realtime client and uses it to subscribe callbacks to per-order channels. Channel
 * names are built from the cached concept id and an order id. Subscribing goes through subscribe,
 * which looks up the named channel and wraps the callback in a MessageListenerAdapter. detachAll
 * detaches every channel the client currently holds. Client and channel exceptions are rethrown
 * unchanged rather than wrapped.
 */
package app.realtime;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.ClientOptions;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.data.AppCache;


public final class OrderChannels {

    /**
     * Created in a static initializer, so the client is built when the class is first initialized;
     * a failure there surfaces as an ExceptionInInitializerError.
     */
    public static final OrderChannels instance = new OrderChannels();

    public final AblyRealtime client;

    /**
     * Concept id 7 and order 42 give "solo:merchant-7:order-42:driver:assign". Arrays.copyOf with
     * length 2 passes the two values through unchanged.
     */
    public static String driverAssignChannel(String orderId) {
        return String.format("solo:merchant-%s:order-%s:driver:assign", Arrays.copyOf(new Object[]{AppCache.getInstance().getConcept().getId(), orderId}, 2));
    }

    public OrderChannels() {
        try {
            // pointed may override the host, port and transport settings before the client is
            // built.
            client = new AblyRealtime(pointed(new ClientOptions("YOUR_ABLY_API_KEY")));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The setting "solo.realtimeHost" (host:port; runs and tests point it at the stand-in relay in stubs/server)
     * points the client at the realtime service there, without TLS and speaking JSON; without it, the options stay
     * as given.
     */
    static ClientOptions pointed(ClientOptions options) {
        String address = System.getProperty("solo.realtimeHost");
        if (address != null) {
            // Splitting at the last colon turns "host:9000" into host "host" and port 9000. With
            // no colon, colon is -1 and substring throws. A port that is not numeric makes
            // parseInt throw NumberFormatException.
            int colon = address.lastIndexOf(':');
            options.realtimeHost = address.substring(0, colon);
            // The REST host follows the realtime host, so both kinds of request go to the same
            // place.
            options.restHost = options.realtimeHost;
            options.port = Integer.parseInt(address.substring(colon + 1));
            options.tls = false;
            options.useBinaryProtocol = false;
        }
        return options;
    }

    public final void detachAll() {
        AblyRealtime it = client;
        if (it != null) {
            AblyRealtime.Channels channels = it.channels;
            if (channels != null) {
                Iterable values = channels.values();
                if (values != null) {
                    for (Channel channel : (Iterable<Channel>) values) {
                        try {
                            // Detach is requested with no completion listener. The first failure
                            // stops the loop, so channels after it stay as they were.
                            channel.detach(null);
                        } catch (AblyException e) {
                            throw rethrow(e);
                        }
                    }
                }
            }
        }
    }

    public final void subscribe(String channelName, Function1 callback) {
        AblyRealtime it = client;
        if (it != null) {
            AblyRealtime.Channels channels = it.channels;
            if (channels != null) {
                Channel channel = channels.get(channelName);
                if (channel != null) {
                    // Each call adds a new adapter, and nothing here removes an earlier one.
                    // Subscribing twice to the same name therefore runs each callback once per
                    // subscription.
                    MessageListenerAdapter listener = new MessageListenerAdapter(callback);
                    try {
                        channel.subscribe(listener);
                    } catch (AblyException e) {
                        throw rethrow(e);
                    }
                }
            }
        }
    }

    public final void subscribeOrderUpdates(String orderId, Function1 callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Concept id 7 and order 42 give "solo:merchant-7:order-42:update".
        String channelName = String.format("solo:merchant-%s:order-%s:update", Arrays.copyOf(new Object[]{AppCache.getInstance().getConcept().getId(), orderId}, 2));
        Intrinsics.checkNotNullExpressionValue(channelName, "format(...)");
        subscribe(channelName, callback);
    }

    // Throws the caught exception unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
