package callbacks;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/**
 * What a menu row's heart tap reports (app.main.ClickActionListener): the item's new favourite
 * state, with its category and the item.
 */
public interface FavoriteToggleCallback {
    /**
     * Called once per heart tap; isFavorite is the state after that tap.
     */
    void invoke(boolean isFavorite, MenuCategory category, MenuItem item);
}
