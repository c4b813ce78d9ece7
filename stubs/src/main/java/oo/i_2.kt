// Stand-in for a library-internal class that the first commit names but doesn't hold
// (a map whose entries print as key=value, with the map itself shown as "(this Map)"); only the
// members the project's code calls.
package oo

abstract class i_2 : AbstractMap<Any?, Any?>() {
    companion object {
        @JvmStatic
        fun `_access$toString`(map: i_2, entry: Map.Entry<*, *>): String {
            fun show(o: Any?) = if (o === map) "(this Map)" else o.toString()
            return show(entry.key) + "=" + show(entry.value)
        }
    }
}
