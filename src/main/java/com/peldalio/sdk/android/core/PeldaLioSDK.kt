package com.peldalio.sdk.android.core

import androidx.activity.result.ActivityResultLauncher
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.result.ResultType
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType

/**
 * Suppresses detekt's function-count rule, since each SDK operation is its own interface method.
 */
@Suppress("TooManyFunctions")
public interface PeldaLioSDK {
    /**
     * Retrieves the details of a specific intent identified by the given [intentId].
     * @param intentId The unique identifier of the intent.
     * @param intentType The type of intent (e.g. Payment or Payout). Default is [IntentType.Payment].
     * @param onSuccess The callback function to be executed when the intent details are successfully retrieved.
     * @param onFailure The callback function to be executed when an error occurs while retrieving the intent details.
     */
    public fun getIntentDetails(
        intentId: String,
        intentType: IntentType = IntentType.Payment,
        onSuccess: (Any?) -> Unit,
        onFailure: (Any?) -> Unit,
    )

    /**
     * Same parameters and Payment default as getIntentDetails.
     */
    public fun getIntentMethods(
        intentId: String,
        intentType: IntentType = IntentType.Payment,
        onSuccess: (Any?) -> Unit,
        onFailure: (Any?) -> Unit,
    )

    /**
     * Unlike the lookup calls, intentType has no default here; the result type defaults to
     * RESULT_SCREEN_WITH_CALLBACK.
     */
    public fun renderForm(
        intentId: String,
        intentType: IntentType,
        host: ActivityResultLauncher<Triple<String, IntentType, ResultType>>,
        resultType: ResultType = ResultType.RESULT_SCREEN_WITH_CALLBACK,
    )

    public fun resetSelectedMethod(
        intentId: String,
        intentType: IntentType,
        onSelectListener: (Any?, Any?) -> Unit,
        onFailure: (Any?) -> Unit,
    )

    /**
     * methodMetaData may be null; a selection goes to onSelectListener and errors to onFailure.
     */
    public fun proceedWithMethod(
        intentId: String,
        intentType: IntentType,
        methodId: String,
        methodType: MethodType,
        methodMetaData: MethodMetaData?,
        onSelectListener: (Any?, Any?) -> Unit,
        onFailure: (Any?) -> Unit,
    )

    /**
     * Takes no intent type, and success is a plain Action, so it carries no result value.
     */
    public fun deleteSavedCard(
        intentId: String,
        sourceId: String,
        onSuccess: () -> Unit,
        onFailure: (Any?) -> Unit,
    )

    /**
     * Starts the card flow for the given [intentId].
     *
     * @param intentId A unique identifier for the operation or context in which the flow is started.
     * @param resultType An enum defining the type of result expected from this flow.
     */
    public fun startCardFlow(
        intentId: String,
        host: ActivityResultLauncher<Pair<String, ResultType>>,
        resultType: ResultType = ResultType.RESULT_SCREEN_WITH_CALLBACK,
    )
}
