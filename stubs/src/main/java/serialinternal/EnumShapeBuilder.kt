// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package serialinternal

import serialdesc.SerialShape

/** An enum's serial description, its element names added one by one. */
class EnumShapeBuilder(val serialName: String, val elementsCount: Int) : SerialShape {
    val names = ArrayList<String>(elementsCount)
    val optional = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }
}
