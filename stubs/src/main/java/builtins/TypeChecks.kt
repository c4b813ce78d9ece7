// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package builtins

import types.TypeModel

object TypeChecks {
    @JvmStatic
    fun isEnhanceable(type: TypeModel): Boolean = type.isEnhanceable()
}
