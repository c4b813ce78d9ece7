/*
 * Fans an event out to registered listeners and can tie a broadcast receiver to the subclass's
 * intent filter. The Object fields hold different things depending on the constructor. The
 * no-argument constructor gives a map and a list for the listener methods. The AppContextHolder
 * constructor makes listeners the holder whose context registers the receiver.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collections.ListenerList;
import events.FilteredListener;

public abstract class EventDispatcher {
    public Object receiver;
    public final Object listeners;

    public EventDispatcher() {
        this.receiver = new HashMap();
        this.listeners = new ArrayList();
    }

    public final void unregisterReceiver() {
        Object obj = this.receiver;
        if (((BroadcastReceiver) obj) != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is swallowed so the field is still cleared.
            try {
                ((AppContextHolder) this.listeners).context.unregisterReceiver((BroadcastReceiver) obj);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public final synchronized void dispatchEvent(Object[] args, Enum event) {
        // Iterates over copies, so a listener that adds or removes listeners during notification
        // does not disturb the loop.
        Iterator it = new ArrayList((List) this.listeners).iterator();
        while (it.hasNext()) {
            notifyListener(it.next(), event, args);
        }
        Iterator it2 = new HashMap((Map) this.receiver).entrySet().iterator();
        while (it2.hasNext()) {
            FilteredListener listenerHolder = (FilteredListener) ((Map.Entry) it2.next()).getValue();
            Object obj = listenerHolder.event;
            // A filtered entry fires when its filter is null or is the very same event instance,
            // and its own emitter does the notifying.
            if (!(obj != event && obj != null)) {
                listenerHolder.emitter.notifyListener(listenerHolder.listener, event, args);
            }
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getEventCode();

    public final synchronized void removeListener(Object obj) {
        ((List) this.listeners).remove(obj);
        ((Map) this.receiver).remove(obj);
    }

    public final synchronized void addListener(Object obj) {
        if (!((List) this.listeners).contains(obj)) {
            ((List) this.listeners).add(obj);
        }
    }

    public final void refreshReceiver() {
        // Unregistering first keeps one receiver from being registered twice. With no filter, or a
        // filter with no actions, nothing is registered again.
        unregisterReceiver();
        IntentFilter intentFilter = createIntentFilter();
        if (intentFilter != null && intentFilter.countActions() != 0) {
            if (((BroadcastReceiver) this.receiver) == null) {
                // Kind 0 makes the receiver call onConnected on each matching broadcast.
                this.receiver = new SmsReceiver(this, 0);
            }
            ((AppContextHolder) this.listeners).context.registerReceiver((BroadcastReceiver) this.receiver, intentFilter);
        }
    }

    public abstract void notifyListener(Object listener, Enum event, Object... args);

    public abstract void onConnected();

    public EventDispatcher(AppContextHolder appContextHolder) {
        this.listeners = appContextHolder;
    }

    public EventDispatcher(io.ably.lib.rest.AblyBase ablyRest) {
        this.receiver = ablyRest;
        this.listeners = new ListenerList();
    }
}
