package com.peldalio.shared.datasource.network.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of update-method/: the chosen payment or payout method, or reset = true (both methods
 * null) to clear the selection.
 */
@Serializable
data class UpdateMethodRequest(
    @SerialName("payment_method")
    val paymentMethod: String? = null,
    @SerialName("payout_method")
    val payoutMethod: String? = null,
    val reset: Boolean = false,
)

/** Body of SELFSERVE_WALLET/. */
@Serializable
data class UseSelfWalletRequest(
    @SerialName("use_self_wallet")
    val useSelfWallet: Boolean,
)

/** Body of card_token/: a saved card, with its CVV when the customer gave one. */
@Serializable
data class UseCardTokenRequest(
    @SerialName("card_token_id")
    val cardTokenId: String,
    val cvv: String? = null,
)

/** Body of receipt/: the payment proof. */
@Serializable
data class SubmitReceiptRequest(
    val receipt: String,
)
