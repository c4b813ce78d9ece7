/*
 * Flattens JSON elements into the strings they hold, in order: string primitives are taken
 * directly, and map elements contribute their string values plus the string items of any array
 * values.
 */
package com.peldalio.shared.domain.extensions

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

fun List<JsonElement>.toStringContent(): List<String> {
    val result = mutableListOf<String>()
        this.forEach { value ->
            (value as? JsonPrimitive)?.let { jsonPrimitive ->
                if (jsonPrimitive.isString) {
                    result.add(jsonPrimitive.asString)
                }
                // Skips to the next list element, so a primitive, even a non-string one, never
                // reaches the map branch.
                return@forEach
            }

            (value as? Map<String, Any?>)?.let { mapJson ->
                mapJson.values.forEach { value ->
                    if (value is String) {
                        result.add(value)
                    }

                    // values that hold an array of string messages
                    if (value is JsonArray) {
                        value.forEach { element ->
                            (element as? JsonPrimitive)?.let { jsonPrimitive ->
                                if (jsonPrimitive.isString) {
                                    result.add(jsonPrimitive.asString)
                                }
                                // This label targets the inner array loop, so it only moves on to
                                // the next array item.
                                return@forEach
                            }
                        }
                    }
                }
            }
        }
    return result
}
