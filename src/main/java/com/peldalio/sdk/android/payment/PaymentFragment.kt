/*
 * Shows a payment page in an embedded view and reacts when the payment details arrive. On binding,
 * it reads the payment intent id from the activity-scoped view model, passes it to its own view
 * model, loads the page, then registers observers. Each payment result is copied to the shared
 * view model and then either opens a result screen or closes this one.
 */
package com.peldalio.sdk.android.payment

import androidx.core.view.isVisible
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.base.BindingFragment
import com.peldalio.sdk.android.databinding.FragmentWebviewBinding
import com.peldalio.sdk.android.extensions.replaceFragment
import com.peldalio.sdk.android.result.IntentResultFragment
import com.peldalio.sdk.android.result.ResultIntentType
import com.peldalio.sdk.android.result.ResultType
import com.peldalio.sdk.android.result.toIntentResult
import com.peldalio.sdk.android.result.toResultStatus
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.util.Type
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PaymentFragment :
    BindingFragment<FragmentWebviewBinding>() {
    override val viewModel: PaymentViewModel by viewModel()
    /**
     * Scoped to the host activity, so the intent id, result type and payment data are shared with
     * the activity.
     */
    private val sharedViewModel: PaymentActivityViewModel by sharedViewModel()

    override fun createViewBinding(): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(layoutInflater)
    }

    override fun onViewBound(binding: FragmentWebviewBinding) {
        // The id reaches the view model before the page loads, so status callbacks have an id to
        // fetch details for.
        val paymentIntentId = sharedViewModel.getPaymentIntentId()
        viewModel.setPaymentId(paymentIntentId)
        setupPaymentView(EnvironmentConstants.ENVIRONMENT.embedUrl + Type.PAYMENT.type + "/" + paymentIntentId)
        setupDataObservers()
    }

    private fun setupDataObservers() {
        viewModel.paymentData.observe(this) {
            sharedViewModel.setPaymentData(it)
            // The result screen opens only when the type is RESULT_SCREEN_WITH_CALLBACK and there
            // is no redirect; a redirect or any other type closes this screen instead.
            if (sharedViewModel.getResultType() == ResultType.RESULT_SCREEN_WITH_CALLBACK && it.actionData?.redirect == null) {
                requireActivity().replaceFragment(
                    IntentResultFragment.getInstance(
                        intentType = ResultIntentType.Payment,
                        status = it.toResultStatus(),
                        intentResult = it.toIntentResult()
                    ),
                    R.id.fragment_container
                )
            } else {
                requireActivity().onBackPressed()
            }
        }
        viewModel.loadingState.observe(this) {
            binding.progressBar.isVisible = it
        }
    }

    private fun setupPaymentView(url: String) {
        // Forward status changes reported by the payment view to the view model.
        binding.paymentView.load(url) {
            viewModel.onStatusChanged(it)
        }
    }
}
