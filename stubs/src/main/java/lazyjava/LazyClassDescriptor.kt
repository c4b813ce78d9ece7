// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazyjava

import descriptors.ClassSymbol
import javacontext.ResolverContext
import names.SimpleName
import reflectjava.RuntimeJavaClass

/** A class made from a Java class, inside [container]. */
class LazyClassDescriptor(
    val context: ResolverContext,
    override val container: Any,
    val javaClass: RuntimeJavaClass,
    val outerClass: ClassSymbol?
) : ClassSymbol {
    override val name: SimpleName get() = javaClass.name
}
