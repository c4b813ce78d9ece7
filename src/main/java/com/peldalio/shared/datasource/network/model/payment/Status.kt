package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The "status" object of PeldaLio responses; callers only carry it, none reads a field of it yet.
 */
@Parcelize
@Serializable
class Status() : Parcelable
