// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package deserialized

import deserial.LoaderContext

/** A class read from metadata. */
class DeserializedClassNode(val context: LoaderContext, val protoContainer: Any?)
