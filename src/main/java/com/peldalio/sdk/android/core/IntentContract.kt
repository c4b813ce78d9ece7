/*
 * Connects the Activity Result API to the SDK's payment and payout screens. createIntent picks the
 * screen from the intent type and passes the intent id and result type as extras. parseResult
 * turns the screen's reply back into intent details.
 */
package com.peldalio.sdk.android.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.payment.PaymentActivity
import com.peldalio.sdk.android.payout.PayoutActivity
import com.peldalio.sdk.android.result.ResultType

// Input: intent id, intent type and result type.
internal class IntentContract : ActivityResultContract<Triple<String, IntentType, ResultType>, IntentDetails?>() {
    /**
     * Returns the details only when the screen finished with RESULT_OK and set the RESULT extra; a
     * cancel or missing extra gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): IntentDetails? {
        val data = intent?.extras?.get("RESULT") as IntentDetails?
        return if (resultCode == Activity.RESULT_OK && data != null) {
            data
        } else {
            null
        }
    }

    override fun createIntent(context: Context, input: Triple<String, IntentType, ResultType>): Intent {
        val activityClass = getActivityClass(input.second)

        return Intent(context, activityClass).apply {
            putExtra("INTENT_ID", input.first)
            putExtra("RESULT_TYPE", input.third)
        }
    }

    /**
     * The when must cover every IntentType, so adding a type won't compile until it is mapped to
     * an activity.
     */
    private fun getActivityClass(intentType: IntentType): Class<out Activity> =
        when (intentType) {
            IntentType.Payment -> PaymentActivity::class.java
            IntentType.Payout -> PayoutActivity::class.java
        }
}
