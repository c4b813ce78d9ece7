// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations

import names.QualifiedName
import targets.AnnotationModel

/** Reads qualifier annotations: refines qualifiers by annotations and reads meta-annotation arguments. */
class AnnotationSettings : AnnotationTypeMapper {
    override fun mapAnnotations(outer: TypeValue?, annotations: Any?): TypeValue = TypeValue(outer, annotations)

    fun findMetaAnnotation(annotation: AnnotationModel, name: QualifiedName): Any? = annotation.metaAnnotationArgument(name)

    /** Names of the enum values in an annotation argument (one value, an array or a list of them). */
    fun enumValueNames(argument: Any, onlyValue: Boolean): List<String> = when (argument) {
        is Enum<*> -> listOf(argument.name)
        is Array<*> -> argument.mapNotNull { (it as? Enum<*>)?.name }
        is Iterable<*> -> argument.mapNotNull { (it as? Enum<*>)?.name }
        else -> emptyList()
    }
}
