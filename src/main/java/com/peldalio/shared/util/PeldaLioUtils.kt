package com.peldalio.shared.util

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns the free-form JSON parts of a transaction into the plain strings the SDK's models carry.
 */
object PeldaLioUtils {
    /**
     * Gives JSON text, so a string element keeps its quotes: abc comes out as "abc".
     */
    fun convertToString(element: JsonElement): String = element.toString()

    /** A JSON string gives its content; any other element gives its JSON text. */
    fun convertToStringList(elements: List<JsonElement>): List<String> =
        elements.map { if (it is JsonPrimitive && it.isString) it.content else it.toString() }
}
