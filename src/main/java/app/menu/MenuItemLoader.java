/*
 * Imports a menu response into the local database, or rebuilds one menu item from stored rows for
 * display or for the cart, depending on which constructor built the loader. In mode 0, run stores
 * allergens, ingredients, modifier groups, modifiers, menu items and categories, then fills the
 * host's category lists and asks the view to show them. In mode 1, applyMenuItem reads one item's
 * stored JSON, attaches its allergens, ingredients, sizes and modifier groups, preselects defaults
 * and works out each group's initial visibility. It then either adds the item to the cart, shows
 * it in its category, starts a MenuLoader for combos, or shows the item. Both modes work through
 * host fields such as selectedItem, selectedCategory, categories, visibleCategories and
 * excludedCategoryMap, and every lookup or insert is scoped by the current application id.
 */
package app.menu;

import com.google.gson.Gson;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.responses.MenuCategoryItemResponse;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.MenuUtils;
import app.order2.StoreFilter;
import config.AppConfig;
import translation.TranslationHelper;
import app.codec.IdMapper;
import app.util2.GsonProvider;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mode field, fixed by the constructor, picks the branch in run: mode 0 for a JSONObject
 * payload and mode 1 for a String item id; any mode other than 0 goes to applyMenuItem.
 */
public final class MenuItemLoader implements Runnable {
    public final int mode;
    public final MenuPresenter2 host;
    public final AppDatabase database;
    /**
     * Holds a JSONObject in mode 0 and a String item id in mode 1; run and applyMenuItem cast it
     * according to mode, so payload type and mode must stay paired as the constructors set them.
     */
    public final Object payload;
    /**
     * In mode 1, true makes applyMenuItem check group minimums and then either add the item to the
     * cart or show it in its category. In mode 0, true keeps a category out of visibleCategories
     * unless an order store exists and the category is not excluded at that store.
     */
    public final boolean validateSelection;

    /**
     * Builds a mode 1 loader; run will hand the item id to applyMenuItem.
     */
    public MenuItemLoader(MenuPresenter2 host, AppDatabase database, String itemId, boolean validateSelection) {
        this.mode = 1;
        this.host = host;
        this.database = database;
        this.payload = itemId;
        this.validateSelection = validateSelection;
    }

    /**
     * Gets the item's stored JSON from host.getItemJson; a null or empty result only shows the
     * "item_no_longer_available" error. Otherwise the item is stored in host.selectedItem before
     * any part is attached, so every later step reads and changes that same object.
     */
    private void applyMenuItem() {
        String itemId = (String) this.payload;
        AppDatabase appDatabase = this.database;
        String itemJson = this.host.getItemJson(appDatabase, itemId);
        MenuView view = this.host.view;
        if (itemJson != null && !itemJson.isEmpty()) {
            // The application id scopes every DAO lookup below.
            String applicationId = AppCache.getInstance().getApplication().getId();
            MenuItem menuItem = GsonProvider.createGson().fromJson(itemJson, MenuItem.class);
            MenuUtils.parseCustomFields(menuItem);
            this.host.selectedItem = menuItem;
            // When no category is selected, a bare MenuCategory carrying only the id from the
            // item's entity row is built, so the later view calls still receive a category.
            if (this.host.selectedCategory == null) {
                String menuCategoryId = appDatabase.menuItemEntityDao().getItemById(applicationId, itemId).getMenuCategoryId();
                MenuCategory category = new MenuCategory();
                category.setId(menuCategoryId);
                this.host.selectedCategory = category;
            }
            // Combo items trigger view.showRetry, and view.showItemRemoved is then called for
            // every item, combo or not.
            if (this.host.selectedItem.isCombo) {
                view.showRetry();
            }
            view.showItemRemoved(this.host.selectedItem);

            // All of the item's allergen ids are fetched in one query; each row's data JSON is
            // parsed and converted with the stored language tag, then the list is sorted before it
            // is attached.
            LinkedList allergens = new LinkedList<>();
            for (AllergenDb allergenDb : (ArrayList<AllergenDb>) appDatabase.allergenDao().getByIds(applicationId,
                    this.host.selectedItem.getAllergensIds().toArray(new String[this.host.selectedItem.getAllergensIds().size()]))) {
                allergens.add(AllergenCdn.convert(GsonProvider.createGson().fromJson(allergenDb.data, AllergenCdn.class),
                        AppHelper.getInstance().getStoredLanguageTag()));
            }
            Collections.sort(allergens, new DisplayOrderComparator(0));
            this.host.selectedItem.setAllergens(allergens);

            LinkedList ingredients = new LinkedList<>();
            // Maps each ingredient id to the item's own Ingredient reference, so each stored row
            // can be matched back to it; if two references share an ingredient id, the later one
            // wins.
            HashMap ingredientsById = new HashMap<>();
            for (Ingredient ingredient : this.host.selectedItem.getIngredientIds()) {
                ingredientsById.put(ingredient.getIngredientId(), ingredient);
            }
            for (IngredientDb ingredientDb : (ArrayList<IngredientDb>) appDatabase.ingredientDao().getByIds(applicationId,
                    (String[]) ingredientsById.keySet().toArray(new String[ingredientsById.size()]))) {
                IngredientCdn ingredientCdn = GsonProvider.createGson().fromJson(ingredientDb.data, IngredientCdn.class);
                Ingredient ingredient = IngredientCdn.convert(ingredientCdn, AppHelper.getInstance().getStoredLanguageTag());
                // The converted ingredient takes its id from the item's reference (getId), not
                // from the stored row, so the item keeps its own link ids.
                ingredient.setId(((Ingredient) ingredientsById.get(ingredientCdn.getId())).getId());
                ingredients.add(ingredient);
            }
            Collections.sort(ingredients, new DisplayOrderComparator(1));
            this.host.selectedItem.setIngredients(ingredients);

            // Starts as an empty group so setSizes always receives a non-null group, even when
            // none of the item's groups is of SIZES type.
            ModifierGroup sizes = new ModifierGroup();
            LinkedList modifierGroups = new LinkedList<>();
            // Maps the item's group references by id; each stored group is later merged with its
            // reference's minimum, maximum, display order, free count, defaults and visibility
            // config.
            HashMap groupsById = new HashMap<>();
            new HashMap<>();
            for (ModifierGroup groupRef : this.host.selectedItem.getModifierGroupIds()) {
                groupsById.put(groupRef.getId(), groupRef);
            }
            for (ModifierGroupDb groupDb : (ArrayList<ModifierGroupDb>) appDatabase.modifierGroupDao().getGroupsByIds(applicationId,
                    (String[]) groupsById.keySet().toArray(new String[groupsById.size()]))) {
                ModifierGroupCdn groupCdn = GsonProvider.createGson().fromJson(groupDb.data, ModifierGroupCdn.class);
                MenuUtils.parseModifierGroupCustomFields(groupCdn);
                LinkedList modifierItems = new LinkedList<>();
                List<ModifierItem> modifiers = ((ModifierGroup) groupsById.get(groupCdn.getId())).getModifiers();
                ArrayList modifierIds = new ArrayList<>();
                List<Integer> excludeModifiers = ((ModifierGroup) groupsById.get(groupCdn.getId())).getExcludeModifiers();
                // The group's excludeModifiers integers are stored as strings so they can be
                // compared with the String modifier ids below.
                HashSet excludedIds = new HashSet<>();
                for (Integer excluded : excludeModifiers) {
                    excludedIds.add(String.valueOf(excluded));
                }
                // The current order store, which may be null, is used both for the group-level id
                // filter below and for the per-modifier location check.
                Store store = AppCache.getInstance().getOrderStore();
                Observable groupStream = Observable.fromArray(new ModifierGroup[]{(ModifierGroup) groupsById.get(groupCdn.getId())});
                StoreFilter storeFilter = new StoreFilter(5, store);
                Observable filteredStream = groupStream.map(storeFilter::apply).flatMapIterable(new IdMapper(16));
                IdMapper idMapper = new IdMapper(17);
                // The ids produced by passing the group reference through StoreFilter(5, store)
                // and the two IdMapper steps are added to the excluded set; blockingGet runs the
                // stream to the end on this thread before the loop below reads the set.
                excludedIds.addAll((List) filteredStream.map(idMapper).toList().blockingGet());

                // Original position of each remaining modifier, used as its display order
                HashMap displayOrders = new HashMap<>();
                // Example: modifiers [a, b, c] with b excluded give ids [a, c] and orders a=0,
                // c=2; the gap does not matter because the orders are only used for sorting.
                // indexOf returns the first match, so a repeated modifier reuses its first
                // position.
                for (ModifierItem modifier : modifiers) {
                    if (!excludedIds.contains(modifier.getId())) {
                        modifierIds.add(modifier.getId());
                        displayOrders.put(modifier.getId(), modifiers.indexOf(modifier));
                    }
                }
                // Only ids that survived exclusion are fetched; the order of the returned rows
                // does not matter because modifierItems is sorted afterwards.
                for (ModifierItemDb itemDb : (ArrayList<ModifierItemDb>) appDatabase.modifierItemDao().findByIdsIn(applicationId,
                        (String[]) modifierIds.toArray(new String[modifierIds.size()]))) {
                    ModifierItem modifierItem = ModifierItemCdn.convert(GsonProvider.createGson().fromJson(itemDb.data, ModifierItemCdn.class),
                            AppHelper.getInstance().getStoredLanguageTag());
                    // A modifier whose own minimum is 1 starts selected; any other minimum starts
                    // it unselected.
                    modifierItem.getAttributes().setSelected(modifierItem.getAttributes().getMinimum() == 1);
                    // The position from the item's reference list overrides the display order
                    // stored in the modifier's data.
                    if (displayOrders.containsKey(modifierItem.getId()) && displayOrders.get(modifierItem.getId()) != null) {
                        modifierItem.getAttributes().setDisplayOrder((Integer) displayOrders.get(modifierItem.getId()));
                    }
                    // With an order store, a modifier is dropped when any of its excluded
                    // locations passes StoreFilter(6, store); with no order store, no modifier is
                    // dropped here.
                    boolean excludedAtStore = false;
                    if (store != null) {
                        Observable locations = Observable.fromIterable(modifierItem.getAttributes().getExcludedLocations());
                        StoreFilter locationFilter = new StoreFilter(6, store);
                        excludedAtStore = (Boolean) locations.any(locationFilter::test).blockingGet();
                    }
                    if (!excludedAtStore) {
                        modifierItems.add(modifierItem);
                    }
                }
                Collections.sort(modifierItems, new DisplayOrderComparator(2));
                // The group is converted only after its modifiers are built. If its id has no
                // reference in groupsById, the stored group keeps its own attribute values.
                ModifierGroup group = ModifierGroupCdn.convert(groupCdn, AppHelper.getInstance().getStoredLanguageTag());
                ModifierGroup groupRef = (ModifierGroup) groupsById.get(group.getId());
                if (groupRef != null) {
                    group.getAttributes().setMinimum(groupRef.getMin());
                    group.getAttributes().setMaximum(groupRef.getMax());
                    group.getAttributes().setDisplayOrder(groupRef.getDisplayOrder());
                    group.getAttributes().setFreeModifiersCount(groupRef.getFreeModifiersCount());
                    // A new list is built so the group does not share the reference's default
                    // collection.
                    group.setDefaultModifiers(new ArrayList<>(groupRef.getDefaultModifiers()));
                    group.getAttributes().setVisibilityConfig(groupRef.getVisibilityConfig());
                }
                group.setModifierItems(modifierItems);
                // The type saved on import decides where the group goes: a SIZES group becomes the
                // item's sizes, and if several are SIZES the last one processed wins. Every other
                // group goes to the modifier group list.
                if (groupDb.type == ModifierGroupType.SIZES.getValue()) {
                    sizes = group;
                } else {
                    modifierGroups.add(group);
                }
            }

            this.host.selectedItem.setSizes(sizes);
            Collections.sort(modifierGroups, new DisplayOrderComparator(3));
            this.host.selectedItem.setModifierGroups(modifierGroups);
            // Groups left with no modifiers after exclusion are dropped, so later steps only see
            // groups with at least one item.
            LinkedList<ModifierGroup> nonEmptyGroups = new LinkedList<>();
            for (ModifierGroup group : this.host.selectedItem.getModifierGroups()) {
                if (group.getModifierItems().size() > 0) {
                    nonEmptyGroups.add(group);
                }
            }
            // The first size after sorting is always selected. A size already selected because its
            // minimum is 1 stays selected as well, so more than one size can start selected.
            if (this.host.selectedItem.getSizes().getModifierItems().size() > 0) {
                ((ModifierItem) this.host.selectedItem.getSizes().getModifierItems().get(0)).getAttributes().setSelected(true);
            }
            this.host.selectedItem.setModifierGroups(nonEmptyGroups);

            // Preselect default modifiers of required groups, up to the group's maximum
            for (ModifierGroup group : this.host.selectedItem.getModifierGroups()) {
                Set<String> defaultModifiers = group.getDefaultModifiers();
                // Only required groups (minimum above 0) get preselection. With defaults, matches
                // are selected in display order until the group maximum; for example, maximum 2
                // with defaults x, y and z in that order selects x and y. Items already selected
                // earlier do not count toward that limit.
                if (group.getModifierItems().size() > 0 && group.getAttributes().getMinimum() > 0) {
                    if (defaultModifiers.size() > 0) {
                        int selectedCount = 0;
                        for (int index = 0; index < group.getModifierItems().size(); index++) {
                            ModifierItem modifierItem = (ModifierItem) group.getModifierItems().get(index);
                            if (selectedCount < group.getAttributes().getMaximum() && defaultModifiers.contains(modifierItem.getId())) {
                                ((ModifierItem) group.getModifierItems().get(index)).getAttributes().setSelected(true);
                                selectedCount++;
                            }
                        }
                        // Skips the minimum-1 fallback, so a group with defaults never gets its
                        // first item forced on.
                        continue;
                    }
                    // Without defaults, only a group whose minimum is exactly 1 gets its first
                    // item selected; higher minimums start with nothing selected by this step.
                    if (group.getAttributes().getMinimum() == 1) {
                        ((ModifierItem) group.getModifierItems().get(0)).getAttributes().setSelected(true);
                    }
                }
            }

            // Only the first rule of the sizes group's config is read. If it targets a modifier
            // group by id with targetIs "selected", sizes start visible ("") when that group has a
            // selected item and "hidden" otherwise.
            VisibilityConfig sizesVisibility = this.host.selectedItem.getSizes().getAttributes().getVisibilityConfig();
            if (sizesVisibility != null) {
                List<VisibilityConfigRule> rules = sizesVisibility.getRules();
                if (rules != null && rules.size() > 0) {
                    VisibilityConfigRule rule = rules.get(0);
                    if (rule.getTargetType() != null && rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                        for (ModifierGroup group : this.host.selectedItem.getModifierGroups()) {
                            if (!this.host.selectedItem.getSizes().getId().equals(group.getId())
                                    && rule.getTargetId().equals(group.getId()) && rule.getTargetIs() != null
                                    && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                int selectedCount = 0;
                                for (ModifierItem modifierItem : group.getModifierItems()) {
                                    if (modifierItem.getAttributes().isSelected()) {
                                        selectedCount++;
                                    }
                                }
                                VisibilityConfig config = this.host.selectedItem.getSizes().getAttributes()
                                        .getVisibilityConfig();
                                if (selectedCount > 0) {
                                    config.setInitialValue("");
                                    continue;
                                }
                                config.setInitialValue("hidden");
                            }
                        }
                    }
                }
            }

            // Initial visibility of each group from its first rule and the current selection
            groups:
            for (ModifierGroup group : this.host.selectedItem.getModifierGroups()) {
                // A group with no config or no rules keeps whatever initial value its config
                // already holds.
                VisibilityConfig config = group.getAttributes().getVisibilityConfig();
                if (config != null) {
                    List<VisibilityConfigRule> rules = config.getRules();
                    if (rules != null && rules.size() > 0) {
                        int selectedCount = 0;
                        VisibilityConfigRule rule = rules.get(0);
                        // A rule with a null target type changes nothing, and target types other
                        // than "modifier-group" and "modifier" are skipped by the continue below.
                        if (rule.getTargetType() != null) {
                            if (!rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                if (!rule.getTargetType().equalsIgnoreCase("modifier")) {
                                    continue;
                                }
                                // For a "modifier" target, the selected ids collected are the
                                // first selected size only (the break stops there) plus every
                                // selected item in the other groups; the group's own items are
                                // left out.
                                HashSet selectedIds = new HashSet<>();
                                Iterator sizeItems = this.host.selectedItem.getSizes().getModifierItems().iterator();
                                while (sizeItems.hasNext()) {
                                    ModifierItem modifierItem = (ModifierItem) sizeItems.next();
                                    if (modifierItem.getAttributes().isSelected()) {
                                        selectedIds.add(modifierItem.getId());
                                        break;
                                    }
                                }
                                for (ModifierGroup otherGroup : this.host.selectedItem.getModifierGroups()) {
                                    if (!group.getId().equals(otherGroup.getId())) {
                                        for (ModifierItem modifierItem : otherGroup.getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) {
                                                selectedIds.add(modifierItem.getId());
                                            }
                                        }
                                    }
                                }
                                // The group starts visible only when the target id is among those
                                // selections and targetIs is "selected"; an empty target id leaves
                                // the value untouched. Any other case falls through to "hidden" at
                                // the bottom of this branch.
                                if (rule.getTargetId() != null && selectedIds.contains(rule.getTargetId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        group.getAttributes().getVisibilityConfig().setInitialValue("");
                                        continue;
                                    }
                                } else if (rule.getTargetId().isEmpty()) {
                                    continue;
                                }
                            } else {
                                // A rule naming the sizes group sets visibility from whether any
                                // size is selected. The sizes group is held apart from the
                                // modifier group list, so the search below finds no match and
                                // continue groups keeps the value set here.
                                if (!group.getId().equals(this.host.selectedItem.getSizes().getId())
                                        && rule.getTargetId().equals(this.host.selectedItem.getSizes().getId())
                                        && rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                    Iterator sizeItems = this.host.selectedItem.getSizes().getModifierItems().iterator();
                                    int selectedSizes = 0;
                                    while (sizeItems.hasNext()) {
                                        if (((ModifierItem) sizeItems.next()).getAttributes().isSelected()) {
                                            selectedSizes++;
                                        }
                                    }
                                    VisibilityConfig groupVisibility = group.getAttributes().getVisibilityConfig();
                                    if (selectedSizes > 0) {
                                        groupVisibility.setInitialValue("");
                                    } else {
                                        groupVisibility.setInitialValue("hidden");
                                    }
                                }
                                // Searches the other groups for the rule's target id. If none
                                // matches, the outer loop moves on to the next group and this
                                // group keeps its current initial value.
                                Iterator<ModifierGroup> otherGroups = this.host.selectedItem.getModifierGroups().iterator();
                                ModifierGroup targetGroup;
                                do {
                                    if (!otherGroups.hasNext()) {
                                        continue groups;
                                    }
                                    targetGroup = otherGroups.next();
                                } while (group.getId().equals(targetGroup.getId())
                                        || !rule.getTargetId().equals(targetGroup.getId()));
                                // A matched target whose targetIs is not "selected" also leaves
                                // this group's value unchanged.
                                if (rule.getTargetIs() == null || !rule.getTargetIs().equalsIgnoreCase("selected")) {
                                    continue;
                                }
                                for (ModifierItem modifierItem : targetGroup.getModifierItems()) {
                                    if (modifierItem.getAttributes().isSelected()) {
                                        selectedCount++;
                                    }
                                }
                                // Example: if the target group has one selected item, this group
                                // starts visible (""); with none selected, control falls through
                                // to the "hidden" assignment below.
                                if (selectedCount > 0) {
                                    group.getAttributes().getVisibilityConfig().setInitialValue("");
                                    continue;
                                }
                            }
                            // Reached from the "modifier" branch when the rule is not met, and
                            // from the "modifier-group" branch when the target group has nothing
                            // selected.
                            group.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                        }
                    }
                }
            }

            boolean belowMinimum = false;
            if (this.validateSelection) {
                // Groups whose initial value is "hidden" (any letter case) are not checked against
                // their minimum; every other group is, including groups with no visibility config.
                ArrayList visibleGroups = new ArrayList<>();
                for (ModifierGroup group : this.host.selectedItem.getModifierGroups()) {
                    VisibilityConfig config = group.getAttributes().getVisibilityConfig();
                    if (config != null && config.getInitialValue() != null
                            && config.getInitialValue().equalsIgnoreCase("hidden")) {
                        continue;
                    }
                    visibleGroups.add(group);
                }
                // Groups are checked in list order, and the first one below its minimum shows the
                // message and stops the check. For example, minimum 2 and name "Sauces" give
                // "Minimum number of extras 2 not reached for Sauces" with the default text.
                // Counts are built with TranslationHelper.accumulateQuantity rather than a plain
                // increment.
                for (ModifierGroup group : (ArrayList<ModifierGroup>) visibleGroups) {
                    int selectedCount = 0;
                    for (ModifierItem modifierItem : group.getModifierItems()) {
                        if (modifierItem.getAttributes().isSelected()) {
                            selectedCount = TranslationHelper.accumulateQuantity(modifierItem, selectedCount);
                        }
                    }
                    if (selectedCount < group.getAttributes().getMinimum()) {
                        view.showMessage(AppCache.getInstance().translateOrDefault("modifier_minimum_limit", "Minimum number of extras (x) not reached for (y)")
                                .replace("(x)", String.valueOf(group.getAttributes().getMinimum()))
                                .replace("(y)", group.getAttributes().getName()));
                        belowMinimum = true;
                        break;
                    }
                }
                // The item goes straight to the cart only when every visible group meets its
                // minimum and comboMinimumNotReached returns false. Otherwise the item is shown in
                // its category for the user to complete.
                if (!belowMinimum && !this.host.comboMinimumNotReached()) {
                    this.host.addToCart();
                    return;
                }
                // Validation mode ends here in both outcomes, so the item JSON is not saved and
                // showSelectedItem is not called.
                view.showItemInCategory(this.host.selectedCategory, this.host.selectedItem);
                return;
            }

            MenuItem selectedItem = this.host.selectedItem;
            // A combo with a non-empty combo list clears categoriesByExcludedLocation and hands
            // off to MenuLoader(host, 1) on a newly created single-thread executor; this method
            // returns without showing the item.
            if (selectedItem.isCombo && !selectedItem.combo.isEmpty()) {
                this.host.categoriesByExcludedLocation.clear();
                Executors.newSingleThreadExecutor().execute(new MenuLoader(this.host, 1));
            } else {
                // Other items are serialized with a plain Gson instance, not GsonProvider, and
                // passed to saveMenuJson before the view shows the item.
                view.saveMenuJson(new Gson().toJson(this.host.selectedItem));
                view.showSelectedItem(this.host.selectedCategory, this.host.selectedItem);
            }
        } else {
            view.showError(AppCache.getInstance().translate("item_no_longer_available"));
        }
    }

    @Override
    public final void run() {
        // Mode 0 imports a menu JSON response; every other mode value runs applyMenuItem.
        switch (this.mode) {
            case 0: {
                JSONObject menuJson = (JSONObject) this.payload;
                AppDatabase appDatabase = this.database;
                try {
                    String applicationId = AppCache.getInstance().getApplication().getId();
                    JSONArray data = menuJson.getJSONArray("data");
                    // The "data" array is read twice: here as typed category responses through
                    // Gson for categories and item entities, and below as raw JSON for the
                    // MenuItemDb rows.
                    List responses = (List) GsonProvider.createGson().fromJson(data.toString(), new MenuCategoryItemListType().getType());
                    // A missing "included" object throws JSONException, which ends the import at
                    // the catch below before any row is written.
                    JSONObject included = menuJson.getJSONObject("included");

                    // Each included section is optional: when the key is missing or JSON null, an
                    // empty array is used and its loop does nothing.
                    JSONArray allergens = new JSONArray();
                    if (included.has("allergens") && !included.isNull("allergens")) {
                        allergens = included.getJSONArray("allergens");
                    }
                    for (int i = 0; i < allergens.length(); i++) {
                        JSONObject allergen = allergens.getJSONObject(i);
                        // The numeric id is read as a long and turned into a string, for example
                        // 42 becomes "42", and the same string fills both id columns.
                        String id = String.valueOf(allergen.getLong("id"));
                        AllergenDb allergenDb = new AllergenDb();
                        allergenDb.applicationId = applicationId;
                        allergenDb.itemAllergenId = id;
                        allergenDb.id = id;
                        allergenDb.data = allergen.toString();
                        // Each row is inserted with its own insertAll call, so rows written before
                        // a later JSONException stay in the database.
                        appDatabase.allergenDao().insertAll(allergenDb);
                    }

                    JSONArray ingredients = new JSONArray();
                    if (included.has("ingredients") && !included.isNull("ingredients")) {
                        ingredients = included.getJSONArray("ingredients");
                    }
                    for (int i = 0; i < ingredients.length(); i++) {
                        JSONObject ingredient = ingredients.getJSONObject(i);
                        String id = String.valueOf(ingredient.getLong("id"));
                        IngredientDb ingredientDb = new IngredientDb();
                        ingredientDb.applicationId = applicationId;
                        ingredientDb.itemIngredientId = id;
                        ingredientDb.id = id;
                        ingredientDb.data = ingredient.toString();
                        appDatabase.ingredientDao().insertAll(ingredientDb);
                    }

                    JSONArray modifierGroups = new JSONArray();
                    if (included.has("modifierGroups") && !included.isNull("modifierGroups")) {
                        modifierGroups = included.getJSONArray("modifierGroups");
                    }
                    for (int i = 0; i < modifierGroups.length(); i++) {
                        JSONObject modifierGroup = modifierGroups.getJSONObject(i);
                        JSONObject attributes = modifierGroup.getJSONObject("attributes");
                        String code = attributes.getString("code");
                        String label = "";
                        // After trimming and lowercasing, a group counts as SIZES when its code,
                        // type or label equals "sizes"; for example, " Sizes " matches. Any other
                        // group is OPTIONS, and the stored type value is what applyMenuItem later
                        // compares with SIZES.
                        String normalizedCode = code != null ? attributes.getString("code").trim().toLowerCase() : "";
                        String type;
                        if (attributes.getString("type") != null) {
                            type = attributes.getString("type").trim().toLowerCase();
                        } else {
                            type = "";
                        }
                        if (attributes.getString("label") != null) {
                            label = attributes.getString("label").trim().toLowerCase();
                        }
                        ModifierGroupType modifierGroupType = ModifierGroupType.OPTIONS;
                        if (normalizedCode.equals("sizes") || type.equals("sizes") || label.equals("sizes")) {
                            modifierGroupType = ModifierGroupType.SIZES;
                        }
                        ModifierGroupDb modifierGroupDb = new ModifierGroupDb();
                        // The group's id and itemGroupId get the same string built from the
                        // numeric id.
                        modifierGroupDb.id = modifierGroupDb.itemGroupId = String.valueOf(modifierGroup.getLong("id"));
                        modifierGroupDb.applicationId = applicationId;
                        modifierGroupDb.type = modifierGroupType.getValue();
                        modifierGroupDb.data = modifierGroup.toString();
                        appDatabase.modifierGroupDao().insertAll(modifierGroupDb);
                    }

                    JSONArray modifiers = new JSONArray();
                    if (included.has("modifiers") && !included.isNull("modifiers")) {
                        modifiers = included.getJSONArray("modifiers");
                    }
                    for (int i = 0; i < modifiers.length(); i++) {
                        JSONObject modifier = modifiers.getJSONObject(i);
                        String id = String.valueOf(modifier.getLong("id"));
                        ModifierItemDb modifierItemDb = new ModifierItemDb();
                        modifierItemDb.applicationId = applicationId;
                        modifierItemDb.itemGroupModifierId = id;
                        modifierItemDb.id = id;
                        modifierItemDb.data = modifier.toString();
                        appDatabase.modifierItemDao().insertAll(modifierItemDb);
                    }

                    ArrayList menuItems = new ArrayList<>();
                    // Builds one MenuItemDb per item in every category, with the raw item JSON,
                    // the category id and the application id.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject attributes = data.getJSONObject(i).getJSONObject("attributes");
                        JSONObject category = attributes.getJSONObject("category");
                        JSONArray items = attributes.getJSONArray("items");
                        for (int j = 0; j < items.length(); j++) {
                            JSONObject item = items.getJSONObject(j);
                            MenuItemDb menuItemDb = new MenuItemDb();
                            String id = menuItemDb.id = String.valueOf(item.getLong("id"));
                            menuItemDb.applicationId = applicationId;
                            JSONObject name = item.getJSONObject("name");
                            String language = AppHelper.getInstance().getStoredLanguageTag();
                            // The name is filled only when the name object has a key for the
                            // stored language tag, and the Arabic name only when it has "ar-sa";
                            // otherwise those fields stay unset.
                            if (name.has(language)) {
                                menuItemDb.name = name.getString(language);
                            }
                            if (name.has("ar-sa")) {
                                menuItemDb.arabicName = name.getString("ar-sa");
                            }
                            menuItemDb.menuCategoryId = String.valueOf(category.getLong("id"));
                            String itemData = menuItemDb.data = item.toString();
                            // When the configured app id equals "APP_KEY_PLACEHOLDER" ignoring
                            // case, view.showDialog receives each item's id and raw JSON.
                            if (AppConfig.getAppId().equalsIgnoreCase("APP_KEY_PLACEHOLDER")) {
                                this.host.view.showDialog(id, itemData);
                            }
                            menuItems.add(menuItemDb);
                        }
                    }
                    try {
                        // All menu item rows are inserted in one batch; an
                        // ArrayIndexOutOfBoundsException from the insert is ignored and the import
                        // goes on with the categories.
                        appDatabase.menuItemDao().insertAll((MenuItemDb[]) menuItems.toArray(new MenuItemDb[menuItems.size()]));
                    } catch (ArrayIndexOutOfBoundsException ignored) {
                    }

                    Iterator responseIterator = responses.iterator();
                    while (responseIterator.hasNext()) {
                        MenuCategoryItemResponse response = (MenuCategoryItemResponse) responseIterator.next();
                        MenuCategoryEntity menuCategoryEntity = response.getAttributes().getMenuCategory();
                        menuCategoryEntity.setApplicationId(applicationId);
                        // A category for which MenuUtils.isStoreListed returns true is skipped
                        // whole: neither it nor its items are stored or added to any list.
                        if (MenuUtils.isStoreListed(menuCategoryEntity.getExcludedApps())) {
                            continue;
                        }
                        appDatabase.menuCategoryDao().insertAll(menuCategoryEntity);
                        MenuCategory domain = MenuCategoryEntity.toDomain(menuCategoryEntity);
                        // Builds the host's map from each excluded location id to the set of
                        // categories excluded there; the set is created the first time a location
                        // appears.
                        if (!domain.getExcludedLocations().isEmpty()) {
                            for (String locationId : domain.getExcludedLocations()) {
                                HashMap excludedCategoryMap = this.host.excludedCategoryMap;
                                if (excludedCategoryMap.containsKey(locationId)) {
                                    ((HashSet) excludedCategoryMap.get(locationId)).add(domain);
                                    continue;
                                }
                                HashSet menuCategorySet = new HashSet<>();
                                menuCategorySet.add(domain);
                                excludedCategoryMap.put(locationId, menuCategorySet);
                            }
                        }

                        LinkedList linkedList = new LinkedList<>();
                        // Each item entity takes the application id and its response's category
                        // id; items for which isStoreListed returns true are neither stored nor
                        // shown.
                        for (MenuItemEntity menuItemEntity : response.getAttributes().getMenuItems()) {
                            menuItemEntity.setApplicationId(applicationId);
                            menuItemEntity.setMenuCategoryId(response.getAttributes().getMenuCategory().getId());
                            if (!MenuUtils.isStoreListed(menuItemEntity.getExcludedApps())) {
                                appDatabase.menuItemEntityDao().insertAll(menuItemEntity);
                                linkedList.add(MenuItemEntity.toDomain(menuItemEntity));
                            }
                        }
                        // A category reaches the host lists only when its enabled value is 1 and
                        // at least one of its items survived; its items are sorted first.
                        if (domain.getEnabled() == 1 && !linkedList.isEmpty()) {
                            linkedList.sort(new SortComparator(0));
                            domain.setMenuItems(linkedList);
                            this.host.categories.add(domain);
                            if (!this.validateSelection || AppCache.getInstance().getOrderStore() != null
                                    && !domain.getExcludedLocations().contains(AppCache.getInstance().getOrderStore().getId())) {
                                this.host.visibleCategories.add(domain);
                            }
                        }
                        // visibleCategories is re-sorted after every response, so it stays ordered
                        // by the SortKeyExtractor(0) key as categories are added.
                        this.host.visibleCategories.sort(Comparator.comparingInt(new SortKeyExtractor(0)));
                    }

                    // Records the cache time in milliseconds since the epoch.
                    AppCache.getInstance().setMenuCached(new Date().getTime());
                    // Duplicate categories are removed using MenuCategory's own equality; going
                    // through a HashSet also means categories keeps the set's iteration order, not
                    // insertion order.
                    HashSet uniqueCategories = new HashSet<>(this.host.categories);
                    ArrayList categories = this.host.categories;
                    categories.clear();
                    categories.addAll(uniqueCategories);
                    this.host.refreshCartAsync(false);
                    // Only visibleCategories is passed to the view, after the cart refresh has
                    // been requested.
                    this.host.view.showAddons(this.host.visibleCategories, false);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            default:
                // Any mode other than 0, which here means the item-id constructor, loads the
                // single item.
                applyMenuItem();
                return;
        }
    }

    /**
     * Builds a mode 0 loader. Note the argument order differs from the item-id constructor, with
     * the database passed after the JSON.
     */
    public MenuItemLoader(MenuPresenter2 host, JSONObject menuJson, AppDatabase database, boolean validateSelection) {
        this.mode = 0;
        this.host = host;
        this.payload = menuJson;
        this.database = database;
        this.validateSelection = validateSelection;
    }
}
