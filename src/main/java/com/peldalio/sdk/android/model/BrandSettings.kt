/*
 * Holds optional branding values that kotlinx.serialization can serialize and Android can pass
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the
 * same field order: five strings, then two flag pairs.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BrandSettings(
    val brandPrimaryColor: String? = null,
    val brandAccentColor: String? = null,
    val icon: String? = null,
    val privacyPolicy: String? = null,
    val termsOfService: String? = null,
    val hideHeader: Boolean? = null,
    val hideAmountSidebar: Boolean? = null
) : Parcelable {

    /**
     * Strings are read back by position, so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandPrimaryColor)
        parcel.writeString(brandAccentColor)
        parcel.writeString(icon)
        parcel.writeString(privacyPolicy)
        parcel.writeString(termsOfService)
        // Nullable booleans: a presence flag, then the value
        val hideHeader = hideHeader
        // null writes only 0; true writes 1,1; false writes 1,0, so null stays distinct from
        // false.
        if (hideHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideHeader) 1 else 0)
        }
        val hideAmountSidebar = hideAmountSidebar
        if (hideAmountSidebar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideAmountSidebar) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandSettings> = Creator()
    }

    class Creator : Parcelable.Creator<BrandSettings> {
        override fun createFromParcel(parcel: Parcel): BrandSettings {
            // Each boolean reads the presence int first, then the value int only when presence is
            // nonzero.
            return BrandSettings(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrandSettings?> {
            return arrayOfNulls(size)
        }
    }
}
