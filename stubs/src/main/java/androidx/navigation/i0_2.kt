// Stand-in for a library-internal class that the first commit names but doesn't hold
// (androidx.navigation's navigator back-stack state, newer than the build's navigation 2.3.0); only
// the members the project's code calls.
package androidx.navigation

import kotlinx.coroutines.flow.MutableStateFlow

class i0_2 {
    /** Destination names on the current back stack. */
    @JvmField
    val d: MutableList<String> = ArrayList()

    /** Saved (inactive) back stacks by id. */
    @JvmField
    val h: MutableStateFlow<Map<String, SavedStack>> = MutableStateFlow(emptyMap())

    /** Destination names about to be shown. */
    @JvmField
    val k: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /** One saved back stack; b holds its destination names. */
    class SavedStack(@JvmField val b: List<String>)
}
