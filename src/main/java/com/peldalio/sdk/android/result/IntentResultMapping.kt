package com.peldalio.sdk.android.result

import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.toModel

/**
 * Transaction status to result screen status, as for card intents: "SUCCESSFUL" succeeds,
 * "FAILED"/"INLINE_FAILED" fail, pending actions ask for more, anything else is unknown.
 */
private fun toResultStatus(transactionStatus: String?, actions: List<String>?): ResultStatus =
    when {
        // Order matters: a final transaction status wins over pending actions, so SUCCESSFUL or
        // FAILED never asks for more, even if actions remain.
        transactionStatus == "SUCCESSFUL" -> ResultStatus.Success
        transactionStatus == "FAILED" || transactionStatus == "INLINE_FAILED" -> ResultStatus.Failed
        // An empty actions list counts as no actions and falls through to Unknown, like a null
        // one.
        !actions.isNullOrEmpty() -> ResultStatus.RequireExtraActions(actions)
        else -> ResultStatus.Unknown
    }

fun PaymentInformation.toResultStatus(): ResultStatus =
    toResultStatus(actionData?.transaction?.status, actionData?.actions)

fun PayoutData.toResultStatus(): ResultStatus =
    toResultStatus(actionData?.transaction?.status, actionData?.actions)

fun PaymentInformation.toIntentResult(): IntentResult {
    val transaction = actionData?.transaction
    // Currency falls back to the intent's when the transaction has none. methodIcons keeps the
    // icons of every method named like selectedMethod and drops null icons.
    return IntentResult(
        id = intent?.id,
        amount = transaction?.amount,
        currency = transaction?.amountCurrency ?: intent?.amountCurrency,
        date = transaction?.createdDate,
        transactionId = transaction?.id,
        methodName = transaction?.paymentMethodName,
        methodIcons = intent?.paymentMethods?.filter { it.name == selectedMethod }?.mapNotNull { it.icon },
        brandSettings = brandSettings?.toModel(hideHeader = null, hideAmountSidebar = null),
    )
}

fun PayoutData.toIntentResult(): IntentResult {
    val transaction = actionData?.transaction
    // Unlike payments, the payout intent's hideHeader and hideAmountSidebar flags are passed into
    // the brand settings.
    return IntentResult(
        id = intent?.id,
        amount = transaction?.amount,
        currency = transaction?.amountCurrency ?: intent?.amountCurrency,
        date = transaction?.createdDate,
        transactionId = transaction?.id,
        methodName = transaction?.payoutMethodName,
        methodIcons = intent?.payoutMethods?.filter { it.name == selectedMethod }?.mapNotNull { it.icon },
        brandSettings = brandSettings?.toModel(intent?.hideHeader, intent?.hideAmountSidebar),
    )
}
