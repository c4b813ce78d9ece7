// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflectjava

import names.QualifiedName
import names.SimpleName

/** A Java class seen through reflection. */
class RuntimeJavaClass(val klass: Class<*>) {
    val name: SimpleName get() = SimpleName(klass.simpleName)

    fun qualifiedName(): QualifiedName? = klass.canonicalName?.let { QualifiedName(it.split('.')) }
}
