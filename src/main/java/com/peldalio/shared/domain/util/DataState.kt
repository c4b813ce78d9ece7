/*
 * Holds one load result; each factory method sets a single field and leaves the others at their
 * defaults.
 */
package com.peldalio.shared.domain.util

import com.peldalio.shared.errorhandling.AppException

data class DataState<out T>(
    val data: T? = null,
    val error: AppException? = null,
    val isLoading: Boolean = false
) {
    companion object {
        /**
         * Called with no argument, this equals a default DataState: null data, no error, not
         * loading.
         */
        fun <T> data(data: T? = null): DataState<T> {
            return DataState(data = data)
        }

        fun <T> error(error: AppException): DataState<T> {
            return DataState(error = error)
        }

        fun <T> loading(): DataState<T> {
            return DataState(isLoading = true)
        }
    }
}
