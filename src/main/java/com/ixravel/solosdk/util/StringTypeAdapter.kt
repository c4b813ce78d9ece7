/*
 * Gson deserializer that turns a JSON boolean, string or number into its text. A boolean becomes
 * "true" or "false", and a number keeps its textual form, so 12 becomes "12".
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class StringTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // Arrays, objects and JsonNull fail this cast with ClassCastException.
        val primitive = json as JsonPrimitive
        return when {
            primitive.isBoolean -> primitive.toString()
            primitive.isString -> primitive.asString
            primitive.isNumber -> primitive.asString
            else -> ""
        }
    }
}
