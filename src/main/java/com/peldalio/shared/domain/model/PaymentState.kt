/*
 * Represents a payment outcome as one of six cases; all but Unknown and Error carry the payment
 * information, alongside error messages, required actions or a redirect URL where relevant.
 */
package com.peldalio.shared.domain.model

import com.peldalio.shared.datasource.network.model.payment.PaymentInformation

sealed class PaymentState {
    object Unknown : PaymentState()

    class Success(val paymentInformation: PaymentInformation) : PaymentState()
    class Failed(val paymentInformation: PaymentInformation, val errors: List<String>) :
        PaymentState()
    class RequireExtraAction(val actions: List<String>, val paymentInformation: PaymentInformation) :
        PaymentState()
    class Redirect(val paymentInformation: PaymentInformation, val redirectUrl: String) :
        PaymentState()
    class Error(val errors: List<String>) : PaymentState()

}
