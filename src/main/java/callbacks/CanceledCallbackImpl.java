package callbacks;

import tasks.OnTokenCanceledListener;
import tasks.TaskCompletionSource;

/**
 * Token-canceled callback of a TaskCompletionSource built on a cancellation token (kind 3): the
 * source's task is marked canceled.
 */
public final class CanceledCallbackImpl implements OnTokenCanceledListener {
    public final Object target;
    public final int kind;

    public CanceledCallbackImpl(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCanceled() {
        ((TaskCompletionSource) target).task.setCanceled();
    }
}
