/*
 * Lists flow states, each paired with a camelCase string that from maps back to its constant.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class State(private val state: String) : Parcelable {
    METHOD_SELECTION("methodSelection"),
    INTENT_FORM("intentForm"),
    INTENT_PROCESSED("intentProcessed"),
    TRANSACTION_WAITING_USER_ACTION("transactionWaitingUserAction"),
    TRANSACTION_FAILED("transactionFailed"),
    EXPIRED("expired"),
    CLOSED("closed")
    ;

    fun getState() = state

    companion object {
        /**
         * Matching is exact and case-sensitive: from("expired") gives EXPIRED, while an unknown
         * string makes first throw NoSuchElementException.
         */
        fun from(state: String): State =
            values().first {
                it.getState() == state
            }
    }
}
