// Stand-in for the analytics service's click instrumentation (its events went to an outside
// backend that can't be had here): a button click is kept in the analytics stand-in's event list.
package app.tracking;

import android.view.View;

import analytics.Analytics;

public final class ClickTracker {
    private ClickTracker() {
    }

    public static void logClick(String method, String label, View view) {
        Analytics.logEvent(method + ": " + label);
    }
}
