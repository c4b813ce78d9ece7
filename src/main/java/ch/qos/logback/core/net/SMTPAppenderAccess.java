package ch.qos.logback.core.net;

import ch.qos.logback.core.helpers.CyclicBuffer;

/**
 * Logback keeps SMTPAppenderBase.sendBuffer protected; the sender role of app.tasks.TaskRunnable
 * (kind 3) sends a buffered batch through this class in Logback's package, as the appender's own
 * sender runnable does.
 */
public final class SMTPAppenderAccess {
    private SMTPAppenderAccess() {
    }

    /**
     * Sits in SMTPAppenderBase's package, which is what allows the call to its protected
     * sendBuffer.
     */
    public static <E> void sendBuffer(SMTPAppenderBase<E> appender, CyclicBuffer<E> buffer, E event) {
        appender.sendBuffer(buffer, event);
    }
}
