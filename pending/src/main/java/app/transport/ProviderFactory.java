package app.transport;

import android.content.Context;

import app.sync.SchedulerConfig;
import app.sync.JobWorkScheduler;
import app.sync.WorkBootstrapper;
import app.sync.ModifierGroupTypeToken;

import java.util.concurrent.Executor;

import app.guard.SectionGuard;
import app.inject.InstanceProvider;
import app.inject.factory.InstanceFactory;
import app.persistence.EventStorage;
import app.time.TimeSource;

public final class ProviderFactory implements InstanceFactory {
    public final int mode;
    public final InstanceProvider contextProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider clockProvider;

    /**
     * Each provider's meaning depends on the mode. The same four slots supply different types for
     * each component.
     */
    public ProviderFactory(InstanceProvider contextProvider, InstanceProvider storeProvider, InstanceFactory configProvider, InstanceProvider clockProvider, int mode) {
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
        InstanceProvider clockProvider = this.clockProvider;
        InstanceProvider configProvider = this.configProvider;
        InstanceProvider storeProvider = this.storeProvider;
        InstanceProvider contextProvider = this.contextProvider;
        switch (mode) {
            case 0:
                Context context = (Context) contextProvider.get();
                EventStorage eventStorage = (EventStorage) storeProvider.get();
                SchedulerConfig schedulerConfig = (SchedulerConfig) configProvider.get();
                TimeSource timeSource = (TimeSource) clockProvider.get();
                // Only context, storage and config are passed. The clock provider is still invoked
                // before construction.
                return new JobWorkScheduler(context, eventStorage, schedulerConfig);
            default:
                // The slots are reused as Executor, EventStorage, ModifierGroupTypeToken and
                // SectionGuard. If a provider is wired to the wrong type, the cast throws
                // ClassCastException.
                return new WorkBootstrapper((Executor) contextProvider.get(), (EventStorage) storeProvider.get(), (ModifierGroupTypeToken) configProvider.get(), (SectionGuard) clockProvider.get());
        }
    }
}
