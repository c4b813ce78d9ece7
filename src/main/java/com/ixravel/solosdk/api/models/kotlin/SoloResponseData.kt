/*
 * Generic response item that pairs a type and an id with typed attributes.
 */
package com.ixravel.solosdk.api.models.kotlin

data class SoloResponseData<T>(
    val type: String,
    val id: String,
    val attributes: T
)
