// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javadescriptors

import descriptors.ClassNode
import holders.ResolutionContext

/** A class read from Java: its context, container, Java model and the extra supertype class (if any). */
class JavaClassNode(
        val resolution: ResolutionContext,
        private val container: Any?,
        val javaModel: Any?,
        val additionalSupertype: ClassNode?
) {
    fun containingDeclaration(): Any? = container
}
