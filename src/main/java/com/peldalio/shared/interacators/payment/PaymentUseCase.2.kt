/*
 * Wraps each PaymentService call for payment, payout and card intents inside executeCatching. The
 * method type or intent type decides which service call runs. Any unsupported type throws
 * AppException inside that wrapper. Selecting or resetting a method maps the service response into
 * a pair: the mapped method list, plus the response's data field, which must be non-null.
 */
package com.peldalio.shared.interacators.payment

import com.peldalio.shared.datasource.network.model.card.toCardState
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.payment.methods.toPaymentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.toPayoutMethods
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.errorhandling.AppException
import com.peldalio.shared.util.Type

internal class PaymentUseCase(private val paymentService: PaymentService) {

    /**
     * Returns the Payment information for specific Payment Intent ID
     */
    fun getPaymentInformation(paymentId: String) =
        executeCatching { paymentService.getPaymentInformation(paymentId) }

    /**
     * Returns the Payout information for specific Payout Intent ID
     */
    fun getPayoutInformation(payoutId: String) =
        executeCatching { paymentService.getPayoutInformation(payoutId) }

    /**
     * Picks the service call by methodType and pairs the mapped payment methods with the raw data.
     * If that data is null, the !! throws NullPointerException.
     */
    fun proceedWithPaymentMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        metaData: MethodMetaData? = null
    ) = executeCatching {
        val data = when (methodType) {
            MethodType.SAVE_CARD -> {
                // Only this branch reads metaData. When metaData is null, the cvv passed is null.
                paymentService.useSavedCard(
                    paymentIntentId = intentId,
                    cardTokenId = selectedMethodId,
                    cvv = metaData?.cvv
                )
            }

            // Payment and express methods share one call, with the selected id passed as-is.
            MethodType.PAYMENT_METHOD, MethodType.EXPRESS_METHOD -> {
                paymentService.usePaymentMethod(intentId, selectedMethodId)
            }

            MethodType.CUSTOMER_BALANCE -> {
                // The wallet call uses only the intent id, so selectedMethodId and metaData are
                // ignored.
                paymentService.useSelfWallet(intentId)
            }

            else -> throw AppException(
                message = "method type $methodType is not supported in payment " +
                    "intents"
            )
        }
        Pair(
            data.toPaymentMethods(),
            data.data!!
        )
    }

    /**
     * Only PAYOUT_METHOD is accepted, and metaData is never read. The result mirrors
     * proceedWithPaymentMethod but uses the payout mapper.
     */
    fun proceedWithPayoutMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        metaData: MethodMetaData? = null
    ) = executeCatching {
        when (methodType) {
            MethodType.PAYOUT_METHOD -> {
                paymentService.usePayoutMethod(intentId, selectedMethodId)
            }

            else -> throw AppException(
                message = "method type $methodType is not supported in payout " +
                    "intents"
            )
        }.let { details ->
            Pair(
                details.toPayoutMethods(),
                details.data!!
            )
        }
    }

    /**
     * Clears the chosen method and returns the same pair shape as proceedWithPaymentMethod, so
     * callers can refresh both parts at once.
     */
    fun resetPaymentSelectedMethod(intentId: String) = executeCatching {
        paymentService.resetPaymentSelectedMethod(intentId).let { details ->
            Pair(
                details.toPaymentMethods(),
                details.data!!
            )
        }
    }

    /**
     * Payout counterpart of resetPaymentSelectedMethod, mapped with toPayoutMethods instead.
     */
    fun resetPayoutSelectedMethod(intentId: String) = executeCatching {
        paymentService.resetPayoutSelectedMethod(intentId).let { details ->
            Pair(
                details.toPayoutMethods(),
                details.data!!
            )
        }
    }

    fun getCardInformation(cardIntentId: String) = executeCatching {
        paymentService.getCardInformation(cardIntentId).toCardState()
    }

    /**
     * The type picks both the information fetch and the mapper, so PAYMENT and PAYOUT return their
     * own method lists. Any other type throws.
     */
    fun getIntentMethods(paymentIntentId: String, type: Type) = executeCatching {
        when (type) {
            Type.PAYMENT -> paymentService.getPaymentInformation(paymentIntentId)
                .toPaymentMethods()

            Type.PAYOUT -> paymentService.getPayoutInformation(paymentIntentId)
                .toPayoutMethods()

            else -> throw AppException(message = "Invalid intent type, " +
                "Card intent is not supported yet")
        }
    }

    /**
     * Deletes a saved Card
     * @param intentSecret is the Receiving Card Intent Secret
     * @param cardTokenId is the saved Card Token id
     */
    fun deleteSavedCard(cardTokenId: String, intentSecret: String) = executeCatching {
        // The card is identified by its token id, and the intent secret is passed second, which is
        // the reverse of the KDoc order.
        paymentService.deleteSavedCard(cardTokenId, intentSecret)
    }

    /**
     * @param paymentIntentId is the Payment Intent ID
     * @param receipt the payment proof/receipt
     */
    fun submitPaymentReceipt(paymentIntentId: String, receipt: String) = executeCatching {
        paymentService.submitReceipt(paymentIntentId = paymentIntentId, receipt = receipt)
    }
}
