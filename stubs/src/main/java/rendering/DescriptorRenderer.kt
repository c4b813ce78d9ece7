// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package rendering

/** Renders a declaration as text; DEFAULT uses the declaration's own text form. */
class DescriptorRenderer private constructor() {
    fun render(declaration: Any): String = declaration.toString()

    companion object {
        @JvmField
        val DEFAULT: DescriptorRenderer = DescriptorRenderer()
    }
}
