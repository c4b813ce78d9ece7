/*
 * Declares the suspending operations on payment and payout intents. They cover loading an intent,
 * selecting or resetting its method, paying from the user's own wallet or a saved card, submitting
 * a receipt, and loading or deleting card details. Every method is marked
 * @Throws(Throwable::class), so any exception reaches callers on other platforms, such as Swift,
 * as a catchable error.
 */
package com.peldalio.shared.datasource.services

import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails

interface PaymentService {
    @Throws(Throwable::class)
    suspend fun getPaymentInformation(paymentIntentId: String): PaymentIntentData
    @Throws(Throwable::class)
    suspend fun useSelfWallet(paymentIntentId: String): PaymentIntentData
    @Throws(Throwable::class)
    suspend fun resetPaymentSelectedMethod(paymentIntentId: String): PaymentIntentData
    @Throws(Throwable::class)
    suspend fun usePaymentMethod(intentId: String, methodName: String): PaymentIntentData
    @Throws(Throwable::class)
    suspend fun submitReceipt(paymentIntentId: String, receipt: String): PaymentInformation
    @Throws(Throwable::class)
    suspend fun deleteSavedCard(cardTokenId: String, secret: String): StatusResponse
    @Throws(Throwable::class)
    suspend fun getCardInformation(cardIntentId: String): CardDetails
    /**
     * cvv is nullable, so a saved card can be used without a CVV.
     */
    @Throws(Throwable::class)
    suspend fun useSavedCard(paymentIntentId: String, cardTokenId: String, cvv: String?): PaymentIntentData
    @Throws(Throwable::class)
    suspend fun getPayoutInformation(payoutIntentId: String): PayoutDetails
    /**
     * Payout operations return PayoutDetails rather than the PaymentIntentData of their payment
     * counterparts.
     */
    @Throws(Throwable::class)
    suspend fun usePayoutMethod(intentId: String, methodName: String): PayoutDetails
    @Throws(Throwable::class)
    suspend fun resetPayoutSelectedMethod(payoutIntentId: String): PayoutDetails
}
