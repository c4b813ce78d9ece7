/*
 * Counts down a one-shot latch on success, failure or cancellation, so a thread awaiting it wakes
 * once the observed task finishes in any way; the outcome itself is not kept.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.CountDownLatch;

public final class LatchWaiter implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
