// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javanames

/** Something with a fully qualified name. */
class NameHolder(val fqName: String)
