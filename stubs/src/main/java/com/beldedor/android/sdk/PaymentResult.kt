// Stand-in for the Beldedor payment SDK (a payment gateway, not served here): the outcomes a
// payment sheet reports. The stand-in sheet only ever reports Failed.
package com.beldedor.android.sdk

import android.os.Parcel
import android.os.Parcelable

/** Parcelable as the sheet posts it to its result observer (ui.a_2); it is handed over in-process, so nothing is written. */
sealed class PaymentResult : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    object Canceled : PaymentResult()
    class Completed(val payment: Payment) : PaymentResult()
    class CompletedToken(val token: Token) : PaymentResult()
    class Failed(val error: Throwable) : PaymentResult()

    class Payment(val id: String, val status: String)
    class Token(val id: String, val status: String)
}
