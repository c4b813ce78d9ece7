/*
 * Converts payment and payout responses from the network layer into the SDK's IntentDetails model.
 * The two toIntentDetails converters build the same shape. Each hands its intent to the matching
 * IntentData converter and copies the transaction and redirect blocks out of actionData. Nested
 * structured transaction fields are passed through PeldaLioUtils.convertToString before they are
 * stored. No state is kept between calls, so the converters can be called in any order.
 */
package com.peldalio.sdk.android.model

import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntent
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.payout.PayoutIntentData
import com.peldalio.shared.util.PeldaLioUtils

/**
 * transactionData is null when either actionData or its transaction is null, and the same holds
 * for redirectData with redirect. A null externalActionMessage is replaced by an empty list before
 * conversion, so convertToStringList always gets a list. The billingData, customFields,
 * providerTransactionFields and customFormAnswers fields stay null when absent rather than being
 * converted. methodName and method come from the payment-specific paymentMethodName and
 * paymentMethod fields.
 */
fun PaymentInformation.toIntentDetails(): IntentDetails =
    IntentDetails(
        selectedMethod = selectedMethod,
        wallet = wallet,
        intentState = intentSdkState,
        intentData = intent?.toPaymentIntentData(),
        transactionData = actionData?.transaction?.let { transactionData ->
            TransactionData(
                billingData = transactionData.billingData?.let { PeldaLioUtils.convertToString(it) },
                amount = transactionData.amount,
                externalActionMessage = PeldaLioUtils.convertToStringList(transactionData.externalActionMessage ?: emptyList()),
                amountCurrency = transactionData.amountCurrency,
                id = transactionData.id,
                methodName = transactionData.paymentMethodName,
                method = transactionData.paymentMethod,
                createdDate = transactionData.createdDate,
                status = transactionData.status,
                customFields = transactionData.customFields?.let { PeldaLioUtils.convertToString(it) },
                providerTransactionFields = transactionData.providerTransactionFields?.let { PeldaLioUtils.convertToString(it) },
                customFormAnswers = transactionData.customFormAnswers?.let { PeldaLioUtils.convertToString(it) },
            )
        },
        redirectData = actionData?.redirect?.let { redirectData ->
            RedirectData(
                redirectUrl = redirectData.redirectUrl,
            )
        },
    )

/**
 * This mirrors the payment converter field for field, except that wallet is set to null.
 * methodName and method are read from payoutMethodName and payoutMethod, so both payments and
 * payouts fill the same TransactionData slots. Intent data goes through toPayoutIntentData. In
 * that converter, value is the amount joined directly to the currency, for example "10" and "USD"
 * give "10USD", while formatted holds the bare amount.
 */
fun PayoutData.toIntentDetails(): IntentDetails =
    IntentDetails(
        selectedMethod = selectedMethod,
        wallet = null,
        intentState = intentSdkState,
        intentData = intent?.toPayoutIntentData(),
        transactionData = actionData?.transaction?.let { transactionData ->
            TransactionData(
                billingData = transactionData.billingData?.let { PeldaLioUtils.convertToString(it) },
                amount = transactionData.amount,
                externalActionMessage = PeldaLioUtils.convertToStringList(transactionData.externalActionMessage ?: emptyList()),
                amountCurrency = transactionData.amountCurrency,
                id = transactionData.id,
                methodName = transactionData.payoutMethodName,
                method = transactionData.payoutMethod,
                createdDate = transactionData.createdDate,
                status = transactionData.status,
                customFields = transactionData.customFields?.let { PeldaLioUtils.convertToString(it) },
                providerTransactionFields = transactionData.providerTransactionFields?.let { PeldaLioUtils.convertToString(it) },
                customFormAnswers = transactionData.customFormAnswers?.let { PeldaLioUtils.convertToString(it) },
            )
        },
        redirectData = actionData?.redirect?.let { redirectData ->
            RedirectData(
                redirectUrl = redirectData.redirectUrl,
            )
        },
    )

/**
 * Payments have no payout ceiling, so maxPayout is always null.
 */
fun PaymentIntent.toPaymentIntentData(): IntentData =
    IntentData(
        amount = AmountData(
            value = amount,
            formatted = formattedAmount,
            currency = amountCurrency,
            maxPayout = null,
        ),
        secret = secret,
        expirationDate = expirationDate,
        isLive = isLive,
        id = id,
        status = status,
    )

/**
 * Payout intents have no expiration date here, so expirationDate is always null.
 */
fun PayoutIntentData.toPayoutIntentData(): IntentData =
    IntentData(
        amount = AmountData(
            value = "$amount$amountCurrency",
            formatted = amount,
            currency = amountCurrency,
            maxPayout = maxPayoutAmount,
        ),
        secret = secret,
        expirationDate = null,
        isLive = isLive,
        id = id,
        status = status,
    )
