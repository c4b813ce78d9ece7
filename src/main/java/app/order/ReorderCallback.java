/*
 * Checks whether an order about to be reordered can still be placed, based on the entries in the
 * response's "included" array. Inactive order items, items holding an unavailable modifier,
 * disabled modifier groups, disabled modifiers and disabled ingredients all clear a single
 * availability flag. Names of unavailable items go into the caller's StringBuilder. The caller's
 * two id sets are filled as the entries are scanned in order. If everything is available, the
 * presenter moves on with processNextCartItem; otherwise the error plus the collected names is
 * shown.
 */
package app.order;

import app.api.ApiCallback;
import app.data.AppCache;
import logging.ErrorLogger;
import app.util2.GsonProvider;
import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReorderCallback implements ApiCallback {
    /**
     * Shared with the caller. Each unavailable item name is appended on its own line, and the text
     * is added to the error.
     */
    public final StringBuilder message;
    public final CheckoutPresenter presenter;
    /**
     * Despite its name, disabled modifiers and modifiers of disabled groups are added here. An
     * order item is unavailable only if one of its modifier ids is already present when that
     * item's entry is scanned.
     */
    public final HashSet activeModifierIds;
    /**
     * Groups are added as their entries are scanned, so a modifier sees only groups that appear
     * earlier in the array or came from the caller.
     */
    public final HashSet disabledGroupIds;

    public ReorderCallback(CheckoutPresenter p, HashSet ids, StringBuilder message, HashSet groupIds) {
        this.presenter = p;
        this.activeModifierIds = ids;
        this.message = message;
        this.disabledGroupIds = groupIds;
    }

    @Override
    public final void onError(Object obj) {
        ErrorLogger.log(obj.toString());
        // The translated "reorder_error" text, or the fixed English fallback when it is missing,
        // is the default passed to ErrorMessages.build.
        String str = ErrorMessages.build("", obj, AppCache.getInstance().translateOrDefault("reorder_error", "Some items are no longer available in this order."));
        StringBuilder builder = this.message;
        // Item names go after a newline, so the error reads as a heading followed by one name per
        // line.
        if (!builder.toString().isEmpty()) {
            str = str + "\n" + builder;
        }
        this.presenter.view.showError(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        StringBuilder builder = this.message;
        CheckoutPresenter checkoutPresenter = this.presenter;
        String str = "";
        try {
            JSONArray jsonArray = ((JSONObject) obj).getJSONArray("included");
            // Combos are collected again on each response, so stale entries from a previous check
            // are dropped first.
            checkoutPresenter.driverIds.clear();
            // Cleared as soon as any item, group, modifier or ingredient in the order is unavailable
            boolean allAvailable = true;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                boolean equalsIgnoreCase = jsonObject.getString("type").equalsIgnoreCase("order-item");
                HashSet modifierIds = this.activeModifierIds;
                if (equalsIgnoreCase) {
                    MenuItem menuItem = (MenuItem) GsonProvider.createGson().fromJson(jsonObject.toString(), new MenuItemType().getType());
                    boolean unavailable = false;
                    if (!menuItem.getAttributes().isActive()) {
                        unavailable = true;
                    } else if (!(menuItem.getRelationships() == null || menuItem.getRelationships().getModifiers() == null || menuItem.getRelationships().getModifiers().getModifierItems() == null || menuItem.getRelationships().getModifiers().getModifierItems().isEmpty() || modifierIds.isEmpty())) {
                        Iterator<ModifierItem> it = menuItem.getRelationships().getModifiers().getModifierItems().iterator();
                        while (it.hasNext()) {
                            if (modifierIds.contains(it.next().getId())) {
                                unavailable = true;
                            }
                        }
                    }
                    if (unavailable) {
                        builder.append("\n");
                        builder.append(menuItem.getAttributes().getName());
                        allAvailable = false;
                    }
                } else if (jsonObject.getString("type").equalsIgnoreCase("modifier-group")) {
                    ModifierGroup modifierGroup = (ModifierGroup) GsonProvider.createGson().fromJson(jsonObject.toString(), new ModifierGroupType2().getType());
                    HashSet groupIds = this.disabledGroupIds;
                    if (modifierGroup.getAttributes().getEnabled() == 0) {
                        groupIds.add(modifierGroup.getId());
                        allAvailable = false;
                    }
                } else if (jsonObject.getString("type").equalsIgnoreCase("modifier")) {
                    ModifierItem modifierItem = (ModifierItem) GsonProvider.createGson().fromJson(jsonObject.toString(), new ModifierItemType().getType());
                    HashSet groupIds = this.disabledGroupIds;
                    if (modifierItem.getAttributes().getEnabled() == 0) {
                        modifierIds.add(modifierItem.getId());
                        allAvailable = false;
                    }
                    // A modifier in a disabled group is marked unavailable, but this alone does
                    // not clear the flag; the group has already cleared it.
                    if (!groupIds.isEmpty() && modifierItem.getAttributes().getModifierGroup() != null && groupIds.contains(modifierItem.getAttributes().getModifierGroup().getId())) {
                        modifierIds.add(modifierItem.getId());
                    }
                } else if (jsonObject.getString("type").equalsIgnoreCase("item-ingredient")) {
                    Ingredient ingredient = (Ingredient) GsonProvider.createGson().fromJson(jsonObject.toString(), new IngredientType().getType());
                    // A disabled ingredient fails the reorder without adding any name to the
                    // message.
                    if (ingredient.getAttributes().getEnabled() == 0) {
                        allAvailable = false;
                    }
                } else if (jsonObject.getString("type").equalsIgnoreCase("combo")) {
                    try {
                        ComboItemMain comboItemMain = (ComboItemMain) GsonProvider.createGson().fromJson(jsonObject.toString(), new ComboItemMainType().getType());
                        checkoutPresenter.driverIds.add(comboItemMain);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!allAvailable) {
                // Called with an empty string, so the error shows only the default text plus any
                // collected names.
                onError(str);
            } else {
                checkoutPresenter.processNextCartItem();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing "included" array or an entry without "type" ends in the same error.
            onError(str);
        }
    }
}
