// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package support

import javacontext.ResolverContext
import reflectjava.FieldModel

object Utilities {
    /** The annotations on [field]. */
    @JvmStatic
    fun resolveAnnotations(context: ResolverContext, field: FieldModel): List<Annotation> = field.annotations
}
