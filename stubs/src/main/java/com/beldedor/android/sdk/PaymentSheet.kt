// Stand-in for the Beldedor payment SDK (a payment gateway, not served here). There is no gateway
// to take the card, so present() shows nothing and answers the payment as declined (Failed),
// never as paid.
package com.beldedor.android.sdk

import android.app.Activity

class PaymentSheet(
    private val activity: Activity,
    private val callback: PaymentSheetResultCallback,
    private val config: PaymentConfig,
) {
    fun present() {
        callback.onResult(PaymentResult.Failed(IllegalStateException("Payment declined: the Beldedor gateway is not available")))
    }
}
