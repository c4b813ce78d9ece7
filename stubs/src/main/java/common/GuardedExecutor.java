// Stand-in for a background-load library's internals (not served here; the code names no library),
// used by DispatchTask kind 22: the executor whose tasks' throwables go to its uncaught handler.
package common;

public class GuardedExecutor {
    private final Thread.UncaughtExceptionHandler handler;

    public GuardedExecutor(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    public void handleUncaught(Thread thread, Throwable throwable) {
        handler.uncaughtException(thread, throwable);
    }
}
