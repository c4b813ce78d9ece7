// Stand-in for a background-load library's internals (not served here; the code names no library),
// used by DispatchTask kind 22: an executor whose tasks' throwables go to its uncaught handler.
package common;

import java.util.concurrent.Executor;

public class GuardedExecutor implements Executor {
    private final Thread.UncaughtExceptionHandler handler;

    public GuardedExecutor(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }

    public void handleUncaught(Thread thread, Throwable throwable) {
        handler.uncaughtException(thread, throwable);
    }
}
