/*
 * Lifecycle callback that attaches itself to a LifecycleFragment by name. When the host stops, it
 * withdraws the tracked listener registrations. Registrations are held through WeakReferences so
 * this list does not keep them alive. Entries already collected are skipped, and the list is
 * emptied afterwards.
 */
package tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskOnStopCallback extends LifecycleCallback {
    public final ArrayList registrations;

    public TaskOnStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        this.registrations = new ArrayList();
        // Attaching in the constructor means constructing the callback is enough to receive
        // onStop.
        lifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    // Unregisters every tracked listener and forgets them.
    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStop() {
        // Locks on the list itself, so code that adds entries must synchronize on the same list.
        synchronized (this.registrations) {
            Iterator it = this.registrations.iterator();
            while (it.hasNext()) {
                ListenerRegistration listenerRegistration = (ListenerRegistration) ((WeakReference) it.next()).get();
                if (listenerRegistration != null) {
                    listenerRegistration.unregister();
                }
            }
            this.registrations.clear();
        }
    }
}
