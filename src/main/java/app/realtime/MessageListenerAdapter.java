/*
 * Adapts a one-argument function into a channel message listener, so that each delivered message
 * is passed to that function.
 */
package app.realtime;

import kotlin.jvm.internal.Intrinsics;

import io.ably.lib.types.Message;

import io.ably.lib.realtime.ChannelBase;

import kotlin.jvm.functions.Function1;

public final class MessageListenerAdapter implements ChannelBase.MessageListener {

    public final Function1 onMessageReceived;

    public MessageListenerAdapter(Function1 handler) {
        this.onMessageReceived = handler;
    }

    @Override
    public final void onMessage(Message message) {
        Function1 handler = this.onMessageReceived;
        // The handler and the message are checked before the call, so a null on either side throws
        // here and the function is not reached.
        Intrinsics.checkNotNullParameter(handler, "$onMessageReceived");
        Intrinsics.checkNotNullExpressionValue(message, "it");
        handler.invoke(message);
    }
}
