package app.transport;

import app.sync.ModifierGroupTypeToken;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.concurrent.FacebookLoginCallback;

import app.backends.BackendLookup;
import app.guard.SectionGuard;
import app.persistence.EventStorage;

public final class EventScheduler implements SchedulingService {
    /**
     * Shared logger, used by the scheduling task in DispatchRunnable mode 0.
     */
    public static final Logger LOG = Logger.getLogger(FacebookLoginCallback.class.getName());
    public final Executor executor;
    public final BackendLookup backend;
    public final ModifierGroupTypeToken store;
    public final EventStorage policy;
    /**
     * DispatchRunnable mode 0 casts this to LocalEventStore, so any other SectionGuard
     * implementation fails at that point.
     */
    public final SectionGuard eventQueue;

    public EventScheduler(Executor executor, BackendLookup backend, ModifierGroupTypeToken store, EventStorage policy, SectionGuard eventQueue) {
        this.executor = executor;
        this.backend = backend;
        this.store = store;
        this.policy = policy;
        this.eventQueue = eventQueue;
    }
}
