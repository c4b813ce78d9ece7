/*
 * A generic helper that runs any suspending block inside a `flow`. It emits loading, then either
 * the block's result or an error value.
 */
package com.peldalio.shared.interacators.payment

import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState
import com.peldalio.shared.domain.util.asCommonFlow
import com.peldalio.shared.errorhandling.AppException
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import kotlinx.coroutines.flow.flow

internal fun <T> executeCatching(block: suspend () -> T): CommonFlow<DataState<T>> = flow {
    try {
        emit(DataState.loading())
        val result = block()
        emit(DataState.data(result))
    } catch (e: Throwable) {
        // `AppException` instances are kept unchanged, and every other throwable is mapped through
        // `NetworkErrorMapper`.
        emit(DataState.error(error = (e as? AppException) ?: NetworkErrorMapper().mapThrowable(e)))
    }
}.asCommonFlow()
