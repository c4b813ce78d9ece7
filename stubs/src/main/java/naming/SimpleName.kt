// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package naming

/** A simple (one-segment) name. */
class SimpleName private constructor(private val name: String) {

    fun asString(): String = name

    override fun toString(): String = name

    override fun equals(other: Any?): Boolean = other is SimpleName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    companion object {
        fun identifier(name: String): SimpleName = SimpleName(name)
    }
}
