/*
 * Gson deserializer that turns a JSON boolean, string or number into a Boolean. Only "true" in any
 * letter case counts as a true string, and any non-zero number counts as true.
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import java.util.Locale

class BooleanTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // Arrays, objects and JsonNull are not JsonPrimitive, so this cast throws
        // ClassCastException.
        val primitive = json as JsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isString -> primitive.asString.lowercase(Locale.getDefault()) == "true"
            // asInt truncates first, so 0.5 becomes 0 and gives false.
            primitive.isNumber -> primitive.asInt != 0
            else -> false
        }
    }
}
