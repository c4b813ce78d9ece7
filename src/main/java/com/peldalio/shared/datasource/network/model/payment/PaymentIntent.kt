/*
 * Models a payment intent decoded from JSON with kotlinx.serialization, with every field optional,
 * and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must mirror each other field for field and in the same order. Strings
 * are written directly. The list, the double, the boolean and the status are each preceded by an
 * int presence flag: 0 means null and 1 means a value follows. Payment methods and status delegate
 * to their own parcel code. Adding or reordering a field means changing both methods in step.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.peldalio.shared.datasource.network.model.common.IntentStatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentIntent(

	@SerialName("payment_methods")
	val paymentMethods: List<PaymentMethodsItem>? = null,

	@SerialName("amount")
	val amount: String? = null,

	@SerialName("expiration_date")
	val expirationDate: String? = null,

	@SerialName("formatted_amount")
	val formattedAmount: Double? = null,

	@SerialName("amount_currency")
	val amountCurrency: String? = null,

	@SerialName("secret")
	val secret: String? = null,

	@SerialName("is_live")
	val isLive: Boolean? = null,

	@SerialName("id")
	val id: String? = null,

	@SerialName("status")
	val status: IntentStatus? = null
) : Parcelable {
	override fun describeContents(): Int = 0
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The list writes its presence flag and then its size, so an empty list (flag 1, size 0)
		// reads back as empty rather than null.
		parcel.writeInt(if (paymentMethods == null) 0 else 1)
		paymentMethods?.let { list ->
			parcel.writeInt(list.size)
			list.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeString(amount)
		parcel.writeString(expirationDate)
		parcel.writeInt(if (formattedAmount == null) 0 else 1)
		formattedAmount?.let { parcel.writeDouble(it) }
		parcel.writeString(amountCurrency)
		parcel.writeString(secret)
		parcel.writeInt(if (isLive == null) 0 else 1)
		// After the flag, true is stored as int 1 and false as 0, and reading treats any nonzero
		// int as true.
		isLive?.let { parcel.writeInt(if (it) 1 else 0) }
		parcel.writeString(id)
		parcel.writeInt(if (status == null) 0 else 1)
		status?.writeToParcel(parcel, flags)
	}
	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<PaymentIntent> {
			override fun createFromParcel(parcel: Parcel): PaymentIntent {
				val hasMethods = parcel.readInt()
				val methods = if (hasMethods == 0) null else {
					val size = parcel.readInt()
					ArrayList<PaymentMethodsItem>(size).apply {
						repeat(size) {
							add(PaymentMethodsItem.CREATOR.createFromParcel(parcel))
						}
					}
				}

				val amount = parcel.readString()
				val expirationDate = parcel.readString()

				val hasFormattedAmount = parcel.readInt()
				// The double is read only when its flag is nonzero, matching the conditional write
				// above.
				val formattedAmount = if (hasFormattedAmount == 0) null else parcel.readDouble()

				val amountCurrency = parcel.readString()
				val secret = parcel.readString()

				val hasIsLive = parcel.readInt()
				val isLive = if (hasIsLive == 0) null else (parcel.readInt() != 0)

				val id = parcel.readString()

				val hasStatus = parcel.readInt()
				val status = if (hasStatus == 0) null else IntentStatus.CREATOR.createFromParcel(parcel)

				return PaymentIntent(
					paymentMethods = methods,
					amount = amount,
					expirationDate = expirationDate,
					formattedAmount = formattedAmount,
					amountCurrency = amountCurrency,
					secret = secret,
					isLive = isLive,
					id = id,
					status = status
				)
			}

			override fun newArray(size: Int): Array<PaymentIntent?> = arrayOfNulls(size)
		}
	}
}
