/*
 * Holds the favourites screen state: the full and filtered favourites lists, the search query, and
 * the image used when an item is added. It registers itself with the view in its constructor.
 * FavoriteItemCallback uses its view, its image, the category lookup and clearCart.
 */
package app.favorites;

import app.data.SecurePrefs;

import android.widget.ImageView;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import app.api2.SoloApi;
import app.auth2.FavoritesPageCallback;
import callback.IgnoreCallback;
import app.data.AppCache;

final public class FavoritesPresenter implements FavoritesPresenterContract {

    public final FavoritesView view;

    public final ArrayList favorites = new ArrayList<>();
    public ArrayList filteredFavorites = new ArrayList<>();

    public MenuItem menuItem = new MenuItem();
    public ImageView image;
    public double price = 0d;
    /** The store whose price the favourites list shows; kept from the last order store seen. */
    public String storeId;

    public String lastCategoryId = null;
    public String searchQuery;
    public boolean loaded;

    public FavoritesPresenter(FavoritesView view) {
        new MenuItemDb();
        this.view = view;
        // Registration happens in the constructor, so the view can call back into the presenter as
        // soon as it is built.
        this.view.setPresenter(this);
    }

    public static FavoritesView getView(FavoritesPresenter presenter) {
        return presenter.view;
    }

    /**
     * Looked up in the local database by application and item id. If no row exists the method
     * returns an empty string rather than null.
     */
    public static String findMenuCategoryId(String menuItemId) {
        String applicationId = AppCache.getInstance().getApplication().getId();
        MenuItemEntity menuItem = AppDatabase.getInstance().menuItemEntityDao().getItemById(applicationId, menuItemId);
        if (menuItem != null) {
            return menuItem.getMenuCategoryId();
        }
        return "";
    }

    public void updateCartQuantity(int quantity) {
        SoloApi.createProductApi().getItemByCode(SecurePrefs.getInstance().getCustomer().getId(), String.valueOf(quantity), new FavoritesPageCallback(this, quantity, 1));
    }

    /**
     * Acts only when a non-empty transaction id is stored: the cached id is cleared before the
     * request about it is sent, and the response is handed to an IgnoreCallback.
     */
    public void clearCart() {
        String transactionId = AppCache.getInstance().getMukafaaTransactionId();
        if (transactionId != null && !transactionId.isEmpty()) {
            AppCache.getInstance().clearMukafaaTransaction();
            SoloApi.createProductApi().getAlrajhiItem(transactionId, new IgnoreCallback(2));
        }
    }

    /**
     * The filtered list and the query are always reset. An empty query returns without calling
     * showItems and leaves the filtered list empty. Otherwise names are matched case-insensitively
     * by substring; for example, "chick" matches "Spicy Chicken".
     */
    public void filterFavorites(String query) {
        filteredFavorites = new ArrayList();
        searchQuery = query;
        int count = favorites.size();
        if (query.isEmpty()) {
            return;
        }
        for (int i = 0; i < count; ++i) {
            Favorite favorite = (Favorite) favorites.get(i);
            if (favorite.getAttributes().getName().toLowerCase().contains(query.toLowerCase())) {
                filteredFavorites.add((Favorite) favorites.get(i));
            }
        }
        view.showItems(filteredFavorites);
    }

}
