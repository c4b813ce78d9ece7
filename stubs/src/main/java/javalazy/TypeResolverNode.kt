// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javalazy

import attributes.ResolutionAttributes
import declarations.ParameterDeclaration

/** Resolves type parameters. */
interface TypeResolverNode {
    /** The type a Java type parameter resolves to under the given attributes. */
    fun resolve(parameter: ParameterDeclaration, attributes: ResolutionAttributes): Any?
}
