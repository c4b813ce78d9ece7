// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazyjava

import names.QualifiedName
import targets.AnnotationModel

/** An annotation on a Java element; [metaAnnotationArguments] maps a meta-annotation's name to its argument. */
class LazyAnnotationDescriptor(val appliesToType: Boolean, private val metaAnnotationArguments: Map<QualifiedName, Any>) : AnnotationModel {
    override fun metaAnnotationArgument(name: QualifiedName): Any? = metaAnnotationArguments[name]
}
