// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javadescriptors

import holders.ResolutionContext
import structure.JavaTypeParam

/** A type parameter read from Java. */
class JavaTypeParamNode(val resolution: ResolutionContext, val javaTypeParameter: JavaTypeParam)
