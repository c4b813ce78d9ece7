/*
 * Shared executor with no core threads and no thread limit; idle threads end after 60 seconds.
 */
package app.concurrent2;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
    /**
     * The SynchronousQueue has no capacity, so each task goes straight to a waiting or new thread.
     */
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue());
}
