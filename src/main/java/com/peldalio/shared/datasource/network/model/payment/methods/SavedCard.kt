/*
 * Models a saved payment card decoded from JSON with snake_case keys and lets it pass through
 * Android Parcels. writeToParcel writes the seven strings in declaration order, then each
 * remaining nullable field as an int presence flag (0 absent, 1 present) followed by its value.
 * CREATOR reads the same sequence back, so both methods must keep identical field order.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing JSON keys decode to null, except type, which falls back
 * to SAVE_CARD.
 */
@Serializable
data class SavedCard(
    val id: String? = null,
    val brand: String? = null,
    @SerialName(value = "last_4")
    val last4: String? = null,
    @SerialName(value = "expiry_month")
    val expiryMonth: String? = null,
    @SerialName(value = "expiry_year")
    val expiryYear: String? = null,
    val country: String? = null,
    val logo: String? = null,
    @SerialName(value = "require_cvv")
    val requireCvv: Boolean? = null,
    @SerialName(value = "cvv_config")
    val cvvConfig: CvvConfig? = null,
    val type: MethodType? = MethodType.SAVE_CARD
) : Parcelable {
    companion object {
        /**
         * Android looks up CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedCard> {
            override fun createFromParcel(parcel: android.os.Parcel): SavedCard {
                // Named arguments are evaluated left to right as written, so these reads consume
                // the parcel in the order writeToParcel produced.
                return SavedCard(
                    id = parcel.readString(),
                    brand = parcel.readString(),
                    last4 = parcel.readString(),
                    expiryMonth = parcel.readString(),
                    expiryYear = parcel.readString(),
                    country = parcel.readString(),
                    logo = parcel.readString(),
                    // A presence flag precedes the boolean value
                    requireCvv = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    cvvConfig = if (parcel.readInt() == 0) null else CvvConfig.CREATOR.createFromParcel(parcel),
                    type = parcel.readInt().takeIf { it != 0 }?.let { MethodType.CREATOR.createFromParcel(parcel) }
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<SavedCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(brand)
        out.writeString(last4)
        out.writeString(expiryMonth)
        out.writeString(expiryYear)
        out.writeString(country)
        out.writeString(logo)
        // For example, false writes 1 then 0, while null writes a single 0.
        if (requireCvv == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (requireCvv) 1 else 0)
        }
        if (cvvConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cvvConfig.writeToParcel(out, flags)
        }

        // A null type stays null after unparcelling rather than reverting to SAVE_CARD.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type.writeToParcel(out, flags)
        }
    }
}
