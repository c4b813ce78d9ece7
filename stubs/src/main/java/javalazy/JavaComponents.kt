// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javalazy

import descriptors.ModuleNode
import javaresolve.QualifierResolver

/** The services Java declarations are resolved with. */
class JavaComponents(
        val storage: Any?, val finder: Any?, val binaryLookup: Any?, val deserialization: Any?,
        val propagation: Any?, val reporter: Any?, val cache: Any?, val initializer: Any?,
        val elementFactory: Any?, val sourceFactory: Any?, val moduleLookup: Any?, val cycleChecker: Any?,
        val tracker: Any?, val module: ModuleNode, val builtInTypes: Any?, val qualifiers: QualifierResolver,
        val typeChecker: Any?, val typeEnhancer: Any?, val classesTracker: Any?, val settings: Any?,
        val checker: Any?, val moduleResolver: Any?
)
