// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package v9;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/** The stored session values; a session expires once more than sessionTimeoutMillis passed since the last session time. */
public class SessionState {
    public final AtomicBoolean pendingSession = new AtomicBoolean(false);
    public final AtomicLong lastSessionTime = new AtomicLong(0L);
    public final disk.Editor firstReferrer;
    public final long sessionTimeoutMillis;

    public SessionState(disk.Editor firstReferrer, long sessionTimeoutMillis) {
        this.firstReferrer = firstReferrer;
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    public boolean isSessionExpired(long now) {
        return now - lastSessionTime.get() > sessionTimeoutMillis;
    }
}
