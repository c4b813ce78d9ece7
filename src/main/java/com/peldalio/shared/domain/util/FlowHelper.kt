package com.peldalio.shared.domain.util

import kotlinx.coroutines.flow.Flow

// Wraps this flow in a CommonFlow
fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> {
    // Delegates every Flow call to the receiver.
    return CommonFlow(this)
}
