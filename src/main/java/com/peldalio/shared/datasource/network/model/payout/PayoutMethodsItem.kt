package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One payout method offered by the intent: its name (what selected_method holds) and its icon URL.
 */
@Serializable
data class PayoutMethodsItem(
    val name: String? = null,
    val icon: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes name and then icon, in the same order createFromParcel reads them; both may be
        // null.
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutMethodsItem> = object : Parcelable.Creator<PayoutMethodsItem> {
            override fun createFromParcel(parcel: Parcel): PayoutMethodsItem =
                PayoutMethodsItem(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PayoutMethodsItem?> = arrayOfNulls(size)
        }
    }
}
