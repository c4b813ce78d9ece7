/*
 * Generic wrapper whose single data field holds a payload of type T.
 */
package com.ixravel.solosdk.api.models.kotlin

data class SoloResponse<T>(
    val data: T
)
