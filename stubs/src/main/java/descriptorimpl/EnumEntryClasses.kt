// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptorimpl

import descriptors.ClassSymbol
import names.SimpleName

/** The class of one enum entry inside its enum class. */
class EnumEntryClasses(
    val storage: Any,
    override val container: ClassSymbol,
    override val name: SimpleName,
    val memberNames: Lazy<*>,
    val annotations: Any?,
    val source: Any?
) : ClassSymbol {
    companion object {
        @JvmStatic
        fun create(storage: Any, enumClass: ClassSymbol, name: SimpleName, memberNames: Lazy<*>, annotations: Any?, source: Any?): EnumEntryClasses =
            EnumEntryClasses(storage, enumClass, name, memberNames, annotations, source)
    }
}
