// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// at most limit checks that consume within a sliding window.
package ratelimit;

import android.os.SystemClock;

import java.util.ArrayDeque;

public class RateLimiter {
    private final int limit;
    private final long windowMillis;
    private final ArrayDeque<Long> taken = new ArrayDeque<>();

    public RateLimiter(int limit, long windowMillis) {
        this.limit = limit;
        this.windowMillis = windowMillis;
    }

    public synchronized Result check(boolean consume) {
        long now = SystemClock.elapsedRealtime();

        while (!taken.isEmpty() && now - taken.peekFirst() >= windowMillis) {
            taken.pollFirst();
        }

        boolean allowed = taken.size() < limit;

        if (allowed && consume) {
            taken.addLast(now);
        }

        return new Result(allowed);
    }

    public static final class Result {
        public final boolean allowed;

        Result(boolean allowed) {
            this.allowed = allowed;
        }
    }
}
