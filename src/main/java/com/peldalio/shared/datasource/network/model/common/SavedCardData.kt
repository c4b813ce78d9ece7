/*
 * Describes a saved payment card decoded from JSON that can also be passed between Android
 * components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON still decode, and snake_case keys
 * such as last_4 map to camelCase properties through SerialName.
 */
@Parcelize
@Serializable
data class SavedCardData(
    val id: String? = null,
    val brand: String? = null,
    @SerialName("last_4")
    val last4: String? = null,
    @SerialName("expiry_month")
    val expiryMonth: String? = null,
    @SerialName("expiry_year")
    val expiryYear: String? = null,
    val country: String? = null,
    val logo: String? = null,
    @SerialName("requires_cvv")
    val requiresCVV: Boolean? = null,
) : Parcelable
