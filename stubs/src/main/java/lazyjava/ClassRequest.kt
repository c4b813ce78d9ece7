// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazyjava

import names.SimpleName
import reflectjava.RuntimeJavaClass

/** A request for a class by name, with its Java class when already known. */
class ClassRequest(val name: SimpleName, val classModel: RuntimeJavaClass?)
