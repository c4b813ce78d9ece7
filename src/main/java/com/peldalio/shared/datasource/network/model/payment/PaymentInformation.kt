package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.RedirectActionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of one payment intent as the server reports it; every key is optional.
 */
@Serializable
@Parcelize
data class PaymentInformation(
    @SerialName("selected_method")
    val selectedMethod: String? = null,
    val wallet: String? = null,
    @SerialName("intent_sdk_state")
    val intentSdkState: String? = null,
    val intent: PaymentIntent? = null,
    @SerialName("action_data")
    val actionData: PaymentActionData? = null,
    @SerialName("brand_settings")
    val brandSettings: BrandSettingsData? = null,
) : Parcelable

/**
 * What the payment still needs or has done: the transaction, a redirect to follow, the actions
 * left to the customer.
 */
@Serializable
@Parcelize
data class PaymentActionData(
    val transaction: PaymentTransactionData? = null,
    val redirect: RedirectActionData? = null,
    val actions: List<String>? = null,
) : Parcelable
