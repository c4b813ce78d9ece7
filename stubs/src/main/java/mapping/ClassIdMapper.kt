// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package mapping

import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName

/** Maps a Kotlin built-in class id to the Java class id it stands for; other ids map to null. */
object ClassIdMapper {
    /**
     * Mutable collections, Map.Entry and kotlin.Int give null here; kotlin-reflect maps them too.
     */
    private val kotlinToJava = mapOf(
        "kotlin.Any" to "java.lang.Object",
        "kotlin.String" to "java.lang.String",
        "kotlin.CharSequence" to "java.lang.CharSequence",
        "kotlin.Throwable" to "java.lang.Throwable",
        "kotlin.Cloneable" to "java.lang.Cloneable",
        "kotlin.Number" to "java.lang.Number",
        "kotlin.Comparable" to "java.lang.Comparable",
        "kotlin.Enum" to "java.lang.Enum",
        "kotlin.Annotation" to "java.lang.annotation.Annotation",
        "kotlin.collections.Iterable" to "java.lang.Iterable",
        "kotlin.collections.Iterator" to "java.util.Iterator",
        "kotlin.collections.Collection" to "java.util.Collection",
        "kotlin.collections.List" to "java.util.List",
        "kotlin.collections.ListIterator" to "java.util.ListIterator",
        "kotlin.collections.Set" to "java.util.Set",
        "kotlin.collections.Map" to "java.util.Map"
    )

    @JvmStatic
    fun map(classId: ClassIdentifier): ClassIdentifier? {
        val fqName = (classId.packageName.segments + classId.relativeName.map { it.identifier }).joinToString(".")
        val javaName = kotlinToJava[fqName] ?: return null
        val parts = javaName.split(".")
        return ClassIdentifier(QualifiedName(parts.dropLast(1)), SimpleName(parts.last()))
    }
}
