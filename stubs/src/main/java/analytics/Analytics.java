package analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the app's analytics service (its events went to an outside analytics backend that can't be had
 * here). It keeps what the screens log, in order: event names, and "purchase" with the order's id, store, order
 * type and payment type. update() (user/consumer data changed) has nothing to send; reset() (sign-out) drops
 * what was kept.
 */
public final class Analytics {

    public static final List<String> events = new ArrayList<>();

    private Analytics() {
    }

    /** MenuItemsAdapter's class set-up builds one (kind 18) and keeps nothing; nothing is logged. */
    public Analytics(int kind) {
    }

    public static synchronized void logEvent(String name) {
        events.add(name);
    }

    public static synchronized void trackOrder(String orderId, Object store, String orderType, String paymentType) {
        events.add("purchase " + orderId + " " + store + " " + orderType + " " + paymentType);
    }

    /** The country screen read a new concept: nothing to send. */
    public static void onConceptChanged() {
    }

    public static void update() {
    }

    public static synchronized void reset() {
        events.clear();
    }
}
