/*
 * Turns the payment module's flow-returning calls for payment and payout intents into
 * callback-style methods. Most methods choose a payment or payout call by IntentType and collect
 * the resulting flow with collectCommon. Each wrapper collected is sent to onSuccess when it
 * carries data or to onFail when it carries an error. Payment and payout results come as different
 * model types, so they are cast and converted to one IntentDetails shape for callers. Apart from
 * the injected module, no state is kept between calls.
 */
package com.peldalio.sdk.android.common

import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.errorhandling.AppException

class IntentUseCase(
    private val paymentModule: PaymentInformationModule
) {
    fun getIntentMethods(
        paymentIntentId: String,
        intentType: IntentType,
        onSuccess: (IntentMethods) -> Unit,
        onFail: (AppException) -> Unit
    ) {
        // Data and error are checked on their own, so a wrapper with both fires both callbacks,
        // and one with neither fires none.
        paymentModule.payment.getIntentMethods(paymentIntentId, intentType.toKmmType())
            .collectCommon { wrapper ->
                wrapper.data?.let {
                    onSuccess.invoke(it)
                }
                wrapper.error?.let {
                    onFail(it)
                }
            }
    }

    fun getIntentDetails(intentId: String, intentType: IntentType,
                         onSuccess: (IntentDetails) -> Unit, onFail: (AppException) -> Unit) {
        // Any IntentType other than Payment takes the payout call.
        val flow = if (intentType == IntentType.Payment)
            paymentModule.payment.getPaymentInformation(intentId)
        else
            paymentModule.payment.getPayoutInformation(intentId)

        // The emitted data type depends on which call was chosen, so the cast below repeats the
        // same intentType test; a mismatched type would throw ClassCastException.
        flow.collectCommon { wrapper ->
            val result = wrapper.data
            // The error is read only when data is null, unlike getIntentMethods, which checks
            // both.
            if (result != null) {
                var details: IntentDetails? = null

                if (intentType == IntentType.Payment) {
                    (result as PaymentIntentData).data?.let { data ->
                        details = data.toIntentDetails()
                    }
                } else {
                    (result as PayoutDetails).data?.let { data ->
                        details = data.toIntentDetails()
                    }
                }

                // If the wrapper has data but its inner data is null, details stays null and
                // neither callback runs.
                details?.let { ids -> onSuccess.invoke(ids) }
            } else {
                wrapper.error?.let {
                    onFail(it)
                }
            }
        }
    }

    fun proceedWithMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        intentType: IntentType,
        data: MethodMetaData? = null,
        onSuccess: (Any?, IntentDetails) -> Unit,
        onFail: (AppException) -> Unit
    ) {
        // The when is an expression, so it must be exhaustive; Payment and Payout cover every
        // case.
        val flow = when (intentType) {
            IntentType.Payment -> paymentModule.payment.proceedWithPaymentMethod(
                intentId, selectedMethodId, methodType, data
            )

            IntentType.Payout -> paymentModule.payment.proceedWithPayoutMethod(
                intentId, selectedMethodId, methodType, data
            )
        }

        flow.collectCommon { wrapper ->
            val result = wrapper.data
            if (result != null) {
                // The result exposes first and second: second holds the payment or payout model
                // converted to IntentDetails, while first is passed to onSuccess untyped as Any?.
                val details = when(intentType) {
                    IntentType.Payment -> (result.second as PaymentInformation).toIntentDetails()
                    IntentType.Payout -> (result.second as PayoutData).toIntentDetails()
                }
                onSuccess.invoke(result.first, details)
            } else {
                wrapper.error?.let {
                    onFail(it)
                }
            }
        }
    }

    fun resetSelectedMethod(intentId: String, intentType: IntentType, onSuccess: (Any?, IntentDetails) -> Unit,
                           onFail: (AppException) -> Unit) {
        // Resetting the selected method handles results exactly as proceedWithMethod does,
        // including the cast of second by intentType.
        val flow = when (intentType) {
            IntentType.Payment -> paymentModule.payment.resetPaymentSelectedMethod(intentId)
            IntentType.Payout -> paymentModule.payment.resetPayoutSelectedMethod(intentId)
        }

        flow.collectCommon { wrapper ->
            val result = wrapper.data
            if (result != null) {
                val details = when(intentType) {
                    IntentType.Payment -> (result.second as PaymentInformation).toIntentDetails()
                    IntentType.Payout -> (result.second as PayoutData).toIntentDetails()
                }
                onSuccess.invoke(result.first, details)
            } else {
                wrapper.error?.let {
                    onFail(it)
                }
            }
        }
    }

    fun deleteSavedCard(cardTokenId: String, intentSecret: String,
                        onSuccess: () -> Unit,
                        onFail: (AppException) -> Unit) {
        // Any non-null data counts as success, and its content is not read; data and error are
        // checked independently, as in getIntentMethods.
        paymentModule.payment.deleteSavedCard(cardTokenId, intentSecret)
            .collectCommon { input ->
                input.data?.let {
                    onSuccess.invoke()
                }
                input.error?.let {
                    onFail(it)
                }
            }
    }

}
