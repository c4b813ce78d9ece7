// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package deserialized

import descriptors.ClassSymbol
import javacontext.ResolverContext
import names.SimpleName

/** A class read from compiled metadata. */
class DeserializedClass(val context: ResolverContext, override val name: SimpleName, override val container: Any) : ClassSymbol
