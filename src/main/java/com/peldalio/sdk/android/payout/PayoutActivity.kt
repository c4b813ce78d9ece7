/*
 * Hosts the payout flow: it passes the launching intent's payout id and result mode to
 * PayoutFragment through the shared PayoutActivityViewModel, and on back it returns the last
 * payout status to the caller and finishes.
 */
package com.peldalio.sdk.android.payout

import android.content.Intent
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.base.BindingActivity
import com.peldalio.sdk.android.databinding.ActivityPeldalioBinding
import com.peldalio.sdk.android.extensions.addFragment
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.sdk.android.result.ResultType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PayoutActivity :
  BindingActivity<ActivityPeldalioBinding>() {
  override val viewModel by viewModel<PayoutActivityViewModel>()

  override fun createViewBinding(): ActivityPeldalioBinding =
    ActivityPeldalioBinding.inflate(layoutInflater)

  @Suppress("DEPRECATION")
  override fun onViewBound(binding: ActivityPeldalioBinding) {
    val payoutIntentId = intent.extras?.getString("INTENT_ID")
    // A missing or unrecognised RESULT_TYPE extra falls back to showing the result screen.
    val resultType = intent.extras?.getSerializable("RESULT_TYPE") as? ResultType ?: ResultType.RESULT_SCREEN_WITH_CALLBACK
    // A null or empty id throws IllegalArgumentException here, so the fragment is never added.
    require(!payoutIntentId.isNullOrEmpty()) { "Payout Intent Id is required to start the payout flow" }
    viewModel.resultType = resultType
    // Both values are stored before the fragment is added; PayoutFragment reads them back from
    // this model.
    viewModel.payoutIntentId = payoutIntentId
    addFragment(PayoutFragment(), R.id.fragment_container)
  }

  private fun setResult() {
    val intent = Intent()
    val data = viewModel.payoutStatus
    // If no status has arrived yet, the RESULT extra is null, yet the result code is still
    // RESULT_OK.
    intent.putExtra("RESULT", data?.toIntentDetails())
    setResult(RESULT_OK, intent)
    finish()
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    setResult()
  }
}
