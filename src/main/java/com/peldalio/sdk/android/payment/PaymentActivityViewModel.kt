package com.peldalio.sdk.android.payment

import androidx.lifecycle.ViewModel
import com.peldalio.sdk.android.result.ResultType
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation

/** Shared by PaymentActivity and its fragments: the intent id, the result mode and the last payment data. */
internal class PaymentActivityViewModel : ViewModel() {
    private var paymentIntentId: String? = null
    /**
     * Until setIntent runs, the intent id is null and the result screen mode applies.
     */
    private var resultType: ResultType = ResultType.RESULT_SCREEN_WITH_CALLBACK
    private var paymentData: PaymentInformation? = null

    fun getPaymentIntentId(): String? = paymentIntentId

    fun getResultType(): ResultType = resultType

    /**
     * Replaces any earlier data, so only the latest payment state is kept.
     */
    fun setPaymentData(data: PaymentInformation) {
        paymentData = data
    }

    fun getPaymentData(): PaymentInformation? = paymentData

    /** Set by PaymentActivity from its launcher's extras before PaymentFragment reads them. */
    fun setIntent(id: String?, type: ResultType) {
        paymentIntentId = id
        resultType = type
    }
}
