/*
 * Holds the optional action status string; a missing key decodes as null.
 */
package com.peldalio.shared.datasource.network.model.card

import kotlinx.serialization.Serializable

@Serializable
data class CardActionData(
    val status: String? = null
)
