package app.realtime;

import kotlin.jvm.internal.Intrinsics;

import io.ably.lib.types.Message;

import callbacks.ResultHandler;

import realtime.MessageHandler;

/**
 * Passes each message received on a channel to a ResultHandler, unchanged.
 */
public final class MessageListenerAdapter implements MessageHandler {

    public final ResultHandler onMessageReceived;

    public MessageListenerAdapter(ResultHandler handler) {
        this.onMessageReceived = handler;
    }

    @Override
    public final void onMessage(Message message) {
        ResultHandler handler = this.onMessageReceived;
        // A null handler throws here, before the message itself is checked.
        Intrinsics.checkNotNullParameter(handler, "$onMessageReceived");
        Intrinsics.checkNotNullExpressionValue(message, "it");
        handler.invoke(message);
    }
}
