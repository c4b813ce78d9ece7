package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The "cvv_config" object of a saved card. No caller reads its fields, so it keeps none.
 */
@Serializable
class CvvConfig : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so createFromParcel reads nothing and returns a new empty instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvvConfig> = object : Parcelable.Creator<CvvConfig> {
            override fun createFromParcel(parcel: Parcel): CvvConfig = CvvConfig()

            override fun newArray(size: Int): Array<CvvConfig?> = arrayOfNulls(size)
        }
    }
}
