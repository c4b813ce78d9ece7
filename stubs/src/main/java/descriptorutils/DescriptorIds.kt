// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptorutils

import descriptors.ClassSymbol
import lazyjava.PackageScope
import names.ClassIdentifier

object DescriptorIds {
    /** A top-level class gets its package and name, a nested one its outer class's id plus its name; local classes have none. */
    @JvmStatic
    fun classIdOf(symbol: ClassSymbol): ClassIdentifier? = when (val container = symbol.container) {
        is PackageScope.Fragment -> ClassIdentifier(container.fqName, symbol.name)
        is ClassSymbol -> classIdOf(container)?.nested(symbol.name)
        else -> null
    }
}
