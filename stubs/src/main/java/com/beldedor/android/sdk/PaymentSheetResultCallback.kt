// Stand-in for the Beldedor payment SDK (a payment gateway, not served here): receives the
// outcome of a payment sheet.
package com.beldedor.android.sdk

interface PaymentSheetResultCallback {
    fun onResult(result: PaymentResult)
}
