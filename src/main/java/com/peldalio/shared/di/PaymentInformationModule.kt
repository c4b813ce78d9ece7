/*
 * Lazily creates a single PaymentUseCase over the network module's payment service. It is
 * internal, so only code in the same Kotlin module can reach it.
 */
package com.peldalio.shared.di

import com.peldalio.shared.interacators.payment.PaymentUseCase

class PaymentInformationModule(private val networkModule: NetworkModule) {
    internal val payment: PaymentUseCase by lazy {
        PaymentUseCase(
            paymentService = networkModule.paymentService
        )
    }
}
