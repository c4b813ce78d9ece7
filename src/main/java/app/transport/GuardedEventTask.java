package app.transport;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Critical section run by DispatchRunnable mode 0: stores the prepared event and asks the work
 * scheduler for one upload attempt of its context.
 */
public final class GuardedEventTask implements SynchronizationGuard.CriticalSection<Object> {
    public final int kind;
    public final EventScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public GuardedEventTask(int kind, EventScheduler scheduler, TransportContext transportContext, EventInternal event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    /**
     * Runs under the synchronization guard, so storing the event and scheduling its upload happen
     * as one step.
     */
    @Override
    public Object execute() {
        scheduler.policy.persist(transportContext, event);
        // Comes after persist, so the scheduled upload finds the event already stored.
        scheduler.store.schedule(transportContext, 1);
        return null;
    }
}
