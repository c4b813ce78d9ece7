/*
 * Gives each instance one handler on the main looper and one on a shared background handler
 * thread. The thread and the shared cached pool are created under lock, and the thread is
 * recreated if it has died.
 */
package util.threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrimaryThreads {

    public static final Object lock = new Object();

    public static HandlerThread primaryThread = null;
    public static ExecutorService executor = null;

    public final Handler mainHandler;
    public final Handler primaryHandler;

    public PrimaryThreads()
    { synchronized (lock) {

        if (primaryThread==null || !primaryThread.isAlive())
        { primaryThread = new HandlerThread("KochavaPrimaryThread");
          primaryThread.start(); }

        if (executor==null) executor = Executors.newCachedThreadPool();

        Looper primaryLooper = primaryThread.getLooper();
        // getLooper waits for the thread's looper and returns null if the thread is no longer
        // alive.
        if (primaryLooper==null) throw new RuntimeException("Failed to start KochavaPrimaryThread");

        mainHandler = new Handler(Looper.getMainLooper());
        primaryHandler = new Handler(primaryLooper);
    }}


}
