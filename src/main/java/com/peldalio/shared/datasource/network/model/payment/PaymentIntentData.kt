package com.peldalio.shared.datasource.network.model.payment

import kotlinx.serialization.Serializable

/**
 * A payment intent response: the payment information under "data" and the call's status.
 */
@Serializable
data class PaymentIntentData(
    val data: PaymentInformation? = null,
    val status: Status? = null
)
