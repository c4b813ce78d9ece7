/*
 * Shows the result screen for a payment intent. getInstance stores the intent type, the status and
 * an optional IntentResult in the fragment arguments. onViewBound reads them back and passes them
 * to setupView, which chooses a status layout. setupView then applies any branding and fills in
 * the payment details. Details are skipped for Cards intents.
 */
package com.peldalio.sdk.android.result

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.base.BindingFragment
import com.peldalio.sdk.android.databinding.FragmentIntentResultBinding
import com.peldalio.sdk.android.extensions.copyToClipboard
import com.peldalio.sdk.android.extensions.toDateFormat
import com.peldalio.sdk.android.model.BrandSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntentResultFragment :
    BindingFragment<FragmentIntentResultBinding>() {

    override val viewModel: IntentResultViewModel by viewModel()

    override fun createViewBinding() = FragmentIntentResultBinding.inflate(layoutInflater)

    override fun onViewBound(binding: FragmentIntentResultBinding) {
        // The as? casts turn missing or wrongly typed arguments into null. The requireNotNull
        // checks below then throw IllegalArgumentException for the type and status, while
        // intentResult may stay null.
        val intentType = arguments?.get(INTENT_TYPE) as? ResultIntentType
        val status = arguments?.get(RESULT_STATUS) as? ResultStatus
        val intentResult = arguments?.get(INTENT_RESULT) as? IntentResult

        requireNotNull(intentType) { "Intent type is required to show the result screen" }
        requireNotNull(status) { "Intent status is required to show the result screen" }

        setupView(intentType, status, intentResult)
    }

    /**
     * Builds the pending layout with a list of follow-up actions. Brand settings reach the actions
     * widget before the list is submitted.
     */
    private fun setActionView(
        brandSettings: BrandSettings?,
        availableActions: List<String>,
        intentType: ResultIntentType
    ) {
        brandSettings?.let {
            binding.actionsWidget.setBrandSettings(it)
        }
        binding.run {
            statusWidget.setStatusImage(R.drawable.ic_payment_pending)
            statusWidget.setTitle(getString(intentType.pendingMessage))
            statusWidget.setSubTitle(getString(intentType.pendingHint))
            actionsWidget.isVisible = true
            actionsWidget.submitActionsList(availableActions)
        }
    }

    private fun setSuccessView(intentType: ResultIntentType) {
        binding.statusWidget.run {
            setStatusImage(R.drawable.ic_payment_success)
            setTitle(getString(intentType.successMessage))
        }
    }

    private fun setUnknownView(intentType: ResultIntentType) {
        binding.statusWidget.run {
            setStatusImage(R.drawable.ic_payment_pending)
            setTitle(getString(intentType.unknownMessage))
            setSubTitle(getString(R.string.try_again_later))
        }
    }

    private fun setupBrandSetting(brandSettings: BrandSettings) {
        // The header is hidden when requested or when there is no logo to show
        binding.headerWidget.isGone =
            brandSettings.hideHeader ?: false || brandSettings.icon.isNullOrEmpty()

        // The empty fallback is only reached when the header is already hidden.
        binding.headerWidget.setLogo(brandSettings.icon ?: "")
    }

    private fun setupFailedView(intentType: ResultIntentType) {
        binding.statusWidget.run {
            setStatusImage(R.drawable.ic_payment_rejected)
            setTitle(getString(intentType.failedMessage))
        }
    }

    private fun setupView(
        intentType: ResultIntentType,
        status: ResultStatus,
        intentResult: IntentResult?
    ) {
        // Success and Failed are matched by equality. RequireExtraActions is matched by type so
        // that status.actions is smart-cast. Any other status shows the unknown layout.
        when (status) {
            ResultStatus.Success -> setSuccessView(intentType)
            ResultStatus.Failed -> setupFailedView(intentType)
            is ResultStatus.RequireExtraActions ->
                setActionView(
                    intentResult?.brandSettings,
                    status.actions,
                    intentType
                )

            else -> setUnknownView(intentType)
        }

        // Branding runs after the status layout is set, whatever the status is.
        intentResult?.brandSettings?.let { setupBrandSetting(it) }

        intentResult?.let {
            showResultDetails(intentType, it)
        }
    }

    private fun showResultDetails(intentType: ResultIntentType, intentResult: IntentResult) {
        // For Cards, the details widget keeps its default visibility from the layout.
        if (intentType == ResultIntentType.Cards) return

        binding.detailsWidget.run {
            isVisible = true
            // Missing fields become 0.0 or empty strings, so the rows are still filled rather than
            // hidden.
            setAmount(intentResult.amount ?: 0.0, intentResult.currency ?: "")
            setTransactionId(intentResult.transactionId ?: "")
            setCheckoutIcons(intentResult.methodIcons ?: listOf())
            setPaidWith(intentResult.methodName ?: "")
            setPaidDate(intentResult.date?.toDateFormat() ?: "")
            // The lambda captures this intentResult and copies its transaction id, or an empty
            // string when it is null.
            copyClickCallback = {
                requireContext().copyToClipboard(intentResult.transactionId ?: "")
            }
        }
    }

    companion object {
        private const val INTENT_TYPE = "INTENT_TYPE"
        private const val RESULT_STATUS = "RESULT_STATUS"
        private const val INTENT_RESULT = "INTENT_RESULT"

        fun getInstance(
            intentType: ResultIntentType,
            status: ResultStatus,
            intentResult: IntentResult?
        ): IntentResultFragment =
            IntentResultFragment().apply {
                // bundleOf throws IllegalArgumentException if ResultIntentType or ResultStatus
                // cannot be stored in a Bundle.
                arguments = bundleOf(
                    INTENT_TYPE to intentType,
                    RESULT_STATUS to status,
                    INTENT_RESULT to intentResult
                )
            }
    }
}
