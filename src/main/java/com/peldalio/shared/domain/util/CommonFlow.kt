package com.peldalio.shared.domain.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * Lets callers without coroutine support collect a Flow by callback.
 */
class CommonFlow<out T>(private val origin: Flow<T>) : Flow<T> by origin {

    // Collects the flow through a plain callback; uses a main-dispatcher scope when none is given
    fun collectCommon(scope: CoroutineScope? = null, callback: (value: T) -> Unit) {
        (scope ?: CoroutineScope(Dispatchers.Main)).launch {
            // Collection lasts until the flow completes or the scope is cancelled.
            origin.collect {
                callback(it)
            }
        }
    }
}
