// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflectjava

/** A Java field seen through reflection. */
class FieldModel(val javaField: java.lang.reflect.Field) {
    val annotations: List<Annotation> get() = javaField.annotations.toList()
}
