/*
 * Reads one element of an org.json array by index and turns it into a Boolean, Double, Int or
 * String, so callers get a plain value whatever JSON number or text type is stored. Each reader
 * looks the element up with opt, so an out-of-range index or a missing element gives null and
 * falls to the fallback branch. The second group of overloads lets the caller choose that fallback
 * instead of false, 0, 0.0 or an empty string.
 */
package com.ixravel.solosdk.api.models.ext

import org.json.JSONArray

internal class JSONArrayExt {
    companion object {
        @JvmStatic
        fun toBoolean(obj: JSONArray, index: Int, key: String): Boolean {
            // Numbers count as true only when their whole part is above zero, so 0.9 truncates to
            // 0 and gives false, and -1 gives false. Strings are true only for "true" in any
            // letter case, and a Long element falls to false.
            return when (val value: Any? = obj.opt(index)) {
                is Int -> value > 0
                is Double -> value.toInt() > 0
                is String -> value.toBoolean()
                is Boolean -> value
                else -> false
            }
        }

        @JvmStatic
        fun toDouble(obj: JSONArray, index: Int): Double {
            // A string that does not parse as a number throws NumberFormatException here instead
            // of returning 0.0.
            return when (val value: Any? = obj.opt(index)) {
                is Int -> value.toDouble()
                is String -> value.toDouble()
                is Double -> value
                else -> 0.0
            }
        }

        @JvmStatic
        fun toInt(obj: JSONArray, index: Int): Int {
            // Numeric strings are parsed as Double first, so "3.7" gives 3. Truncation is toward
            // zero, so -2.5 gives -2.
            return when (val value: Any? = obj.opt(index)) {
                is Int -> value
                is String -> value.toDouble().toInt()
                is Double -> value.toInt()
                else -> 0
            }
        }

        @JvmStatic
        fun toString(obj: JSONArray, index: Int): String {
            // JSON null values stringify as "null"
            return (obj.opt(index)?.toString() ?: "").let {
                // A string element whose text is literally null is also turned into the empty
                // string.
                if (it == "null") {
                    ""
                } else {
                    it
                }
            }
        }


        @JvmStatic
        fun toBoolean(obj: JSONArray, index: Int,
                      defaultValue: Boolean = false): Boolean {
            return when (val value: Any? = obj.opt(index)) {
                is Int -> value > 0
                is Double -> value.toInt() > 0
                is String -> value.toBoolean()
                is Boolean -> value
                else -> defaultValue
            }
        }

        @JvmStatic
        fun toDouble(obj: JSONArray, index: Int,
                     defaultValue: Double = 0.0): Double {
            return when (val value: Any? = obj.opt(index)) {
                is Int -> value.toDouble()
                is String -> value.toDouble()
                is Double -> value
                else -> defaultValue
            }
        }

        @JvmStatic
        fun toInt(obj: JSONArray, index: Int,
                  defaultValue: Int = 0): Int {
            return when (val value: Any? = obj.opt(index)) {
                is Int -> value
                is String -> value.toDouble().toInt()
                is Double -> value.toInt()
                else -> defaultValue
            }
        }

        @JvmStatic
        fun toString(obj: JSONArray, index: Int,
                     defaultValue: String = ""): String {
            // An out-of-range index gives defaultValue, as do JSONObject.NULL and the text null.
            return (obj.opt(index)?.toString() ?: defaultValue).let {
                if (it == "null") {
                    defaultValue
                } else {
                    it
                }
            }
        }
    }
}
