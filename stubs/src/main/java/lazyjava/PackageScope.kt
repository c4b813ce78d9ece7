// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazyjava

import javacontext.ResolverContext
import names.QualifiedName

/** Classes of one package. */
class PackageScope(val packageFragment: Fragment, val context: ResolverContext, private val metadataVersion: Any?) {
    class Fragment(val fqName: QualifiedName)

    companion object {
        @JvmStatic
        fun metadataVersionOf(scope: PackageScope): Any? = scope.metadataVersion
    }
}
