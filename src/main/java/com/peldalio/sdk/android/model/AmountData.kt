/*
 * Holds an amount's raw value, formatted number, currency and maximum payout; it is serializable
 * by kotlinx.serialization and parcelable through a hand-written writer and Creator.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class AmountData(
    public val value: String? = null,
    public val formatted: Double? = null,
    public val currency: String? = null,
    public val maxPayout: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        // Each nullable double gets a 0/1 presence flag first, so null writes just 0, and 2.5
        // writes 1 then 2.5.
        if (formatted == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(formatted)
        }
        writeString(currency)
        if (maxPayout == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(maxPayout)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AmountData> = Creator()
    }

    public class Creator : Parcelable.Creator<AmountData> {
        override fun createFromParcel(parcel: Parcel): AmountData = with(parcel) {
            AmountData(
                readString(),
                if (readInt() == 0) null else readDouble(),
                readString(),
                if (readInt() != 0) readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<AmountData?> = arrayOfNulls(size)
    }
}
