/*
 * Decodes a card response's data object and maps its snake_case JSON keys to properties. Every
 * field defaults to null, so absent keys decode without error.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.BrandSettingsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardData(
    @SerialName("next_action")
    val nextAction: String? = null,
    @SerialName("action_data")
    val actionData: CardActionData? = null,
    @SerialName("card_intent")
    val cardIntent: CardIntent? = null,
    @SerialName("brand_settings")
    val brandSettings: BrandSettingsData? = null
)
