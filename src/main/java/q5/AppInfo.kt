package q5

import android.content.Context

/** The application context, kept from BaseApplication's start. */
object AppInfo {
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context, not the given one, so this static field never holds an
        // activity.
        this.context = context.applicationContext
    }
}
