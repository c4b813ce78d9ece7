/*
 * Carries two string flags that Gson fills by key and that pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same order, combos flag first, or
 * the two values swap.
 */
package com.ixravel.solosdk.api.models.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomFields(
    @SerializedName("is-combos-category")
    var isCombosCategory: String? = "",
    @SerializedName("is_hidden_from_menu")
    var isHiddenFromMenu: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isCombosCategory)
        parcel.writeString(isHiddenFromMenu)
    }

    /**
     * No file descriptors or other special objects are written, so zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CustomFields> {
        override fun createFromParcel(parcel: Parcel): CustomFields {
            return CustomFields(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CustomFields?> {
            return arrayOfNulls(size)
        }
    }

}
