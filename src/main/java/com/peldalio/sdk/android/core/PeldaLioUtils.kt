package com.peldalio.sdk.android.core

import com.peldalio.sdk.android.card.CardResult
import com.peldalio.sdk.android.result.IntentResult
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal object PeldaLioUtils {

    /**
     * Converts the CardResult object to a JSON string.
     */
    fun convertCardResultToJson(value: CardResult): String {
        // Default Json instance, so the type must be @Serializable and properties left at their
        // default values are not written.
        return Json.encodeToString(value)
    }

    /**
     * Converts the IntentResult object to a JSON string.
     */
    fun convertIntentResultToJson(value: IntentResult): String {
        return Json.encodeToString(value)
    }
}
