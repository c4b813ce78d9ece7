// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflection

/** The Java type of [typeImpl]'s type argument at [index]. */
class ArgumentTypeLoader(val typeImpl: TypeImplNode, val index: Int, val javaArguments: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? = (javaArguments.value as List<*>)[index]
}
