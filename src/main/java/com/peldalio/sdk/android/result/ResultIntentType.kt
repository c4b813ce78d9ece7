package com.peldalio.sdk.android.result

import androidx.annotation.StringRes
import com.peldalio.sdk.android.R

/**
 * The kind of intent a result screen shows, with the texts of each of its outcomes.
 */
enum class ResultIntentType(
    @StringRes val successMessage: Int,
    @StringRes val failedMessage: Int,
    @StringRes val pendingMessage: Int,
    @StringRes val pendingHint: Int,
    @StringRes val unknownMessage: Int,
) {
    /**
     * Arguments follow the constructor order: success, failed, pending, hint, unknown. All are
     * string resource ids, so a swap still compiles.
     */
    Payment(
        R.string.peldalio_payment_success, R.string.peldalio_payment_failed,
        R.string.peldalio_payment_pending, R.string.peldalio_pending_hint, R.string.peldalio_payment_unknown,
    ),
    /**
     * All three kinds share the same pending hint text.
     */
    Payout(
        R.string.peldalio_payout_success, R.string.peldalio_payout_failed,
        R.string.peldalio_payout_pending, R.string.peldalio_pending_hint, R.string.peldalio_payout_unknown,
    ),
    Cards(
        R.string.peldalio_card_success, R.string.peldalio_card_failed,
        R.string.peldalio_card_pending, R.string.peldalio_pending_hint, R.string.peldalio_card_unknown,
    ),
}
