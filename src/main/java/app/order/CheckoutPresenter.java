/*
 * Presenter for order tracking and reorder that ties an OrderTrackingView to server requests,
 * realtime order channels, the shared AppCache and the local menu database. Network calls are
 * queued with callback objects that are given this presenter, while the fields below hold the
 * loaded order, store, address, cart and loyalty transactions for those callbacks and methods to
 * read. Before fetchOrderItems, subscribeDriverLocation or processNextCartItem run, the order
 * field must already be set, because they read it without a null check. For a reorder,
 * processNextCartItem walks cartItems with cartIndex, and buildMenuItem rebuilds a menu item's
 * modifier groups from cached JSON, with default selections and visibility set.
 */
package app.order;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.ApplicationAttributes;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsTransaction;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import config.AppConfig;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.MenuUtils;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import app.realtime.OrderChannels;
import app.sync.CatalogSyncTask;
import api.CustomerApi;
import api.OrderApi;

public final class CheckoutPresenter implements OrderMapView {
    /**
     * The view this presenter drives; the constructor registers the presenter with it.
     */
    public final OrderTrackingView view;
    public boolean isFirstLoad = true;
    public final HashMap<String, Integer> cache = new HashMap<>();
    public ArrayList<OrderHistory> menuItems = new ArrayList<>();
    /**
     * Null until an order is loaded; fetchOrderItems, processNextCartItem and
     * subscribeDriverLocation dereference it directly, while onMapReady checks it first.
     */
    public OrderDetails order = null;
    public ArrayList<OrderStatus> selectedItems = new ArrayList<>();
    public Store store = null;
    public Address address = null;
    /**
     * Cart replayed by processNextCartItem, with cartIndex as its cursor; cartIndex goes back to 0
     * once every item has been passed.
     */
    public ArrayList<MenuItem> cartItems = new ArrayList<>();
    public int cartIndex = 0;
    public Employee employee = null;
    public final ArrayList<ComboItemMain> driverIds = new ArrayList<>();
    public boolean isLoading = false;
    public final ArrayList<Rating> orderStatuses = new ArrayList<>();
    /**
     * Emptied at the start of each fetchOrderItems call, so rows from an earlier load do not mix
     * with the new response.
     */
    public final ArrayList<Object> orderItemsList = new ArrayList<>();
    /**
     * Stays null until assigned; both transaction lookups below then return null instead of
     * throwing.
     */
    public ArrayList<LoyaltyPointsTransaction> loyaltyTransactions;

    public CheckoutPresenter(final OrderTrackingView view) {
        this.view = view;
        // Field initializers have already run at this point, so the view sees a presenter with
        // empty lists rather than null ones.
        view.setPresenter(this);
    }
    /**
     * Static helper that takes the presenter explicitly; it does nothing unless the order's
     * delivery option is one of the two delivery labels.
     */
    public static void subscribeDriverLocation(CheckoutPresenter presenter, String orderId) {
        if (presenter.order.getDeliveryOption().equalsIgnoreCase("deliver") || presenter.order.getDeliveryOption().equalsIgnoreCase("ايصال")) {
            OrderChannels channels = OrderChannels.instance;
            String driverId = presenter.order.getDriverId();
            // When a driver is already assigned, the location channel is subscribed at once;
            // otherwise only the assignment channel for this order is watched, with handler kind
            // 1.
            if (driverId != null && !driverId.isEmpty()) {
                presenter.subscribeDriverLocationUpdates(orderId);
            } else {
                OrderMessageHandler handler = new OrderMessageHandler(presenter, 1);
                channels.subscribe(OrderChannels.driverAssignChannel(orderId), handler);
            }
        }
    }
    /**
     * Keeps only statuses with a real time value; for example, times "10:05", null, "null" and ""
     * leave just the first entry, and input order is kept.
     */
    public static ArrayList<OrderStatus> filterValidStatuses(List<OrderStatus> list) {
        ArrayList<OrderStatus> arrayList = new ArrayList<>();
        for (OrderStatus orderStatus : list) {
            // The literal text "null" is treated the same as a missing time, in any letter case.
            if (orderStatus.getTime() != null && !orderStatus.getTime().equalsIgnoreCase("null") && !orderStatus.getTime().isEmpty()) {
                arrayList.add(orderStatus);
            }
        }
        return arrayList;
    }

    /**
     * Sends one order request whose response ReorderCallback processes; the two sets and the
     * builder are created empty here and shared with that callback so it can collect results
     * across the response.
     */
    public final void fetchOrderItems() {
        orderItemsList.clear();
        HashSet disabledModifierGroupIds = new HashSet<>();
        HashSet modifierItemsIds = new HashSet<>();
        StringBuilder notAvailableItemsNames = new StringBuilder();
        SoloApi api = SoloApi.createCustomerApi();
        String orderId = order.getId();
        ReorderCallback orderCallback = new ReorderCallback(this, modifierItemsIds, notAvailableItemsNames, disabledModifierGroupIds);
        // The include argument asks the server to embed items, the campaign promotion and combo
        // data in the same response.
        api.enqueue(((OrderApi) api.service).getOrder(ApiHeaders.instance.getJsonHeaders(), orderId, "items,campaign.promotion,combo-order,combos"), orderCallback);
    }

    /**
     * Loads the menu item JSON from the local database, or from the view when the
     * app key matches or the database lookup fails.
     */
    public final String loadMenuItemJson(AppDatabase db, String menuItemId) {
        // When the configured app id equals this literal key, the database is skipped and the view
        // supplies the JSON.
        try {
            if (AppConfig.getAppId().equalsIgnoreCase("YOUR_APP_KEY")) {
                return view.translate(menuItemId);
            }
            String appId = AppCache.getInstance().getApplication().getId();
            // If the lookup throws, or returns no row so that reading its data throws, the catch
            // below falls back to the view.
            return db.menuItemDao().findByApplicationAndId(appId, menuItemId).data;
        } catch (Exception e) {
            return view.translate(menuItemId);
        }
    }

    /**
     * Returns the item's non-size modifier groups, with defaults selected and initial visibility
     * set, or an empty list when no JSON is found or any step throws; the size group is stored on
     * the MenuItem but is not part of the result.
     */
    public final ArrayList<ModifierGroup> buildMenuItem(int menuItemId) {
        AppDatabase db = AppDatabase.getInstance();
        String json = loadMenuItemJson(db, String.valueOf(menuItemId));
        if (json != null && !json.isEmpty()) {
            try {
                String appId = AppCache.getInstance().getApplication().getId();
                MenuItem menuItem = GsonProvider.createGson().fromJson(json, MenuItem.class);
                MenuUtils.parseCustomFields(menuItem);
                LinkedList allergens = new LinkedList<>();
                // Allergen ids from the item JSON are resolved in one database query, and each row
                // is converted using the stored language tag.
                for (AllergenDb allergenDb : db.allergenDao().getByIds(appId, menuItem.getAllergensIds().toArray(new String[menuItem.getAllergensIds().size()]))) {
                    allergens.add(AllergenCdn.convert(GsonProvider.createGson().fromJson(allergenDb.data, AllergenCdn.class), AppHelper.getInstance().getStoredLanguageTag()));
                }
                // Comparator kinds 5 to 9 pick the ordering used for allergens, ingredients,
                // modifier items and the two group sorts.
                Collections.sort(allergens, new DisplayOrderComparator(this, 5));
                menuItem.setAllergens(allergens);
                LinkedList ingredients = new LinkedList<>();
                ArrayList<String> ingredientsIds = new ArrayList<>();
                for (Ingredient ingredient : menuItem.getIngredientIds()) {
                    ingredientsIds.add(ingredient.getId());
                }
                for (IngredientDb ingredientDb : db.ingredientDao().getByIds(appId, ingredientsIds.toArray(new String[ingredientsIds.size()]))) {
                    ingredients.add(IngredientCdn.convert(GsonProvider.createGson().fromJson(ingredientDb.data, IngredientCdn.class), AppHelper.getInstance().getStoredLanguageTag()));
                }
                Collections.sort(ingredients, new DisplayOrderComparator(this, 6));
                menuItem.setIngredients(ingredients);
                ModifierGroup sizes = new ModifierGroup();
                LinkedList<ModifierGroup> rawModifierGroups = new LinkedList<>();
                HashMap<String, ModifierGroup> itemModifierGroups = new HashMap<>();
                // Maps group id to the item's own group entry, whose min, max, exclusions and
                // defaults override the group definition loaded below.
                for (ModifierGroup mgr : menuItem.getModifierGroupIds()) {
                    itemModifierGroups.put(mgr.getId(), mgr);
                }
                for (ModifierGroupDb ims : db.modifierGroupDao().getGroupsByIds(appId, itemModifierGroups.keySet().toArray(new String[itemModifierGroups.size()]))) {
                    ModifierGroupCdn group = GsonProvider.createGson().fromJson(ims.data, ModifierGroupCdn.class);
                    MenuUtils.parseModifierGroupCustomFields(group);
                    LinkedList<ModifierItem> modifierItems = new LinkedList<>();
                    // Loads every modifier the group lists in one query; an item starts selected
                    // only when its own minimum is exactly 1.
                    for (ModifierItemDb mid : db.modifierItemDao().findByIdsIn(appId, group.getAttributes().getModifiers().toArray(new String[group.getAttributes().getModifiers().size()]))) {
                        ModifierItem item = ModifierItemCdn.convert(GsonProvider.createGson().fromJson(mid.data, ModifierItemCdn.class), AppHelper.getInstance().getStoredLanguageTag());
                        item.getAttributes().setSelected(item.getAttributes().getMinimum() == 1);
                        modifierItems.add(item);
                    }
                    Collections.sort(modifierItems, new DisplayOrderComparator(this, 7));
                    ModifierGroup modifierGroup = ModifierGroupCdn.convert(group, AppHelper.getInstance().getStoredLanguageTag());
                    ModifierGroup itemGroup = itemModifierGroups.get(modifierGroup.getId());
                    // Null only if the loaded group id is not among the item's entries; the
                    // group's own limits and lists are then left unchanged.
                    if (itemGroup != null) {
                        modifierGroup.getAttributes().setMinimum(itemGroup.getMin());
                        modifierGroup.getAttributes().setMaximum(itemGroup.getMax());
                        modifierGroup.setExcludeModifiers(new ArrayList<>(itemGroup.getExcludeModifiers()));
                        modifierGroup.setDefaultModifiers(new ArrayList<>(itemGroup.getDefaultModifiers()));
                    }
                    boolean isExcluded;
                    ArrayList<ModifierItem> includedItems = new ArrayList<>();
                    // Drops excluded modifiers by case-insensitive id match; for items A, B, C
                    // with exclusions [B], the group keeps A and C in sorted order.
                    for (int y = 0; y < modifierItems.size(); y++) {
                        isExcluded = false;
                        for (int d = 0; d < modifierGroup.getExcludeModifiers().size(); d++) {
                            if (modifierItems.get(y).getId().equalsIgnoreCase(String.valueOf(modifierGroup.getExcludeModifiers().get(d)))) {
                                isExcluded = true;
                                break;
                            }
                        }
                        if (!isExcluded) {
                            includedItems.add(modifierItems.get(y));
                        }
                    }
                    // Only the sorted items that the group does not exclude are stored.
                    modifierGroup.setModifierItems(includedItems);
                    // The size group is held apart from the others; if more than one group has
                    // that type, the last one loaded replaces the earlier ones.
                    if (ims.type == ModifierGroupType.SIZES.getValue()) {
                        sizes = modifierGroup;
                    } else {
                        rawModifierGroups.add(modifierGroup);
                    }
                }
                // When no size group exists, sizes stays the empty ModifierGroup created above.
                menuItem.setSizes(sizes);
                Collections.sort(rawModifierGroups, new DisplayOrderComparator(this, 8));
                menuItem.setModifierGroups(rawModifierGroups);
                LinkedList<ModifierGroup> menuItemModifierGroups = new LinkedList<>();
                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                    // Groups left with no items after exclusion are removed, and the rest are
                    // sorted again with comparator kind 9.
                    if (modifierGroup.getModifierItems().size() > 0) {
                        menuItemModifierGroups.add(modifierGroup);
                    }
                }
                Collections.sort(menuItemModifierGroups, new DisplayOrderComparator(this, 9));
                if (menuItem.getSizes().getModifierItems().size() > 0) {
                    // The first size is preselected, so size-based visibility checks below see at
                    // least one selected size whenever sizes exist.
                    menuItem.getSizes().getModifierItems().get(0).getAttributes().setSelected(true);
                }
                menuItem.setModifierGroups(menuItemModifierGroups);
                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                    Set<String> defaultModifiers = modifierGroup.getDefaultModifiers();
                    // Defaults apply only to groups that have items and a minimum above zero; with
                    // maximum 2, defaults {A, C, D} and items A, B, C, D, only A and C are
                    // selected because the count reaches 2 first.
                    if (modifierGroup.getModifierItems().size() > 0 && modifierGroup.getAttributes().getMinimum() > 0) {
                        if (defaultModifiers.size() > 0) {
                            int selected = 0;
                            for (int i = 0; i < modifierGroup.getModifierItems().size(); i++) {
                                ModifierItem modifierItem = modifierGroup.getModifierItems().get(i);
                                if (selected < modifierGroup.getAttributes().getMaximum() && defaultModifiers.contains(modifierItem.getId())) {
                                    modifierGroup.getModifierItems().get(i).getAttributes().setSelected(true);
                                    selected++;
                                }
                            }
                        } else {
                            // With no defaults and a minimum of exactly 1, the first item is
                            // selected; a larger minimum gets no automatic selection here.
                            if (modifierGroup.getAttributes().getMinimum() == 1) {
                                modifierGroup.getModifierItems().get(0).getAttributes().setSelected(true);
                            }
                        }
                    }
                }
                // Only the first visibility rule of each group is applied.
                VisibilityConfig visibilityConfig = menuItem.getSizes().getAttributes().getVisibilityConfig();
                // Runs after default selection, because the size group's visibility depends on
                // which items in its target group are already selected.
                if (visibilityConfig != null) {
                    List<VisibilityConfigRule> rules = visibilityConfig.getRules();
                    if (rules != null && rules.size() > 0) {
                        VisibilityConfigRule rule = rules.get(0);
                        if (rule.getTargetType() != null) {
                            if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                                    // Skips every group except the rule's target; the size group
                                    // is shown ("") if its target group has any selected item,
                                    // else marked "hidden".
                                    if (menuItem.getSizes().getId().equals(modifierGroup.getId()) || !rule.getTargetId().equals(modifierGroup.getId())) {
                                        continue;
                                    }
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        int selected = 0;
                                        for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) {
                                                selected++;
                                            }
                                        }
                                        if (selected > 0) {
                                            menuItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("");
                                        } else {
                                            menuItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each remaining group is checked against the first rule of its own visibility
                // config, using the selections made above.
                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                    if (modifierGroup.getAttributes().getVisibilityConfig() != null) {
                        List<VisibilityConfigRule> rules = modifierGroup.getAttributes().getVisibilityConfig().getRules();
                        if (rules != null && rules.size() > 0) {
                            VisibilityConfigRule rule = rules.get(0);
                            if (rule.getTargetType() != null) {
                                if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                    // A rule that targets the size group shows this group when a
                                    // size is selected, which after the preselection above is
                                    // whenever sizes exist.
                                    if (!modifierGroup.getId().equals(menuItem.getSizes().getId())) {
                                        if (rule.getTargetId().equals(menuItem.getSizes().getId())) {
                                            if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                int selected = 0;
                                                for (ModifierItem modifierItem : menuItem.getSizes().getModifierItems()) {
                                                    if (modifierItem.getAttributes().isSelected()) {
                                                        selected++;
                                                    }
                                                }
                                                if (selected > 0) {
                                                    modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                                } else {
                                                    modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                                }
                                            }
                                        }
                                    }
                                    // Then looks for another group with the target id; the first
                                    // match decides visibility and ends the search, so a later
                                    // rule match can override the size check above.
                                    for (ModifierGroup modifierGroup2 : menuItem.getModifierGroups()) {
                                        if (!modifierGroup.getId().equals(modifierGroup2.getId())) {
                                            if (rule.getTargetId().equals(modifierGroup2.getId())) {
                                                if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                                    int selected = 0;
                                                    for (ModifierItem modifierItem : modifierGroup2.getModifierItems()) {
                                                        if (modifierItem.getAttributes().isSelected()) {
                                                            selected++;
                                                        }
                                                    }
                                                    if (selected > 0) {
                                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                                    } else {
                                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                } else if (rule.getTargetType().equalsIgnoreCase("modifier")) {
                                    // For a modifier target, collects the ids of the first
                                    // selected size and of every selected item in the other
                                    // groups, excluding this group's own items.
                                    HashSet<String> selectedModifiers = new HashSet<>();
                                    for (ModifierItem modifierItem : menuItem.getSizes().getModifierItems()) {
                                        if (modifierItem.getAttributes().isSelected()) {
                                            selectedModifiers.add(modifierItem.getId());
                                            break;
                                        }
                                    }
                                    for (ModifierGroup modifierGroup2 : menuItem.getModifierGroups()) {
                                        if (!modifierGroup.getId().equals(modifierGroup2.getId())) {
                                            for (ModifierItem modifierItem : modifierGroup2.getModifierItems()) {
                                                if (modifierItem.getAttributes().isSelected()) {
                                                    selectedModifiers.add(modifierItem.getId());
                                                }
                                            }
                                        }
                                    }
                                    // Example: target "m1" in that set with targetIs "selected"
                                    // gives "" (shown); in the set with any other targetIs it
                                    // gives "hidden"; not in the set with a non-empty target id
                                    // also gives "hidden".
                                    if (rule.getTargetId() != null && selectedModifiers.contains(rule.getTargetId())) {
                                        if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                            modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                        } else {
                                            modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                        }
                                    } else if (!rule.getTargetId().isEmpty()) {
                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                    }
                                }
                            }
                        }
                    }
                }
                // Returns a new ArrayList holding the item's filtered groups, so the caller gets
                // an ArrayList even though the groups were built in LinkedLists.
                ArrayList<ModifierGroup> modifierGroups = new ArrayList<>(menuItem.getModifierGroups());
                return modifierGroups;
            } catch (Exception e) {
                // Any parse or database error ends here, and the method falls through to return an
                // empty list.
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns the first loaded transaction whose provider equals the literal in the check,
     * ignoring case, or null when none matches or nothing is loaded.
     */
    public final LoyaltyPointsTransaction getAlrajhiTransaction() {
        if (loyaltyTransactions != null) {
            for (LoyaltyPointsTransaction t : loyaltyTransactions) {
                if (t.getAttributes() != null && t.getAttributes().getProvider() != null &&
                        "alrajhi".equalsIgnoreCase(t.getAttributes().getProvider())) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * The callback receives the quantity and both flags, so one request serves the reorder and
     * tracking paths; the include list asks for items, location, address, promotion, payments and
     * loyalty transactions in one response.
     */
    public final void fetchOrderDetails(String orderId, int quantity, boolean isReorder, boolean isFromTracking) {
        SoloApi api = SoloApi.createCustomerApi();
        OrderDetailsCallback orderCallback = new OrderDetailsCallback(this, isReorder, isFromTracking, quantity);
        api.enqueue(((OrderApi) api.service).getOrder(
            ApiHeaders.instance.getJsonHeaders(),
            orderId,
            "items,location,customerAddress,campaign.promotion,payments,loyalty-points-transactions"
        ), orderCallback);
    }

    /**
     * Asks the server to cancel the order; OrderResponseCallback kind 2 shows the result and hides
     * the cancel button on success.
     */
    public final void cancelOrder(String orderId) {
        SoloApi api = SoloApi.createCustomerApi();
        api.enqueue(((OrderApi) api.service).cancelOrder(ApiHeaders.instance.getJsonHeaders(), orderId), new OrderResponseCallback(this, 2));
    }

    /**
     * Detaches the realtime order channels, so no update reaches a view that is being destroyed.
     */
    public final void cancelRequests() {
        OrderChannels.instance.detachAll();
    }

    public final void fetchCustomerOrders() {
        // Requires a customer stored in secure preferences; the list request goes through the
        // product API instance rather than the customer one used elsewhere.
        Customer customer = SecurePrefs.getInstance().getCustomer();
        SoloApi api = SoloApi.createProductApi();
        String customerId = customer.getId();
        OrderResponseCallback orderCallback = new OrderResponseCallback(this, 3);
        // Passes the fixed values "1" and "10" after the customer id, and callback kind 3 handles
        // the response.
        api.enqueue(((CustomerApi) api.service).getOrders(ApiHeaders.instance.getJsonHeaders(), customerId, "1", "10"), orderCallback);
    }

    /**
     * Returns the first transaction from the loyalty provider named in the check whose type is
     * "redeem", both compared ignoring case, or null.
     */
    public final LoyaltyPointsTransaction getRedeemTransaction() {
        if (loyaltyTransactions != null) {
            for (LoyaltyPointsTransaction t : loyaltyTransactions) {
                if (t.getAttributes() != null && t.getAttributes().getProvider() != null &&
                        "solo-loyalty".equalsIgnoreCase(t.getAttributes().getProvider()) && t.getAttributes().getType().equalsIgnoreCase("redeem")) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Dine-in and pickup both read the pickup list; only a cached DELIVERY order type reads the
     * delivery list, so for DINE_IN the pickup payments decide.
     */
    public final boolean isAlrajhiAllowed() {
        Application application = AppCache.getInstance().getApplication();
        OrderType orderType = AppCache.getInstance().getOrderType();
        OrderType deliveryType = OrderType.DELIVERY;
        ApplicationAttributes attributes = application.getAttributes();
        return (orderType == deliveryType ? attributes.getAllowedPaymentsDeliver() : attributes.getAllowedPaymentsPickup())
                .contains("alrajhi");
    }

    /**
     * Copies the loaded order's store, type and, for delivery, address into AppCache before
     * handling the current cart item.
     */
    public final void processNextCartItem() {
        AppCache.getInstance().setOrderStore(store);
        // Each accepted delivery label maps to one cached order type; an option matching none of
        // them leaves the cached type unchanged.
        if (order.getDeliveryOption().equalsIgnoreCase("to-go") || order.getDeliveryOption().equalsIgnoreCase("pickup") || order.getDeliveryOption().equalsIgnoreCase("امسك")) {
            AppCache.getInstance().setOrderType(OrderType.PICKUP);
        } else if (order.getDeliveryOption().equalsIgnoreCase("dine-in") || order.getDeliveryOption().equalsIgnoreCase("eat-in") || order.getDeliveryOption().equalsIgnoreCase("أكلت داخل")) {
            AppCache.getInstance().setOrderType(OrderType.DINE_IN);
        } else if (order.getDeliveryOption().equalsIgnoreCase("deliver") || order.getDeliveryOption().equalsIgnoreCase("ايصال")) {
            AppCache.getInstance().setOrderType(OrderType.DELIVERY);
            AppCache.getInstance().setOrderAddress(address);
        }
        MenuItem cartItem = cartItems.get(cartIndex);
        // Promotional items are skipped by recursion, one stack frame per consecutive promo item;
        // when the last item is passed, the cursor resets and the view refreshes only if the cart
        // has items.
        if (cartItem.isPromo() || cartItem.getAttributes().getIsPromotion()) {
            cartIndex++;
            if (cartIndex < cartItems.size()) {
                processNextCartItem();
            } else {
                cartIndex = 0;
                if (!AppCache.getInstance().getCartMenuItems().isEmpty()) {
                    view.refreshOrder();
                }
            }
        } else {
            String itemId = String.valueOf(cartItem.getAttributes().getItemId());
            int quantity = cartItem.getAttributes().getQuantity();
            // A regular item is handed, with its item id and quantity, to a CatalogSyncTask on a
            // new single-thread executor; cartIndex is not advanced here for that item.
            Executors.newSingleThreadExecutor().execute(
                new CatalogSyncTask(this, AppDatabase.getInstance(), itemId, quantity));
        }
    }

    /** The tracking map is ready: when the order has loaded, the map starts at its delivery point. */
    public final void onMapReady(com.ixravel.history.views.OrderSupportMapFragment mapFragment) {
        // Both checks are needed: the map can become ready before the order loads, and the
        // fragment's map may not yet exist.
        if (order != null && mapFragment.googleMap != null) {
            mapFragment.googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(
                    new com.google.android.gms.maps.model.LatLng(order.getCustomerLat(), order.getCustomerLng())));
        }
    }

    public final void subscribeDriverLocationUpdates(String orderId) {
        OrderChannels channels = OrderChannels.instance;
        OrderMessageHandler handler = new OrderMessageHandler(this, 2);
        // The channel name takes the concept id and order id in that order; for concept "c1" and
        // order "o9" it becomes "solo:merchant-c1:order-o9:driver:location:update". The copyOf
        // call passes both ids unchanged as format arguments.
        String channelName = String.format("solo:merchant-%s:order-%s:driver:location:update", Arrays.copyOf(new Object[]{AppCache.getInstance().getConcept().getId(), orderId}, 2));
        // Handler kind 2 receives the location updates; the subscription stays active until
        // cancelRequests detaches all channels.
        channels.subscribe(channelName, handler);
    }
}
