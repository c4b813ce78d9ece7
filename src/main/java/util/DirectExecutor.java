package util;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread (TaskExecutors.DIRECT_EXECUTOR).
 */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Runs inline: the command finishes, or throws to the caller, before execute returns.
        command.run();
    }
}
