// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package names

/** A class id: package name plus the chain of class names inside it. */
data class ClassIdentifier(val packageName: QualifiedName, val relativeName: List<SimpleName>, val isLocal: Boolean) {
    constructor(packageName: QualifiedName, name: SimpleName) : this(packageName, listOf(name), false)

    fun nested(name: SimpleName): ClassIdentifier = ClassIdentifier(packageName, relativeName + name, isLocal)

    fun isNested(): Boolean = relativeName.size > 1
}
