// Stand-in for a library-internal class that the first commit names but doesn't hold
// (R8 merged kotlin stdlib's runCatching and navigation's route generation into one class); only the
// members the project's code calls.
package qr

import android.net.Uri
import androidx.navigation.NavType

object h0_2 {
    /** Runs block and returns its outcome as a Result (a thrown exception becomes a failure). */
    @JvmStatic
    fun H(block: () -> Any?): Result<Any?> = runCatching { block() }

    /**
     * The route of a route object: its class name followed by each argument in typeMap as a query
     * parameter holding the object's value of the same name.
     */
    @JvmStatic
    fun q(route: Any?, typeMap: Map<String, NavType<*>>): String {
        val routeClass = route!!.javaClass
        val base = routeClass.name
        if (typeMap.isEmpty()) {
            return base
        }
        return base + typeMap.keys.joinToString("&", "?") { name ->
            val field = routeClass.getDeclaredField(name)
            field.isAccessible = true
            name + "=" + Uri.encode(field.get(route)?.toString())
        }
    }
}
