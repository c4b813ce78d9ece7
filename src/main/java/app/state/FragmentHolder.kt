/*
 * Pairs a fragment with its navigator; construction rejects a null fragment with
 * NullPointerException.
 */
package app.state

import androidx.fragment.app.Fragment
import androidx.navigation.Navigator

class FragmentHolder(
    val fragment: Fragment,
    val navigator: Navigator<*>
) {
    init {
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment)
    }
}
