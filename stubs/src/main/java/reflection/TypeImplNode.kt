// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflection

import typesystem.UnwrappedTypeNode

/** A reflected type and (if known) how to get its Java type. */
class TypeImplNode(val type: UnwrappedTypeNode, val computeJavaType: (() -> Any?)?)
