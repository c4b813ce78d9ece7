/*
 * Attaches a close-button click listener for the favorites fragment to the host: index 0 goes
 * through MainActivity's setCloseButton, and any other index sets it directly on
 * NavigationActivity's toolbar close button.
 */
package app.favorites

import app.ui.binding.MainToolbarBinding
import com.ixravel.favorites.FavoritesFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

class FavoritesClickHandler(private val fragment: FavoritesFragment, private val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(target: Any) {
        if (caseIndex != 0) {
            val activity = target as NavigationActivity
            val listener = FavoritesClickListener(fragment, 1)
            (activity.binding.toolbar as MainToolbarBinding).closeButton.setOnClickListener(listener)
        } else {
            (target as MainActivity).setCloseButton(FavoritesClickListener(fragment, 0))
        }
    }
}
