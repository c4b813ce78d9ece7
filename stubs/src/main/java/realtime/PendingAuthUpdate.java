// Stand-in for Ably's connection-manager internals (its pending auth update is not public):
// awaitError blocks for the next connection error, release frees the pending update.
package realtime;

import io.ably.lib.types.ErrorInfo;

import java.util.concurrent.LinkedBlockingQueue;

public class PendingAuthUpdate {
    private final LinkedBlockingQueue<ErrorInfo> errors = new LinkedBlockingQueue<>();
    private boolean released;

    public void report(ErrorInfo error) {
        errors.add(error);
    }

    public static ErrorInfo awaitError(PendingAuthUpdate update) {
        try {
            return update.errors.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public static void release(PendingAuthUpdate update) {
        update.released = true;
    }
}
