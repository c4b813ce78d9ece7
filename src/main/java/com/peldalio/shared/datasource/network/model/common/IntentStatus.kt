package com.peldalio.shared.datasource.network.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The "status" value of a payment or payout intent, kept as the server sends it (a JSON string).
 */
@Serializable(with = IntentStatusSerializer::class)
data class IntentStatus(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This one string is the whole parcel form, and it must stay in step with the readString
        // in CREATOR.
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentStatus> = object : Parcelable.Creator<IntentStatus> {
            // A null string read back becomes the empty status, so a parcelled status never yields
            // a null value.
            override fun createFromParcel(parcel: Parcel): IntentStatus = IntentStatus(parcel.readString() ?: "")

            override fun newArray(size: Int): Array<IntentStatus?> = arrayOfNulls(size)
        }
    }
}

object IntentStatusSerializer : KSerializer<IntentStatus> {
    override val descriptor = PrimitiveSerialDescriptor("IntentStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: IntentStatus) = encoder.encodeString(value.value)

    /**
     * Decoded as a plain string, so any text is accepted with no check against known statuses.
     */
    override fun deserialize(decoder: Decoder): IntentStatus = IntentStatus(decoder.decodeString())
}
