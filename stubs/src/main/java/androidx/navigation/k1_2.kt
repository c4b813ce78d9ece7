// Stand-in for a library-internal class that the first commit names but doesn't hold
// (androidx.navigation's navigator state, newer than the build's navigation 2.3.0); only the
// members the project's code calls.
package androidx.navigation

import kotlinx.coroutines.flow.MutableStateFlow

class k1_2 {
    /** Back-stack entries whose transition is in progress. */
    @JvmField
    val f: MutableStateFlow<Set<NavBackStackEntry>> = MutableStateFlow(emptySet())

    /** Marks the entry's transition complete. */
    fun b(entry: NavBackStackEntry) {
        f.value = f.value - entry
    }
}
