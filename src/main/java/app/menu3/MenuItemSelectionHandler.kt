package app.menu3

import app.menu.MenuPresenter2
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * Handles menu item selection in NewMenuFragment.
 * Receives (flag, category, item) and passes them to the menu presenter.
 */
class MenuItemSelectionHandler(
    val fragment: NewMenuFragment
) : (Boolean, MenuCategory, MenuItem) -> Unit {

    /**
     * Category and item are set on the presenter before toggleFavorite, which is called after
     * them.
     */
    override fun invoke(isFavorite: Boolean, category: MenuCategory, item: MenuItem) {
        val presenter = fragment.menuPresenter as MenuPresenter2
        presenter.selectedCategory = category
        presenter.selectedItem = item
        presenter.toggleFavorite(isFavorite)
    }
}
