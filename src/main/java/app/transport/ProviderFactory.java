/*
 * Builds one of two transport scheduling components on each get call, chosen by the mode fixed at
 * construction. Mode 0 pulls a context, an event store and a scheduler config from its providers
 * and returns a new JobInfoScheduler. Any other mode reads the four providers as an executor,
 * event store, work scheduler and synchronization guard, and passes them to
 * WorkInitializer_Factory.newInstance. The providers are queried on every get, and nothing is
 * cached here.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final int mode;
    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider configProvider;
    public final Provider clockProvider;

    /**
     * configProvider arrives as a Factory but is stored as a Provider, which the dagger Factory
     * interface extends.
     */
    public ProviderFactory(Provider contextProvider, Provider storeProvider, Factory configProvider, Provider clockProvider, int mode) {
        this.mode = mode;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    // The mode selects which of the two components this factory builds.
    @Override
    public final Object get() {
        int mode = this.mode;
        Provider clockProvider = this.clockProvider;
        Provider configProvider = this.configProvider;
        Provider storeProvider = this.storeProvider;
        Provider contextProvider = this.contextProvider;
        switch (mode) {
            // Each call builds a new JobInfoScheduler, and no instance is reused between calls.
            case 0:
                Context context = (Context) contextProvider.get();
                EventStore eventStorage = (EventStore) storeProvider.get();
                SchedulerConfig schedulerConfig = (SchedulerConfig) configProvider.get();
                Clock timeSource = (Clock) clockProvider.get();
                return new JobInfoScheduler(context, eventStorage, schedulerConfig);
            // Every nonzero mode lands here, with the same four providers taken in constructor
            // order.
            default:
                // The slots are reused as Executor, EventStore, WorkScheduler and
                // SynchronizationGuard. If a provider is wired to the wrong type, the cast throws
                // ClassCastException.
                return WorkInitializer_Factory.newInstance((Executor) contextProvider.get(), (EventStore) storeProvider.get(), (WorkScheduler) configProvider.get(), (SynchronizationGuard) clockProvider.get());
        }
    }
}
