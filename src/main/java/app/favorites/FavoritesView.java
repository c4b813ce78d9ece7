/*
 * The contract for the favorites screen that presenters call into: loading and message dialogs,
 * translation lookups, image binding for menu items, and rendering of favorite and menu item
 * lists.
 */
package app.favorites;

import android.widget.ImageView;

import app.ui.BaseView;

import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

public interface FavoritesView extends BaseView {
    void showLoadingDialog();

    void hideLoadingDialog();

    void showDialog(String title, String description);

    String translate(String key);

    void showMessage(String message);

    void showError(String error);

    void bindItemImage(MenuItem item, ImageView imageView);

    /**
     * Receives a whole list to display; the search watcher and the removal callback both pass the
     * presenter's favorites list here.
     */
    void showFavorites(ArrayList<Favorite> favorites);

    void showItems(ArrayList<MenuItem> items);

}
