package com.peldalio.sdk.android.payout

import androidx.lifecycle.ViewModel
import com.peldalio.sdk.android.result.ResultType
import com.peldalio.shared.datasource.network.model.payout.PayoutData

/** Shared by PayoutActivity and PayoutFragment: the intent id, the result mode and the last payout data. */
internal class PayoutActivityViewModel : ViewModel() {
    var payoutIntentId: String? = null
    /**
     * Same default as the payment flow: the result screen is shown unless a caller sets CALLBACK.
     */
    var resultType: ResultType = ResultType.RESULT_SCREEN_WITH_CALLBACK
    var payoutStatus: PayoutData? = null
}
