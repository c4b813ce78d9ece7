/*
 * Refreshes menu objects from the local Room database when run as a Runnable, in one of two modes
 * fixed at construction. Mode 0 reloads each cart item's stored JSON, copies its current prices
 * onto the cart item and its modifiers, replaces the cached cart and tells the view the menu
 * loaded. Any other mode fills each choice of the presenter's selected combo item with modifier
 * groups built from stored group and modifier rows, preselects modifiers, then serializes the
 * item, hands the JSON to the view and shows the item. Both modes change the objects they read in
 * place.
 */
package app.menu;

import com.google.gson.Gson;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.data.AppCache;
import app.data.AppHelper;
import app.data.MenuUtils;

import app.util2.GsonProvider;

public final class MenuLoader implements Runnable {

    /**
     * Supplies the item JSON lookup, the selected category and item, and the view that receives
     * the results.
     */
    public final MenuPresenter2 presenter;
    public final int mode;

    public MenuLoader(final MenuPresenter2 presenter, final int loadDetailsMode) {
        this.mode = loadDetailsMode;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Kind 0 refreshes cart prices; kind 1 and any other value build the combo's modifier
        // groups.
        switch (this.mode) {
            case 0:
                final ArrayList<MenuItem> cartItems = new ArrayList<>();
                // Each cart item is added back whether or not a stored row is found, so the cart
                // keeps its size and order; only items with stored JSON get fresh prices.
                for (MenuItem item : (ArrayList<MenuItem>) AppCache.getInstance().getCartMenuItems()) {
                    final AppDatabase roomDB = AppDatabase.getInstance();
                    final String itemJson = presenter.getItemJson(roomDB, item.getId());
                    if (itemJson != null && !itemJson.isEmpty()) {
                        MenuItem updatedItem = GsonProvider.createGson().fromJson(itemJson, MenuItem.class);
                        MenuUtils.parseCustomFields(updatedItem);
                        item.setPrices(updatedItem.getPrices());
                        // With an order store set, the price for that store's id is used;
                        // otherwise the item's base price is used.
                        item.setPrice(AppCache.getInstance().getOrderStore() != null ? updatedItem.getPrice(AppCache.getStoreId()) : updatedItem.getPrice());

                        // Modifier prices are refreshed only when the stored item lists modifier
                        // groups.
                        if (!updatedItem.getModifierGroupIds().isEmpty()) {
                            final String appId = AppCache.getInstance().getApplication().getId();

                            // Keying by id collapses duplicate group ids, so each group is queried
                            // once.
                            final Map<String, ModifierGroup> updatedGroupsMap = new HashMap<>();
                            for (ModifierGroup group : updatedItem.getModifierGroupIds()) {
                                updatedGroupsMap.put(group.getId(), group);
                            }

                            final String[] groupIds = updatedGroupsMap.keySet().toArray(new String[updatedGroupsMap.size()]);
                            final List<ModifierGroupDb> groupsDb = (ArrayList<ModifierGroupDb>) roomDB.modifierGroupDao().getGroupsByIds(appId, groupIds);

                            // Maps each modifier id to its stored price across all groups; if two
                            // groups hold the same modifier id, the later group's price wins.
                            final Map<String, Double> modifiersPriceMap = new HashMap<>();
                            for (ModifierGroupDb groupDb : groupsDb) {
                                final ModifierGroupCdn searchGroupCdn = GsonProvider.createGson().fromJson(groupDb.data, ModifierGroupCdn.class);
                                MenuUtils.parseModifierGroupCustomFields(searchGroupCdn);

                                final String[] modifierItemsIds = searchGroupCdn.getAttributes().getModifiers().toArray(new String[searchGroupCdn.getAttributes().getModifiers().size()]);
                                final List<ModifierItemDb> modifiersDb = (ArrayList<ModifierItemDb>) roomDB.modifierItemDao().findByIdsIn(appId, modifierItemsIds);
                                for (ModifierItemDb modifierDb : modifiersDb) {
                                    final ModifierItemCdn searchModifierCdn = GsonProvider.createGson().fromJson(modifierDb.data, ModifierItemCdn.class);
                                    final ModifierItem modifier = ModifierItemCdn.convert(searchModifierCdn, AppHelper.getInstance().getStoredLanguageTag());
                                    modifiersPriceMap.put(modifier.getId(), modifier.getPrice());
                                }
                            }

                            // Size modifiers on the cart item take the stored price when their id
                            // is in the map; others keep their current price.
                            final Iterator iterator1 = item.getSizes().getModifierItems().iterator();
                            while (iterator1.hasNext()) {
                                ModifierItem mod = (ModifierItem) iterator1.next();
                                if (modifiersPriceMap.containsKey(mod.getId())) {
                                    mod.setPrice(modifiersPriceMap.get(mod.getId()));
                                }
                            }

                            // Applies the same price rule to each modifier inside the cart item's
                            // modifier groups.
                            for (ModifierGroup group : item.getModifierGroups()) {
                                for (ModifierItem modifier : group.getModifierItems()) {
                                    if (modifiersPriceMap.containsKey(modifier.getId())) {
                                        modifier.setPrice(modifiersPriceMap.get(modifier.getId()));
                                    }
                                }
                            }
                        }
                    }
                    cartItems.add(item);
                }
                // The cache is replaced only after every item is processed, and the view is
                // notified after that.
                AppCache.getInstance().setCartMenuItems(cartItems);
                presenter.view.onMenuLoaded();
                break;
            case 1:
            default:
                final ArrayList<MenuItemComponents> components = new ArrayList<>();
                for (MenuItemCombo itemCombo : presenter.selectedItem.combo) {
                    // The list is refilled for each combo, so index i points to the same component
                    // object as itemCombo.components.get(i).
                    components.clear();
                    components.addAll(itemCombo.components);

                    for (int i = 0; i < components.size(); i++) {
                        final MenuItemComponents c = components.get(i);
                        // Components without choices get no groups.
                        if (c.items.isEmpty()) {
                            continue;
                        }

                        // An exception inside one component is printed, and that component's
                        // remaining choices are skipped; the loop then goes on to the next
                        // component.
                        try {
                            // Sorts the choices cheapest first, in place on the same list as
                            // c.items, so the positions found below are positions after sorting.
                            Collections.sort(itemCombo.components.get(i).items, new SortComparator(9));

                            for (ComponentModifierItem item : c.items) {
                                // This is the choice's position in the sorted list, used at the
                                // end to store the built groups back on that entry.
                                final int selectedIndex = c.items.indexOf(item);

                                // Load modifier groups and modifiers
                                final List<ModifierGroup> groups_cdn = new LinkedList<>();
                                // Holds the choice's own group settings by id; these override the
                                // stored group's limits below and supply its excluded modifiers.
                                final Map<String, ModifierGroup> groupsMap = new HashMap<>();
                                for (ModifierGroup modGroup : item.modifierGroupsMap) {
                                    groupsMap.put(modGroup.getId(), modGroup);
                                }

                                final AppDatabase roomDB = AppDatabase.getInstance();
                                final String brand_id = AppCache.getInstance().getApplication().getId();
                                final String[] modifierGroupIds = groupsMap.keySet().toArray(new String[groupsMap.size()]);
                                // Reads the stored rows for these group ids under the application
                                // id.
                                final List<ModifierGroupDb> groupsDb = roomDB.modifierGroupDao().getGroupsByIds(brand_id, modifierGroupIds);

                                for (ModifierGroupDb groupDb : groupsDb) {
                                    // Size groups are left out, so sizes never appear among the
                                    // built modifier groups.
                                    if (groupDb.type == ModifierGroupType.SIZES.getValue()) {
                                        continue;
                                    }

                                    final ModifierGroupCdn modifierGroupCdn = GsonProvider.createGson().fromJson(groupDb.data, ModifierGroupCdn.class);
                                    MenuUtils.parseModifierGroupCustomFields(modifierGroupCdn);
                                    // This is null when a stored row's id has no matching entry;
                                    // the exclusion set then stays empty and the stored group's
                                    // own limits are kept.
                                    final ModifierGroup modifierGroup = groupsMap.get(modifierGroupCdn.getId());
                                    final Set<String> modifiersExcluded = new HashSet<>();
                                    // Exclusions arrive as integers and are turned into strings so
                                    // they can match the string ids of the modifier rows.
                                    if (modifierGroup != null && modifierGroup.getExcludeModifiers() != null && !modifierGroup.getExcludeModifiers().isEmpty()) {
                                        for (Integer excludeModifierId : modifierGroup.getExcludeModifiers()) {
                                            modifiersExcluded.add(excludeModifierId.toString());
                                        }
                                    }

                                    final List<ModifierItem> modifiers_cdn = new LinkedList<>();
                                    final String[] modifierItemsIds = modifierGroupCdn.getAttributes().getModifiers().toArray(new String[modifierGroupCdn.getAttributes().getModifiers().size()]);
                                    final List<ModifierItemDb> modifiersDb = (ArrayList<ModifierItemDb>) roomDB.modifierItemDao().findByIdsIn(brand_id, modifierItemsIds);
                                    for (ModifierItemDb modifierDb : modifiersDb) {
                                        // Excluded modifiers are dropped before their JSON is
                                        // parsed.
                                        if (modifiersExcluded.contains(modifierDb.id)) {
                                            continue;
                                        }

                                        final ModifierItemCdn searchModifierCdn = GsonProvider.createGson().fromJson(modifierDb.data, ModifierItemCdn.class);
                                        final ModifierItem modifier = ModifierItemCdn.convert(searchModifierCdn, AppHelper.getInstance().getStoredLanguageTag());
                                        // A modifier whose own minimum is 1 starts selected; all
                                        // others start unselected.
                                        modifier.getAttributes().setSelected(modifier.getAttributes().getMinimum() == 1);
                                        modifiers_cdn.add(modifier);
                                    }

                                    // Puts the modifiers in display order (kind 6), which the
                                    // default selection below relies on.
                                    Collections.sort(modifiers_cdn, new SortComparator(6));

                                    final ModifierGroup groupCdn = ModifierGroupCdn.convert(modifierGroupCdn, AppHelper.getInstance().getStoredLanguageTag());
                                    // The choice's settings replace the stored group's minimum,
                                    // maximum, display order, free count, default modifiers and
                                    // visibility.
                                    if (modifierGroup != null) {
                                        groupCdn.getAttributes().setMinimum(modifierGroup.getMin());
                                        groupCdn.getAttributes().setMaximum(modifierGroup.getMax());
                                        groupCdn.getAttributes().setDisplayOrder(modifierGroup.getDisplayOrder());
                                        groupCdn.getAttributes().setFreeModifiersCount(modifierGroup.getFreeModifiersCount());
                                        groupCdn.setDefaultModifiers(new ArrayList<>(modifierGroup.getDefaultModifiers()));
                                        groupCdn.getAttributes().setVisibilityConfig(modifierGroup.getVisibilityConfig());
                                    }

                                    boolean skipModifier;
                                    final int modifiers_cdn_size = modifiers_cdn.size();
                                    final ArrayList<ModifierItem> modifiers = new ArrayList<>();

                                    // Makes a second exclusion pass using the converted group's
                                    // exclude list, comparing ids without regard to case; for
                                    // example, an exclude value of 12 removes the modifier with id
                                    // "12".
                                    for (int old = 0; old < modifiers_cdn_size; ++old) {
                                        skipModifier = false;
                                        for (int excludedIndex = 0; excludedIndex < groupCdn.getExcludeModifiers().size(); ++excludedIndex) {
                                            if (modifiers_cdn.get(old).getId().equalsIgnoreCase(String.valueOf(groupCdn.getExcludeModifiers().get(excludedIndex)))) {
                                                skipModifier = true;
                                                break;
                                            }
                                        }
                                        if (!skipModifier) {
                                            modifiers.add(modifiers_cdn.get(old));
                                        }
                                    }

                                    // Groups left with no modifiers are not added to the result.
                                    if (modifiers.size() > 0) {
                                        final Set<String> defaultModifiers = groupCdn.getDefaultModifiers();
                                        final int countModifiers = modifiers.size();
                                        // Preselection happens only when the group's minimum is
                                        // above zero.
                                        if (countModifiers > 0 && groupCdn.getAttributes().getMinimum() > 0) {
                                            if (defaultModifiers.size() > 0) {
                                                int defaultCount = 0;
                                                // Defaults are selected in display order until the
                                                // maximum is reached. For example, with a maximum of
                                                // 2 and defaults at positions 0, 2 and 3, only
                                                // positions 0 and 2 are selected. Modifiers already
                                                // selected by their own minimum stay selected and
                                                // are not counted.
                                                for (int p = 0; p < modifiers.size(); ++p) {
                                                    ModifierItem modifierItem = modifiers.get(p);
                                                    if (defaultCount < groupCdn.getAttributes().getMaximum() && defaultModifiers.contains(modifierItem.getId())) {
                                                        modifiers.get(p).getAttributes().setSelected(true);
                                                        ++defaultCount;
                                                    }
                                                }
                                            } else if (groupCdn.getAttributes().getMinimum() == 1) {
                                                // With no defaults and a minimum of exactly 1, the
                                                // first modifier in display order is selected.
                                                modifiers.get(0).getAttributes().setSelected(true);
                                            }
                                        }
                                        groupCdn.setModifierItems(modifiers);
                                        groups_cdn.add(groupCdn);
                                    }
                                }

                                // Groups are sorted by display order (kind 7), then copied onto
                                // the choice at its sorted position, replacing its previous
                                // groups.
                                Collections.sort(groups_cdn, new SortComparator(7));
                                itemCombo.components.get(i).items.get(selectedIndex).modifierGroups = new ArrayList<>(groups_cdn);
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Serializes the whole selected item, now carrying the built groups, with a plain
                // Gson instance.
                final String json = new Gson().toJson(presenter.selectedItem);
                presenter.view.saveMenuJson(json);
                // The item is shown only after its JSON has been handed to the view.
                presenter.view.showSelectedItem(presenter.selectedCategory, presenter.selectedItem);
                break;
        }
    }
}
