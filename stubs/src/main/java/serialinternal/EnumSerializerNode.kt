// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package serialinternal

import serialdesc.SerialShape

/** Serializes an enum: its values and the description given with them (if any). */
class EnumSerializerNode(val values: Array<Enum<*>>, val descriptor: SerialShape?)
