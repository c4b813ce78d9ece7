/*
 * Wires the SDK's Koin dependencies: one shared NetworkModule feeds one PaymentInformationModule,
 * which get() injects into the card, payment and payout view models, while the activity and result
 * view models take no dependencies.
 */
package com.peldalio.sdk.android.di

import com.peldalio.sdk.android.card.CardActivityViewModel
import com.peldalio.sdk.android.card.CardViewModel
import com.peldalio.sdk.android.payment.PaymentActivityViewModel
import com.peldalio.sdk.android.payment.PaymentViewModel
import com.peldalio.sdk.android.payout.PayoutActivityViewModel
import com.peldalio.sdk.android.payout.PayoutViewModel
import com.peldalio.sdk.android.result.IntentResultViewModel
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.PaymentInformationModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val peldaLioModule = module {
    // Registered as single, so every consumer in this Koin container shares one instance.
    single {
        NetworkModule(EnvironmentConstants.ENVIRONMENT, false, "1.0.2")
    }
    single {
        // get() resolves the NetworkModule single above, so removing it breaks this graph.
        PaymentInformationModule(networkModule = get())
    }
    // Koin's viewModel ties each instance to its Android ViewModel owner, so it survives
    // configuration changes.
    viewModel {
        CardActivityViewModel()
    }
    viewModel {
        CardViewModel(
            paymentModule = get(),
        )
    }
    viewModel {
        IntentResultViewModel()
    }
    viewModel {
        PaymentActivityViewModel()
    }
    viewModel {
        PaymentViewModel(
            paymentModule = get(),
        )
    }
    viewModel {
        PayoutViewModel(
            paymentModule = get(),
        )
    }
    viewModel {
        PayoutActivityViewModel()
    }
}
