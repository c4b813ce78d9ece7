// Stand-in for Kochava's Tracker (com.kochava.tracker, not served on Maven): only what the app calls.
// It records the app GUID it is started with and sends nothing.
package com.kochava.tracker;

import android.content.Context;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public Context context;
    public String appGuid;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void startWithAppGuid(Context context, String appGuid) {
        this.context = context.getApplicationContext();
        this.appGuid = appGuid;
    }
}
