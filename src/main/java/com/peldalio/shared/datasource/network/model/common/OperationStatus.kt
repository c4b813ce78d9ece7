package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One entry of a transaction operation's "statuses" list. No caller reads its fields, so it keeps none
 * (the client's Json ignores unknown keys).
 */
@Serializable
@Parcelize
class OperationStatus : Parcelable
