package com.peldalio.sdk.android.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome a result screen shows; RequireExtraActions lists what the customer still has to do.
 */
sealed class ResultStatus : Parcelable {
    @Parcelize
    object Success : ResultStatus()

    @Parcelize
    object Failed : ResultStatus()

    /**
     * A class, not an object, because it carries the actions list, which Parcelize writes along
     * with the status.
     */
    @Parcelize
    class RequireExtraActions(val actions: List<String>) : ResultStatus()

    @Parcelize
    object Unknown : ResultStatus()
}
