/*
 * Reads one field of an org.json object by key and turns it into a Boolean, Double, Int, Long or
 * String. It falls back to false, zero or an empty string, or to a default the caller gives, when
 * the field is missing or of a type no branch handles. The readers use the same when-on-type
 * pattern as the array readers and add Long-aware variants. Receiver-style wrappers at the end
 * hand off to the two-argument readers.
 */
package com.ixravel.solosdk.api.models.ext

import org.json.JSONObject

internal class JSONObjectExt {
    companion object {
        @JvmStatic
        fun toBoolean(obj: JSONObject, key: String): Boolean {
            // Only Int, Double, String and Boolean are matched. A field that org.json parsed as
            // Long, such as 5000000000, is not an Int and gives false.
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value > 0
                is Double -> value.toInt() > 0
                is String -> value.toBoolean()
                is Boolean -> value
                else -> false
            }
        }

        @JvmStatic
        fun toDouble(obj: JSONObject, key: String): Double {
            // A non-numeric string such as "abc" throws NumberFormatException instead of taking
            // the 0.0 branch.
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value.toDouble()
                is String -> value.toDouble()
                is Double -> value
                else -> 0.0
            }
        }

        @JvmStatic
        fun toInt(obj: JSONObject, key: String): Int {
            // Numeric text is parsed as Double and truncated, so "12.9" gives 12. A Long field
            // falls through to 0.
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value
                is String -> value.toDouble().toInt()
                is Double -> value.toInt()
                else -> 0
            }
        }

        @JvmStatic
        fun toString(obj: JSONObject, key: String): String {
            // JSON null values stringify as "null"
            return (obj.opt(key)?.toString() ?: "").let {
                // A field that holds the text null is emptied as well, not only JSONObject.NULL.
                if (it == "null") {
                    ""
                } else {
                    it
                }
            }
        }


        /**
         * A call with only obj and key picks the overload above, since Kotlin prefers the
         * candidate that needs no default arguments. This one is reached only when defaultValue is
         * passed.
         */
        @JvmStatic
        fun toBoolean(obj: JSONObject, key: String,
                      defaultValue: Boolean = false): Boolean {
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value > 0
                is Double -> value.toInt() > 0
                is String -> value.toBoolean()
                is Boolean -> value
                else -> defaultValue
            }
        }

        @JvmStatic
        fun toDouble(obj: JSONObject, key: String,
                     defaultValue: Double = 0.0): Double {
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value.toDouble()
                is String -> value.toDouble()
                is Double -> value
                else -> defaultValue
            }
        }

        @JvmStatic
        fun toInt(obj: JSONObject, key: String,
                  defaultValue: Int = 0): Int {
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value
                is String -> value.toDouble().toInt()
                is Double -> value.toInt()
                else -> defaultValue
            }
        }

        @JvmStatic
        fun toString(obj: JSONObject, key: String,
                     defaultValue: String = ""): String {
            // A missing key and a null-valued field both return defaultValue.
            return (obj.opt(key)?.toString() ?: defaultValue).let {
                if (it == "null") {
                    defaultValue
                } else {
                    it
                }
            }
        }

        /**
         * Despite its name this overload returns Long. Passing a Long default, as in toInt(obj,
         * "id", 0L), selects it, and it accepts Long fields that the Int readers drop.
         */
        @JvmStatic
        fun toInt(obj: JSONObject, key: String,
                  defaultValue: Long = 0): Long {
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value.toLong()
                is String -> value.toDouble().toLong()
                is Double -> value.toLong()
                is Long -> value
                else -> defaultValue
            }
        }

        /**
         * Works like the Long overload above with 0 as the fallback. A Double such as 1.5E10
         * truncates to 15000000000.
         */
        @JvmStatic
        fun toLong(obj: JSONObject, key: String): Long {
            return when (val value: Any? = obj.opt(key)) {
                is Int -> value.toLong()
                is String -> value.toDouble().toLong()
                is Double -> value.toLong()
                is Long -> value
                else -> 0
            }
        }

        // The same readers in the receiver form that Kotlin callers use (obj.toString("key")).
        @JvmName("toBooleanExt")
        fun JSONObject.toBoolean(key: String): Boolean = toBoolean(this, key)

        @JvmName("toIntExt")
        fun JSONObject.toInt(key: String): Int = toInt(this, key)

        /**
         * A call such as obj.toString("name") reaches this wrapper, because none of JSONObject's
         * own toString methods takes a String argument.
         */
        @JvmName("toStringExt")
        fun JSONObject.toString(key: String): String = toString(this, key)
    }
}
