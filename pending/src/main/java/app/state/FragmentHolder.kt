package app.state

import androidx.fragment.app.f0_2
import app.navigation.Navigator

/**
 * Holds a fragment together with the navigator that acts for it; the fragment is checked at
 * construction.
 */
class FragmentHolder(
    val fragment: f0_2,
    val navigator: Navigator
) {
    init {
        kotlin.jvm.internal.n_2.r(fragment)
    }
}
