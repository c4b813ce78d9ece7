// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javadescriptors

import javanames.NameHolder

/** A package read from Java. */
class JavaPackageNode(val javaPackage: NameHolder)
