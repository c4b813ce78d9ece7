/*
 * Runs a stored action when the thread runs it, with the mode fixed at construction deciding only
 * whether the action is null-checked first.
 */
package app.concurrent2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final Function0<Unit> action;

    public InvokeRunnable(int mode, Function0<Unit> action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Function0<Unit> action = this.action;
        // Modes 0 and 2 and above check the action first, throwing NullPointerException with the
        // captured name if it is null; mode 1 calls invoke directly.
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
