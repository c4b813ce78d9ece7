/*
 * Wraps payout data and a status, both nullable, for kotlinx serialization and Android parcel
 * passing.
 */
package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The null defaults let either field be missing from decoded input.
 */
@Serializable
@Parcelize
 data class PayoutDetails(
    val data: PayoutData? = null,
    val status: Status? = null
):Parcelable
