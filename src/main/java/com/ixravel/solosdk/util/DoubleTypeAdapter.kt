/*
 * Gson deserializer that reads a Double from a JSON number or numeric string. Booleans fall
 * through and give 0.0.
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class DoubleTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        var value = 0.0
        // Arrays, objects and JsonNull fail this cast with ClassCastException.
        val primitive = json as JsonPrimitive
        if (primitive.isString) {
            // Non-numeric text such as "abc" throws NumberFormatException.
            value = primitive.asString.toDouble()
        } else if (primitive.isNumber) {
            value = primitive.asDouble
        }
        return value
    }
}
