/*
 * Holds one transaction's fields. kotlinx.serialization decodes it from JSON, using SerialName to
 * map snake_case keys, and Android passes it between components as a Parcelable. writeToParcel
 * writes all twelve fields in declaration order, and Creator.createFromParcel reads them back in
 * that same order, so the two must change together. Every field defaults to null, so JSON with
 * missing keys still decodes.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionData(
    @SerialName("billing_data") val billingData: String? = null,
    val amount: Double? = null,
    @SerialName("external_action_message") val externalActionMessage: List<String>? = null,
    @SerialName("amount_currency") val amountCurrency: String? = null,
    val id: String? = null,
    @SerialName("method_name") val methodName: String? = null,
    val method: String? = null,
    @SerialName("created_date") val createdDate: String? = null,
    val status: String? = null,
    @SerialName("custom_fields") val customFields: String? = null,
    @SerialName("provider_transaction_fields") val providerTransactionFields: String? = null,
    @SerialName("custom_form_answers") val customFormAnswers: String? = null,
):Parcelable
{
    // A Double cannot be written as null, so amount gets an int flag first: 12.5 writes 1 then
    // 12.5, while null writes only 0.
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(billingData)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // A null list is written so that createStringArrayList reads it back as null.
        parcel.writeStringList(externalActionMessage)
        parcel.writeString(amountCurrency)
        parcel.writeString(id)
        parcel.writeString(methodName)
        parcel.writeString(method)
        parcel.writeString(createdDate)
        parcel.writeString(status)
        parcel.writeString(customFields)
        parcel.writeString(providerTransactionFields)
        parcel.writeString(customFormAnswers)
    }

    override fun describeContents(): Int =0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> = Creator()
    }

    class Creator : Parcelable.Creator<TransactionData> {
        // The amount is preceded by a presence flag: 0 means null
        override fun createFromParcel(parcel: Parcel): TransactionData = TransactionData(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        /**
         * The platform fills the returned all-null array when reading typed arrays.
         */
        override fun newArray(size: Int): Array<TransactionData?> = arrayOfNulls(size)
    }

}
