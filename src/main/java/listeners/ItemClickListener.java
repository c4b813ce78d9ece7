package listeners;

import android.view.View;

import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.newmenu.viewholder.SearchMenuViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.data.AppCache;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

/**
 * Taps on a menu item row (MenuItemViewHolder, SearchMenuViewHolder): 0 (row) and 1 (image) open the item, 2 (favourite
 * button) adds the item to the customer's favourites or removes it when it is one already, 3 (add
 * button) adds the item to the cart. The holder's presenter does the work.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MenuPresenter presenter;
    public final MenuCategory category;
    public final MenuItem item;
    public final int kind;

    public ItemClickListener(MenuItemViewHolder holder, MenuCategory category, MenuItem item, int kind) {
        this(holder.presenter, category, item, kind);
    }

    public ItemClickListener(SearchMenuViewHolder holder, MenuCategory category, MenuItem item, int kind) {
        this(holder.presenter, category, item, kind);
    }

    private ItemClickListener(MenuPresenter presenter, MenuCategory category, MenuItem item, int kind) {
        this.presenter = presenter;
        this.category = category;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The holder's presenter must be a MenuPresenter2; any other MenuPresenter makes this cast
        // throw ClassCastException on the first tap.
        MenuPresenter2 presenter = (MenuPresenter2) this.presenter;
        if (kind == 0 || kind == 1) {
            presenter.openItemEditor(category, item);
            return;
        }
        // The favourite and cart calls act on the presenter's selected category and item, so both
        // are set before either call.
        presenter.selectedCategory = category;
        presenter.selectedItem = item;
        if (kind == 2) {
            // Passes true when the cached favourites lack the item's id and false when they
            // already hold it.
            presenter.toggleFavorite(!AppCache.getInstance().getFavorites().contains(item.getId()));
        } else {
            presenter.addToCart();
        }
    }
}
