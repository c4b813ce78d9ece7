// Stand-in for FragmentNavigator internals that the first commit names but the build's navigation 2.3.0 doesn't hold
// (newer navigation's pending fragment operations, navigator state and view-observer factory); only the members the
// project's code calls.
package app.auth.navigation

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.k1_2
import java.util.WeakHashMap

/**
 * Unlike navigation's own state, these states exist before the navigator is attached.
 */
private val states = WeakHashMap<FragmentNavigator, k1_2>()

/** Fragment tags of transactions not yet run, with whether each pops; 2.3.0 runs each one as it navigates, so none. */
val FragmentNavigator.g: List<Pair<String?, Boolean>>
    get() = emptyList()

/** Makes the observer of a back-stack entry's fragment view. */
val FragmentNavigator.i: (Any?) -> Any?
    get() = EntryObserverCreator(this)

/** The state in which this navigator's entries get their transitions marked complete. */
val FragmentNavigator.state: k1_2
    get() = synchronized(states) { states.getOrPut(this) { k1_2() } }
