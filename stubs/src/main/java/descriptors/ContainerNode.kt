// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptors

import naming.SimpleName

/** Something that declares constructors and functions. */
interface ContainerNode {
    fun constructorNodes(): Collection<FunctionNode>

    fun functionNodes(name: SimpleName): Collection<FunctionNode>
}
