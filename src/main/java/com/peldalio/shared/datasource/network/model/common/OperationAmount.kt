package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The "amount" object of a transaction operation. No caller reads its fields, so it keeps none
 * (the client's Json ignores unknown keys).
 */
@Serializable
@Parcelize
class OperationAmount : Parcelable
