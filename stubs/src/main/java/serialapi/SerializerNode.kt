// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package serialapi

/** A serializer. */
interface SerializerNode
