package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A redirect the customer must follow to finish a payment or payout.
 */
@Serializable
@Parcelize
data class RedirectActionData(
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
) : Parcelable
