/*
 * Feeds one home-menu section from a MenuPresenter, which is cast to MenuPresenter2 at every read.
 * The section type given at construction chooses both the holder that is created and the presenter
 * lists used for counting and binding: 0 is coupons from pendingList, 1 is favorites, 2 is popular
 * items, and any other value is recent items. For the item sections, binding fetches the item's
 * stored JSON through getItemJson and parses it into a MenuItem. It then gives the holder the row
 * object, the item's out-of-stock locations, its list price and a price for the current store.
 * Whether a store id is set decides between the unfiltered lists and the store-filtered lists.
 */
package app.menu2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.vector.a_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.google.gson.Gson;
import com.shawarmahouse.androidapp.R;
import com.ixravel.database.AppDatabase;
import com.ixravel.newmenu.viewholder.MenuCouponViewHolder;
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder;
import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import json.GsonProvider;

public final class MenuSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuPresenter dataSource;
    public final Context context;
    /**
     * onCreateViewHolder ignores its viewType argument and decides by this value alone, so every
     * row of one adapter gets the same holder class.
     */
    public final int sectionType;

    /**
     * The activity is kept as the Context that is handed to the item holders.
     */
    public MenuSectionAdapter(FragmentActivity fragmentActivity, MenuPresenter dataSource, int type){
        this.sectionType = type;
        this.context = fragmentActivity;
        this.dataSource = dataSource;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Popular, favorite and recent holders share the item_menu_item_new_home layout and
        // receive the context; the coupon holder uses item_digital_coupon_home and receives no
        // context.
        switch (sectionType) {
            case 2:
                return new MenuPopularViewHolder(context, a_2.d(parent, R.layout.item_menu_item_new_home, parent, false), dataSource);
            case 1:
                return new MenuFavoriteViewHolder(context, a_2.d(parent, R.layout.item_menu_item_new_home, parent, false), dataSource);
            case 0:
                return new MenuCouponViewHolder(a_2.d(parent, R.layout.item_digital_coupon_home, parent, false), dataSource);
            default:
                return new MenuRecentViewHolder(context, a_2.d(parent, R.layout.item_menu_item_new_home, parent, false), dataSource);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new list is made on each bind and filled from the parsed item, so a holder receives
        // only its own item's out-of-stock locations.
        ArrayList<String> outOfStockLocations = new ArrayList<>();

        switch (sectionType) {

            case 2:
                MenuItem popularParsedItem = null;

                AppDatabase db = AppDatabase.getInstance();

                String popularJson;
                // Chooses whose id to look up. With no store id, with an empty filteredItems, or
                // with filteredItems shorter than position, the id comes from menuItems at
                // position. When filteredItems holds a single entry and position is 1, that entry
                // at index 0 is used. Otherwise filteredItems at position is used. For example,
                // with a store set, 3 filtered items and position 2, the id comes from
                // filteredItems[2].
                if (AppCache.getStoreId() == null
                        || ((MenuPresenter2) dataSource).filteredItems.isEmpty()
                        || ((MenuPresenter2) dataSource).filteredItems.size() < position)
                    popularJson = ((MenuPresenter2) dataSource).getItemJson(db, ((MenuPresenter2) dataSource).menuItems.get(position).getId());
                else if (((MenuPresenter2) dataSource).filteredItems.size() == 1 && position == 1)
                    popularJson = ((MenuPresenter2) dataSource).getItemJson(db, ((MenuPresenter2) dataSource).filteredItems.get(0).getId());
                else
                    popularJson = ((MenuPresenter2) dataSource).getItemJson(db, ((MenuPresenter2) dataSource).filteredItems.get(position).getId());
                // Null or empty JSON skips binding, so the holder is not updated on this call.
                if (popularJson != null && !popularJson.isEmpty()) {
                    try {
                        // The parsed item is also stored as the presenter's currentItem, so after
                        // a pass currentItem holds whichever row in any section was bound last.
                        popularParsedItem = ((MenuPresenter2) dataSource).currentItem = GsonProvider.getGson().fromJson(popularJson, MenuItem.class);
                        outOfStockLocations.addAll(popularParsedItem.getOutOfStockLocations());

                        // Without a store id, the unfiltered menuItems entry is bound and the
                        // price is requested with a null store. Otherwise lastQuery is set to the
                        // order store's id, and that id is passed to getPrice.
                        if (AppCache.getStoreId() == null) {
                            ((MenuPopularViewHolder) holder).bindItem(
                                    ((MenuPresenter2) dataSource).menuItems.get(position),
                                    outOfStockLocations,
                                    popularParsedItem.getListPrice(),
                                    popularParsedItem.getPrice(null)
                            );
                        } else {
                            ((MenuPresenter2) dataSource).lastQuery = AppCache.getInstance().getOrderStore()
                                    .getId();
                            // The row object comes from filteredItems at position, while the
                            // out-of-stock data, list price and price come from the parsed JSON.
                            MenuItem item = ((MenuPresenter2) dataSource).filteredItems.get(position);
                            ((MenuPopularViewHolder) holder).bindItem(
                                    item,
                                    outOfStockLocations,
                                    popularParsedItem.getListPrice(),
                                    popularParsedItem.getPrice(((MenuPresenter2) dataSource).lastQuery)
                            );
                        }
                    } catch (Exception e) {
                        // Any parse or bind failure, including a failed holder cast, is only
                        // printed, so the rest of the list keeps binding.
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                MenuItem favParsedItem = null;


                AppDatabase dbFav = AppDatabase.getInstance();

                String faveJson;

                // Favorites follow the popular branch with favorites and favoriteResults in place
                // of menuItems and filteredItems, and look each item up by its favorite's
                // attributes item id. The same three cases apply: unfiltered at position, index 0
                // for a single result at position 1, or favoriteResults at position.
                if (AppCache.getStoreId() == null
                        || ((MenuPresenter2) dataSource).favoriteResults.isEmpty()
                        || ((MenuPresenter2) dataSource).favoriteResults.size() < position)
                    faveJson = ((MenuPresenter2) dataSource)
                            .getItemJson(dbFav, ((MenuPresenter2) dataSource)
                                    .favorites
                                    .get(position)
                                    .getAttributes()
                                    .getItemId());
                else if (((MenuPresenter2) dataSource).favoriteResults.size() == 1 && position == 1)
                    faveJson = ((MenuPresenter2) dataSource)
                            .getItemJson(dbFav, ((MenuPresenter2) dataSource)
                                    .favoriteResults
                                    .get(0)
                                    .getAttributes()
                                    .getItemId());
                else
                    faveJson = ((MenuPresenter2) dataSource)
                            .getItemJson(dbFav, ((MenuPresenter2) dataSource)
                                    .favoriteResults
                                    .get(position)
                                    .getAttributes()
                                    .getItemId());

                if (faveJson != null && !faveJson.isEmpty()) {
                    try {
                        // Unlike the popular and recent branches, this parse uses a new Gson
                        // instance instead of GsonProvider's shared one; the result is still
                        // stored as currentItem.
                        favParsedItem = ((MenuPresenter2) dataSource).currentItem = new Gson().fromJson(faveJson, MenuItem.class);
                        outOfStockLocations.addAll(favParsedItem.getOutOfStockLocations());
                        // As in the popular branch, having no store id binds the unfiltered
                        // favorite with a null-store price, and a store id sets lastQuery and
                        // binds from favoriteResults.
                        if (AppCache.getStoreId() == null) {
                            ((MenuFavoriteViewHolder) holder).bindFavorite(
                                    ((MenuPresenter2) dataSource).favorites.get(position),
                                    outOfStockLocations,
                                    favParsedItem.getListPrice(),
                                    favParsedItem.getPrice(null)
                            );
                        } else {
                            ((MenuPresenter2) dataSource).lastQuery = AppCache.getInstance().getOrderStore()
                                    .getId();
                            ((MenuFavoriteViewHolder) holder).bindFavorite(
                                    ((MenuPresenter2) dataSource).favoriteResults.get(position),
                                    outOfStockLocations,
                                    favParsedItem.getListPrice(),
                                    favParsedItem.getPrice(((MenuPresenter2) dataSource).lastQuery)
                            );
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Coupons need no JSON lookup; the pendingList entry at position is bound directly,
            // whatever the store state.
            case 0:
                ((MenuCouponViewHolder) holder).bindCampaign(((MenuPresenter2) dataSource).pendingList.get(position));
                break;
            default:
                MenuItem recentParsedItem = null;


                AppDatabase dbRecent = AppDatabase.getInstance();

                String recentJson;

                // Unlike the other two item branches, this branch has no size-against-position
                // test. With no store id, or with an empty filteredMenuItems, the id comes from
                // recentItems at position. A single filtered entry at position 1 uses index 0.
                // Otherwise filteredMenuItems at position is used.
                if (AppCache.getStoreId() == null
                        || ((MenuPresenter2) dataSource).filteredMenuItems.size() == 0)
                    recentJson = ((MenuPresenter2) dataSource)
                            .getItemJson(dbRecent, ((MenuPresenter2) dataSource).recentItems
                                    .get(position)
                                    .getId());
                else if (((MenuPresenter2) dataSource).filteredMenuItems.size() == 1 && position == 1)
                    recentJson = ((MenuPresenter2) dataSource)
                            .getItemJson(dbRecent, ((MenuPresenter2) dataSource).filteredMenuItems
                                    .get(0)
                                    .getId());
                else
                    recentJson = ((MenuPresenter2) dataSource)
                            .getItemJson(dbRecent, ((MenuPresenter2) dataSource).filteredMenuItems
                                    .get(position)
                                    .getId());
                if (recentJson != null && !recentJson.isEmpty()) {
                    try {
                        // Stores the parsed item as currentItem, then binds either recentItems or
                        // filteredMenuItems at position depending on whether a store id is set.
                        recentParsedItem = ((MenuPresenter2) dataSource).currentItem = GsonProvider.getGson().fromJson(recentJson, MenuItem.class);
                        outOfStockLocations.addAll(recentParsedItem.getOutOfStockLocations());
                        if (AppCache.getStoreId() == null) {
                            ((MenuRecentViewHolder) holder).bindItem(
                                    ((MenuPresenter2) dataSource).recentItems.get(position),
                                    outOfStockLocations,
                                    recentParsedItem.getListPrice(),
                                    recentParsedItem.getPrice(null)
                            );
                        } else {
                            ((MenuPresenter2) dataSource).lastQuery = AppCache.getInstance().getOrderStore()
                                    .getId();
                            ((MenuRecentViewHolder) holder).bindItem(
                                    ((MenuPresenter2) dataSource).filteredMenuItems.get(position),
                                    outOfStockLocations,
                                    recentParsedItem.getListPrice(),
                                    recentParsedItem.getPrice(((MenuPresenter2) dataSource).lastQuery)
                            );
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }

    }

    /**
     * get the no-of items in each section
     *
     * @return int number
     */
    @Override
    public final int getItemCount() {
        // Each count depends on whether a store id is set: with a store id, the store-specific
        // presenter getters are counted; without one, the raw presenter lists are counted.
        switch (sectionType) {
            case 0:
                // The coupon count ignores the store; for example, three pending entries give
                // three rows.
                return ((MenuPresenter2) dataSource).pendingList.size();
            case 1:
                MenuPresenter2 presenter2 = ((MenuPresenter2) dataSource);
                // With a store, the favorites count comes from getStoreFavorites rather than from
                // the favorites field.
                ArrayList<Favorite> favorites = AppCache.getStoreId() != null ? presenter2.getStoreFavorites() : presenter2.favorites;
                return favorites.size();
            case 2:
                // With a store, popular items are counted through getFilteredItems; without one,
                // all menuItems are counted.
                return AppCache.getStoreId() != null ? ((MenuPresenter2) dataSource).getFilteredItems().size() : ((MenuPresenter2) dataSource).menuItems.size();
            default:
                presenter2 = ((MenuPresenter2) dataSource);
                // Recent items with a store are counted through getFilteredMenuItems; without a
                // store, recentItems is counted.
                ArrayList<MenuItem> menuItems = AppCache.getStoreId() != null ? presenter2.getFilteredMenuItems() : presenter2.recentItems;
                return menuItems.size();
        }
    }
}
