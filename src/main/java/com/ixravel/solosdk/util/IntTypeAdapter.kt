/*
 * Gson deserializer that reads an Int from a JSON number or numeric string. Booleans fall through
 * and give 0.
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class IntTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        var value = 0
        val primitive = json as JsonPrimitive
        if (primitive.isString) {
            // A string such as "12.5" throws NumberFormatException, while the number 12.5 goes
            // through asInt and becomes 12.
            value = primitive.asString.toInt()
        } else if (primitive.isNumber) {
            value = primitive.asInt
        }
        return value
    }
}
