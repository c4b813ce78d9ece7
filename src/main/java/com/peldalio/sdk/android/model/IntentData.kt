/*
 * Holds an intent's amount, secret, expiry, live flag, id and status, decodable from JSON and
 * passable between Android components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode as null.
 */
@Serializable
@Parcelize
data class IntentData(
	val amount: AmountData? = null,
	val secret: String? = null,
	@SerialName("expiration_date")
	val expirationDate: String? = null,
	@SerialName("is_live")
	val isLive: Boolean? = null,
	val id: String? = null,
	val status: IntentStatus? = null
): Parcelable
