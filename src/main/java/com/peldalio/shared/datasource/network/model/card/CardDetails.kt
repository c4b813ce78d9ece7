/*
 * Top-level card response with an optional data payload and status. Both are null when absent.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.serialization.Serializable

@Serializable
data class CardDetails(
    val data: CardData? = null,
    val status: Status? = null
)
