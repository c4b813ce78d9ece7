/*
 * Turns the upsell menu response into ready-to-show menu items for the presenter, or into an empty
 * list on failure. Only action code 0 does anything. onSuccess parses the included modifiers and
 * modifier groups, then parses the menu items and gives each item its own copies of the groups it
 * references. It then sorts the list and hands it to the presenter's view. A JSON error, or a
 * response that is not a JSONObject, falls through to onError, which logs it and shows an empty
 * list.
 */
package app.upsell;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Translated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;

import com.ixravel.upsell.UpsellPresenter;

import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class UpsellLoadCallback implements ApiCallback {
    public final int action;
    public final UpsellPresenter presenter;

    public UpsellLoadCallback(UpsellPresenter upsellPresenter, int i) {
        this.action = i;
        this.presenter = upsellPresenter;
    }

    @Override
    public final void onError(Object obj) {
        // Other action codes ignore errors entirely.
        switch (this.action) {
            case 0:
                ErrorLogger.log(obj);
                ArrayList emptyItems = new ArrayList();
                UpsellPresenter upsellPresenter = this.presenter;
                // The presenter's items and the displayed list become the same empty list,
                // replacing any earlier items.
                upsellPresenter.items = emptyItems;
                upsellPresenter.view.showMenuItems(emptyItems);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ModifierItem modifierItem;
        ModifierGroup modifierGroup;
        switch (this.action) {
            case 0:
                UpsellPresenter upsellPresenter = this.presenter;
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject response = (JSONObject) obj;
                        JSONArray data = response.getJSONArray("data");
                        ArrayList includedGroups = new ArrayList();
                        ArrayList includedModifiers = new ArrayList();
                        // When included is absent or JSON null, both lookup lists stay empty, so
                        // every item gets an empty modifier group list and setSizes is never
                        // called.
                        if (response.has("included") && !response.isNull("included")) {
                            JSONArray included = response.getJSONArray("included");
                            for (int i = 0; i < included.length(); i++) {
                                JSONObject entry = included.getJSONObject(i);
                                // Entries are split by their type field; entries of any other type
                                // are skipped.
                                if ("modifier".equals(entry.getString("type"))) {
                                    modifierItem = (ModifierItem) GsonProvider.createGson().fromJson(entry.toString(), new ModifierItemTypeToken().getType());
                                    String name = modifierItem.getAttributes().getName();
                                    // The single parsed name is stored as the English, Arabic and
                                    // French translation alike.
                                    Translated translated = new Translated();
                                    translated.setEnglish(name);
                                    translated.setArabic(name);
                                    translated.setFrench(name);
                                    modifierItem.getAttributes().setTranslatedName(translated);
                                    includedModifiers.add(modifierItem);
                                } else if ("modifier-group".equals(entry.getString("type"))) {
                                    modifierGroup = (ModifierGroup) GsonProvider.createGson().fromJson(entry.toString(), new ModifierGroupTypeToken().getType());
                                    includedGroups.add(modifierGroup);
                                }
                            }
                        }
                        // Menu items are parsed after included, because the matching below needs
                        // both lookup lists filled.
                        List menuItems = (List) GsonProvider.createGson().fromJson(data.toString(), new MenuItemArrayListTypeToken().getType());
                        upsellPresenter.items = (ArrayList) menuItems;
                        ArrayList items = upsellPresenter.items;
                        UpsellView upsellView = upsellPresenter.view;
                        Iterator itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            MenuItem menuItem = (MenuItem) itemIterator.next();
                            // Every item starts at quantity 0, matching the total that is reset to
                            // 0.0 once the list is shown.
                            menuItem.getAttributes().setQuantity(0);
                            LinkedList modifierGroups = new LinkedList();
                            Iterator<ModifierGroup> groupIterator = menuItem.getRelationships().getModifierGroups().getModifierGroups().iterator();
                            while (groupIterator.hasNext()) {
                                ModifierGroup group = groupIterator.next();
                                Iterator includedGroupIterator = includedGroups.iterator();
                                while (includedGroupIterator.hasNext()) {
                                    ModifierGroup includedGroup = (ModifierGroup) includedGroupIterator.next();
                                    // Matching is by id over the whole included list, so a group
                                    // listed twice in included is attached twice, and a referenced
                                    // id with no match is dropped.
                                    if (group.getId().equals(includedGroup.getId())) {
                                        // Each item gets its own copy of the group.
                                        includedGroup = (ModifierGroup) GsonProvider.createGson().fromJson(GsonProvider.createGson().toJson(includedGroup), new ModifierGroupTypeToken().getType());
                                        try {
                                            List<ModifierItem> modifierItems = includedGroup.getRelationships().getModifiers().getModifierItems();
                                            LinkedList groupModifiers = new LinkedList();
                                            for (ModifierItem reference : modifierItems) {
                                                Iterator modifierIterator = includedModifiers.iterator();
                                                while (modifierIterator.hasNext()) {
                                                    ModifierItem candidate = (ModifierItem) modifierIterator.next();
                                                    // Each referenced modifier is replaced by a fresh
                                                    // copy of the included modifier with the same id,
                                                    // keeping the group's reference order.
                                                    if (reference.getId().equals(candidate.getId())) {
                                                        groupModifiers.add((ModifierItem) GsonProvider.createGson().fromJson(GsonProvider.createGson().toJson(candidate), new ModifierItemTypeToken().getType()));
                                                    }
                                                }
                                            }
                                            // Counts preselected modifiers: with minimum 2 and
                                            // three modifiers the first two are selected, and with
                                            // minimum 2 and one modifier only that one is.
                                            int index = 0;
                                            try {
                                                try {
                                                    // Preselect as many modifiers as the group's minimum requires
                                                    while (index < includedGroup.getAttributes().getMinimum() && groupModifiers.size() > index) {
                                                        ((ModifierItem) groupModifiers.get(index)).getAttributes().setSelected(true);
                                                        index++;
                                                    }
                                                } catch (ArrayIndexOutOfBoundsException ignored) {
                                                }
                                                // Runs only when resolving and preselecting have
                                                // finished. A NullPointerException from missing
                                                // relationships or attributes is swallowed and
                                                // leaves the copy's parsed modifier items in place.
                                                includedGroup.setModifierItems(groupModifiers);
                                            } catch (NullPointerException ignored) {
                                            }
                                        } catch (NullPointerException ignored) {
                                        }
                                        // A group coded sizes becomes the item's size choice with
                                        // its first option selected, on top of any minimum
                                        // preselection, instead of joining the ordinary modifier
                                        // groups.
                                        if ("sizes".equals(includedGroup.getAttributes().getCode())) {
                                            if (!includedGroup.getModifierItems().isEmpty()) {
                                                includedGroup.getModifierItems().get(0).getAttributes().setSelected(true);
                                            }
                                            menuItem.setSizes(includedGroup);
                                        } else {
                                            modifierGroups.add(includedGroup);
                                        }
                                    }
                                }
                            }
                            menuItem.setModifierGroups(modifierGroups);
                            // Runs for each item once its groups are set, taking the store id from
                            // AppCache.
                            menuItem.toCdn(AppCache.getStoreId());
                        }
                        // Sorting happens once all items are processed, ascending by display
                        // order, before the view sees the list.
                        Collections.sort(upsellPresenter.items, new MenuItemDisplayOrderComparator());
                        upsellView.showMenuItems(upsellPresenter.items);
                        // The total restarts at zero since no item has been chosen yet.
                        upsellView.updateTotal(0.0d);
                        return;
                    } catch (JSONException e) {
                        // The exception replaces the response so onError logs the parse failure.
                        obj = e;
                        e.printStackTrace();
                    }
                } else {
                    // Responses of any other type also end in the empty-list error path.
                    obj = "";
                }
                onError(obj);
                return;
            default:
                return;
        }
    }
}
