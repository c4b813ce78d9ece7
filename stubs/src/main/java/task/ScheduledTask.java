// Stand-in for Kochava's job system (not served on Maven): a scheduled job and the state that
// DispatchTask's start (kind 21) resets and sets under LOCK. Phase timeouts are not timed here:
// schedule returns no timer.
package task;

import android.util.Log;

import java.util.TimerTask;

import app.parcel.JsonCodec;
import engine.EngineInstance;

public abstract class ScheduledTask implements Entry {
    public static final Object LOCK = new Object();
    private static final long SDK_START_MILLIS = System.currentTimeMillis();

    public final String id;
    public final long createdTimeMillis = System.currentTimeMillis();
    public final TaskLogger logger;
    public TaskState state = TaskState.Pending;
    public long startTimeMillis;
    public TimerTask timeoutTask;
    public TimerTask retryTask;
    public Object lastResult;

    protected ScheduledTask(String id) {
        this.id = id;
        this.logger = new TaskLogger(id);
    }

    public double secondsSinceSdkStart() {
        return (System.currentTimeMillis() - SDK_START_MILLIS) / 1000.0;
    }

    /** A plain task has nothing to prepare. */
    public void prepare(EngineInstance instance) {
    }

    public TimerTask schedule(JsonCodec context, JobPhase phase) {
        return null;
    }

    /** Starts the task's run (DispatchTask kind 21) on the calling thread. */
    public void onStart(JsonCodec context) {
        new app.dispatch.DispatchTask(21, this, context).run();
    }

    public static final class TaskLogger {
        private final String tag;

        TaskLogger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }
}
