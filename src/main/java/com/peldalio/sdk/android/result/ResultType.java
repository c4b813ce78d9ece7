package com.peldalio.sdk.android.result;

/**
 * How a PeldaLio flow hands back its outcome: with the SDK's result screen shown before the
 * callback, or straight to the caller's callback.
 */
public enum ResultType {
    /**
     * The default mode of both the payment and the payout view models.
     */
    RESULT_SCREEN_WITH_CALLBACK,
    CALLBACK
}
