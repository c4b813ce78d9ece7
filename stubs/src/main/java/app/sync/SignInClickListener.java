// Stand-in for a library-internal class that the first commit names but doesn't hold (datatransport's Uploader, whose fields are private); only the members the project's code calls.
package app.sync;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/** The uploader of CatalogSyncTask kind 0: its context, work scheduler, guard and event store, and the upload itself. */
public class SignInClickListener extends Uploader {
    public final Context context;
    public final WorkScheduler typeToken;
    public final SynchronizationGuard cacheAccess;
    public final EventStore handle;

    public SignInClickListener(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler,
            Executor executor, SynchronizationGuard guard, Clock clock, Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
        super(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
        this.context = context;
        this.typeToken = workScheduler;
        this.cacheAccess = guard;
        this.handle = eventStore;
    }

    /** Uploads the pending events of the transport context (Uploader.logAndUpdateState). */
    public void signIn(TransportContext transportContext, int attemptNumber) {
        logAndUpdateState(transportContext, attemptNumber);
    }
}
