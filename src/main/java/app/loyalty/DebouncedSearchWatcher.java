/*
 * Debounces edits in the redeem dialog using two fields of that dialog, pendingRunnable and
 * handler. Each text change cancels the scheduled runnable. Each finished edit schedules a new
 * DispatchRunnable, so only the runnable from the last edit can run.
 */
package app.loyalty;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixravel.solosdk.api.models.objects.Loyalty;

import kotlin.jvm.internal.Intrinsics;
import app.transport.DispatchRunnable;

public final class DebouncedSearchWatcher implements TextWatcher {

    public final RedeemLoyaltyDialogFragment dialog;

    public DebouncedSearchWatcher(RedeemLoyaltyDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // The old runnable is cancelled before it is replaced, which keeps at most one pending
        // action. Without this, every earlier keystroke would still fire its own action.
        if ( dialog.pendingRunnable != null ) {
            dialog.handler.removeCallbacks(dialog.pendingRunnable);
        }
        // The loyalty object is read now and passed to the runnable, so the runnable uses the
        // object that was set at the time of this edit.
        final Loyalty loyaltyObj = dialog.loyalty;
        dialog.getClass();
        dialog.pendingRunnable = new DispatchRunnable(dialog, editable, loyaltyObj, this, 3);
        Handler handler = dialog.handler;
        Intrinsics.checkNotNull(dialog.pendingRunnable);
        // Runs the pending action only once typing has paused for half a second
        handler.postDelayed(dialog.pendingRunnable, 500L);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Cancelling here as well stops a running timer as soon as a new edit starts, not only
        // when that edit ends.
        if ( dialog.pendingRunnable != null ) {
            dialog.handler.removeCallbacks(dialog.pendingRunnable);
        }
    }
}
