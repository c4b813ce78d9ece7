package com.peldalio.shared.datasource.network.model.payment.methods

import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.PaymentMethodsItem
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.payout.PayoutMethodsItem

/**
 * The methods an intent offers: payment intents fill paymentMethods, payout intents payoutMethods.
 */
data class IntentMethods(
    val paymentMethods: List<PaymentMethodsItem>? = null,
    val payoutMethods: List<PayoutMethodsItem>? = null,
)

/**
 * Only paymentMethods is filled and payoutMethods stays null. The list is null when the response
 * has no data or no intent.
 */
fun PaymentIntentData.toPaymentMethods(): IntentMethods =
    IntentMethods(paymentMethods = data?.intent?.paymentMethods)

/**
 * Only payoutMethods is filled and paymentMethods stays null, as for payments.
 */
fun PayoutDetails.toPayoutMethods(): IntentMethods =
    IntentMethods(payoutMethods = data?.intent?.payoutMethods)
