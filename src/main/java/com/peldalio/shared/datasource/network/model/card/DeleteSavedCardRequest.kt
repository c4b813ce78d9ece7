package com.peldalio.shared.datasource.network.model.card

import kotlinx.serialization.Serializable

/** Body of the saved-card delete: the card intent's secret authorises it. */
@Serializable
data class DeleteSavedCardRequest(
    val secret: String,
)
