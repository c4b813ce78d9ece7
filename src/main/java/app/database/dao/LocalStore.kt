package app.database.dao

import android.content.Context

/** The app's local store, made once per process by BaseApplication. */
class LocalStore(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    companion object {
        @JvmField
        var instance: LocalStore? = null
    }
}
