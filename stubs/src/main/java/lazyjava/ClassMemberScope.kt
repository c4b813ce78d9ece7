// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazyjava

import descriptors.ClassSymbol
import names.SimpleName
import reflectjava.FieldModel
import reflectjava.RuntimeJavaClass

/** Members of a Java class: the name sets and lookups it was built with. */
class ClassMemberScope(
    val ownerClass: ClassSymbol,
    val classModel: RuntimeJavaClass,
    val nestedClassNames: () -> Set<SimpleName>,
    val syntheticClassNames: () -> Set<SimpleName>,
    val enumEntryFields: () -> Map<SimpleName, FieldModel>,
    val memberNames: () -> Set<SimpleName>,
    private val functions: (SimpleName) -> Collection<Any?>,
    private val supertypeFunctions: (SimpleName) -> Collection<Any?>
) {
    companion object {
        @JvmStatic
        fun collectFunctions(owner: ClassMemberScope, name: SimpleName): Collection<Any?> = owner.functions(name)

        @JvmStatic
        fun collectSupertypeFunctions(owner: ClassMemberScope, name: SimpleName): Collection<Any?> = owner.supertypeFunctions(name)
    }
}
