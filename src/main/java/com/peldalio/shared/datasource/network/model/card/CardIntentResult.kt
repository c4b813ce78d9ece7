package com.peldalio.shared.datasource.network.model.card

/**
 * What a finished card intent reports: its id and the status of its action data.
 */
data class CardIntentResult(
    val cardIntentId: String? = null,
    val status: String? = null,
)

/**
 * Both fields stay null when the response has no data or the nested object is missing.
 */
fun CardDetails.toCardIntentResult(): CardIntentResult =
    CardIntentResult(cardIntentId = data?.cardIntent?.id, status = data?.actionData?.status)
