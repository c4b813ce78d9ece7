package com.peldalio.sdk.android.payment

import android.content.Intent
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.base.BindingActivity
import com.peldalio.sdk.android.databinding.ActivityPeldalioBinding
import com.peldalio.sdk.android.extensions.addFragment
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.sdk.android.result.ResultType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The payment flow's screen, which IntentContract opens for IntentType.Payment with the extras
 * INTENT_ID and RESULT_TYPE (the first commit names it there but has no file for it). Written from
 * its callers as PayoutActivity is for the payout flow: it hosts PaymentFragment, whose
 * activity-scoped PaymentActivityViewModel carries the intent id and result type, and answers the
 * last payment data as RESULT.
 */
internal class PaymentActivity :
  BindingActivity<ActivityPeldalioBinding>() {
  override val viewModel by viewModel<PaymentActivityViewModel>()

  override fun createViewBinding(): ActivityPeldalioBinding =
    ActivityPeldalioBinding.inflate(layoutInflater)

  /**
   * getSerializable(String) is deprecated from API 33 on.
   */
  @Suppress("DEPRECATION")
  override fun onViewBound(binding: ActivityPeldalioBinding) {
    val paymentIntentId = intent.extras?.getString("INTENT_ID")
    // A missing extra, or one of another type, falls back to RESULT_SCREEN_WITH_CALLBACK.
    val resultType = intent.extras?.getSerializable("RESULT_TYPE") as? ResultType ?: ResultType.RESULT_SCREEN_WITH_CALLBACK
    // A null or empty id throws IllegalArgumentException before any fragment is added. It also
    // lets the id pass on as non-null.
    require(!paymentIntentId.isNullOrEmpty()) { "Payment Intent Id is required to start the payment flow" }
    // Set before the fragment is added, since PaymentFragment reads the id and result type from
    // this view model.
    viewModel.setIntent(paymentIntentId, resultType)
    addFragment(PaymentFragment(), R.id.fragment_container)
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // Back always answers RESULT_OK. RESULT is null while there is no payment data.
    setResult(RESULT_OK, Intent().putExtra("RESULT", viewModel.getPaymentData()?.toIntentDetails()))
    finish()
  }
}
