// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package serialinternal

import serialapi.SerializerNode

/** Holds the serializer a contextual provider gave. */
class ContextualHolder(val serializer: SerializerNode)
