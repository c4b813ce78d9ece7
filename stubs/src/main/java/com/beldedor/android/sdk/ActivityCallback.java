// STAND-IN for the task the account screen hands to the tracking executor when its views are set up (kind 25; it
// belongs to an outside SDK whose work can't be had here, like tracking.PurchaseTrackingTask): it runs there and
// sends nothing.
package com.beldedor.android.sdk;

public final class ActivityCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
