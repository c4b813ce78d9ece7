// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package serialbuild

import serialdesc.SerialShape
import serialdesc.ShapeKinds

/** Builds serial descriptions. */
object Shapes {

    /** A description of [serialName] of [kind], with its type parameters and the action that fills its elements. */
    class Built(val serialName: String, val kind: ShapeKinds, val typeParameters: Array<SerialShape>, val elements: Any?) :
            SerialShape

    fun build(serialName: String, kind: ShapeKinds, typeParameters: Array<SerialShape>, elements: Any?): SerialShape =
            Built(serialName, kind, typeParameters, elements)
}
