package z8

import android.util.Log
import java.util.Locale

object AppConfig {
    /** The device's default string: its language tag (for example "en-US"). */
    @JvmStatic
    fun getDefaultString(): String = Locale.getDefault().toLanguageTag()

    /**
     * Checks a string parameter of [method]: null gives null; a value longer than [maxLength] is
     * cut to it when [truncate] is set, else rejected (null). Each problem is logged under [param].
     */
    @JvmStatic
    fun validateString(value: String?, maxLength: Int, truncate: Boolean, logger: Any?, method: String, param: String): String? {
        if (value == null) {
            // A null logger falls back to the tag "AppConfig".
            Log.w(logger?.toString() ?: "AppConfig", "$method: $param is null")
            return null
        }
        if (value.length > maxLength) {
            Log.w(logger?.toString() ?: "AppConfig", "$method: $param is longer than $maxLength")
            // Length counts UTF-16 chars: maxLength 3 on "abcdef" gives "abc" when truncate is
            // set, else null.
            return if (truncate) value.substring(0, maxLength) else null
        }
        return value
    }
}
