// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package serialdesc

/** The kinds of serial form. */
class ShapeKinds private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField
        val enumKind = ShapeKinds("ENUM")
    }
}
