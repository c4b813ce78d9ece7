package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.RedirectActionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of one payout intent as the server reports it; every key is optional.
 */
@Serializable
@Parcelize
data class PayoutData(
    @SerialName("selected_method")
    val selectedMethod: String? = null,
    @SerialName("intent_sdk_state")
    val intentSdkState: String? = null,
    val intent: PayoutIntentData? = null,
    @SerialName("action_data")
    val actionData: PayoutActionData? = null,
    @SerialName("brand_settings")
    val brandSettings: BrandSettingsData? = null,
) : Parcelable

/**
 * The payout form of PaymentActionData: the transaction, a redirect to follow, and the actions
 * left to the customer. Every key is optional; toResultStatus reads the transaction status and the
 * actions.
 */
@Serializable
@Parcelize
data class PayoutActionData(
    val transaction: PayoutTransactionData? = null,
    val redirect: RedirectActionData? = null,
    val actions: List<String>? = null,
) : Parcelable
