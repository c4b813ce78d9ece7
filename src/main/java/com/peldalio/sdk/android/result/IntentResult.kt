/*
 * Holds the details of a finished payment intent and moves them between Android components through
 * a Parcel, with the serialization written out by hand. The secondary constructor reads values in
 * exactly the order writeToParcel writes them. CREATOR rebuilds instances through that
 * constructor. The nullable amount and brandSettings are each preceded by an int presence flag.
 */
package com.peldalio.sdk.android.result

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings

data class IntentResult(
    val id: String?,
    val amount: Double?,
    val currency: String?,
    val date: String?,
    val transactionId: String?,
    val methodName: String?,
    val methodIcons: List<String>?,
    val brandSettings: BrandSettings?,
) : Parcelable {
    /**
     * Reads must follow writeToParcel field for field. For example, a null amount writes only the
     * flag 0, so the next readString takes currency; skipping or reordering a read would shift
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else BrandSettings.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(currency)
        out.writeString(date)
        out.writeString(transactionId)
        out.writeString(methodName)
        // This pairs with createStringArrayList, which restores a null list as null rather than as
        // an empty one.
        out.writeStringList(methodIcons)
        if (brandSettings == null) out.writeInt(0) else {
            out.writeInt(1)
            // BrandSettings writes its own fields inline here, and BrandSettings.CREATOR reads
            // them back after the flag 1.
            brandSettings.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IntentResult> {
        override fun createFromParcel(parcel: Parcel) = IntentResult(parcel)

        override fun newArray(size: Int) = arrayOfNulls<IntentResult>(size)
    }
}
