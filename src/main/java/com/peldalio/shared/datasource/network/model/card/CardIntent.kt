package com.peldalio.shared.datasource.network.model.card

import kotlinx.serialization.Serializable

/** The card intent a card response belongs to. */
@Serializable
data class CardIntent(
    val id: String? = null,
)
