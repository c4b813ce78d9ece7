/*
 * Shows the payout web view for the intent id held in the activity-scoped model and reacts to
 * payout status updates. Web view status callbacks go to PayoutViewModel, and each payoutData
 * update is copied into the shared model, then either shows the result screen or sends the
 * activity back, which returns that status and finishes.
 */
package com.peldalio.sdk.android.payout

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

internal class PayoutFragment :
  BindingFragment<FragmentWebviewBinding>() {
  override val viewModel: PayoutViewModel by viewModel()
  private val sharedViewModel by sharedViewModel<PayoutActivityViewModel>()

  override fun createViewBinding(): FragmentWebviewBinding =
    FragmentWebviewBinding.inflate(layoutInflater)

  override fun onViewBound(binding: FragmentWebviewBinding) {
    val payoutIntentId = sharedViewModel.payoutIntentId
    viewModel.payoutId = payoutIntentId
    // The URL is the environment's embed URL, then the payout type segment, a slash and the intent
    // id.
    setupPayoutView("${EnvironmentConstants.ENVIRONMENT.embedUrl}${Type.PAYOUT.type}/$payoutIntentId")
    setupDataObservers()
  }

  private fun setupDataObservers() {
    viewModel.payoutData.observe(this) { data ->
      sharedViewModel.payoutStatus = data
      when {
        // The result screen replaces the web view only in RESULT_SCREEN_WITH_CALLBACK mode and
        // only when the data carries no redirect action.
        sharedViewModel.resultType == ResultType.RESULT_SCREEN_WITH_CALLBACK &&
            (data.actionData?.redirect == null) -> {
          requireActivity().replaceFragment(
            IntentResultFragment.getInstance(ResultIntentType.Payout, data.toResultStatus(), data.toIntentResult()),
            R.id.fragment_container,
          )
        }

        else -> {
          // Routes through PayoutActivity.onBackPressed, which returns the stored status as the
          // activity result and finishes.
          requireActivity().onBackPressed()
        }
      }
    }

    viewModel.loadingState.observe(this) {
      binding.progressBar.isVisible = it
    }
  }

  private fun setupPayoutView(payoutUrl: String) {
    binding.paymentView.load(payoutUrl) { status: String? ->
      viewModel.onStatusChanged(status)
    }
  }
}
