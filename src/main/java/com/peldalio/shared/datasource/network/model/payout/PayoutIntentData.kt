/*
 * Holds a payout intent that kotlinx.serialization decodes from JSON using the SerialName keys,
 * and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel mirror each other field for field, in the same order. Nullable numbers,
 * booleans, the list and the status are each preceded by an int flag, where 0 means null and 1
 * means a value follows. The list items and the status write and read themselves through their own
 * parcel methods, so a new field must be added to both sides at the same position.
 */
package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If a JSON key is absent, the field becomes null, except is_live and form_only, which become
 * false.
 */
@Serializable
data class PayoutIntentData(

    @SerialName("amount")
    val amount: Double? = null,

    @SerialName("amount_currency")
    val amountCurrency: String? = null,

    @SerialName("is_live")
    val isLive: Boolean? = false,

    @SerialName("max_payout_amount")
    val maxPayoutAmount: Double? = null,

    @SerialName("id")
    val id: String? = null,

    @SerialName("secret")
    val secret: String? = null,

    @SerialName("form_only")
    val formOnly: Boolean? = false,

    @SerialName("payout_methods")
    val payoutMethods: List<PayoutMethodsItem>? = null,

    @SerialName("status")
    val status: IntentStatus? = null,

    @SerialName("hide_amount_sidebar")
    val hideAmountSidebar: Boolean? = null,

    @SerialName("hide_header")
    val hideHeader: Boolean? = null,

    ) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Strings go through writeString without a flag because the matching readString call on the
     * other side returns the null back. Booleans are written as ints, so isLive = true writes 1
     * then 1, while null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(amountCurrency)
        if (isLive == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isLive) 1 else 0)
        }
        if (maxPayoutAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(maxPayoutAmount)
        }
        out.writeString(id)
        out.writeString(secret)
        if (formOnly == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (formOnly) 1 else 0)
        }
        // A list of two items is written as 1, 2, then each item in order.
        if (payoutMethods == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(payoutMethods.size)
            payoutMethods.forEach { it.writeToParcel(out, flags) }
        }
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            status.writeToParcel(out, flags)
        }
        if (hideAmountSidebar == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (hideAmountSidebar) 1 else 0)
        }
        if (hideHeader == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (hideHeader) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutIntentData> =
            object : Parcelable.Creator<PayoutIntentData> {
                override fun newArray(size: Int): Array<PayoutIntentData?> =
                    arrayOfNulls(size)

                // Every read consumes the next value in write order, so one missing or extra read
                // shifts all later fields onto the wrong data.
                override fun createFromParcel(input: Parcel): PayoutIntentData {
                    val amount = if (input.readInt() == 0) null else input.readDouble()
                    val amountCurrency = input.readString()
                    val isLive = if (input.readInt() == 0) null else input.readInt() != 0
                    val maxPayoutAmount = if (input.readInt() == 0) null else input.readDouble()
                    val id = input.readString()
                    val secret = input.readString()
                    val formOnly = if (input.readInt() == 0) null else input.readInt() != 0
                    // An empty list comes back as an empty ArrayList, not null, because its flag
                    // is 1 and its size is 0.
                    val payoutMethods = if (input.readInt() == 0) null else {
                        val sz = input.readInt()
                        ArrayList<PayoutMethodsItem>(sz).apply {
                            repeat(sz) { add(PayoutMethodsItem.CREATOR.createFromParcel(input)) }
                        }
                    }
                    val status = if (input.readInt() == 0) null else IntentStatus.CREATOR.createFromParcel(input)
                    val hideAmountSidebar = if (input.readInt() == 0) null else input.readInt() != 0
                    val hideHeader = if (input.readInt() == 0) null else input.readInt() != 0
                    // Arguments are positional, so they must follow the constructor's parameter
                    // order.
                    return PayoutIntentData(
                        amount,
                        amountCurrency,
                        isLive,
                        maxPayoutAmount,
                        id,
                        secret,
                        formOnly,
                        payoutMethods,
                        status,
                        hideAmountSidebar,
                        hideHeader
                    )
                }
            }
    }
}
