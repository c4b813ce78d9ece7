/*
 * Turns the JSON response of a single menu-item request into a MenuItem and then either adds it
 * straight to the cart or sends the user to the item dialog. onSuccess reads the first "data"
 * entry and stops early if the item is disabled or blocked for the current order type. It then
 * walks "included" twice: the first pass attaches modifier groups, ingredients, allergens and
 * stores, and the second places modifiers into the groups attached by the first. Earlier choices
 * are restored from the two maps given to the constructor. Default selections and the initial
 * visibility rules are then worked out; if no dialog is needed, a price is computed, an analytics
 * event is logged and the item is added to the cart.
 */
package app.favorites;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.AllergenAttributes;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.Translated;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import cart.CartManager;
import app.data.AppCache;
import app.data.AppHelper;
import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class FavoriteItemCallback implements ApiCallback {

    /**
     * Keys are ingredient ids; only the presence of a key is checked, and a present key marks that
     * ingredient as not selected.
     */
    public final FavoritesPresenter presenter;
    public final HashMap deselectedIngredients;
    /**
     * Keys are modifier ids and values are cast to ModifierItem; a match marks the fresh modifier
     * selected and copies the stored quantity onto it.
     */
    public final HashMap previousModifiers;

    public FavoriteItemCallback(FavoritesPresenter presenter, HashMap deselectedIngredients, HashMap previousModifiers) {
        this.presenter = presenter;
        this.deselectedIngredients = deselectedIngredients;
        this.previousModifiers = previousModifiers;
    }

    @Override
    public void onSuccess(Object response) {
        // Fetched once and shared by every exit path of onSuccess.
        FavoritesView view = FavoritesPresenter.getView(presenter);
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("data");


            // An empty data array is sent through onError, which logs it and shows the "no longer
            // available" message; nothing is added to the cart.
            if (jsonArray.length() <= 0) {
                onError("");
                return;
            }

            // Only the first data entry is used; any further entries are ignored.
            MenuItem menuItem = GsonProvider.createGson().fromJson(jsonArray.getJSONObject(0).toString(), MenuItem.class);
            menuItem.toCdn(AppCache.getStoreId());

            // The combo flag is read from the raw JSON apart from Gson; if the attribute is
            // missing or not a boolean, the failure is printed and isCombo keeps whatever value it
            // had.
            try {
                menuItem.isCombo = jsonArray.getJSONObject(0).getJSONObject("attributes").getBoolean("is-combo");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Looked up before the availability checks, but only used when showDialog is called.
            String menuCategoryId = presenter.findMenuCategoryId(menuItem.getId());
            // Only an enabled value of exactly 0 blocks the item; any other value passes.
            if (menuItem.getAttributes().getEnabled() == 0) {
                view.showError(AppCache.getInstance().translate("item_no_longer_available"));
                return;
            }

            // For delivery only the delivery flag is checked; pickup and dine-in share the pickup
            // flag below. In both messages "(x)" is replaced with the item name.
            if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && menuItem.getAttributes().getDisableForDelivery() == 1) {
                view.showError(AppCache.getInstance().translateOrDefault("item_not_available_for_delivery", "(x) is not available for Delivery.").replace("(x)", menuItem.getAttributes().getName()));
                return;
            }
            if ((AppCache.getInstance().getOrderType() == OrderType.PICKUP || AppCache.getInstance().getOrderType() == OrderType.DINE_IN) && menuItem.getAttributes().getDisableForPickup() == 1) {
                view.showError(AppCache.getInstance().translateOrDefault("item_not_available_for_pickup", "(x) is not available for Pickup.").replace("(x)", menuItem.getAttributes().getName()));
                return;
            }

            // Only "location" entries whose id appears in the item's location ids are put in the
            // disabled-stores map, here and again by the typed pass below.
            if (jsonObject.has("included") && !jsonObject.isNull("included")) {
                JSONArray included = jsonObject.getJSONArray("included");
                for (int i = 0; i < included.length(); i++) {
                    JSONObject entry = included.getJSONObject(i);
                    if (!"location".equalsIgnoreCase(entry.optString("type")) || !menuItem.getLocationIds().contains(entry.optString("id"))) {
                        continue;
                    }
                    Store store = Store.parseStore(entry);
                    menuItem.getDisabledStores().put(store.getId(), store);
                }
            }

            // The main pass skips entries without a non-null id and type, compares types
            // case-insensitively, and accepts an entry only if its id is listed on the menu item
            // for that kind.
            if (jsonObject.has("included") && !jsonObject.isNull("included")) {
                JSONArray included = jsonObject.getJSONArray("included");
                for (int i = 0; i < included.length(); i++) {
                    JSONObject object = included.getJSONObject(i);
                    if (!object.has("id") || object.isNull("id") || !object.has("type") || object.isNull("type")) {
                        continue;
                    }
                    String objectId = object.getString("id");
                    String objectType = object.getString("type");

                    if (objectType.equalsIgnoreCase("modifier-group")) {
                        if (menuItem.getModifierGroupsIds().contains(objectId)) {
                            // Disabled groups are dropped. A group counts as the sizes group when
                            // its trimmed, lower-cased code, type or label equals "sizes"; for
                            // example, a label of " Sizes " becomes "sizes" and selects SIZES.
                            // Every other enabled group is appended as an OPTIONS group.
                            ModifierGroup modifierGroup = GsonProvider.createGson().fromJson(object.toString(), new ModifierGroupListType().getType());
                            if (modifierGroup.getAttributes().getEnabled() == 1) {
                                String code = modifierGroup.getAttributes().getCode() != null ? modifierGroup.getAttributes().getCode().trim().toLowerCase() : "";
                                String type = modifierGroup.getAttributes().getType() != null ? modifierGroup.getAttributes().getType().trim().toLowerCase() : "";
                                String label = modifierGroup.getAttributes().getLabel() != null ? modifierGroup.getAttributes().getLabel().trim().toLowerCase() : "";
                                if (!code.equals("sizes") && !type.equals("sizes") && !label.equals("sizes")) {
                                    modifierGroup.setType(ModifierGroupType.OPTIONS);
                                    // The group is appended by copying the current list, adding to
                                    // the copy and setting it back, rather than adding to the list
                                    // the getter returns.
                                    List<ModifierGroup> items = new ArrayList<>(menuItem.getModifierGroups());
                                    items.add(modifierGroup);
                                    menuItem.setModifierGroups(items);
                                } else {
                                    modifierGroup.setType(ModifierGroupType.SIZES);
                                    menuItem.setSizes(modifierGroup);
                                }
                            }
                        }
                    } else if (objectType.equalsIgnoreCase("ingredient")) {
                        if (menuItem.getIngredientsIds().contains(objectId)) {
                            Ingredient ingredient = GsonProvider.createGson().fromJson(object.toString(), new IngredientListType().getType());
                            // The earlier deselection is applied before the enabled check, so a
                            // disabled ingredient is dropped whatever its selection.
                            if (deselectedIngredients.containsKey(ingredient.getId())) {
                                ingredient.getAttributes().setSelected(false);
                            }
                            if (ingredient.getAttributes().getEnabled() == 1) {
                                List<Ingredient> items = new ArrayList<>(menuItem.getIngredients());
                                items.add(ingredient);
                                menuItem.setIngredients(items);
                            }
                        }
                    } else if (objectType.equalsIgnoreCase("allergen")) {
                        if (menuItem.getAllergenIds().contains(objectId)) {
                            // Here enabled is compared as the string "1". The single name and icon
                            // are copied into all three language slots so that code reading
                            // translated allergen attributes finds values.
                            Allergen allergen = Allergen.parse(object);
                            if ("1".equals(allergen.getEnabled())) {
                                List<Allergen> items = new ArrayList<>(menuItem.getAllergens());

                                AllergenAttributes allergenAttributes = new AllergenAttributes();

                                Translated translatedName = new Translated();
                                translatedName.setArabic(allergen.getName());
                                translatedName.setEnglish(allergen.getName());
                                translatedName.setFrench(allergen.getName());
                                allergenAttributes.setName(translatedName);

                                Translated translatedIcon = new Translated();
                                translatedIcon.setArabic(allergen.getIcon());
                                translatedIcon.setEnglish(allergen.getIcon());
                                translatedIcon.setFrench(allergen.getIcon());
                                allergenAttributes.setIcon(translatedIcon);

                                allergenAttributes.setEnabled(allergen.getEnabled());
                                allergen.setAttributes(allergenAttributes);

                                items.add(allergen);
                                menuItem.setAllergens(items);
                            }
                        }
                    } else if (objectType.equalsIgnoreCase("location")) {
                        if (menuItem.getLocationIds().contains(objectId)) {
                            // This reads the same entry as object, so the store is parsed from the
                            // entry being checked.
                            Store store = Store.parseStore(included.getJSONObject(i));

                            menuItem.getDisabledStores().put(store.getId(), store);
                        }
                    }
                }

                // Modifiers need a second pass because they are sorted into the sizes group and
                // the option groups, and those must already have been attached by the first pass
                // whatever order "included" lists them in.
                for (int i = 0; i < included.length(); i++) {
                    JSONObject object = included.getJSONObject(i);
                    if (!object.has("id") || object.isNull("id") || !object.has("type") || object.isNull("type")) {
                        continue;
                    }
                    String objectId = object.getString("id");
                    String objectType = object.getString("type");

                    if (objectType.equalsIgnoreCase("modifier")) {

                        // A modifier's id is not checked against the item; it is kept only if a
                        // sizes or option group lists it. The single name fills all three language
                        // slots of the translated name.
                        ModifierItem modifierItem = GsonProvider.createGson().fromJson(object.toString(), new ModifierItemListType().getType());
                        String translatedName = modifierItem.getAttributes().getName();
                        Translated translated = new Translated();
                        translated.setEnglish(translatedName);
                        translated.setArabic(translatedName);
                        translated.setFrench(translatedName);
                        modifierItem.getAttributes().setTranslatedName(translated);

                        // Restoring happens before the enabled check, so a restored but disabled
                        // modifier is still dropped.
                        if (previousModifiers.containsKey(modifierItem.getId())) {
                            modifierItem.getAttributes().setSelected(true);
                            modifierItem.getAttributes().setQuantity(((ModifierItem) previousModifiers.get(modifierItem.getId())).getAttributes().getQuantity());
                        }
                        if (modifierItem.getAttributes().getEnabled() == 1) {
                            // A modifier listed by the sizes group goes only there. Otherwise it
                            // is appended to every option group that lists its id, so one modifier
                            // object can end up in several groups.
                            if (menuItem.getSizes().getModifierItemsIds().contains(objectId)) {
                                List<ModifierItem> items = new ArrayList<>(menuItem.getSizes().getModifierItems());
                                items.add(modifierItem);
                                menuItem.getSizes().setModifierItems(items);
                            } else {
                                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                                    if (modifierGroup.getModifierItemsIds().contains(objectId)) {
                                        List<ModifierItem> items = new ArrayList<>(modifierGroup.getModifierItems());
                                        items.add(modifierItem);
                                        modifierGroup.setModifierItems(items);
                                    }
                                }
                            }
                        }
                    }
                }

                // Groups that received no enabled modifiers are removed, and the rest are sorted
                // with ModifierGroupDisplayOrderComparator before the default selections are made.
                List<ModifierGroup> modifierGroups = new LinkedList<ModifierGroup>();
                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                    if (modifierGroup.getModifierItems().size() > 0) {
                        modifierGroups.add(modifierGroup);
                    }
                }

                Collections.sort(modifierGroups, new ModifierGroupDisplayOrderComparator());

                menuItem.setModifierGroups(modifierGroups);

                // The first size is selected by default only when the restore step selected no
                // size.
                if (menuItem.getSizes().getModifierItems().size() > 0 && !anySelected(menuItem.getSizes().getModifierItems())) {
                    menuItem.getSizes().getModifierItems().get(0).getAttributes().setSelected(true);
                }


                // Only groups whose minimum is exactly 1 get their first item selected. This runs
                // even when a restored modifier in the group is already selected, in which case
                // both end up selected. Groups with a larger minimum get no default.
                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                    if (modifierGroup.getAttributes().getMinimum() == 1) {
                        if (modifierGroup.getModifierItems().size() > 0) {
                            modifierGroup.getModifierItems().get(0).getAttributes().setSelected(true);
                        }
                    }
                }

                //parse init rules
                if (menuItem.getSizes().getAttributes().getVisibilityConfig() != null) {
                    VisibilityConfig config = menuItem.getSizes().getAttributes().getVisibilityConfig();

                    if (config.getRules() != null && config.getRules().size() > 0) {
                        VisibilityConfigRule rule = config.getRules().get(0);

                        if (rule.getTargetType() != null && rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                            loop:
                            for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                                if (!menuItem.getSizes().getAttributes().getId().equals(modifierGroup.getAttributes().getId()) && rule.getTargetId().equals(modifierGroup.getAttributes().getId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        int modifierCount = 0;
                                        for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) modifierCount++;
                                        }
                                        if (modifierCount > 0) {
                                            menuItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("");
                                        } else {
                                            menuItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                        }
                                    }
                                    break loop;
                                }
                            }
                        }
                    }
                }

                //parse init rules
                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                    if (modifierGroup.getAttributes().getVisibilityConfig() != null) {
                        VisibilityConfig config = modifierGroup.getAttributes().getVisibilityConfig();
                        if (config.getRules() != null && config.getRules().size() > 0) {
                            VisibilityConfigRule rule = config.getRules().get(0);
                            if (rule.getTargetType() != null && rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                if (!modifierGroup.getAttributes().getId().equals(menuItem.getSizes().getAttributes().getId()) && rule.getTargetId().equals(menuItem.getSizes().getAttributes().getId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        int modifierCount = 0;
                                        for (ModifierItem modifierItem : menuItem.getSizes().getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) modifierCount++;
                                        }
                                        if (modifierCount > 0) {
                                            modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                        } else {
                                            modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                        }
                                    }
                                    // a group driven by the sizes selection needs no further rule check
                                    continue;
                                } else {
                                    // This branch is also taken when a group's id equals the sizes
                                    // id. In that case any other group with the target id is
                                    // examined, and a target with no match leaves the initial
                                    // value unchanged.
                                    loop:
                                    for (ModifierGroup otherGroup : menuItem.getModifierGroups()) {
                                        if (!modifierGroup.getAttributes().getId().equals(otherGroup.getAttributes().getId()) && rule.getTargetId().equals(otherGroup.getAttributes().getId())) {
                                            if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                int modifierCount = 0;
                                                for (ModifierItem modifierItem : otherGroup.getModifierItems()) {
                                                    if (modifierItem.getAttributes().isSelected()) modifierCount++;
                                                }
                                                if (modifierCount > 0) {
                                                    modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                                } else {
                                                    modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                                }
                                            }
                                            break loop;
                                        }
                                    }
                                }
                            } else if (rule.getTargetType() != null && rule.getTargetType().equalsIgnoreCase("modifier")) {
                                // The set holds at most one selected size id, plus every selected
                                // item of the other option groups; items of the group being
                                // evaluated are never counted.
                                HashSet<String> modifierIds = new HashSet<String>();

                                for (ModifierItem modifierItem : menuItem.getSizes().getModifierItems()) {
                                    if (modifierItem.getAttributes().isSelected()) {
                                        modifierIds.add(modifierItem.getId());
                                        break;
                                    }
                                }

                                for (ModifierGroup otherGroup : menuItem.getModifierGroups()) {

                                    if(!modifierGroup.getId().equals(otherGroup.getId())) {
                                        for (ModifierItem modifierItem : otherGroup.getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) {
                                                modifierIds.add(modifierItem.getId());
                                            }
                                        }
                                    }

                                }

                                // For example, with targetId "m7" and targetIs "selected", the
                                // group starts shown if m7 is selected elsewhere and hidden if
                                // not. With any other targetIs, a selected target hides the group,
                                // and an absent target hides it whenever targetId is non-empty.
                                if(rule.getTargetId() != null && modifierIds.contains(rule.getTargetId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                    } else {
                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                    }
                                } else {
                                    if (rule.getTargetId() != null && !rule.getTargetId().isEmpty()) {
                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // The disabled-stores map is checked against the current order store even when the
            // response had no "included" array. A hit shows a message with "(x)" replaced by the
            // store name and stops the add.
            Store store = AppCache.getInstance().getOrderStore();
            if (store != null) {
                boolean outOfStock = menuItem.getDisabledStores().containsKey(store.getId());
                if (outOfStock) {
                    String message = AppCache.getInstance().translate("location_available");
                    message = message.replace("(x)", store.getAttributes().getName());
                    view.showMessage(message);
                    return;
                }
            }

            // Items that must be customized, and combos, always open the dialog instead of being
            // added directly.
            if (menuItem.getAttributes().isMustBeCustomized()) {
                view.showDialog(menuCategoryId, menuItem.getId());
                return;
            }

            if (menuItem.isCombo) {
                view.showDialog(menuCategoryId, menuItem.getId());
                return;
            }

            // Groups whose initial value is "hidden" take no part in the minimum check below.
            List<ModifierGroup> filtered = new ArrayList<ModifierGroup>();
            for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                VisibilityConfig config = modifierGroup.getAttributes().getVisibilityConfig();
                if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
                    continue;
                }
                filtered.add(modifierGroup);
            }

            // Quantities of the selected items are summed per group. For example, with a minimum
            // of 2 and one selected item of quantity 1, 1 < 2 and the dialog opens. Defaulted
            // minimum-1 groups pass unless that item's quantity is below 1.
            boolean shouldShowDialog = false;
            for (ModifierGroup modifierGroup : filtered) {
                int modifierCount = 0;
                for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                    if (modifierItem.getAttributes().isSelected()) {
                        modifierCount += modifierItem.getAttributes().getQuantity();
                    }
                }
                if (modifierCount < modifierGroup.getAttributes().getMinimum()) {
                    shouldShowDialog = true;
                    break;
                }
            }
            if (shouldShowDialog) {
                view.showDialog(menuCategoryId, menuItem.getId());
                return;
            }

            // Keys are overwritten on every match, so the map keeps only the last modifier and
            // ingredient name and quantity visited.
            HashMap<String, String> analyticsMap = new HashMap<>();
            analyticsMap.put("Item Name", menuItem.getAttributes().getName());
            analyticsMap.put("Item Quantity", String.valueOf(menuItem.getAttributes().getQuantity()));

            // The total starts at the item's price for the current store. Selected sizes, drinks
            // and fries add their price once. Selected items of visible option groups add price
            // times quantity. Every entry of getModifierItems adds its price whether or not it is
            // selected, and so does every ingredient that is not selected. For example, with a
            // base of 10, a size of +2 and an option of 1.5 × 2, the total is 15.
            double price = menuItem.getAttributes().getPrice(AppCache.getStoreId());
            for (ModifierItem modifierItem : menuItem.getSizes().getModifierItems()) {
                if (modifierItem.getAttributes().isSelected()) {
                    analyticsMap.put("Modifier Name", modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                    analyticsMap.put("Modifier Quantity", String.valueOf(modifierItem.getAttributes().getQuantity()));
                    price += modifierItem.getAttributes().getPrice();
                }
            }
            for (ModifierItem modifierItem : menuItem.getDrinks().getModifierItems()) {
                if (modifierItem.getAttributes().isSelected()) {
                    analyticsMap.put("Modifier Name", modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                    analyticsMap.put("Modifier Quantity", String.valueOf(modifierItem.getAttributes().getQuantity()));
                    price += modifierItem.getAttributes().getPrice();
                }
            }
            for (ModifierItem modifierItem : menuItem.getFries().getModifierItems()) {
                if (modifierItem.getAttributes().isSelected()) {
                    analyticsMap.put("Modifier Name", modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                    analyticsMap.put("Modifier Quantity", String.valueOf(modifierItem.getAttributes().getQuantity()));
                    price += modifierItem.getAttributes().getPrice();
                }
            }
            for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {

                VisibilityConfig config = modifierGroup.getAttributes().getVisibilityConfig();
                if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
                    continue;
                }
                for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                    if (modifierItem.getAttributes().isSelected()) {
                        analyticsMap.put("Modifier Name", modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                        analyticsMap.put("Modifier Quantity", String.valueOf(modifierItem.getAttributes().getQuantity()));
                        price += (modifierItem.getAttributes().getPrice() * modifierItem.getAttributes().getQuantity());
                    }
                }
            }

            for (ModifierItem modifierItem : menuItem.getModifierItems()) {
                analyticsMap.put("Modifier Name", modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                analyticsMap.put("Modifier Quantity", String.valueOf(modifierItem.getAttributes().getQuantity()));
                price += modifierItem.getAttributes().getPrice();
            }

            for (Ingredient ingredient : menuItem.getIngredients()) {
                if (!ingredient.getAttributes().isSelected()) {
                    analyticsMap.put("Ingredient Name", ingredient.getAttributes().getName());
                    analyticsMap.put("Ingredient Quantity", String.valueOf(ingredient.getAttributes().getQuantity()));
                    price += ingredient.getAttributes().getPrice();
                }
            }

            // The total is multiplied by the item quantity, so the example above gives 30 for a
            // quantity of 2.
            price = (price * menuItem.getAttributes().getQuantity());

            view.logEvent("AddToCartFromFavorites", analyticsMap, "Price", price);

            view.hideLoadingDialog();
            menuItem.getAttributes().setReorder(true);

            // Checked before the item is added, so the cart expiry is set only when this add
            // starts a new cart.
            boolean cartEmpty = AppCache.getInstance().getCartItemCount() == 0;

            // Despite its name, clearCart only drops a stored transaction id, if there is one, and
            // sends a request about it; existing cart items are left in place.
            presenter.clearCart();
            CartManager.onItemAdded(menuItem);
            AppCache.getInstance().addToCart(menuItem);

            if (cartEmpty) {
                view.setCartExpiry();
            }

            view.bindItemImage(menuItem, presenter.image);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e );
        }
    }

    /**
     * Returns on the first selected item and gives false for an empty list. The sizes default
     * relies on this, so a restored size is kept and not overridden by the first one.
     */
    private static boolean anySelected(List<ModifierItem> items) {
        for (ModifierItem item : items) {
            if (item.getAttributes().isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onError(Object error) {
        // The error is logged first, then ErrorMessages.build receives it together with the
        // translated "item_no_longer_available" text, and the result is shown on the presenter's
        // view.
        ErrorLogger.log(error);
        FavoritesView view = presenter.view;
        view.showError(ErrorMessages.build("", error, AppCache.getInstance().translate("item_no_longer_available")));
    }
}
