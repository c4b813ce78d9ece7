/*
 * Runs one of three jobs, picked by the kind value that each constructor sets. Kind 0 first
 * registers the event store's clean-up with the storage cache. Then, if offline, it reschedules
 * the transport request inside a database transaction; if online, it passes the request to the
 * listener's signIn; the callback always runs last. Kind 1 rebuilds the CheckoutPresenter's cart
 * entry at cartIndex from local catalog data, adds it to the cart, then advances the index and
 * hands back to the presenter, so cart items are handled one task at a time. Any other kind
 * requests one page of store locations.
 */
package app.sync;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.LocationApi;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import cart.CartManager;
import com.google.android.datatransport.runtime.TransportContext;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.MenuUtils;
import app.delivery.StoreListCallback;
import app.delivery.StoreSelectionPresenter;
import app.util2.GsonProvider;
import app.order.CheckoutPresenter;
import app.order.DisplayOrderComparator;
import app.order.OrderResponseCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import app.storage.StorageCache;

/**
 * The four Object and int fields hold the arguments of whichever constructor was used, and run()
 * casts them back by kind, so a constructor and the kind it sets must agree or the casts fail.
 */
public final class CatalogSyncTask implements Runnable {

    // Selects which of the tasks run() performs
    public final int kind;
    /**
     * The owner of the job: a SignInClickListener for kind 0, a CheckoutPresenter for kind 1, a
     * StoreSelectionPresenter otherwise.
     */
    public final Object source;
    /**
     * A TransportContext for kind 0, the AppDatabase for kind 1 and the search query string for
     * kind 2.
     */
    public final Object target;
    /**
     * The attempt number for kind 0, the item quantity for kind 1 and the page number for kind 2.
     */
    public final int quantity;
    /**
     * The completion Runnable for kind 0, the item id string for kind 1 and the AppDatabase for
     * kind 2.
     */
    public final Object payload;

    /**
     * Kind 0 constructor: attempt is passed unchanged to signIn, while attempt + 1 is used
     * whenever the request is rescheduled.
     */
    public CatalogSyncTask(SignInClickListener listener, TransportContext request, int attempt, Runnable callback) {
        this.kind = 0;
        this.source = listener;
        this.target = request;
        this.quantity = attempt;
        this.payload = callback;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int quantity = this.quantity;
        Object target = this.target;
        Object source = this.source;
        // Arrow cases do not fall through, so each kind runs only its own branch.
        switch(kind) {
            case 0 -> {
                SignInClickListener listener = (SignInClickListener)source;
                TransportContext request = (TransportContext)target;
                Runnable callback = (Runnable)payload;
                // typeToken is treated as the WorkScheduler that reschedules the request, both in
                // the offline branch and in the SynchronizationException handler.
                WorkScheduler syncListener = listener.typeToken;
                SynchronizationGuard cacheAccess = listener.cacheAccess;

                try {
                    EventStore handle = listener.handle;
                    // The cast requires cacheAccess to be a StorageCache; a ClassCastException is
                    // not caught by the handler below, but the finally block still runs the
                    // callback before the exception propagates.
                    StorageCache storageCache = (StorageCache)cacheAccess;
                    // The event store's clean-up runs as a critical section before the
                    // connectivity check, so it happens on both the online and offline paths.
                    SynchronizationGuard.CriticalSection<Integer> handleTask = handle::cleanUp;
                    storageCache.setCallback(handleTask);
                    Context context = listener.context;
                    // getActiveNetworkInfo returns null when no network is active, and that case
                    // is treated as offline.
                    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    boolean connected;
                    if (networkInfo != null && networkInfo.isConnected()) {
                        connected = true;
                    } else {
                        connected = false;
                    }

                    if (connected == false) {
                        // The database is fetched before execute so the lambda below can capture
                        // it.
                        SQLiteDatabase database = storageCache.getDatabase();

                        // The first lambda opens the transaction under the storage cache's guard.
                        // The second turns the failure it is given into a SynchronizationException
                        // with the lock time-out message, which the catch below answers by
                        // rescheduling with the same attempt + 1.
                        storageCache.execute(() -> { database.beginTransaction(); return null; }, ex -> { throw new SynchronizationException("Timed out while trying to acquire the lock.", ex); });

                        try {
                            ((WorkScheduler)syncListener).schedule(request, quantity + 1, false);
                            // The transaction is marked successful only after schedule returns; if
                            // schedule throws, endTransaction rolls the transaction back.
                            database.setTransactionSuccessful();
                        } finally {
                            // This always runs so no transaction stays open, even if schedule
                            // throws.
                            database.endTransaction();
                        }
                    } else {
                        // When online, the current attempt number is used, not the incremented
                        // one.
                        listener.signIn(request, quantity);
                    }
                } catch (SynchronizationException exception) {
                    ((WorkScheduler)syncListener).schedule(request, quantity + 1, false);
                } finally {
                    // Runs on every outcome: offline, online, lock failure, or any other exception
                    // leaving the try block.
                    callback.run();
                }
            }

            case 1 -> this.processItem();

            // Covers kind 2 and any other value, so an unknown kind still casts its fields as a
            // store-list request.
            default -> {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) source;
                String query = (String) target;
                AppDatabase database = (AppDatabase) payload;
                SoloApi api = SoloApi.createWishlistApi();
                // The page number is sent as a decimal string, e.g. quantity 3 becomes "3".
                String page = String.valueOf(quantity);
                // The search is centred on the order latitude and longitude held in AppCache.
                String latitude = AppCache.getInstance().getOrderLatitude();
                String longitude = AppCache.getInstance().getOrderLongitude();
                // The callback receives the page number, the query and the database, so it can
                // handle the response for this exact page.
                StoreListCallback storeListCallback = new StoreListCallback(presenter, quantity, query, database);
                // Requests 20 locations per page with their facilities included, sent with the
                // JSON headers; the response goes to storeListCallback.
                api.enqueue(((LocationApi) api.service).getLocationsPage(ApiHeaders.instance.getJsonHeaders(), page, latitude,
                        longitude, "20", "facilities"), storeListCallback);
            }
        }

    }

    /**
     * Rebuilds the presenter's cart entry at cartIndex. It reads the item's cached JSON, fills
     * allergens, ingredients, sizes and modifier groups from the local tables for the current
     * store, restores the previous selections, then adds the item to the cart. If the JSON is
     * missing or empty, the old entry's name is recorded as an error and nothing is added. Either
     * way cartIndex advances; after the last entry it is reset to 0.
     */
    private void processItem() {
        CheckoutPresenter presenter = (CheckoutPresenter) source;

        // Get the current database
        AppDatabase db = (AppDatabase) target;
        
        // Get cached menu item content
        String menuItemContent = presenter.loadMenuItemJson(db, (String) payload);
        
        // Get the current order list
        @SuppressWarnings("unchecked")
        ArrayList<Object> errorList = presenter.orderItemsList;

        // Remember the names of items that could not be loaded
        if (menuItemContent == null || menuItemContent.isEmpty()) {
            // The name comes from the existing cart entry, because the fresh item could not be
            // loaded.
            errorList.add(((MenuItem) presenter.cartItems.get(presenter.cartIndex)).getAttributes().getName());
        }
        
        // Handle presence/absence of cached item
        if (menuItemContent != null && !menuItemContent.isEmpty()) {
            // Item exists, add to cart
            String storeId = AppCache.getInstance().getApplication().getId();
            MenuItem menuItem = GsonProvider.createGson().fromJson(menuItemContent, MenuItem.class);
            // Custom fields are parsed right after deserialising, before any ids or attributes are
            // read.
            MenuUtils.parseCustomFields(menuItem);
            
            // Set quantity based on reorder item
            menuItem.getAttributes().setQuantity(quantity);
            
            // Process allergens
            List filteredAllergens = new LinkedList<>();
            // Only rows that the DAO returns for these ids become allergens, so the item ends up
            // with just the allergens stored locally.
            List<AllergenDb> allergenList = db.allergenDao().getByIds(storeId, 
                menuItem.getAllergensIds().toArray(new String[menuItem.getAllergensIds().size()]));
            
            for (AllergenDb allergen : allergenList) {
                AllergenCdn filteredAllergen = GsonProvider.createGson().fromJson(
                    allergen.data, AllergenCdn.class);
                
                // Each row holds JSON, which is parsed and then converted with the stored language
                // tag.
                filteredAllergens.add(AllergenCdn.convert(filteredAllergen, 
                    AppHelper.getInstance().getStoredLanguageTag()));
            }
            
            // Sort allergens by display order
            Collections.sort(filteredAllergens, new DisplayOrderComparator(presenter, 0));
            menuItem.setAllergens(filteredAllergens);
            
            // Process ingredients
            List<Ingredient> filteredIngredients = new LinkedList<>();
            // Maps each ingredient id to the item's own entry; if an id appears twice, the later
            // entry is kept.
            Map<String, Ingredient> ingredientIdMap = new HashMap<>();
            
            for (Ingredient ingredient : menuItem.getIngredientIds()) {
                ingredientIdMap.put(ingredient.getIngredientId(), ingredient);
            }
            
            List<IngredientDb> ingredients = db.ingredientDao().getByIds(storeId, 
                ingredientIdMap.keySet().toArray(new String[ingredientIdMap.size()]));
            
            for (IngredientDb ingredientDb : ingredients) {
                IngredientCdn filteredIngredient = GsonProvider.createGson().fromJson(
                    ingredientDb.data, IngredientCdn.class);
                
                Ingredient finalIngredient = IngredientCdn.convert(filteredIngredient, 
                    AppHelper.getInstance().getStoredLanguageTag());
                
                // The converted ingredient takes the id of the item's own entry, found by the
                // row's id, so every returned row's id must be a key in ingredientIdMap.
                finalIngredient.setId(ingredientIdMap.get(filteredIngredient.getId()).getId());
                filteredIngredients.add(finalIngredient);
            }
            
            // Sort ingredients by display order
            Collections.sort(filteredIngredients, new DisplayOrderComparator(presenter, 1));
            menuItem.setIngredients(filteredIngredients);
            
            // Process sizes and modifiers
            ModifierGroup sizes = new ModifierGroup();
            List<ModifierGroup> modifierGroups = new LinkedList<>();
            // Keyed by group id; it supplies both the ids to query and the per-item settings
            // copied onto each converted group.
            Map<String, ModifierGroup> modifierGroupIdMap = new HashMap<>();
            
            for (ModifierGroup modifierGroup : menuItem.getModifierGroupIds()) {
                modifierGroupIdMap.put(modifierGroup.getId(), modifierGroup);
            }
            
            List<ModifierGroupDb> modifierGroupsDb = db.modifierGroupDao().getGroupsByIds(storeId, 
                modifierGroupIdMap.keySet().toArray(new String[modifierGroupIdMap.size()]));
            
            for (ModifierGroupDb modifierGroupDb : modifierGroupsDb) {
                ModifierGroupCdn filteredOption = GsonProvider.createGson().fromJson(
                    modifierGroupDb.data, ModifierGroupCdn.class);
                
                MenuUtils.parseModifierGroupCustomFields(filteredOption);
                
                List<ModifierItem> modifiers = new LinkedList<>();
                // The item's own list of modifiers for this group. Its excludeModifiers are
                // integers, so they are compared as strings: an exclusion of 12 removes the
                // modifier whose id is "12".
                List<ModifierItem> modifierList = modifierGroupIdMap.get(filteredOption.getId()).getModifiers();
                List<String> modifierIds = new ArrayList<>();
                List<Integer> excludedModifiersIds = modifierGroupIdMap.get(filteredOption.getId()).getExcludeModifiers();
                HashSet<String> excludedModifiersIdsHS = new HashSet<>();
                
                for (Integer modifier : excludedModifiersIds) {
                    excludedModifiersIdsHS.add(String.valueOf(modifier));
                }
                
                for (ModifierItem modifier : modifierList) {
                    if (!excludedModifiersIdsHS.contains(modifier.getId())) {
                        modifierIds.add(modifier.getId());
                    }
                }
                
                // Only the ids that were not excluded are loaded from the modifier item table.
                List<ModifierItemDb> optionItemsDb = db.modifierItemDao()
                    .findByIdsIn(storeId, modifierIds.toArray(new String[modifierIds.size()]));
                
                for (ModifierItemDb modifierItemDb : optionItemsDb) {
                    ModifierItemCdn filteredOptionItem = GsonProvider.createGson().fromJson(
                        modifierItemDb.data, ModifierItemCdn.class);
                    
                    ModifierItem finalModifierItem = ModifierItemCdn.convert(filteredOptionItem, 
                        AppHelper.getInstance().getStoredLanguageTag());
                    
                    // Preselects a modifier only when its minimum is exactly 1; a minimum of 0 or
                    // 2 leaves it unselected at this point.
                    finalModifierItem.getAttributes().setSelected(finalModifierItem.getAttributes().getMinimum() == 1);
                    modifiers.add(finalModifierItem);
                }
                
                // Sort modifiers by display order
                Collections.sort(modifiers, new DisplayOrderComparator(presenter, 2));
                
                ModifierGroup finalModifierGroup = ModifierGroupCdn.convert(filteredOption, 
                    AppHelper.getInstance().getStoredLanguageTag());
                
                // Looked up by the converted group's id, which must match the id of the parsed
                // row.
                ModifierGroup oldModifier = modifierGroupIdMap.get(finalModifierGroup.getId());
                
                // The item's own group settings (min, max, display order, free count, default
                // modifiers and visibility) replace the catalog values; the default modifiers are
                // copied into a new list.
                if (oldModifier != null) {
                    finalModifierGroup.getAttributes().setMinimum(oldModifier.getMin());
                    finalModifierGroup.getAttributes().setMaximum(oldModifier.getMax());
                    finalModifierGroup.getAttributes().setDisplayOrder(oldModifier.getDisplayOrder());
                    finalModifierGroup.getAttributes().setFreeModifiersCount(oldModifier.getFreeModifiersCount());
                    finalModifierGroup.setDefaultModifiers(new ArrayList<>(oldModifier.getDefaultModifiers()));
                    finalModifierGroup.getAttributes().setVisibilityConfig(oldModifier.getVisibilityConfig());
                }
                
                finalModifierGroup.setModifierItems(modifiers);
                
                // A group of the sizes type replaces sizes rather than being listed; if several
                // rows have that type, the last one processed wins.
                if (modifierGroupDb.type == ModifierGroupType.SIZES.getValue()) {
                    sizes = finalModifierGroup;
                } else {
                    modifierGroups.add(finalModifierGroup);
                }
            }
            
            menuItem.setSizes(sizes);
            
            // Sort modifier groups by display order
            Collections.sort(modifierGroups, new DisplayOrderComparator(presenter, 3));
            menuItem.setModifierGroups(modifierGroups);
            
            // Groups with no loaded modifier items are dropped, and the remaining ones are sorted
            // again with comparator mode 4.
            List<ModifierGroup> lstNotEmptyModifiers = new LinkedList<>();
            for (ModifierGroup modifier : menuItem.getModifierGroups()) {
                if (modifier.getModifierItems().size() > 0) {
                    lstNotEmptyModifiers.add(modifier);
                }
            }
            
            // Sort non-empty modifier groups
            Collections.sort(lstNotEmptyModifiers, new DisplayOrderComparator(presenter, 4));
            menuItem.setModifierGroups(lstNotEmptyModifiers);
            
            // Get selected modifiers from cart
            MenuItem oldItem = (MenuItem) presenter.cartItems.get(presenter.cartIndex);
            // The previous selections come from the old cart entry's order modifiers and are
            // matched by id.
            List<OrderModifierItem> selectedModifiers = oldItem.getOrderModifierItems();
            HashSet<String> selectedModifiersIds = new HashSet<>();
            for (OrderModifierItem orderModifier : selectedModifiers) {
                selectedModifiersIds.add(orderModifier.getAttributes().getId());
            }
            
            // selectedCount counts sizes that were selected before; selectedSize is the running
            // position in the sizes list.
            int selectedCount = 0;
            int selectedSize = 0;
            // Position of the last previously selected option, used to pick the combo
            int selectedSizeIndex = 0;
            
            // Update selected states for modifiers
            Iterator sizeIterator = menuItem.getSizes().getModifierItems().iterator();
            // Example: with sizes [S, M, L] and M selected before, selectedCount becomes 1,
            // selectedSizeIndex becomes 1, and only M stays selected. If several match, the index
            // of the last match is kept.
            while (sizeIterator.hasNext()) {
                ModifierItem modifier = (ModifierItem) sizeIterator.next();
                if (selectedModifiersIds.contains(modifier.getId())) {
                    selectedCount++;
                    selectedSizeIndex = selectedSize;
                }
                selectedSize++;
                // This overwrites the minimum-based preselection for every size, so a size is
                // selected only if it was selected before, or by the fallback below.
                modifier.getAttributes().setSelected(selectedModifiersIds.contains(modifier.getId()));
            }
            
            // Select the first option when none of the previous selections matched
            if (selectedCount == 0 && menuItem.getSizes().getModifierItems().size() > 0) {
                ((ModifierItem) menuItem.getSizes().getModifierItems().get(0)).getAttributes().setSelected(true);
            }
            
            // Process visibility settings of the sizes group
            VisibilityConfig sizeVisibility = menuItem.getSizes().getAttributes().getVisibilityConfig();
            // Only the first rule of the sizes group's visibility config is evaluated.
            if (sizeVisibility != null) {
                List<VisibilityConfigRule> rules = sizeVisibility.getRules();
                if (rules != null && rules.size() > 0) {
                    VisibilityConfigRule rule = rules.get(0);
                    if (rule.getTargetType() != null) {
                        if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                            // Visibility is judged on the selections made so far: sizes from the
                            // cart, and other groups only from the minimum-1 preselection, because
                            // cart selections for other groups are applied later.
                            for (ModifierGroup group : menuItem.getModifierGroups()) {
                                if (!menuItem.getSizes().getId().equals(group.getId())) {
                                    if (rule.getTargetId().equals(group.getId())) {
                                        if (rule.getTargetIs() != null) {
                                            if (rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                // selectedCount is reused from here on as a scratch
                                                // counter; the earlier size-match count is no longer
                                                // read.
                                                selectedCount = 0;
                                                for (ModifierItem modifier : group.getModifierItems()) {
                                                    if (modifier.getAttributes().isSelected()) {
                                                        selectedCount++;
                                                    }
                                                }
                                                
                                                VisibilityConfig config = menuItem.getSizes().getAttributes().getVisibilityConfig();
                                                // An empty initial value shows the sizes group when
                                                // the target group has any selected item; otherwise
                                                // the group starts "hidden".
                                                if (selectedCount > 0) {
                                                    config.setInitialValue("");
                                                } else {
                                                    config.setInitialValue("hidden");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // Process visibility for all modifier groups
            for (ModifierGroup group : menuItem.getModifierGroups()) {
                // For every other group too, only the first rule is evaluated, and a missing
                // config or rule list is skipped.
                VisibilityConfig visibilityConfig = group.getAttributes().getVisibilityConfig();
                if (visibilityConfig != null) {
                    List<VisibilityConfigRule> rules = visibilityConfig.getRules();
                    if (rules != null && rules.size() > 0) {
                        VisibilityConfigRule rule = rules.get(0);
                        if (rule.getTargetType() != null) {
                            if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                if (!group.getId().equals(menuItem.getSizes().getId())) {
                                    // A rule aimed at the sizes group shows this group whenever
                                    // sizes is non-empty, because the steps above leave at least
                                    // one size selected; with no sizes it is hidden.
                                    if (rule.getTargetId().equals(menuItem.getSizes().getId())) {
                                        if (rule.getTargetIs() != null) {
                                            if (rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                selectedCount = 0;
                                                Iterator sizesIterator = menuItem.getSizes().getModifierItems().iterator();
                                                while (sizesIterator.hasNext()) {
                                                    if (((ModifierItem) sizesIterator.next()).getAttributes().isSelected()) {
                                                        selectedCount++;
                                                    }
                                                }
                                                
                                                VisibilityConfig config = group.getAttributes().getVisibilityConfig();
                                                if (selectedCount > 0) {
                                                    config.setInitialValue("");
                                                } else {
                                                    config.setInitialValue("hidden");
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                // Only the first other group with the target id is checked
                                for (ModifierGroup innerGroup : menuItem.getModifierGroups()) {
                                    // A group never uses its own selections to decide its own
                                    // visibility.
                                    if (!group.getId().equals(innerGroup.getId())) {
                                        if (rule.getTargetId().equals(innerGroup.getId())) {
                                            if (rule.getTargetIs() != null) {
                                                if (rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                    selectedCount = 0;
                                                    for (ModifierItem modifier : innerGroup.getModifierItems()) {
                                                        if (modifier.getAttributes().isSelected()) {
                                                            selectedCount++;
                                                        }
                                                    }
                                                    
                                                    VisibilityConfig config = group.getAttributes().getVisibilityConfig();
                                                    if (selectedCount > 0) {
                                                        config.setInitialValue("");
                                                    } else {
                                                        config.setInitialValue("hidden");
                                                    }
                                                }
                                            }
                                            // The loop stops at the first matching group, whatever
                                            // targetIs holds.
                                            break;
                                        }
                                    }
                                }
                            } else if (rule.getTargetType().equalsIgnoreCase("modifier")) {
                                // For a modifier-type rule, the selected ids are the first
                                // selected size plus every selected item in the other groups.
                                Set<String> lstSelectedItems = new HashSet<>();
                                
                                Iterator selectedSizeIterator = menuItem.getSizes().getModifierItems().iterator();
                                while (selectedSizeIterator.hasNext()) {
                                    ModifierItem modifier = (ModifierItem) selectedSizeIterator.next();
                                    if (modifier.getAttributes().isSelected()) {
                                        lstSelectedItems.add(modifier.getId());
                                        break;
                                    }
                                }
                                
                                for (ModifierGroup innerGroup : menuItem.getModifierGroups()) {
                                    if (!group.getId().equals(innerGroup.getId())) {
                                        for (ModifierItem modifier : innerGroup.getModifierItems()) {
                                            if (modifier.getAttributes().isSelected()) {
                                                lstSelectedItems.add(modifier.getId());
                                            }
                                        }
                                    }
                                }
                                
                                // If the target modifier is among those ids, the group is shown
                                // when targetIs is "selected" and hidden otherwise.
                                if (rule.getTargetId() != null && lstSelectedItems.contains(rule.getTargetId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        VisibilityConfig config = group.getAttributes().getVisibilityConfig();
                                        config.setInitialValue("");
                                    } else {
                                        VisibilityConfig config = group.getAttributes().getVisibilityConfig();
                                        config.setInitialValue("hidden");
                                    }
                                } else {
                                    // If the target is not selected, the group is hidden, unless
                                    // the target id is empty, in which case the initial value
                                    // stays unchanged.
                                    if (!rule.getTargetId().isEmpty()) {
                                        VisibilityConfig config = group.getAttributes().getVisibilityConfig();
                                        config.setInitialValue("hidden");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // Count selected modifiers per group
            HashMap<String, Integer> groupSelectedItemsCount = new HashMap<>();
            // Applies the cart selections to the non-size groups. Each matched item is selected
            // and takes its quantity from the first order modifier with the same id, compared
            // case-insensitively. Unmatched items keep their earlier state; they are not cleared
            // as sizes are.
            for (ModifierGroup modifier : menuItem.getModifierGroups()) {
                int selectedInGroup = 0;
                for (ModifierItem modifierItem : modifier.getModifierItems()) {
                    if (selectedModifiersIds.contains(modifierItem.getId())) {
                        selectedInGroup++;
                        modifierItem.getAttributes().setSelected(true);
                        
                        // Set quantity from order modifiers
                        for (OrderModifierItem orderModifier : selectedModifiers) {
                            if (orderModifier.getAttributes().getId().equalsIgnoreCase(modifierItem.getId())) {
                                modifierItem.getAttributes().setQuantity(orderModifier.getAttributes().getQuantity());
                                break;
                            }
                        }
                    }
                }
                // Only cart matches are counted here, so items that were preselected only by the
                // minimum-1 rule do not count.
                groupSelectedItemsCount.put(modifier.getId(), selectedInGroup);
            }
            
            // Ensure minimum selections for required modifier groups
            for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                // A group below its minimum gets its first minimum items selected, in sorted
                // order. Example: with minimum 2, no cart matches and 3 items, items 0 and 1
                // become selected; with minimum 3 and only 2 items, both are selected and index 2
                // is skipped.
                if (modifierGroup.getModifierItems().size() > 0) {
                    if (groupSelectedItemsCount.containsKey(modifierGroup.getId())) {
                        if (groupSelectedItemsCount.get(modifierGroup.getId()) < modifierGroup.getAttributes().getMinimum()) {
                            for (int i = 0; i < modifierGroup.getAttributes().getMinimum(); i++) {
                                if (i < modifierGroup.getModifierItems().size()) {
                                    modifierGroup.getModifierItems().get(i).getAttributes().setSelected(true);
                                }
                            }
                        }
                    }
                }
            }
            
            // Update ingredients selection
            Set<String> cartExcludedIngredientIds = ((MenuItem) presenter.cartItems.get(presenter.cartIndex)).getIngredientsIds();
            for (Ingredient modifier : menuItem.getIngredients()) {
                if (cartExcludedIngredientIds.contains(modifier.getId())) {
                    modifier.getAttributes().setSelected(false);
                }
            }
            
            // Handle combo items if applicable
            boolean orderCombo = false;
            // A combo item is added only if its previous combo data is found and restored;
            // otherwise orderCombo stays false and the item is skipped.
            if (menuItem.isCombo) {
                String currentItemId = menuItem.getId();
                ComboItemMain currentCombo = null;
                
                // driverIds holds combo entries, and the first one whose itemId matches this
                // item's id, ignoring case, is used.
                for (ComboItemMain combo : presenter.driverIds) {
                    if (combo.attributes != null) {
                        if (combo.attributes.itemId != null) {
                            if (combo.attributes.itemId.equalsIgnoreCase(currentItemId)) {
                                currentCombo = combo;
                                break;
                            }
                        }
                    }
                }
                
                // Restoring needs both a matching combo entry and a non-empty combo list on the
                // fresh item.
                if (currentCombo != null && !menuItem.combo.isEmpty()) {
                    // Load the modifier groups of every combo component item
                    for (MenuItemCombo combo : menuItem.combo) {
                        if (!combo.components.isEmpty()) {
                            for (MenuItemComponents component : combo.components) {
                                if (!component.items.isEmpty()) {
                                    try {
                                        for (ComponentModifierItem componentItem : component.items) {
                                            // Each component item's groups are built by the
                                            // presenter from its numeric item id. A non-numeric id
                                            // throws NumberFormatException, which skips the rest
                                            // of that component's items and its sort.
                                            ArrayList<ModifierGroup> modifierGroup2 = presenter.buildMenuItem(Integer.parseInt(componentItem.itemId));
                                            componentItem.modifierGroups = modifierGroup2;
                                        }
                                        // Sort component items, lowest surcharge first
                                        Collections.sort(component.items, (ComponentModifierItem first, ComponentModifierItem second) -> Double.compare(first.price, second.price));
                                    } catch (Exception e) {
                                        // After the exception is printed, the loop moves on to the
                                        // next component.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    
                    // Restore the previous selections of the combo
                    try {
                        // Only the combo option at selectedSizeIndex, the position of the
                        // previously selected size, is restored; e.g. index 1 reads
                        // menuItem.combo.get(1). An out-of-range index is caught below, so nothing
                        // is restored.
                        for (int j = 0; j < menuItem.combo.get(selectedSizeIndex).components.size(); j++) {
                            for (int k = 0; k < menuItem.combo.get(selectedSizeIndex).components.get(j).items.size(); k++) {
                                boolean isComboItem = false;
                                int index = -1;
                                
                                // A component item is matched to a previous combo entry by id,
                                // ignoring case; the first match is marked selected and its
                                // position is kept in index.
                                for (int l = 0; l < currentCombo.attributes.comboItems.size(); l++) {
                                    if (menuItem.combo.get(selectedSizeIndex).components.get(j).items.get(k).id
                                            .equalsIgnoreCase(currentCombo.attributes.comboItems.get(l).id)) {
                                        isComboItem = true;
                                        index = l;
                                        menuItem.combo.get(selectedSizeIndex).components.get(j).items.get(k).selected = true;
                                        break;
                                    }
                                }
                                
                                if (isComboItem) {
                                    // For a matched item, every modifier whose id appears in that
                                    // entry's modifiers is selected and takes the previous
                                    // quantity.
                                    for (int l = 0; l < menuItem.combo.get(selectedSizeIndex).components.get(j).items.get(k).modifierGroups.size(); l++) {
                                        for (int m = 0; m < menuItem.combo.get(selectedSizeIndex).components.get(j).items.get(k).modifierGroups.get(l).getModifierItems().size(); m++) {
                                            for (int n = 0; n < currentCombo.attributes.comboItems.get(index).modifiers.size(); n++) {
                                                if (menuItem.combo.get(selectedSizeIndex).components.get(j).items.get(k).modifierGroups.get(l).getModifierItems().get(m).getId()
                                                        .equalsIgnoreCase(currentCombo.attributes.comboItems.get(index).modifiers.get(n).getId())) {
                                                    menuItem.combo.get(selectedSizeIndex).components.get(j).items.get(k).modifierGroups.get(l).getModifierItems().get(m).getAttributes().setSelected(true);
                                                    menuItem.combo.get(selectedSizeIndex).components.get(j).items.get(k).modifierGroups.get(l).getModifierItems().get(m).getAttributes().setQuantity(
                                                            currentCombo.attributes.comboItems.get(index).modifiers.get(n).getQuantity());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Set even when restoring threw, so the combo item is still added to the cart.
                    orderCombo = true;
                }
            }
            
            // Check disabled in store
            Store currentStore = AppCache.getInstance().getOrderStore();
            // The item is skipped when its disabledStores map contains the current order store's
            // id; with no order store it is never treated as disabled here.
            boolean disableInStore = currentStore != null && menuItem.getDisabledStores().containsKey(currentStore.getId());
            
            // Add to cart if not disabled
            if (!disableInStore && (!menuItem.isCombo || orderCombo)) {
                menuItem.getAttributes().setReorder(true);
                // Read before adding, so it shows whether the cart was empty before this item.
                int cartItemsSize = AppCache.getInstance().getCartItemCount();
                
                presenter.view.hideProgress();
                
                // The item goes to CartManager and then to the AppCache cart.
                CartManager.onItemAdded(menuItem);
                AppCache.getInstance().addToCart(menuItem);
                
                // A non-empty pending transaction id is cleared before the request, so items added
                // later do not send it again; the response goes to OrderResponseCallback with code
                // 4.
                String mukafaaTxnId = AppCache.getInstance().getMukafaaTransactionId();
                if (mukafaaTxnId != null && !mukafaaTxnId.isEmpty()) {
                    AppCache.getInstance().clearMukafaaTransaction();
                    SoloApi api = SoloApi.createProductApi();
                    api.getAlrajhiItem(mukafaaTxnId, new OrderResponseCallback(presenter, 4));
                }
                
                // Set the cart expiry when the cart was empty before
                if (cartItemsSize == 0) {
                    // The expiry is started only by the first item added to an empty cart.
                    presenter.view.setCartExpiry();
                }
            }

            // Move to next item in cart
            if (++presenter.cartIndex < presenter.cartItems.size()) {
                // The presenter takes over the next entry, which now sits at the incremented
                // cartIndex.
                presenter.processNextCartItem();
            } else {
                // Reset for future use
                presenter.cartIndex = 0;
                // On this path the order view is refreshed without reading errorList.
                presenter.view.refreshOrder();
            }
        } else if (++presenter.cartIndex < presenter.cartItems.size()) {
            // A failed item also advances cartIndex, so the remaining entries are still processed.
            presenter.processNextCartItem();
        } else {
            presenter.cartIndex = 0; // Reset for future use

            // Refresh only when the cart holds items and no entry failed; otherwise show an error.
            if (!AppCache.getInstance().getCartMenuItems().isEmpty() && errorList.isEmpty()) {
                // Success, refresh the order view
                presenter.view.refreshOrder();
            } else {
                // Build error message
                StringBuilder errorDetails = new StringBuilder();
                for (Object errorItem : errorList) {
                    // Each failed item name goes on its own line.
                    errorDetails.append("\n").append(errorItem);
                }
                
                // Uses the translation for "reorder_error" if there is one, and the English text
                // otherwise.
                String errorMessage = AppCache.getInstance().translateOrDefault("reorder_error", 
                    "Some items are no longer available in this order.");
                
                // The details are empty only when no entry failed, which here means the cart ended
                // up empty.
                if (!errorDetails.toString().isEmpty()) {
                    errorMessage += "\n" + errorDetails;
                }
                
                presenter.view.showError(errorMessage);
            }
        }
    }

    /**
     * Kind 2 constructor: the page number is kept in quantity, the query in target and the
     * database in payload.
     */
    public CatalogSyncTask(StoreSelectionPresenter presenter, int page, String query, AppDatabase database) {
        this.kind = 2;
        this.source = presenter;
        this.quantity = page;
        this.target = query;
        this.payload = database;
    }

    /**
     * Kind 1 constructor: the item id is kept in payload and the reorder quantity in quantity.
     */
    public CatalogSyncTask(CheckoutPresenter presenter, AppDatabase database, String itemId, int quantity) {
        this.kind = 1;
        this.source = presenter;
        this.target = database;
        this.payload = itemId;
        this.quantity = quantity;
    }
}
