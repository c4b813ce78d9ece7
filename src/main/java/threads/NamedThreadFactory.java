package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Makes daemon threads named after the executor, numbered from the shared counter. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    /**
     * Factories given the same counter never repeat a number between them.
     */
    private final AtomicLong count;

    public NamedThreadFactory(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // No separator is added: name "pool" with count 3 gives "pool3".
        Thread thread = new Thread(runnable, name + count.getAndIncrement());
        // Daemon threads do not keep the process alive.
        thread.setDaemon(true);
        return thread;
    }
}
