package l5

import android.content.Context

/** Listener that BaseApplication adds to MenuItemDao's listeners; it keeps the app context. */
class RequestCollector(context: Context) {
    @JvmField
    val context: Context = context.applicationContext
}
