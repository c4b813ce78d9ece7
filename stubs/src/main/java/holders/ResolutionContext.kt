// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package holders

import descriptors.ModuleNode
import javalazy.JavaComponents
import javalazy.TypeResolverNode

/** What resolving Java declarations works with: components, type-parameter resolver, default qualifiers. */
class ResolutionContext(val components: Any?, val resolver: TypeResolverNode, val lazyDefaults: Lazy<*>) {
    fun module(): ModuleNode = (components as JavaComponents).module
}
