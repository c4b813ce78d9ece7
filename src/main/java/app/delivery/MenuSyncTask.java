/*
 * Clears and rebuilds one application's stored menu off the main thread, in two steps run by
 * separate instances. A mode 1 instance calls the delete methods of eight DAOs with the
 * application id it holds. It then calls getRatingSummary with the order-type menu URI and a
 * ConfigSyncCallback, and that callback builds a mode 0 instance around the response JSON. The
 * mode 0 instance writes allergens, ingredients, modifier groups, modifiers, menu items and
 * categories to the database and preloads images through the view. It then stamps the menu cache
 * time and shows the delivery address.
 */
package app.delivery;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.responses.MenuCategoryItemResponse;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api2.SoloApi;
import config.AppConfig;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.MenuUtils;
import app.database.dao.MenuDao;
import com.bumptech.glide.request.RequestOptions;
import app.util2.GsonProvider;
import app.util.PriceFormatter;

/**
 * Background sync task for menu data. Supports two modes:
 * <p>
 * Mode 0 — Parse menu JSON response and persist to database.
 * Mode 1 — Clear the stored menu of an application and request the menu again.
 */
public final class MenuSyncTask implements Runnable {
    /**
     * Holds the application id String in mode 1 and the menu response JSONObject in mode 0; run
     * casts it according to mode.
     */
    public final Object payload;
    /**
     * Fixed by the constructor used: 1 for clear and request, 0 for parse and store.
     */
    public final int mode;
    public final AppDatabase database;
    /**
     * Passed through unchanged from the mode 1 task to the mode 0 task, then handed to
     * showDeliveryAddress once the menu is stored.
     */
    public final Address address;
    public final StoreSelectionPresenter viewModel;

    /** Mode 1: clear the stored menu and request it again. */
    public MenuSyncTask(StoreSelectionPresenter viewModel, AppDatabase db, String applicationId, Address address) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.database = db;
        this.payload = applicationId;
        this.address = address;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Any exception stops the rest of the parse, so rows inserted before it stay
                // stored, and showDeliveryAddress is never called.
                try {
                    AppDatabase database = this.database;
                    // Rows are tagged with the current application's id from AppCache, not with
                    // any id carried in the payload.
                    String applicationId = AppCache.getInstance().getApplication().getId();
                    // The data key is required; if it is missing, getJSONArray throws and control
                    // goes to the error branch below.
                    JSONArray catData = ((JSONObject) payload).getJSONArray("data");
                    // The same category array is read twice: here through Gson into typed
                    // responses for the category pass, and later as raw JSON for the item pass.
                    ArrayList<MenuCategoryItemResponse> objs = GsonProvider.createGson().fromJson(catData.toString(), new MenuCategoryListToken().getType());
                    // The included object is also required, but each list inside it may be absent
                    // or null and then counts as empty.
                    JSONObject included = ((JSONObject) payload).getJSONObject("included");

                    // Allergens
                    JSONArray allergens = new JSONArray();
                    if (included.has("allergens") && !included.isNull("allergens")) {
                        allergens = included.getJSONArray("allergens");
                    }
                    for (int i = 0; i < allergens.length(); i++) {
                        JSONObject obj = allergens.getJSONObject(i);
                        // Ids are read as numbers and stored as strings, so a non-numeric id
                        // throws and ends the whole parse.
                        String id = String.valueOf(obj.getLong("id"));
                        AllergenDb dbObj = new AllergenDb();
                        dbObj.applicationId = applicationId;
                        dbObj.itemAllergenId = id;
                        dbObj.id = id;
                        dbObj.data = obj.toString();
                        // Rows are inserted with one call per element, and the full JSON of the
                        // element is kept in data.
                        database.allergenDao().insertAll(dbObj);
                    }

                    // Ingredients
                    JSONArray ingredients = new JSONArray();
                    if (included.has("ingredients") && !included.isNull("ingredients")) {
                        ingredients = included.getJSONArray("ingredients");
                    }
                    for (int i = 0; i < ingredients.length(); i++) {
                        JSONObject obj = ingredients.getJSONObject(i);
                        String id = String.valueOf(obj.getLong("id"));
                        IngredientDb dbObj = new IngredientDb();
                        dbObj.applicationId = applicationId;
                        dbObj.itemIngredientId = id;
                        dbObj.id = id;
                        dbObj.data = obj.toString();
                        database.ingredientDao().insertAll(dbObj);
                    }

                    // Modifier groups
                    JSONArray modGroups = new JSONArray();
                    if (included.has("modifierGroups") && !included.isNull("modifierGroups")) {
                        modGroups = included.getJSONArray("modifierGroups");
                    }
                    for (int i = 0; i < modGroups.length(); i++) {
                        JSONObject obj = modGroups.getJSONObject(i);
                        JSONObject attr = obj.getJSONObject("attributes");
                        // In org.json, getString throws for a missing key, so every group must
                        // carry code, type and label or the parse stops here.
                        String code = attr.getString("code") != null ? attr.getString("code").trim().toLowerCase() : "";
                        String type = attr.getString("type") != null ? attr.getString("type").trim().toLowerCase() : "";
                        String label = attr.getString("label") != null ? attr.getString("label").trim().toLowerCase() : "";
                        ModifierGroupType groupType = ModifierGroupType.OPTIONS;
                        // A group is marked SIZES when any of the three fields equals sizes after
                        // trimming and lowercasing. For example, a label of " Sizes " becomes
                        // "sizes" and matches, while "Size" leaves the group as OPTIONS.
                        if (code.equals("sizes") || type.equals("sizes") || label.equals("sizes")) {
                            groupType = ModifierGroupType.SIZES;
                        }
                        String id = String.valueOf(obj.getLong("id"));
                        ModifierGroupDb groupDb = new ModifierGroupDb();
                        groupDb.itemGroupId = id;
                        groupDb.id = id;
                        groupDb.applicationId = applicationId;
                        groupDb.type = groupType.getValue();
                        groupDb.data = obj.toString();
                        database.modifierGroupDao().insertAll(groupDb);
                    }

                    // Modifiers
                    JSONArray modifiers = new JSONArray();
                    if (included.has("modifiers") && !included.isNull("modifiers")) {
                        modifiers = included.getJSONArray("modifiers");
                    }
                    for (int i = 0; i < modifiers.length(); i++) {
                        JSONObject obj = modifiers.getJSONObject(i);
                        String id = String.valueOf(obj.getLong("id"));
                        ModifierItemDb modDb = new ModifierItemDb();
                        modDb.itemGroupModifierId = id;
                        modDb.id = id;
                        modDb.applicationId = applicationId;
                        modDb.data = obj.toString();
                        database.modifierItemDao().insertAll(modDb);
                    }

                    // Menu items from categories
                    List<MenuItemDb> menuItems = new ArrayList<>();
                    // Each category's attributes must hold a category object with an id and an
                    // items array, and every item is tagged with that category id.
                    for (int i = 0, len = catData.length(); i < len; i++) {
                        JSONObject obj = catData.getJSONObject(i).getJSONObject("attributes");
                        JSONObject menuCategory = obj.getJSONObject("category");
                        JSONArray itemArray = obj.getJSONArray("items");
                        for (int j = 0; j < itemArray.length(); j++) {
                            JSONObject jObj = itemArray.getJSONObject(j);
                            MenuItemDb dbObj = new MenuItemDb();
                            String itemId = String.valueOf(jObj.getLong("id"));
                            dbObj.id = itemId;
                            dbObj.applicationId = applicationId;
                            JSONObject nameObj = jObj.getJSONObject("name");
                            // The localized name comes from the stored language tag and the Arabic
                            // name from the ar-sa key; either field stays unset when its key is
                            // missing.
                            String lang = AppHelper.getInstance().getStoredLanguageTag();
                            if (nameObj.has(lang)) {
                                dbObj.name = nameObj.getString(lang);
                            }
                            if (nameObj.has("ar-sa")) {
                                dbObj.arabicName = nameObj.getString("ar-sa");
                            }
                            dbObj.menuCategoryId = String.valueOf(menuCategory.getLong("id"));
                            String itemJson = jObj.toString();
                            dbObj.data = itemJson;
                            // Each parsed item is also passed to the view, but only when the
                            // configured app id equals this literal.
                            if (AppConfig.getAppId().equalsIgnoreCase("7r2JXuzIgSExC2ln")) {
                                viewModel.view.onMenuItemParsed(itemId, itemJson);
                            }
                            menuItems.add(dbObj);
                        }
                    }

                    // All items gathered above go in as a single batch insert.
                    try {
                        database.menuItemDao().insertAll(menuItems.toArray(new MenuItemDb[menuItems.size()]));
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // ignored
                    }

                    // Menu categories and their menu items
                    for (MenuCategoryItemResponse item : objs) {
                        MenuCategoryEntity category = item.getAttributes().getMenuCategory();
                        category.setApplicationId(applicationId);
                        // A category is skipped, together with all its items, when isStoreListed
                        // returns true for its excluded-apps list.
                        if (MenuUtils.isStoreListed(category.getExcludedApps())) continue;
                        database.menuCategoryDao().insertAll(category);

                        // Preload category image
                        String imgUrl = item.getAttributes().getMenuCategory().getImage();
                        // The default image is used when the value is null, the text null, empty,
                        // or already pointing at default-image.png in any letter case; any other
                        // value goes through toCardImageUrl.
                        if (imgUrl == null || imgUrl.equalsIgnoreCase("null") || imgUrl.isEmpty() || imgUrl.toLowerCase().contains("default-image.png")) {
                            imgUrl = "https://cdn.menu-platform.example/system/default-image.png";
                        } else {
                            imgUrl = PriceFormatter.toCardImageUrl(imgUrl);
                        }
                        viewModel.view.preloadImage(imgUrl, new RequestOptions());

                        for (MenuItemEntity menuItem : item.getAttributes().getMenuItems()) {
                            menuItem.setApplicationId(applicationId);
                            // The category id is set before the exclusion check, but only items
                            // that are not skipped are inserted and preloaded.
                            menuItem.setMenuCategoryId(item.getAttributes().getMenuCategory().getId());
                            if (MenuUtils.isStoreListed(menuItem.getExcludedApps())) continue;
                            database.menuItemEntityDao().insertAll(menuItem);

                            // Preload item image
                            String itemImgUrl = menuItem.getImage();
                            if (itemImgUrl == null || itemImgUrl.equalsIgnoreCase("null") || itemImgUrl.isEmpty() || itemImgUrl.toLowerCase().contains("default-image.png")) {
                                itemImgUrl = "https://cdn.menu-platform.example/system/default-image.png";
                            } else {
                                itemImgUrl = PriceFormatter.toCardImageUrl(itemImgUrl);
                            }
                            viewModel.view.preloadImage(itemImgUrl, new RequestOptions());
                        }
                    }

                    // Records the current time in milliseconds since the epoch as the moment the
                    // menu was cached.
                    AppCache.getInstance().setMenuCached(new Date().getTime());
                    // Reached only when every step above succeeded, so an error leaves the view
                    // showing the error instead.
                    viewModel.view.showDeliveryAddress(address);
                } catch (Exception e) {
                    e.printStackTrace();
                    viewModel.view.showError(AppCache.getInstance().translate("an_error_occurred"));
                }
                break;

            case 1:
                // Each DAO is called with the application id before the menu is requested again;
                // this branch has no catch, so a failing delete ends the task before the request.
                MenuDao store = database.menuDao();
                String applicationId = (String) payload;
                store.deleteByApplicationId(applicationId);
                database.menuItemDao().deleteById(applicationId);
                database.modifierGroupDao().deleteById(applicationId);
                database.modifierItemDao().deleteById(applicationId);
                database.ingredientDao().deleteByApplicationId(applicationId);
                database.allergenDao().deleteByApplicationId(applicationId);
                database.menuCategoryDao().deleteById(applicationId);
                database.menuItemEntityDao().deleteById(applicationId);

                String menuRef = MenuUtils.getOrderTypeMenuUri();
                // The response goes to a ConfigSyncCallback holding this task, which then starts
                // the mode 0 task with this task's presenter and address.
                SoloApi.createBannerApi().getRatingSummary(menuRef, new ConfigSyncCallback(this));
                break;
        }
    }

    /** Mode 0: parse menu response. */
    public MenuSyncTask(StoreSelectionPresenter viewModel, JSONObject menuData, AppDatabase db, Address address) {
        // The menuData passed in must hold the data array and the included object that run reads.
        this.mode = 0;
        this.viewModel = viewModel;
        this.payload = menuData;
        this.database = db;
        this.address = address;
    }
}
