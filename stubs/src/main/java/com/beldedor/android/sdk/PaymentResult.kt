// Stand-in for the Beldedor payment SDK (a payment gateway, not served here): the outcomes a
// payment sheet reports. The stand-in sheet only ever reports Failed.
package com.beldedor.android.sdk

sealed class PaymentResult {
    object Canceled : PaymentResult()
    class Completed(val payment: Payment) : PaymentResult()
    class CompletedToken(val token: Token) : PaymentResult()
    class Failed(val error: Throwable) : PaymentResult()

    class Payment(val id: String, val status: String)
    class Token(val id: String, val status: String)
}
