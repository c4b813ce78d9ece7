/*
 * Builds a store's menu categories from the local database and publishes them through
 * MenuPresenter2. For each stored category it records the category's excluded locations in
 * excludedCategoryMap. It then skips disabled or itemless categories, attaches the items, and adds
 * the category to presenter.categories. It also adds the category to visibleCategories unless the
 * current order store is excluded. The visible list is then sorted and shown, and each category's
 * item ids are cached in AppCache. The presenter collections are appended to, not reset, so they
 * keep whatever they held before the run.
 */
package app.menu;

import android.util.Pair;

import app.data.AppCache;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;

public final class CategoryLoadTask implements Runnable {

    public final MenuPresenter2 presenter;
    public final AppDatabase database;
    public final String storeId;

    public CategoryLoadTask(MenuPresenter2 presenter, AppDatabase db, String storeId, boolean item) {
        this.presenter = presenter;
        this.database = db;
        this.storeId = storeId;
    }

    @Override
    public void run() {

        // Read once, but the store is re-read for each category below, so a store cleared mid-run
        // keeps the later categories out of the visible list.
        boolean isOrderStore = AppCache.getInstance().getOrderStore() != null;

        for (MenuCategoryEntity entity : database.menuCategoryDao().findByApplicationId(storeId)) {

            MenuCategory category = MenuCategoryEntity.Companion.toDomain(entity);

            // collect excluded location mappings
            if (!category.getExcludedLocations().isEmpty()) {
                // Disabled and empty categories are recorded here too, because this step runs
                // before those checks.
                for (String store : category.getExcludedLocations()) {
                    if (presenter.excludedCategoryMap.containsKey(store)) {
                        presenter.excludedCategoryMap.get(store).add(category);
                    } else {
                        HashSet<MenuCategory> items = new HashSet<>();
                        items.add(category);
                        presenter.excludedCategoryMap.put(store, items);
                    }
                }
            }

            // skip disabled categories
            if (category.getEnabled() != 1) {
                continue;
            }

            ArrayList<MenuItemEntity> items =
                    database.menuItemEntityDao()
                            .getItemsByCategory(this.storeId, category.getId());

            // skip empty categories
            if (items.size() <= 0) {
                continue;
            }

            category.setMenuItems(MenuItemEntity.Companion.toDomain(items));
            presenter.categories.add(category);

            // A category whose excluded locations include the current order store's id stays in
            // categories but is left out of visibleCategories.
            if (isOrderStore) {
                if (AppCache.getInstance().getOrderStore() == null ||
                        category.getExcludedLocations().contains(AppCache.getInstance().getOrderStore().getId())) {
                    continue;
                }
            }

            presenter.visibleCategories.add(category);
        }

        // sort visible categories
        Collections.sort(presenter.visibleCategories, new CategoryComparator(this, 0));

        // eliminate duplicate categories
        HashSet<MenuCategory> unique = new HashSet<>(presenter.categories);
        presenter.categories.clear();
        presenter.categories.addAll(unique);

        presenter.view.showAddons(presenter.visibleCategories, false);

        // cache category → item id sets
        try {
            // Item ids are loaded again through MenuPresenter2.loadCategoryItems rather than taken
            // from the items attached above; a ConcurrentModificationException abandons the cache
            // save, but the run still finishes.
            HashMap<String, Pair<MenuCategory, HashSet<String>>> categoryIds = new HashMap<>();
            for (MenuCategory category : presenter.categories) {
                HashSet<String> ids = new HashSet<>();
                java.util.List<MenuItem> items = MenuPresenter2.loadCategoryItems(presenter, category, database);
                for (MenuItem item : items) {
                    ids.add(item.getId());
                }
                Pair<MenuCategory, HashSet<String>> pair = new Pair<>(category, ids);
                categoryIds.put(category.getId(), pair);
            }
            AppCache.getInstance().saveMenuCategories(categoryIds);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }

        // Set only after the view update and the cache save have been attempted.
        presenter.firstLoad = false;
    }
}
