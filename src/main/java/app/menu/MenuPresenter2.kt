/*
 * Drives the menu screen. It loads categories and items from the local Room database or the remote
 * menu API and filters them by their enabled flags and by the excluded locations of the selected
 * store. It then keeps a selected category and item, and prices and validates that item's size,
 * modifier and combo choices before putting it in the cart. The lists categories,
 * visibleCategories and excludedCategoryMap are cleared and refilled together, and
 * filterCategories returns visibleCategories itself, so its result is shared and is rewritten by
 * later calls. Most item-editing methods dereference selectedItem with !!, so it must be set
 * before they run. Network calls go to response handlers built with a numeric kind, and the
 * results come back to this presenter through those handlers.
 */
package app.menu

import android.database.Cursor
import android.util.Pair
import android.widget.ImageView


import analytics.Analytics
import app.api.ApiHeaders
import app.api2.SoloApi
import app.ui.BaseView
import cart.CartManager
import config.AppConfig
import app.data.AppCache
import app.data.AppHelper
import app.data.SecurePrefs
import app.handlers.RemoveItemCallback
import translation.TranslationHelper
import app.util2.GsonProvider
import app.loaders.MenuLoadTask
import app.order2.MultiResponseHandler
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import tasks.DelayedTask

import api.CustomerApi
import api.LocationApi
import api.MenuApi
import api.RecentItemsApi

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixravel.database.AppDatabase
import com.ixravel.database.entities.MenuCategoryEntity
import com.ixravel.database.entities.MenuCategoryEntity.Companion.toDomain
import com.ixravel.database.entities.MenuItemDb
import com.ixravel.database.entities.MenuItemEntity
import com.ixravel.database.entities.MenuItemEntity.Companion.toDomain
import com.ixravel.promotions.data.CampaignToAdd
import com.ixravel.promotions.data.CouponToAdd
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.ApplicationAttributes
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuCategoryItem
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.solosdk.api.models.requestbodies.AddFavoriteItemBody

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import org.json.JSONObject

open class MenuPresenter2(baseView: BaseView?) : MenuPresenter {
    @JvmField
    val categories: ArrayList<MenuCategory> = ArrayList<MenuCategory>()
    @JvmField
    val searchResults: ArrayList<MenuItem> = ArrayList<MenuItem>()
    @JvmField
    var firstLoad = true
    @JvmField
    var pendingItems: ArrayList<MenuCategory>? = ArrayList<MenuCategory>()
    @JvmField
    var selectedIndex = 0
    @JvmField
    var selectedCategory: MenuCategory? = MenuCategory()
    @JvmField
    var selectedItem: MenuItem? = MenuItem()
    @JvmField
    var parsedItem: MenuItem? = MenuItem()
    @JvmField
    var itemImage: ImageView? = null
    @JvmField
    var menuItems: ArrayList<MenuItem> = ArrayList()
    @JvmField
    var recentItems: ArrayList<MenuItem> = ArrayList()
    @JvmField
    var pendingList: ArrayList<com.ixravel.solosdk.api.models.objects.Campaign> = ArrayList()
    @JvmField
    val favoriteResults = ArrayList<Favorite>()
    @JvmField
    val filteredItems = ArrayList<MenuItem>()
    @JvmField
    val filteredMenuItems = ArrayList<MenuItem>()
    @JvmField
    val extras = ArrayList<Favorite>()
    @JvmField
    var lastQuery: String? = null
    /** The item last parsed for a home section row (MenuSectionAdapter). */
    @JvmField
    var currentItem: MenuItem? = null
    @JvmField
    var specialInstructions = ""
    @JvmField
    var selectedComboId = ""
    @JvmField
    val favorites = ArrayList<Favorite>()
    @JvmField
    var selectedPosition = 0
    @JvmField
    var hasChanges = false
    @JvmField
    val categoriesByExcludedLocation = HashMap<String, HashSet<MenuCategory>>()
    @JvmField
    var loadAttempts = 0
    @JvmField
    var isUpdating = false
    @JvmField
    val visibleCategories = ArrayList<MenuCategory>()
    @JvmField
    val excludedCategoryMap = HashMap<String, HashSet<MenuCategory>>()
    @JvmField
    val view: MenuView = baseView as MenuView

    init {
        // Registers the presenter with its view as soon as the view field exists.
        view.setPresenter(this)
    }

    companion object {
        @JvmStatic
        fun loadCategoryItems(
            presenter: MenuPresenter2,
            category: MenuCategory,
            database: AppDatabase
        ): LinkedList<MenuItem> {
            var items = LinkedList<MenuItem>()
            // For every app id except this one, items come from the entity table; any exception
            // there falls through to the raw-query path below.
            if (!AppConfig.getAppId().equals("7r5YQwmSgZCtM0ux", ignoreCase = true)) {
                try {
                    items = LinkedList(
                        database.menuItemEntityDao().getItemsByCategory(
                            AppCache.getInstance().application.id,
                            category.id
                        ).toDomain()
                    )
                    return items
                } catch (e: Exception) {
                }
            }
            // Starts the fallback from an empty list, so nothing partly read from the entity table
            // is kept.
            items = LinkedList()
            val dao = database.menuItemDao()
            val categoryId = category.id
            // A hand-built Room query with one bind argument, which takes the category id or SQL
            // NULL when the id is null.
            val query = RoomSQLiteQuery.acquire("SELECT id FROM menu_items WHERE menu_category_id = ?", 1)
            if (categoryId == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, categoryId)
            }
            (dao.database as RoomDatabase).assertNotSuspendingTransaction()
            val cursor: Cursor = DBUtil.query(dao.database as RoomDatabase, query, false, null)
            val ids: ArrayList<String?>
            // The cursor is closed and the query released in finally, so both happen even if
            // reading a row throws.
            try {
                ids = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
                }
            } finally {
                cursor.close()
                query.release()
            }
            for (id in ids) {
                // Each id is turned into JSON through view.getLocalizedText; null or empty results
                // are skipped, so the list can be shorter than the id list.
                val json = presenter.view.getLocalizedText(id)
                if (json != null && json.isNotEmpty()) {
                    items.add(GsonProvider.createGson().fromJson(json, MenuItem::class.java))
                }
            }
            return items
        }
    }

    fun fetchMenuData() {
        // Builds the shared second API instance lazily on first use, with argument 13, and reuses
        // it afterwards.
        if (SoloApi.secondInstance == null) {
            SoloApi.secondInstance = SoloApi(13)
        }

        val api = SoloApi.secondInstance
        val callback = ApiResponseHandler(this, 3)
        api.enqueue((api.service as RecentItemsApi).getRecentOrderedItems(ApiHeaders.instance.authHeaders as Map<String, String>), callback)
    }

    /** The menu's top items (popular now): ApiResponseHandler kind 2 keeps them in menuItems and hands them to showCombos. */
    fun fetchTopItems() {
        // A new API instance is created on every call.
        val api = SoloApi(9)
        api.enqueue((api.service as MenuApi).getTopMenuItems(ApiHeaders.instance.jsonHeaders as Map<String, String>, AppCache.getInstance().menuId), ApiResponseHandler(this, 2))
    }

    fun loadStoreMenu() {
        val store: Store? = AppCache.getInstance().orderStore
        if (store != null) {
            // Does nothing when no order store is selected.
            SoloApi.createWishlistApi().getOffers(store.id, MultiResponseHandler(this, store, 5))
        }
    }

    fun fetchUpdatedMenu() {
        if (AppCache.getInstance().orderStore != null) {
            // Formats the current time at minute precision in the GMT+0 zone with English digits,
            // so the offer lookup does not depend on the device's zone or locale.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("GMT+0")
            SoloApi.createWishlistApi().getOfferByCode(
                AppCache.getInstance().orderStore.id,
                format.format(Date()),
                ApiResponseHandler(this, 8)
            )
        } else {
            // Without a store no request is made and the view's flag is cleared.
            view.setFlag("", false)
        }
    }

    fun loadMenuAsync(json: JSONObject) {
        val hasStore = AppCache.getInstance().orderStore != null
        // The three category lists are cleared on the calling thread before the loader runs, so
        // readers see them empty until the loader fills them.
        val executor: Executor = Executors.newSingleThreadExecutor()
        categories.clear()
        visibleCategories.clear()
        excludedCategoryMap.clear()
        val db = AppDatabase.getInstance()
        executor.execute(MenuItemLoader(this, json, db, hasStore))
    }

    fun applyMenuCategories(
        categoryId: String?,
        itemId: String?,
        items: ArrayList<MenuCategoryItem>
    ) {
        val store = AppCache.getInstance().orderStore
        val hasStore = store != null
        categories.clear()
        visibleCategories.clear()
        excludedCategoryMap.clear()

        for (item in items) {
            // Each entry pairs one category with all of its items.
            val category = item.attributes.menuCategory

            // Track excluded locations
            if (category.excludedLocations.isNotEmpty()) {
                for (locationId in category.excludedLocations) {
                    if (excludedCategoryMap.containsKey(locationId)) {
                        excludedCategoryMap[locationId]!!.add(category)
                    } else {
                        val categorySet = HashSet<MenuCategory>()
                        categorySet.add(category)
                        excludedCategoryMap[locationId] = categorySet
                    }
                }
            }

            val allItems = LinkedList<MenuItem>(item.attributes.menuItems)
            // Assigns the full item list first, so a category skipped below keeps all its items
            // rather than a filtered list.
            category.setMenuItems(allItems)

            // A category is listed only when enabled is exactly 1 and it has items.
            if (category.enabled != 1 || item.attributes.menuItems.size <= 0) continue

            // Filter enabled items
            val enabledItems = LinkedList<MenuItem>()
            for (menuItem in allItems) {
                // Keeps items whose enabled is 1 and that are not excluded at the selected store.
                // For example, with store S selected, items A (enabled), B (disabled) and C
                // (excluded at S) leave only A.
                if (menuItem.enabled != 1) continue
                // Skip items excluded for the selected store
                if (hasStore && menuItem.excludedLocations.contains(AppCache.getInstance().orderStore.id)) continue
                enabledItems.add(menuItem)
            }

            // A category whose items were all filtered out is dropped entirely.
            if (enabledItems.size <= 0) continue

            // Sorts the kept items with comparator mode 0 before they replace the category's item
            // list.
            Collections.sort(enabledItems, SortComparator(0))
            category.setMenuItems(enabledItems)
            categories.add(category)

            // Track visible categories (not excluded for the selected store)
            if (!hasStore || !category.excludedLocations.contains(AppCache.getInstance().orderStore.id)) {
                visibleCategories.add(category)
            }
        }

        // Handle preselected category/item
        if (categoryId != null) {
            var found = false
            // filterCategories rewrites visibleCategories here, replacing the list built above
            // with its own mode-2 sort.
            for (cat in filterCategories(categories)) {
                if (categoryId == cat.id) {
                    found = true
                    selectedCategory = cat
                    loadItem(itemId, false)
                    break
                }
            }
            if (!found) {
                view.showError(AppCache.getInstance().translate("item_no_longer_available"))
            }
        } else {
            // Without a preselection, the visible list is sorted with mode 1. categories is
            // deduplicated through a HashSet, which depends on MenuCategory equality and drops the
            // earlier order.
            Collections.sort(visibleCategories, SortComparator(1))
            val uniqueCategories = HashSet(categories)
            categories.clear()
            categories.addAll(uniqueCategories)

            view.showAddons(visibleCategories, false)
            firstLoad = false
        }

        // Any completed pass resets the attempt counter that loadMenuData checks.
        loadAttempts = 0
    }

    fun buildCategoriesFromDb(db: AppDatabase, categoryId: String?, itemId: String?) {
        val appId = AppCache.getInstance().application.id
        val menuCategories = ArrayList<MenuCategoryItem>()
        // Wraps each stored category and its stored items in a MenuCategoryItem, so the database
        // path goes through the same applyMenuCategories filtering as API data.
        val dbCategories = db.menuCategoryDao().findByApplicationId(appId)
        for (entity in dbCategories) {
            val item = MenuCategoryItem()
            item.attributes.menuCategory = entity.toDomain()
            val itemEntities = db.menuItemEntityDao().getItemsByCategory(appId, entity.id)
            item.attributes.menuItems = itemEntities.toDomain()
            menuCategories.add(item)
        }
        // Runs on the calling thread, including every database query above.
        applyMenuCategories(categoryId, itemId, menuCategories)
    }

    fun searchItems(query: String) {
        Analytics.logEvent("search_item")
        val storeId = AppCache.getStoreId()
        val database = AppDatabase.getInstance()
        // Builds a LIKE pattern matching the query anywhere in the name; for example, "chi"
        // becomes "%chi%".
        val searchString = "%$query%"

        val results = ArrayList<MenuItem>()

        try {
            // For this one app id the local search is skipped, which always leads to the API
            // request below.
            if (!AppConfig.getAppId().equals("7r5YQwmSgZCtM0ux", ignoreCase = true)) {
                // Searches the Arabic name column when the app is set to Arabic, and the default
                // name column otherwise.
                val dbItems = if (AppHelper.getInstance().isArabic)
                    database.menuItemDao().findByArabicName(searchString)
                else
                    database.menuItemDao().findByName(searchString)

                for (dbItem in dbItems) {
                    val menuItem = GsonProvider.createGson().fromJson((dbItem as MenuItemDb).data, MenuItem::class.java)
                    // Items whose enabled attribute is 0 are left out; any other value keeps them.
                    if (menuItem.attributes.enabled != 0) {
                        results.add(menuItem)
                    }
                }
            }
        } catch (e: Exception) {
        }

        if (results.isNotEmpty()) {
            try {
                searchResults.clear()
                for (menuItem in results) {
                    // Items excluded at the current store are dropped; with no store id nothing is
                    // dropped.
                    if (storeId != null && menuItem.excludedLocations.contains(storeId)) {
                        continue
                    }
                    searchResults.add(menuItem)
                }
                view.showOrderItems(searchResults)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // No local hits, so the API is searched; the callback gets the store id and database
            // to handle the response.
            val api = SoloApi.getSharedInstance()
            val menuId = AppCache.getInstance().menuId
            val callback = MenuItemLoadCallback(this, storeId, database)
            api.enqueue(
                (api.service as MenuApi).getMenuItems(ApiHeaders.instance.authHeaders as Map<String, String>, menuId, query),
                callback
            )
        }
    }

    fun selectCategory(categoryId: String) {
        // Because filterCategories returns visibleCategories itself, this mode-3 sort reorders the
        // shared list, and the index sent to the view is a position in that list.
        val sortedCategories = filterCategories(this.categories)
        Collections.sort(sortedCategories, SortComparator(3))

        for (cat in sortedCategories) {
            // Ids are compared ignoring case; with no match, nothing changes and the view is not
            // updated.
            if (cat.id.equals(categoryId, ignoreCase = true)) {
                selectedCategory = cat
                view.updateCategoryAt(sortedCategories.indexOf(cat), cat)
                break
            }
        }
    }

    fun openItemEditor(category: MenuCategory?, item: MenuItem) {
        var targetCategory = category

        if (targetCategory == null) {
            // With no category given, the first visible category containing an item with the same
            // id is used; if none matches, null is passed to the view.
            outerloop@ for (cat in filterCategories(categories)) {
                for (menuItem in cat.menuItems) {
                    if (menuItem.id == item.id) {
                        targetCategory = cat
                        break@outerloop
                    }
                }
            }
        }

        view.showItemInCategory(targetCategory, item)
    }

    fun updateModifierSelection(categoryPosition: Int, itemPosition: Int, group: ModifierGroup, item: ModifierItem, isSelected: Boolean) {
        var selected = isSelected

        // A maximum of 1 makes the group single-choice. When the minimum is also 1, a tap can
        // never deselect: tapping the selected item keeps it selected and clears all others.
        if (group.attributes.maximum == 1) {
            // Single selection mode
            if (group.attributes.minimum == 1) {
                selected = true
            }
            // The group is looked up by categoryPosition in selectedItem; the group parameter only
            // supplies the minimum and maximum.
            for (mod in selectedItem!!.modifierGroups[categoryPosition].modifierItems) {
                mod.attributes.isSelected = selected && mod.id == item.id
            }
        } else {
            // Multi selection mode
            var selectedCount = 0
            val modGroup = selectedItem!!.modifierGroups[categoryPosition]
            if (modGroup != null) {
                for (mod in modGroup.modifierItems) {
                    if (mod.attributes.isSelected) {
                        // Folds the selections into a count with
                        // TranslationHelper.accumulateQuantity, the same count used for maximum
                        // checks elsewhere.
                        selectedCount = TranslationHelper.accumulateQuantity(mod, selectedCount)
                    }
                }

                // Only new selections are refused at the maximum; a deselection always goes
                // through.
                if (selected && selectedCount >= group.attributes.maximum) {
                    val message = AppCache.getInstance().translate("modifier_maximum_limit")
                    view.showMessage(message)
                } else {
                    val mod = modGroup.modifierItems[itemPosition]
                    // The change applies only when the item at itemPosition has the tapped item's
                    // id; otherwise nothing changes.
                    if (mod.id == item.id) {
                        mod.attributes.isSelected = selected
                        if (!selected) {
                            // A deselected modifier has its quantity reset to 1, so reselecting it
                            // starts from one.
                            mod.attributes.quantity = 1
                        }
                    }
                }
            }
        }

        // Visibility is updated before pricing because calculatePrice skips groups whose initial
        // value is hidden.
        updateVisibility()
        calculatePrice(categoryPosition, selectedItem!!)
    }

    fun selectModifierById(modId: String) {
        // Treats the sizes as single-choice: only the id that matches is selected, and an unknown
        // id deselects every size.
        val iterator = selectedItem!!.sizes.modifierItems.iterator()
        while (iterator.hasNext()) {
            val mod = iterator.next() as ModifierItem
            mod.attributes.isSelected = mod.id == modId
        }

        updateVisibility()
        view.showEmptyMenu()
        // Position -1 keeps calculatePrice from making any setCategoryVisible calls.
        calculatePrice(-1, selectedItem!!)
    }

    fun selectCategoryForItem(item: MenuItem) {
        var found = false

        // Sets selectedCategory to the first visible category that holds an item with this id, and
        // leaves it unchanged if none does.
        outerloop@ for (cat in filterCategories(categories)) {
            if (found) break@outerloop

            for (menuItem in cat.menuItems) {
                if (menuItem.id == item.id) {
                    selectedCategory = cat
                    found = true
                    break@outerloop
                }
            }
        }
    }

    fun checkOrderType() {
        val attrs: ApplicationAttributes = AppCache.getInstance().application.attributes

        // The location page is requested only when location is not forced and the app has exactly
        // one order type that is not delivery; the result goes to handler kind 4.
        if (attrs.forceLocation == 0 && attrs.orderTypes.size == 1 && !attrs.orderTypes.contains(OrderType.DELIVERY)) {
            val api = SoloApi.createWishlistApi()
            val callback = ApiResponseHandler(this, 4)
            api.enqueue(
                (api.service as LocationApi).getLocationsPage(ApiHeaders.instance.authHeaders as Map<String, String>, "1", null, null, "30", "facilities"),
                callback
            )
        } else {
            isUpdating = false
            AppCache.getInstance().setPreselectedBranch(false)
            // When location is forced, any chosen store and order type are cleared so they must be
            // picked again.
            if (attrs.forceLocation == 1) {
                AppCache.getInstance().orderStore = null
                AppCache.getInstance().setOrderType(OrderType.NONE)
            }
        }
    }

    fun applyFreeModifierLimits() {
        for (group in selectedItem!!.modifierGroups) {
            // Groups whose visibility config says hidden are skipped and get no visibility call.
            if (group.attributes.visibilityConfig != null &&
                group.attributes.visibilityConfig.initialValue.equals("hidden", ignoreCase = true)) {
                continue
            }

            // indexOf gives the first group equal to this one, which is the position the view
            // uses.
            val groupIndex = selectedItem!!.modifierGroups.indexOf(group)

            // A group with no free allowance is always reported visible.
            if (group.attributes.freeModifiersCount == 0) {
                view.setCategoryVisible(groupIndex, true)
                continue
            }

            var freeUsed = 0
            for (item2 in group.modifierItems) {
                if (item2.attributes.isSelected && group.attributes.freeModifiersCount > 0) {
                    // Walks the selected items while free allowance is left: below the allowance
                    // the group is reported not visible, and once the folded count reaches it the
                    // group is reported visible and the count is capped at the allowance.
                    if (freeUsed >= group.attributes.freeModifiersCount) break

                    val quantity = TranslationHelper.accumulateQuantity(item2, freeUsed)
                    if (quantity < group.attributes.freeModifiersCount) {
                        if (groupIndex >= 0) view.setCategoryVisible(groupIndex, false)
                        freeUsed = TranslationHelper.accumulateQuantity(item2, freeUsed)
                    } else {
                        if (groupIndex >= 0) view.setCategoryVisible(groupIndex, true)
                        freeUsed = group.attributes.freeModifiersCount
                    }
                }
            }

            // A group that offers free modifiers but has none selected is reported not visible.
            if (freeUsed == 0 && group.attributes.freeModifiersCount > 0 && groupIndex >= 0) {
                if (groupIndex == selectedItem!!.modifierGroups.indexOf(group)) {
                    view.setCategoryVisible(groupIndex, false)
                }
            }
        }
    }

    fun loadItemById(itemId: String) {
        // Hands the item id to DelayedTask with argument 21 on a new single-thread executor.
        Executors.newSingleThreadExecutor().execute(DelayedTask(21, this, itemId))
    }

    fun refreshCartAsync(isMixAndMatch: Boolean) {
        // Starts the cart loader only when the cart is not empty and the mix-and-match flag is
        // set.
        if (AppCache.getInstance().cartItemCount != 0 && isMixAndMatch) {
            Executors.newSingleThreadExecutor().execute(MenuLoader(this, 0))
        }
    }

    fun saveItemToCart(categoryIndex: Int, isEdit: Boolean) {
        var hasError = false

        // Checks every modifier group, including hidden ones, against its minimum; only the first
        // failing group's message is shown.
        for (group in selectedItem!!.modifierGroups) {
            var items = 0
            for (mod in group.modifierItems) {
                if (mod.attributes.isSelected) {
                    items = TranslationHelper.accumulateQuantity(mod, items)
                }
            }

            if (items < group.attributes.minimum) {
                // Uses the translated text, or the English default, with (x) replaced by the
                // minimum and (y) by the group name.
                val message = AppCache.getInstance().translateOrDefault(
                    "modifier_minimum_limit",
                    "Minimum number of extras (x) not reached for (y)"
                )
                    .replace("(x)", group.attributes.minimum.toString())
                    .replace("(y)", group.attributes.name)
                view.showMessage(message)
                hasError = true
                break
            }
        }

        // The combo check runs only when all groups pass, so at most one message is shown.
        if (!hasError && comboMinimumNotReached()) {
            hasError = true
        }

        if (hasError) return

        selectedItem!!.attributes.setNotes(specialInstructions)

        // When isEdit is true only the notes change and nothing else happens.
        if (!isEdit) {
            // categoryIndex is used as a position in the cart list and must fall inside it.
            if (categoryIndex >= 0 && categoryIndex < AppCache.getInstance().cartMenuItems.size) {
                val cache = AppCache.getInstance()
                val item = selectedItem
                cache.clearMukafaaTransaction()
                // The pair's first value says whether the item should be dropped, and its second
                // is the cart list that gets written back.
                val pair: Pair<*, *> = cache.findMatchingCartItem(categoryIndex, item)
                @Suppress("UNCHECKED_CAST")
                val currentCart = pair.second as ArrayList<MenuItem?>

                if (currentCart.isNotEmpty()) {
                    // Removes the old entry and, unless first is true, puts the edited item back
                    // at the same position. For example, cart [X, Y, Z] at index 1 becomes [X,
                    // item, Z], or [X, Z] when first is true.
                    currentCart.removeAt(categoryIndex)
                }

                if (!(pair.first as Boolean)) {
                    currentCart.add(categoryIndex, item)
                }

                // The whole updated list is written as JSON under CartMenuItems in the cache's
                // preferences.
                val json = Gson().toJson(pair.second)
                TranslationHelper.putString(cache.prefs, "CartMenuItems", json)
            } else if (AppCache.getInstance().couponToAdd != null) {
                val couponToAdd: CouponToAdd = AppCache.getInstance().couponToAdd
                AppCache.getInstance().setCouponCode(couponToAdd.couponCode)
                AppCache.getInstance().setCouponName(couponToAdd.couponName)
                AppCache.getInstance().setCouponMenuItem(selectedItem)
                AppCache.getInstance().setCouponToAdd(null)
            } else if (AppCache.getInstance().campaignToAdd != null) {
                val campaignToAdd: CampaignToAdd = AppCache.getInstance().campaignToAdd
                AppCache.getInstance().setCampaignPromo(campaignToAdd.campaign)
                AppCache.getInstance().setCampaignPromotion(campaignToAdd.promotion)
                AppCache.getInstance().setCampaignPromotionMenuItem(selectedItem)
                AppCache.getInstance().setCampaignToAdd(null)
            } else if (AppCache.getInstance().couponCode != null && AppCache.getInstance().couponMenuItem != null) {
                AppCache.getInstance().setCouponMenuItem(selectedItem)
            } else if (AppCache.getInstance().campaignPromo != null && AppCache.getInstance().campaignPromotionMenuItem != null) {
                AppCache.getInstance().setCampaignPromotionMenuItem(selectedItem)
            }

            view.showNoResults()
        }
    }

    // Returns true when a selected combo component misses its modifier minimum
    fun comboMinimumNotReached(): Boolean {
        val item = selectedItem!!
        var hasError = false
        // A non-combo item never fails this check.
        if (!item.isCombo) return hasError

        // Find selected combo index
        var comboIndex = 0
        // The loop does not stop at the first match, so the last selected size picks the combo,
        // the same index the version property computes.
        var index = 0
        val iterator = item.sizes.modifierItems.iterator()
        while (iterator.hasNext()) {
            if ((iterator.next() as ModifierItem).attributes.isSelected) {
                comboIndex = index
            }
            index++
        }

        // A size index with no matching combo entry passes the check.
        if (!selectedItem!!.isCombo || comboIndex >= selectedItem!!.combo.size) {
            return hasError
        }

        val components = selectedItem!!.combo[comboIndex].components

        outer@ for (comp2 in components) {
            if (hasError) break
            for (subItem in comp2.items) {
                if (hasError) break@outer
                // Only selected sub-items are checked, each modifier group against its minimum;
                // the first shortfall shows its message, and the labelled breaks together with
                // hasError stop all the loops.
                if (!subItem.selected) continue

                val subModifierGroups = subItem.modifierGroups
                val hasModifiers = subModifierGroups.isNotEmpty()

                if (hasModifiers) {
                    inner@ for (group in subModifierGroups) {
                        var total = 0
                        for (mod in group.modifierItems) {
                            if (mod.attributes.isSelected) {
                                total = TranslationHelper.accumulateQuantity(mod, total)
                            }
                        }

                        if (total < group.attributes.minimum) {
                            val message = AppCache.getInstance().translateOrDefault(
                                "modifier_minimum_limit",
                                "Minimum number of extras (x) not reached for (y)"
                            )
                                .replace("(x)", group.attributes.minimum.toString())
                                .replace("(y)", group.attributes.name)
                            view.showMessage(message)
                            hasError = true
                            break@inner
                        }
                    }
                }
            }
        }

        return hasError
    }

    fun updateVisibility() {
        // First pass: the sizes group's own rule (only rules[0] is read) can hide or show the
        // sizes group depending on whether another target group has any selection.
        var config = selectedItem!!.sizes.attributes.visibilityConfig
        if (config != null && config.rules != null && config.rules.size > 0) {
            val rule = config.rules[0]
            if (rule.targetType?.equals("modifier-group", ignoreCase = true) == true) {
                for (group2 in selectedItem!!.modifierGroups) {
                    // The sizes group cannot target itself; only the first group whose id equals
                    // the target is used.
                    if (selectedItem!!.sizes.id == group2.id || rule.targetId != group2.id) continue
                    if (rule.targetIs?.equals("selected", ignoreCase = true) == true) {
                        var selectedCount = 0
                        for (item in group2.modifierItems) {
                            if (item.attributes.isSelected) selectedCount++
                        }
                        // An empty initial value means shown and "hidden" means hidden, the
                        // convention read by calculatePrice, addToCart and the validation methods.
                        if (selectedCount > 0) {
                            selectedItem!!.sizes.attributes
                                .visibilityConfig
                                .setInitialValue("")
                        } else {
                            selectedItem!!.sizes.attributes
                                .visibilityConfig
                                .setInitialValue("hidden")
                        }
                    }
                    break
                }
            }
        }

        // Second pass: each group with a rule is set hidden or shown from its first rule; rules
        // with no target type are ignored.
        for (group in selectedItem!!.modifierGroups) {
            config = group.attributes.visibilityConfig
            if (config != null && config.rules != null && config.rules.size > 0) {
                val rule = config.rules[0]
                if (rule.targetType == null) continue

                var ruleResult = 0 // 0: unchanged, 1: not visible, 2: visible

                if (rule.targetType?.equals("modifier-group", ignoreCase = true) == true) {
                    var sizeRuleApplied = false
                    // This condition does not depend on group2, so when the rule targets the sizes
                    // group the first pass of the loop decides from the selected sizes and then
                    // breaks.
                    for (group2 in selectedItem!!.modifierGroups) {
                        if (group.id == selectedItem!!.sizes.id || rule.targetId != selectedItem!!.sizes.id) {
                            continue
                        }
                        sizeRuleApplied = true
                        if (rule.targetIs?.equals("selected", ignoreCase = true) == true) {
                            var selectedCount = 0
                            val sizeIterator = selectedItem!!.sizes.modifierItems.iterator()
                            while (sizeIterator.hasNext()) {
                                if ((sizeIterator.next() as ModifierItem).attributes.isSelected) selectedCount++
                            }
                            // With no size selected the group is hidden, and with any size
                            // selected it is shown.
                            if (selectedCount <= 0) {
                                ruleResult = 1
                            } else {
                                ruleResult = 2
                            }
                        }
                        break
                    }

                    // Otherwise the target is another group, matched by id, and any selection
                    // there shows this group while none hides it.
                    if (!sizeRuleApplied) {
                        for (group2 in selectedItem!!.modifierGroups) {
                            if (group.id == group2.id || rule.targetId != group2.id) continue
                            // A targetIs other than "selected" leaves ruleResult at 0, so the
                            // group keeps its current value.
                            if (rule.targetIs?.equals("selected", ignoreCase = true) == true) {
                                var selectedCount = 0
                                for (item in group2.modifierItems) {
                                    if (item.attributes.isSelected) selectedCount++
                                }
                                ruleResult = if (selectedCount <= 0) 1 else 2
                            }
                            break
                        }
                    }
                } else if (rule.targetType?.equals("modifier", ignoreCase = true) == true) {
                    // For a single-modifier target, collects the first selected size and every
                    // selected modifier in the other groups.
                    val modIds = HashSet<String>()

                    // Check selected size
                    val sizeIterator = selectedItem!!.sizes.modifierItems.iterator()
                    while (sizeIterator.hasNext()) {
                        val mod2 = sizeIterator.next() as ModifierItem
                        if (mod2.attributes.isSelected) {
                            modIds.add(mod2.id)
                            break
                        }
                    }

                    // Check selected modifiers in other groups
                    for (group2 in selectedItem!!.modifierGroups) {
                        if (group.id == group2.id) continue
                        for (mod3 in group2.modifierItems) {
                            if (mod3.attributes.isSelected) {
                                modIds.add(mod3.id)
                            }
                        }
                    }

                    // Example: with target m7 and targetIs selected, selecting m7 in another group
                    // shows this group and deselecting it hides it; targetIs with any other value
                    // does the reverse. An empty targetId leaves the group unchanged, while a null
                    // or unmatched one hides it.
                    if (rule.targetId != null && modIds.contains(rule.targetId)) {
                        ruleResult = if (rule.targetIs?.equals("selected", ignoreCase = true) == true) 2 else 1
                    } else if (rule.targetId?.isEmpty() == true) {
                        ruleResult = 0
                    } else {
                        ruleResult = 1
                    }
                }

                if (ruleResult == 0) continue

                if (ruleResult == 1) {
                    group.attributes.visibilityConfig.setInitialValue("hidden")
                } else {
                    group.attributes.visibilityConfig.setInitialValue("")
                }
            }
        }
    }

    fun addToCart() {
        val selectedStoreId = AppCache.getInstance().orderStore?.id
        val store = AppCache.getInstance().orderStore

        // An item disabled at the chosen store is refused with the location_available text, with
        // (x) replaced by the store name.
        if (store != null && selectedItem!!.disabledStores.containsKey(store.id)) {
            view.showError(AppCache.getInstance().translate("location_available").replace("(x)", store.attributes.name))
            return
        }

        // Each modifier writes to the same keys, so the event carries only the last modifier and
        // ingredient that were seen.
        val analyticsParams = HashMap<String, String>()
        val itemName = selectedItem!!.getName(AppHelper.getInstance().getStoredLanguageTag())
        analyticsParams["Item Name"] = itemName
        analyticsParams["Item Quantity"] = selectedItem!!.attributes.quantity.toString()

        // Starts from the store-specific base price and adds the selected sizes, drinks and fries
        // at their unit price.
        var totalPrice = selectedItem!!.getPrice(selectedStoreId)

        val sizeIterator = selectedItem!!.sizes.modifierItems.iterator()
        while (sizeIterator.hasNext()) {
            val mod = sizeIterator.next() as ModifierItem
            if (mod.getAttributes().isSelected) {
                analyticsParams["Modifier Name"] = mod.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag())
                analyticsParams["Modifier Quantity"] = mod.getAttributes().getQuantity().toString()
                totalPrice += mod.getAttributes().price
            }
        }

        for (drink in selectedItem!!.drinks.modifierItems) {
            if (drink.attributes.isSelected) {
                analyticsParams["Modifier Name"] = drink.attributes.translatedName.getValue(AppHelper.getInstance().getStoredLanguageTag())
                analyticsParams["Modifier Quantity"] = drink.attributes.quantity.toString()
                totalPrice += drink.getAttributes().price
            }
        }

        for (fry in selectedItem!!.fries.modifierItems) {
            if (fry.attributes.isSelected) {
                analyticsParams["Modifier Name"] = fry.attributes.translatedName.getValue(AppHelper.getInstance().getStoredLanguageTag())
                analyticsParams["Modifier Quantity"] = fry.attributes.quantity.toString()
                totalPrice += fry.getAttributes().price
            }
        }

        for (modGroup in selectedItem!!.modifierGroups) {
            val config = modGroup.attributes.visibilityConfig
            if (config != null && config.initialValue.equals("hidden", ignoreCase = true)) {
                continue
            }

            var freeUsed = 0
            for (mod in modGroup.modifierItems) {
                if (mod.attributes.isSelected) {
                    analyticsParams["Modifier Name"] = mod.attributes.translatedName.getValue(AppHelper.getInstance().getStoredLanguageTag())
                    analyticsParams["Modifier Quantity"] = mod.attributes.quantity.toString()

                    // While the group's running free count is below its allowance, a selected
                    // modifier adds nothing and only raises the count; after that, each adds price
                    // times quantity.
                    if (modGroup.attributes.freeModifiersCount > 0 && freeUsed < modGroup.attributes.freeModifiersCount) {
                        freeUsed = TranslationHelper.accumulateQuantity(mod, freeUsed)
                    } else {
                        totalPrice += mod.getAttributes().price * mod.getAttributes().quantity
                    }
                }
            }
        }

        for (mod in selectedItem!!.modifierItems) {
            analyticsParams["Modifier Name"] = mod.attributes.translatedName.getValue(AppHelper.getInstance().getStoredLanguageTag())
            analyticsParams["Modifier Quantity"] = mod.attributes.quantity.toString()
            totalPrice += mod.getAttributes().price
        }

        for (ing in selectedItem!!.ingredients) {
            if (!ing.attributes.isSelected) {
                analyticsParams["Ingredient Name"] = ing.attributes.name
                analyticsParams["Ingredient Quantity"] = ing.attributes.quantity.toString()
                totalPrice += ing.getAttributes().price
            }
        }

        // The summed unit price is multiplied by the item quantity, and that is the price sent
        // with the AddToCart event.
        totalPrice *= selectedItem!!.getAttributes().getQuantity().toDouble()
        view.logEvent("AddToCart", analyticsParams, "Price", totalPrice)
        view.hideProgress()
        // The count is read before the item is added, so setCartExpiry runs only for the first
        // item in the cart.
        val cartCount = AppCache.getInstance().cartItemCount
        selectedItem!!.isSandwichOnly = false
        val mukafaaId = AppCache.getInstance().mukafaaTransactionId
        // A stored transaction id is cleared and then used for a product request handled by kind
        // 7.
        if (mukafaaId != null && !mukafaaId.isEmpty()) {
            AppCache.getInstance().clearMukafaaTransaction()
            SoloApi.createProductApi().getAlrajhiItem(mukafaaId, ApiResponseHandler(this, 7))
        }

        // Notifies CartManager before the item is added to the cached cart.
        CartManager.onItemAdded(selectedItem)
        AppCache.getInstance().addToCart(selectedItem)
        if (cartCount == 0) {
            view.setCartExpiry()
        }
        val image = itemImage
        // The image from showItemDetails is used once for the add animation; without one the view
        // shows a plain added notice.
        if (image != null) {
            view.loadItemImage(selectedItem, image)
            itemImage = null
        } else {
            view.showItemAdded(selectedItem)
        }
    }

    fun openItemInEditor() {
        if (selectedCategory == null) {
            // Looks up cached category entries whose item-id set contains the selected item; with
            // no break, the last match wins.
            for (key in AppCache.getInstance().menuCategories.keys) {
                val pair = AppCache.getInstance().menuCategories.get(key) as Pair<*, *>?
                if (pair != null && (pair.second as Set<*>).contains(selectedItem!!.id)) {
                    selectedCategory = pair.first as MenuCategory
                }
            }
        }
        // Items that must be customised, and combos, open in the editor; all others load directly
        // through loadItem with noEdit true.
        if (selectedItem!!.isMustBeCustomized || selectedItem!!.isCombo) {
            // Open editor
            if (selectedCategory == null) {
                // This fallback searches the unfiltered categories, so it can pick a category that
                // is excluded at the current store.
                outerloop@ for (cars in categories) {
                    for (item in cars.menuItems) {
                        if (item.id == selectedItem!!.id) {
                            selectedCategory = cars
                            break@outerloop
                        }
                    }
                    if (selectedCategory != null) break@outerloop
                }
            }
            view.showItemInCategory(selectedCategory, selectedItem)
        } else {
            loadItem(selectedItem!!.id, true)
        }
    }

    fun showItemDetails(image: ImageView?, item: MenuItem, catId: Double, catTotal: Int) {
        // Kept for addToCart, which uses it for the image animation.
        itemImage = image

        val database = AppDatabase.getInstance()
        val appId = AppCache.getInstance().application.id

        // Only the item's id is used; the category and item are replaced from the database when
        // the stored rows are found.
        val entityItem: MenuItemEntity? = database.menuItemEntityDao().getItemById(appId, item.id)
        if (entityItem != null) {
            val entityCategory: MenuCategoryEntity? = database.menuCategoryDao().findByApplicationAndId(appId, entityItem.menuCategoryId)
            if (entityCategory != null) {
                selectedCategory = entityCategory.toDomain()
            }

            val itemDb: MenuItemDb? = database.menuItemDao().findByApplicationAndId(appId, item.id)
            if (itemDb != null) {
                selectedItem = GsonProvider.createGson().fromJson(itemDb.data, MenuItem::class.java)
            }
        }

        val category = selectedCategory
        val menuItem = selectedItem
        if (category != null && menuItem != null) {
            // The price is shown first, then the editor or direct load chosen by openItemInEditor.
            view.showItemPrice(menuItem, category, catId, catTotal)
            openItemInEditor()
        }
    }

    /** Requests one page of the customer's favourites; the handler asks for the next page until the last. */
    fun fetchItemDetails(page: Int, replaceList: Boolean) {
        val api = SoloApi.createProductApi()
        api.enqueue(
            (api.service as CustomerApi).getFavoriteItems(ApiHeaders.instance.authHeaders as Map<String, String>, SecurePrefs.getInstance().customer.id, page.toString()),
            app.account.callbacks.AddressResponseHandler(this, page, replaceList)
        )
    }

    /** Index of the last selected size, which picks the combo variant (0 when none is selected). */
    val version: Int
        get() = selectedItem!!.sizes.modifierItems.indexOfLast { (it as ModifierItem).attributes.isSelected }.coerceAtLeast(0)

    fun toggleFavorite(isFavorite: Boolean) {
        // A removal is sent only when unfavoriting an item that is in the cached favorites (kind
        // 6); every other case sends an add (kind 5).
        if (!isFavorite && AppCache.getInstance().favorites.contains(selectedItem!!.id)) {
            val api = SoloApi.createProductApi()
            val authToken = SecurePrefs.getInstance().customer.id
            val itemId = selectedItem!!.id
            val callback = ApiResponseHandler(this, 6)
            api.enqueue(
                (api.service as CustomerApi).removeFavoriteItem(ApiHeaders.instance.authHeaders as Map<String, String>, authToken, itemId),
                callback
            )
        } else {
            val api = SoloApi.createProductApi()
            val authToken = SecurePrefs.getInstance().customer.id
            val itemBody: JsonObject = AddFavoriteItemBody.getCdn(AppHelper.getInstance().getStoredLanguageTag(), selectedItem)
            val callback = ApiResponseHandler(this, 5)
            api.enqueue(
                (api.service as CustomerApi).addFavoriteItem(ApiHeaders.instance.authHeaders as Map<String, String>, authToken, itemBody),
                callback
            )
        }
    }

    fun changeQuantity(increase: Boolean) {
        // The quantity never drops below 1: decreasing from 2 gives 1, and decreasing at 1 changes
        // nothing.
        if (!increase && selectedItem!!.attributes.quantity != 1) {
            selectedItem!!.attributes.quantity = selectedItem!!.attributes.quantity - 1
        } else if (increase) {
            selectedItem!!.attributes.quantity = selectedItem!!.attributes.quantity + 1
        }
        val quantity = selectedItem!!.attributes.quantity
        view.selectTab(quantity)
        // The subtotal is recomputed after the view gets the new quantity.
        calculatePrice(-1, selectedItem!!)
    }

    fun changeModifierQuantity(
        categoryPosition: Int,
        itemPosition: Int,
        group: ModifierGroup,
        item: ModifierItem,
        increase: Boolean
    ) {
        if (!increase) {
            // The stored modifier at the given positions is updated, but its current quantity is
            // read from the tapped item.
            val modItem = selectedItem!!.modifierGroups[categoryPosition].modifierItems[itemPosition]
            // Decreasing at quantity 1 deselects the modifier rather than reaching 0.
            if (item.attributes.quantity == 1) {
                modItem.attributes.isSelected = false
            } else {
                modItem.attributes.quantity = item.attributes.quantity - 1
            }
        } else {
            var selectedCount = 0
            val modGroup = selectedItem!!.modifierGroups[categoryPosition]
            for (mod in modGroup.modifierItems) {
                if (mod.attributes.isSelected) {
                    selectedCount = TranslationHelper.accumulateQuantity(mod, selectedCount)
                }
            }

            // An increase is refused once the folded selection count reaches the group maximum.
            if (selectedCount >= group.attributes.maximum) {
                val message = AppCache.getInstance().translate("modifier_maximum_limit")
                view.showMessage(message)
            } else {
                val mod = modGroup.modifierItems[itemPosition]
                if (mod.id == item.id) {
                    mod.attributes.quantity = TranslationHelper.accumulateQuantity(item, 1)
                }
            }
        }

        calculatePrice(categoryPosition, selectedItem!!)
    }

    // Selects the given size and carries the combo choices of the previous combo over to it
    fun applyComboSelection(modifierId: String): MenuItem? {
        // The previous combo id is captured before the sizes change.
        val previousComboId = selectedComboId
        val count = selectedItem!!.sizes.modifierItems.size
        // Selects the size whose id matches ignoring case and deselects all others.
        for (index in 0 until count) {
            if ((selectedItem!!.sizes.modifierItems[index] as ModifierItem).id.equals(modifierId, ignoreCase = true)) {
                (selectedItem!!.sizes.modifierItems[index] as ModifierItem).attributes.isSelected = true
            } else {
                (selectedItem!!.sizes.modifierItems[index] as ModifierItem).attributes.isSelected = false
            }
        }

        var previousComponentsJson = ""
        if (selectedItem!!.isCombo) {
            for (combo in selectedItem!!.combo) {
                if (combo.id.equals(previousComboId, ignoreCase = true)) {
                    // The previous combo's components are serialised before they are cleared, so
                    // the JSON is a detached copy of the old choices.
                    previousComponentsJson = Gson().toJson(combo.components)
                    for (component in combo.components) {
                        for (subItem in component.items) {
                            // Clears every sub-item and modifier in the previous combo, with
                            // quantities set to 0.
                            subItem.selected = false
                            for (group in subItem.modifierGroups) {
                                for (modifier in group.modifierItems) {
                                    modifier.attributes.isSelected = false
                                    modifier.attributes.setQuantity(0)
                                }
                            }
                        }
                    }
                }
            }
        }

        val type = MenuItemComponentsListType().type
        // Empty JSON, meaning the item is not a combo or has no previous combo, makes Gson return
        // null, which orEmpty turns into no previous components.
        val previousComponents =
            GsonProvider.createGson().fromJson<ArrayList<MenuItemComponents>?>(previousComponentsJson, type)

        if (selectedItem!!.isCombo) {
            for (combo in selectedItem!!.combo) {
                // Combos are matched to the chosen size by id, so a size and its combo share an
                // id.
                if (!combo.id.equals(modifierId, ignoreCase = true)) continue
                for (component in combo.components) {
                    for (previous in previousComponents.orEmpty()) {
                        // Choices are copied only where component, sub-item, modifier group and
                        // modifier ids all match ignoring case. For example, a selected cola in
                        // component d of the old combo stays selected if the new combo's component
                        // d also offers cola.
                        if (!component.id.equals(previous.id, ignoreCase = true)
                            || !previous.id.equals(component.id, ignoreCase = true)
                        ) continue
                        for (subItem in component.items) {
                            for (previousItem in previous.items) {
                                if (!previousItem.id.equals(subItem.id, ignoreCase = true)) continue
                                subItem.selected = previousItem.selected
                                for (previousGroup in previousItem.modifierGroups) {
                                    for (group in subItem.modifierGroups) {
                                        // A failure in one group pair is printed and the copy goes
                                        // on with the next pair.
                                        try {
                                            if (previousGroup.id.equals(group.id, ignoreCase = true)) {
                                                for (previousModifier in previousGroup.modifierItems) {
                                                    for (modifier in group.modifierItems) {
                                                        if (previousModifier.id.equals(modifier.id, ignoreCase = true)) {
                                                            modifier.attributes.isSelected =
                                                                previousModifier.attributes.isSelected
                                                            modifier.attributes.quantity =
                                                                previousModifier.attributes.quantity
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return selectedItem
    }

    fun calculatePrice(position: Int, item: MenuItem): Double {
        // The base price is specific to the selected store when one is chosen.
        var price = item.getPrice(AppCache.getInstance().getOrderStore()?.getId())

        var comboIndex = 0

        // For a non-promotion item that has sizes, the first selected size's price replaces the
        // base price; promotions add the size price on top. That size's index also chooses the
        // combo.
        if (item.sizes.modifierItems.size > 0) {
            if (!item.isPromotion) {
                price = 0.0
            }

            val iterator = item.sizes.modifierItems.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val modifier = iterator.next() as ModifierItem
                if (modifier.getAttributes().isSelected()) {
                    price += modifier.getAttributes().getPrice()
                    comboIndex = index
                    break
                }
                index++
            }
        }

        // Only the first selected drink and the first selected fry are added.
        for (drink in item.getDrinks().getModifierItems()) {
            if (drink.getAttributes().isSelected()) {
                price += drink.getAttributes().getPrice()
                break
            }
        }

        for (fry in item.getFries().getModifierItems()) {
            if (fry.getAttributes().isSelected()) {
                price += fry.getAttributes().getPrice()
                break
            }
        }

        var selectedModifierCount = 0

        for (group in item.getModifierGroups()) {
            val config = group.getAttributes().getVisibilityConfig()
            // Hidden groups add nothing to the price.
            if (config != null && config.getInitialValue().equals("hidden", ignoreCase = true)) continue

            // Visibility calls are made only when position names this group in selectedItem, so a
            // position of -1, as getCartTotal uses, makes none.
            if (group.getAttributes().getFreeModifiersCount() == 0 &&
                position >= 0 && position == selectedItem!!.getModifierGroups().indexOf(group)
            ) {
                view.setCategoryVisible(position, true)
            }

            for (modItem in group.getModifierItems()) {
                if (modItem.getAttributes().isSelected()) {
                    // Modifiers inside the free allowance are free; the one that reaches the
                    // allowance is charged only for its units past it, and later ones are charged
                    // in full.
                    if (group.getAttributes().getFreeModifiersCount() > 0 &&
                        selectedModifierCount < group.getAttributes().getFreeModifiersCount()
                    ) {
                        val totalCount = TranslationHelper.accumulateQuantity(modItem, selectedModifierCount)
                        if (totalCount < group.getAttributes().getFreeModifiersCount()) {
                            if (group.getAttributes().getFreeModifiersCount() > 0 &&
                                position >= 0 &&
                                position == selectedItem!!.getModifierGroups().indexOf(group)
                            ) {
                                view.setCategoryVisible(position, false)
                            }
                            selectedModifierCount = TranslationHelper.accumulateQuantity(modItem, selectedModifierCount)
                        } else {
                            if (group.getAttributes().getFreeModifiersCount() > 0 &&
                                position >= 0 &&
                                position == selectedItem!!.getModifierGroups().indexOf(group)
                            ) {
                                view.setCategoryVisible(position, true)
                            }
                            selectedModifierCount = group.getAttributes().getFreeModifiersCount()
                            price += modItem.getAttributes().getPrice() *
                                    (totalCount - group.getAttributes().getFreeModifiersCount())
                        }
                    } else {
                        price += modItem.getAttributes().getPrice() * modItem.getAttributes().getQuantity()
                    }
                }
            }

            if (selectedModifierCount == 0 && group.getAttributes().getFreeModifiersCount() > 0 &&
                position >= 0 && position == selectedItem!!.getModifierGroups().indexOf(group)
            ) {
                view.setCategoryVisible(position, false)
            }

            // The free count starts again for each group.
            selectedModifierCount = 0
        }

        // Selected ingredients are added at their unit price.
        for (ingredient in item.getIngredients()) {
            if (ingredient.getAttributes().isSelected()) {
                price += ingredient.getAttributes().getPrice()
            }
        }

        try {
            if (item.isCombo) {
                // Example for free modifiers in a combo with an allowance of 2: X (qty 1, 1.0)
                // gives total 1, which is free; Y (qty 3, 0.5) gives total 4, charged 0.5 × 2 =
                // 1.0; Z (qty 1, 2.0) is then charged 2.0.
                for (component in item.combo[comboIndex].components) {
                    for (subItem in component.items) {
                        if (subItem.selected) {
                            // When isSandwichOnly is set, the sub-items' own prices are left out
                            // but their modifiers are still charged.
                            if (!item.isSandwichOnly) {
                                price += subItem.price
                            }

                            if (subItem.modifierGroups.isNotEmpty()) {
                                for (group in subItem.modifierGroups) {
                                    var selectedCount = 0

                                    for (modItem in group.modifierItems) {
                                        if (modItem.attributes.isSelected) {
                                            if (group.attributes.freeModifiersCount > 0 &&
                                                selectedCount < group.attributes.freeModifiersCount
                                            ) {
                                                val total = modItem.getAttributes().getQuantity() + selectedCount
                                                if (total < group.attributes.freeModifiersCount) {
                                                    selectedCount += modItem.getAttributes().getQuantity()
                                                } else {
                                                    selectedCount = group.attributes.freeModifiersCount
                                                    price += modItem.getAttributes().getPrice() *
                                                            (total - group.attributes.freeModifiersCount)
                                                }
                                            } else {
                                                price += modItem.getAttributes().getPrice() *
                                                        modItem.getAttributes().getQuantity()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The view gets quantity times the unit price, while the caller gets the unit price.
        view.showSubtotal(item.getAttributes().getQuantity() * price)
        return price
    }

    fun getCartTotal(): Double {
        var total = 0.0
        // Sums unit price times quantity for each cart item; each calculatePrice call also sends
        // that item's subtotal to the view.
        for (cartItem in AppCache.getInstance().cartMenuItems as ArrayList<MenuItem>) {
            val itemPrice = calculatePrice(-1, cartItem)
            total += itemPrice * cartItem.getAttributes().getQuantity()
        }
        return total
    }

    /**
     * Folds the selected modifiers with accumulateQuantity, the same count the maximum and minimum
     * checks use.
     */
    fun getSelectedCount(group: ModifierGroup): Int {
        var selectedCount = 0
        for (mod in group.modifierItems) {
            if (mod.attributes.isSelected) {
                selectedCount = TranslationHelper.accumulateQuantity(mod, selectedCount)
            }
        }
        return selectedCount
    }

    /**
     * With a null group, counts every modifier in every group of the selected item.
     */
    fun getModifierCount(group: ModifierGroup?): Int {
        if (group != null) {
            return group.modifierItems.size
        }
        var totalCount = 0
        for (modGroup in selectedItem!!.modifierGroups) {
            totalCount += modGroup.modifierItems.size
        }
        return totalCount
    }

    fun loadDeliveryAddress() {
        val address: Address? = AppCache.getInstance().orderAddress
        // With a signed-in customer and a chosen address, the address is fetched for handler kind
        // 6; otherwise a stored OrderDeliveryLabel is shown as a toast.
        if (SecurePrefs.getInstance().hasCustomer() && address != null) {
            val api = SoloApi.createProductApi()
            val authToken = SecurePrefs.getInstance().customer.id
            val addressId = address.id
            val callback = MultiResponseHandler(this, address, 6)
            api.enqueue(
                (api.service as CustomerApi).getCustomerAddress(ApiHeaders.instance.authHeaders as Map<String, String>, authToken, addressId),
                callback
            )
        } else if (AppCache.getInstance().prefs.getString("OrderDeliveryLabel", null) != null) {
            val label = AppCache.getInstance().prefs.getString("OrderDeliveryLabel", null)
            view.showToast(label)
        }
    }

    /** MenuFragment's name of loadDeliveryAddress (the delivery header's address). */
    fun loadAddress() = loadDeliveryAddress()

    fun validateAndAddToCart() {
        // Validate modifier minimums
        var hasError = false
        // Unlike saveItemToCart, only groups not marked hidden are checked against their minimums.
        val visibleGroups = ArrayList<ModifierGroup>()
        for (group in selectedItem!!.modifierGroups) {
            val config = group.getAttributes().getVisibilityConfig()
            if (config != null && config.getInitialValue().equals("hidden", ignoreCase = true)) {
                continue
            }
            visibleGroups.add(group)
        }

        for (group in visibleGroups) {
            var selectedCount = 0
            for (modItem in group.getModifierItems()) {
                if (modItem.getAttributes().isSelected()) {
                    selectedCount = TranslationHelper.accumulateQuantity(modItem, selectedCount)
                }
            }
            if (selectedCount < group.getAttributes().getMinimum()) {
                val message = AppCache.getInstance().translateOrDefault(
                    "modifier_minimum_limit",
                    "Minimum number of extras (x) not reached for (y)"
                )
                    .replace("(x)", group.getAttributes().getMinimum().toString())
                    .replace("(y)", group.getAttributes().getName())
                view.showMessage(message)
                hasError = true
                break
            }
        }

        // The combo check runs only when the groups pass, and any failure stops before addToCart.
        if (!hasError && comboMinimumNotReached()) {
            hasError = true
        }
        if (hasError) {
            return
        }

        selectedItem!!.attributes.setNotes(specialInstructions)
        addToCart()
    }

    fun deleteItem(itemId: Int, refresh: Boolean) {
        // The id is sent as text, and RemoveItemCallback gets the id and refresh flag for the
        // response.
        SoloApi.createProductApi().deleteItem(SecurePrefs.getInstance().customer.id, itemId.toString(), RemoveItemCallback(this, itemId, refresh))
    }

    fun loadItem(itemId: String?, noEdit: Boolean) {
        val executor = Executors.newSingleThreadExecutor()
        val database = AppDatabase.getInstance()
        // Each call starts a new single-thread executor for the loader.
        executor.execute(MenuItemLoader(this, database, itemId, noEdit))
    }

    fun getItemJson(db: AppDatabase, itemId: String?): String? {
        var json: String?
        try {
            // The database row's raw JSON is preferred, except for this app id; when there is no
            // row or the lookup throws, the view's localized text is used, which can be null.
            if (!AppConfig.getAppId().equals("7r5YQwmSgZCtM0ux", ignoreCase = true)) {
                val appId = AppCache.getInstance().application.id
                val itemDb = db.menuItemDao().findByApplicationAndId(appId, itemId)
                if (itemDb != null) {
                    return itemDb.data
                }
            }
            json = view.getLocalizedText(itemId)
        } catch (e: Exception) {
            json = view.getLocalizedText(itemId)
        }
        return json
    }

    fun getFilteredItems(): ArrayList<MenuItem> {
        val storeId = AppCache.getStoreId()
        // Without a store id, the list left by the last call is returned unchanged.
        if (storeId != null) {
            filteredItems.clear()
            val storeIdSafe = AppCache.getStoreId() ?: ""
            val database = AppDatabase.getInstance()

            for (menuItem in menuItems) {
                // Each item's full JSON is parsed just to read its excluded locations; items with
                // missing or unparsable JSON are dropped, and the original list entry is the one
                // kept.
                val json = getItemJson(database, menuItem.id)
                if (json != null && !json.isEmpty()) {
                    try {
                        parsedItem = Gson().fromJson(json, MenuItem::class.java)
                        if (!parsedItem!!.getExcludedLocations().contains(storeIdSafe)) {
                            filteredItems.add(menuItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return filteredItems
    }

    fun getFilteredMenuItems(): ArrayList<MenuItem> {
        val storeId = AppCache.getStoreId()
        if (storeId != null) {
            filteredMenuItems.clear()
            val storeIdSafe = AppCache.getStoreId() ?: ""
            val database = AppDatabase.getInstance()

            // Same store filter as getFilteredItems, applied to the recent items.
            for (menuItem in recentItems) {
                val json = getItemJson(database, menuItem.id)
                if (json != null && !json.isEmpty()) {
                    try {
                        parsedItem = GsonProvider.createGson().fromJson(json, MenuItem::class.java)
                        if (!parsedItem!!.getExcludedLocations().contains(storeIdSafe)) {
                            filteredMenuItems.add(menuItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return filteredMenuItems
    }

    fun getFavorites(): ArrayList<Favorite> {
        val storeId = AppCache.getStoreId()
        if (storeId != null) {
            favoriteResults.clear()
            val storeIdSafe = AppCache.getStoreId() ?: ""
            val database = AppDatabase.getInstance()

            for (favorite in favorites) {
                // Favorites are looked up by the item id they refer to and kept when that item is
                // not excluded at the store.
                val json = getItemJson(database, favorite.getAttributes().getItemId())
                if (json != null && !json.isEmpty()) {
                    try {
                        parsedItem = GsonProvider.createGson().fromJson(json, MenuItem::class.java)
                        if (!parsedItem!!.getExcludedLocations().contains(storeIdSafe)) {
                            favoriteResults.add(favorite)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return favoriteResults
    }

    /** The store-filtered favorites under the name MenuSectionAdapter counts with (getFavorites). */
    fun getStoreFavorites(): ArrayList<Favorite> = getFavorites()

    fun filterCategories(source: ArrayList<MenuCategory>): ArrayList<MenuCategory> {
        visibleCategories.clear()

        val excluded = excludedCategoryMap
        val locationId = AppCache.getStoreId()

        // Removes, by equality, the categories excluded at the current store, then sorts with mode
        // 2 and returns the shared visibleCategories list.
        if (locationId != null && !excluded.isEmpty() && excluded.containsKey(locationId)) {
            val filtered = ArrayList(source)
            filtered.removeAll(excluded.get(locationId)!!)
            visibleCategories.addAll(filtered)
        } else {
            visibleCategories.addAll(source)
        }

        Collections.sort(visibleCategories, SortComparator(2))
        return visibleCategories
    }

    fun getCategoryAt(position: Int): MenuCategory? {
        // Uses the current visibleCategories when it covers the position; otherwise refilters, and
        // a position past the end falls back to the last category. For example, position 5 with 3
        // categories returns index 2.
        if (!visibleCategories.isEmpty() && position < visibleCategories.size) {
            return visibleCategories.get(position)
        }
        return if (categories.isEmpty()) null
        else {
            val filtered = filterCategories(categories)
            val size = filtered.size
            if (size == 0) null
            else {
                if (size > position) filtered[position] else filtered[size - 1]
            }
        }
    }

    fun findCategoryForItem(item: MenuItem): MenuCategory? {
        val source: ArrayList<MenuCategory> = filterCategories(this.categories)
        val categoryId = item.getAttributes().getCategoryId()

        // A missing category id or "0" means the item is found by membership in a category;
        // otherwise categories are matched on the id's text.
        if (categoryId == null || categoryId == "0") {
            for (category in source) {
                for (categoryItem in category.getMenuItems()) {
                    if (categoryItem.getId() == item.getId()) {
                        return category
                    }
                }
            }
        } else {
            for (category in source) {
                if (categoryId.toString() == category.getId()) {
                    return category
                }
            }
        }
        return null
    }

    fun start() {
        // Sets up the view's widgets, then its fonts, then its translations.
        view.setupViews()
        view.setupFonts()
        view.setupTranslations()
    }

    fun loadMenuData(categoryId: String?, itemId: String?, showMenu: Boolean) {
        val db: AppDatabase = AppDatabase.getInstance()
        // Up to 3 earlier attempts, the background loader with argument 6 is used; after that, the
        // stored menu is used, or an error is shown if none exists.
        if (loadAttempts <= 3) {
            Executors.newSingleThreadExecutor()
                .execute(MenuLoadTask(this, showMenu, db, categoryId, itemId, 6))
        } else if (!db.menuCategoryDao().existsByApplicationId(AppCache.getInstance().application.id)) {
            val translatedText = AppCache.getInstance()
                .translateOrDefault("no_menu_found", "No menu found")
            view.showError(translatedText)
        } else {
            buildCategoriesFromDb(db, categoryId, itemId)
        }
    }

    fun loadMenu(force: Boolean, reload: Boolean, second: Boolean, hide: Boolean, browse: Boolean) {
        categories.clear()
        visibleCategories.clear()
        excludedCategoryMap.clear()

        val db = AppDatabase.getInstance()
        val appId = AppCache.getInstance().application.id
        val usesDefaultDesign =
            AppCache.getInstance().application.attributes.homeScreenDesign.equals("default", ignoreCase = true)
        // The cache is considered when not forced and either the home design is default or no
        // reload is asked, or whenever the app has no order-type menus.
        if ((!force
                    && (usesDefaultDesign || !reload)) || !AppCache.getInstance().hasOrderTypeMenus()
        ) {
            if (!second && db.menuCategoryDao().existsByApplicationId(appId)) {
                // The cache is used when hide is set or the MenuCached timestamp is under 300000
                // ms (five minutes) old; for example, a menu cached two minutes ago is loaded by
                // CategoryLoadTask.
                if (hide || Date().time - AppCache.getInstance().prefs.getLong(
                        "MenuCached",
                        0L
                    ) < 300000L
                ) {
                    Executors.newSingleThreadExecutor().execute(
                        CategoryLoadTask(
                            this,
                            db,
                            appId,
                            browse
                        )
                    )
                    return
                }
            }
        }

        // Otherwise every stored menu table for this app is emptied on the calling thread before
        // the menu is fetched again.
        db.modifierGroupDao().deleteById(appId)
        db.menuItemDao().deleteById(appId)
        db.modifierItemDao().deleteById(appId)
        db.menuDao().deleteByApplicationId(appId)
        db.ingredientDao().deleteByApplicationId(appId)
        db.allergenDao().deleteByApplicationId(appId)
        db.menuCategoryDao().deleteById(appId)
        db.menuItemEntityDao().deleteById(appId)

        loadMenuData(null, null, force)
    }
}
