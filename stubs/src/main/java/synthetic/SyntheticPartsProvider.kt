// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package synthetic

import descriptors.ClassSymbol
import javacontext.ResolverContext
import names.SimpleName

/** Adds generated nested classes named [name] of [owner] to [result]. */
interface SyntheticPartsProvider {
    fun generateNestedClasses(context: ResolverContext, owner: ClassSymbol, name: SimpleName, result: MutableList<Any?>)
}
