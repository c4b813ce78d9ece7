package app.concurrent2;

import kotlin.jvm.internal.Intrinsics;

import app.functions.Action;

public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final Action action;

    public InvokeRunnable(int mode, Action action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Action action = this.action;
        // Every mode ends in action.invoke(). Mode 1 skips the Intrinsics.t call the other modes
        // make first.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$block");
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$task");
                action.invoke();
                return;
        }
    }
}
