/*
 * Backs RandomBase with the current thread's ThreadLocalRandom, so each thread draws from its own
 * generator without shared locking.
 */
package random;

import rng.RandomBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomBase {
    @Override
    public final int nextInt(int origin, int downTo) {
        // The second bound is exclusive and must be greater than origin, or ThreadLocalRandom
        // throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(origin, downTo);
    }

    @Override
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
