/*
 * Carries the redirect URL from an intent's action data. It can be read from JSON through
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectData(
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the single nullable string is written, and createFromParcel reads it back in the same
     * order. Adding a field means updating both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.redirectUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectData> = object : Parcelable.Creator<RedirectData> {
            override fun createFromParcel(parcel: Parcel): RedirectData {
                return RedirectData(parcel.readString())
            }

            override fun newArray(size: Int): Array<RedirectData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
