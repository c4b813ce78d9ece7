package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.TransactionOperation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Every field is nullable with a null default, so a response missing any key still decodes. The
 * SerialName keys must match the payload exactly, including the differing "payment_method" and
 * "payment_method_name". RawValue fields skip generated Parcel adapters and rely on
 * Parcel.writeValue when parcelled.
 */
@Parcelize
@Serializable
data class PaymentTransactionData(
    @SerialName("billing_data")
    val billingData: @RawValue JsonObject? = null,
    val amount: Double? = null,
    @SerialName("custom_message")
    val customMessage: String? = null,
    @SerialName("external_action_message")
    val externalActionMessage: List<@RawValue JsonElement>? = null,
    @SerialName("created")
    val createdDate: String? = null,
    @SerialName("custom_fields")
    val customFields: @RawValue JsonObject? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    @SerialName("payment_method_name")
    val paymentMethodName: String? = null,
    @SerialName("payment_method")
    val paymentMethod: String? = null,
    val id: String? = null,
    @SerialName("trx_status")
    val status: String? = null,
    val operations: List<TransactionOperation>? = null,
    @SerialName("provider_transaction_fields")
    val providerTransactionFields: @RawValue JsonObject? = null,
    @SerialName("custom_form_answers")
    val customFormAnswers: @RawValue JsonObject? = null,
) : Parcelable
