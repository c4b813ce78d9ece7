package app.realtime;

import callbacks.ResultHandler;

import io.ably.lib.types.ClientOptions;

import java.util.Arrays;

import analytics.Analytics;

import collections.ValueMap;

import kotlin.jvm.internal.Intrinsics;

import app.data.AppCache;

import listeners.ListenerSet;

import logging.Logger;

import realtime.BaseChannel;
import realtime.ChannelRegistry;
import realtime.RealtimeConnection;
import realtime.SubscribableChannel;

/**
 * Holds the single shared realtime connection. Channel names are scoped by the cached concept id
 * and the order id.
 */
public final class OrderChannels {

    public static final Analytics analytics = new Analytics(9, 0);

    public static final OrderChannels instance = new OrderChannels();

    public final RealtimeConnection client;

    /**
     * Uses the same pattern as subscribeOrderUpdates with a driver:assign suffix. For example,
     * concept 7 and order 42 give "solo:merchant-7:order-42:driver:assign".
     */
    public static String driverAssignChannel(String orderId) {
        return androidx.compose.foundation.text.b_2.t(new Object[]{AppCache.getInstance().getConcept().getId(), orderId}, 2,
                "solo:merchant-%s:order-%s:driver:assign", "format(...)");
    }

    public OrderChannels() {
        try {
            client = new RealtimeConnection(new ClientOptions("YOUR_ABLY_API_KEY"));
        } catch (Throwable e) {
            // A failure while building the connection propagates as the original exception,
            // checked or not, without wrapping.
            throw rethrow(e);
        }
    }

    /**
     * Detaches every channel the connection holds. A null at any level makes this a no-op.
     */
    public final void detachAll() {
        RealtimeConnection it = client;
        if (it != null) {
            ValueMap channels = it.channels;
            if (channels != null) {
                Iterable values = channels.values();
                if (values != null) {
                    for (BaseChannel channel : (Iterable<BaseChannel>) values) {
                        channel.detach(null);
                    }
                }
            }
        }
    }

    /**
     * Each call adds a new listener. Subscribing twice with the same callback delivers each
     * message twice.
     */
    public final void subscribe(String channelName, ResultHandler callback) {
        RealtimeConnection it = client;
        if (it != null) {
            ChannelRegistry channels = it.channels;
            if (channels != null) {
                SubscribableChannel channel = channels.getChannel(channelName);
                if (channel != null) {
                    MessageListenerAdapter listener = new MessageListenerAdapter(callback);
                    // The listener is added under the channel lock before attach, so messages that
                    // arrive once attached reach it.
                    synchronized (channel) {
                        Logger.verbose(SubscribableChannel.TAG, "subscribe(); channel = " + channel.name);
                        ListenerSet listeners = channel.listeners;
                        synchronized (listeners) {
                            listeners.members.add(listener);
                        }
                        channel.attach(false, null);
                    }
                }
            }
        }
    }

    public final void subscribeOrderUpdates(String orderId, ResultHandler callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // For example, concept 7 and order 42 give "solo:merchant-7:order-42:update".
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
