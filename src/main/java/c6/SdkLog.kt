package c6

import android.util.Log

/** The SDK's own log: errors go to logcat while enabled. */
object SdkLog {
    /**
     * A static field for Java callers; false silences every error below.
     */
    @JvmField
    var enabled = true

    @JvmStatic
    fun error(tag: String, message: String, t: Throwable?) {
        // While disabled, nothing reaches logcat, but callers still build the message.
        if (enabled) {
            Log.e(tag, message, t)
        }
    }
}
