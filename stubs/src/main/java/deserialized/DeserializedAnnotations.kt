// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package deserialized

/** Annotations computed on first use. */
class DeserializedAnnotations(val storage: Any, compute: () -> List<Any?>) {
    val annotations: List<Any?> by lazy(compute)
}
