package com.peldalio.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the SDK hands back for a payment or payout intent (built by toIntentDetails); it travels
 * as the "RESULT" extra of the PeldaLio activities, so it is Parcelable.
 */
@Parcelize
data class IntentDetails(
    val selectedMethod: String? = null,
    val wallet: String? = null,
    val intentState: String? = null,
    val intentData: IntentData? = null,
    val transactionData: TransactionData? = null,
    val redirectData: RedirectData? = null,
) : Parcelable
