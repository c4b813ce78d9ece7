package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The kind of method a customer picks on an intent; each kind is sent to its own endpoint.
 */
@Serializable
enum class MethodType : Parcelable {
    PAYMENT_METHOD, EXPRESS_METHOD, SAVE_CARD, CUSTOMER_BALANCE, PAYOUT_METHOD;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcelled by constant name, so renaming a constant breaks reading any parcel written
        // with the old name.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MethodType> = object : Parcelable.Creator<MethodType> {
            // valueOf throws on an unknown name, and the !! throws on a missing string.
            override fun createFromParcel(parcel: Parcel): MethodType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<MethodType?> = arrayOfNulls(size)
        }
    }
}
