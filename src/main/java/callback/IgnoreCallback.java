package callback;

import app.api.ApiCallback;

/**
 * Callback for requests whose answer nobody reads (after sign-in: copying the pending delivery
 * address to the account, and registering the device): success and failure are both dropped. Used
 * as IgnoreCallback by app.auth2.AuthCallback and as EmptyCallback by login.ResponseHandler. The
 * kind only tells the call sites apart.
 */
public final class IgnoreCallback implements ApiCallback {
    /**
     * Neither callback method reads this; it only tells the call sites apart.
     */
    public final int kind;

    public IgnoreCallback(int kind) {
        this.kind = kind;
    }

    // The form app.core3.SessionStringValue keeps as its companion; the second number is unused.
    public IgnoreCallback(int kind, int unused) {
        this(kind);
    }

    /**
     * Failures are dropped as well, so a failed request leaves no trace here.
     */
    @Override
    public void onError(Object obj) {
    }

    @Override
    public void onSuccess(Object obj) {
    }
}
