/*
 * Activity that hosts the card flow. It reads a card intent id and a result type from its launch
 * extras and stores them on its view model. It then shows CardFragment, and on back press returns
 * the view model's card status to the caller.
 */
package com.peldalio.sdk.android.card

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.base.BindingActivity
import com.peldalio.sdk.android.databinding.ActivityPeldalioBinding
import com.peldalio.sdk.android.extensions.addFragment
import com.peldalio.sdk.android.result.ResultType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivity : BindingActivity<ActivityPeldalioBinding>() {

    companion object {
        const val RESULT = "RESULT"
        const val CARD_INTENT_ID = "CARD_INTENT_ID"
        const val RESULT_TYPE = "RESULT_TYPE"

        /**
         * The id and result type are handed to the launcher as a pair, unchanged.
         */
        fun start(
            cardIntentId: String,
            resultType: ResultType,
            launcher: ActivityResultLauncher<Pair<String, ResultType>>
        ) {
            launcher.launch(Pair(cardIntentId, resultType))
        }
    }

    override val viewModel: CardActivityViewModel by viewModel()

    override fun createViewBinding(): ActivityPeldalioBinding {
        return ActivityPeldalioBinding.inflate(layoutInflater)
    }

    override fun onViewBound(binding: ActivityPeldalioBinding) {
        val cardIntentId = intent.extras?.getString(CARD_INTENT_ID)
        // A missing RESULT_TYPE extra, or one that is not a ResultType, falls back to
        // RESULT_SCREEN_WITH_CALLBACK.
        var resultType = intent.extras?.getSerializable(RESULT_TYPE) as? ResultType
        if (resultType == null) {
            resultType = ResultType.RESULT_SCREEN_WITH_CALLBACK
        }
        // A null or empty id throws from within onCreate, so the activity fails instead of
        // starting the flow.
        if (cardIntentId.isNullOrEmpty()) {
            throw IllegalArgumentException("Card Intent Id is required to start the card flow")
        }
        // Both values are set before the fragment is added, so the fragment finds them already
        // present on the view model.
        viewModel.cardIntentId = cardIntentId
        viewModel.resultType = resultType
        addFragment(CardFragment(), R.id.fragment_container)
    }

    /**
     * super is not called, so back always ends the activity through setResult with RESULT_OK.
     */
    override fun onBackPressed() {
        setResult()
    }

    private fun setResult() {
        // If no status was recorded, for example when back is pressed right away, the caller
        // receives Cancelled.
        val cardStatus: CardStatus = viewModel.cardStatus ?: CardStatus.Cancelled
        val resultIntent = Intent()
        resultIntent.putExtra(RESULT, cardStatus)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
