package gd

import android.content.Context

/** Keeps the application context and the signature given at startup (BaseApplication passes none). */
object SignatureProvider {
    @JvmField
    var context: Context? = null
    @JvmField
    var signature: String? = null

    @JvmStatic
    fun init(context: Context, signature: String?) {
        // Keeps the application context so this static field doesn't hold an activity.
        this.context = context.applicationContext
        // This may be null.
        this.signature = signature
    }
}
