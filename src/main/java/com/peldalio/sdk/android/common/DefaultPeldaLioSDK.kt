/*
 * Implements PeldaLioSDK as a thin facade. Form and card flows start through activity result
 * launchers, while intent lookups, method selection and saved-card deletion go to an IntentUseCase
 * and answer through the caller's callbacks. Each instance initializes the Koin app on
 * construction. The use case is built lazily from that app, so init has always run before a
 * delegating call.
 */
package com.peldalio.sdk.android.common

import androidx.activity.result.ActivityResultLauncher

import com.peldalio.sdk.android.card.CardActivity
import com.peldalio.sdk.android.core.PeldaLioSDK
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.result.ResultType
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType

class DefaultPeldaLioSDK : PeldaLioSDK {
    /**
     * Built on first access, after init, so PeldaLioKoinApp.app.get() resolves from an initialized
     * container.
     */
    private val intentUseCase: IntentUseCase by lazy {
        IntentUseCase(PeldaLioKoinApp.app.get())
    }

    init {
        PeldaLioKoinApp.init()
    }

    override fun renderForm(
        intentId: String,
        intentType: IntentType,
        launcher: ActivityResultLauncher<Triple<String, IntentType, ResultType>>,
        resultType: ResultType
    ) {
        // The launcher receives intentId, intentType and resultType as one Triple in that order,
        // so the registered contract must read them in the same order.
        launcher.launch(
            Triple(
                intentId,
                intentType,
                resultType
            )
        )
    }

    override fun getIntentDetails(
        intentId: String,
        intentType: IntentType,
        onSuccess: (Any?) -> Unit,
        onFail: (Any?) -> Unit
    ) {
        intentUseCase.getIntentDetails(
            intentId = intentId,
            intentType = intentType,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    override fun getIntentMethods(
        intentId: String,
        intentType: IntentType,
        onSuccess: (Any?) -> Unit,
        onFail: (Any?) -> Unit
    ) {
        // The use case names this parameter paymentIntentId; the caller's intentId passes through
        // unchanged.
        intentUseCase.getIntentMethods(
            paymentIntentId = intentId,
            intentType = intentType,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * Here onSuccess takes two values, unlike getIntentDetails and getIntentMethods.
     */
    override fun resetSelectedMethod(
        intentId: String,
        intentType: IntentType,
        onSuccess: (Any?, Any?) -> Unit,
        onFail: (Any?) -> Unit
    ) {
        intentUseCase.resetSelectedMethod(
            intentId = intentId,
            intentType = intentType,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    override fun proceedWithMethod(
        intentId: String,
        intentType: IntentType,
        selectedMethodId: String,
        methodType: MethodType,
        data: MethodMetaData?,
        onSuccess: (Any?, Any?) -> Unit,
        onFail: (Any?) -> Unit
    ) {
        // data may be null.
        intentUseCase.proceedWithMethod(
            intentId = intentId,
            selectedMethodId = selectedMethodId,
            methodType = methodType,
            intentType = intentType,
            data = data,
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    override fun startCardFlow(
        cardIntentId: String,
        launcher: ActivityResultLauncher<Pair<String, ResultType>>,
        resultType: ResultType
    ) {
        // Unlike renderForm, launching is left to CardActivity.start instead of being done here.
        CardActivity.start(cardIntentId, resultType, launcher)
    }

    override fun deleteSavedCard(
        cardTokenId: String,
        intentSecret: String,
        onSuccess: () -> Unit,
        onFail: (Any?) -> Unit
    ) {
        // Arguments go by position, so their order must match the use case's parameters; onSuccess
        // takes no values.
        intentUseCase.deleteSavedCard(
            cardTokenId,
            intentSecret,
            onSuccess,
            onFail
        )
    }

}
