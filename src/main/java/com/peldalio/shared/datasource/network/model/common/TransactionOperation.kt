/*
 * Models one transaction operation that kotlinx.serialization decodes from network payloads and
 * Android can pass between components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so payloads missing keys still decode; only refundType reads a
 * renamed JSON key, refund_type.
 */
@Serializable
@Parcelize
data class TransactionOperation(
    val amount: OperationAmount? = null,
    @SerialName("refund_type")
    val refundType: String? = null,
    val statuses: List<OperationStatus>? = null,
    val id: String? = null,
    val type: String? = null,
    val status: String? = null
) : Parcelable
