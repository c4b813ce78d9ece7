/*
 * Schedules transport events without blocking the caller. schedule wraps this scheduler, the
 * context, the callback and the event in a DispatchRunnable of mode 0 and hands it to the
 * executor. That runnable reads the backend registry and the synchronization guard held here, and
 * writes warnings to the shared logger. The callback is invoked later on an executor thread, with
 * null on success or with the failure.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventScheduler implements Scheduler {
    /**
     * The logger is named after TransportRuntime, so these warnings appear under that logger's
     * name.
     */
    public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backend;
    public final WorkScheduler store;
    public final EventStore policy;
    /**
     * DispatchRunnable mode 0 casts this to SQLiteEventStore, so any other SynchronizationGuard
     * implementation fails at that point.
     */
    public final SynchronizationGuard eventQueue;

    public EventScheduler(Executor executor, BackendRegistry backend, WorkScheduler store, EventStore policy, SynchronizationGuard eventQueue) {
        this.executor = executor;
        this.backend = backend;
        this.store = store;
        this.policy = policy;
        this.eventQueue = eventQueue;
    }

    // The event is scheduled on the executor; DispatchRunnable mode 0 does the work.
    @Override
    public final void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        // The argument order puts the context in payload, the callback in callback and the event
        // in extra, matching the casts in mode 0.
        executor.execute(new DispatchRunnable(this, transportContext, callback, event, 0));
    }
}
