package com.peldalio.sdk.android.card

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.card.CardIntentResult
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The card flow's result as handed back to the host (parcelable, and JSON through PeldaLioUtils).
 */
@Serializable
@Parcelize
data class CardResult(
    val cardIntentId: String? = null,
    val status: String? = null,
) : Parcelable

/**
 * Keeps only the intent id and the status of the network result.
 */
fun CardIntentResult.toCardResult(): CardResult = CardResult(cardIntentId = cardIntentId, status = status)
