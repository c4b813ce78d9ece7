package app.util

import android.content.Context

/** The application context, kept from BaseApplication's start. */
object AppStartup {
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context, not the caller's, so this static field never holds on to
        // an activity.
        this.context = context.applicationContext
    }
}
