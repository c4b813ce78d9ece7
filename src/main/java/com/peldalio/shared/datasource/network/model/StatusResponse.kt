/*
 * Holds a decoded payment Status that can also travel between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StatusResponse(
    val status: Status? = null
) : Parcelable
