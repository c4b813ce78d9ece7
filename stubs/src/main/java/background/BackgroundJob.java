// Stand-in for a background-load library's internals (not served here; the code names no library),
// used by DispatchTask kind 23: a cancellable job and the handler its finished work goes to.
package background;

import work.BaseWork;

public class BackgroundJob {
    private volatile boolean cancelled;
    private final ResultHandler resultHandler;

    public BackgroundJob(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public ResultHandler resultHandler() {
        return resultHandler;
    }

    public interface ResultHandler {
        void deliver(BaseWork work);
    }
}
