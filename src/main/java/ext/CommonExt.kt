package ext

import android.content.Context
import app.data.AppCache

/**
 * Helpers the cart screen calls: run a block only when a value is there (for example the host
 * activity cast to the type the block needs), and translate a key with the app's translations.
 */
object CommonExt {

    @JvmStatic
    fun <T> ifNotNull(value: T?, block: (T) -> Any?) {
        // Nothing runs for null, and the block's return value is dropped.
        if (value != null) {
            block(value)
        }
    }

    @JvmStatic
    fun translate(context: Context, key: String): String? = AppCache.getInstance().translate(key)
}
