/*
 * Gson deserializer that expects a list stored as JSON text inside a string primitive. It parses
 * that text with a fresh Gson instance. Anything else yields an empty list.
 */
package com.ixravel.solosdk.util

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

open class StringListTypeAdapter<T> : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val converter = Gson()
        // Arrays and JsonNull also leave this empty list, because neither one is a primitive.
        var response: List<T> = emptyList()
        // Objects yield an empty list; primitives hold a JSON array as a string
        if (!json.isJsonObject && json.isJsonPrimitive) {
            val json1 = json as JsonPrimitive
            // For example, the primitive "[\"a\",\"b\"]" parses into a two-element list.
            response = converter.fromJson(json1.asString ?: "[]", object : TypeToken<List<T>>() {}.type)
        }
        return response
    }
}
