package app.util4

import android.content.Context

/** Built once at start with the application context; [lock] guards the shared instance. */
class GraphRequestBuilder(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    init {
        // Each new builder replaces the shared instance; code that reads instance should hold lock
        // too.
        synchronized(lock) {
            instance = this
        }
    }

    companion object {
        @JvmField
        val lock = Any()
        @JvmField
        var instance: GraphRequestBuilder? = null
    }
}
