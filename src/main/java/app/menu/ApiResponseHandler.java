/*
 * Routes the results of menu API requests back into MenuPresenter2, choosing the handling by the
 * integer kind fixed at construction. Most success branches parse the response JSON, read its
 * "data" array into a presenter field through Gson type tokens, and push the result to the
 * presenter's view. Kind 0 also sends one category-items request per category, and each is
 * answered by a MenuItemsResponseHandler that holds that category's index. Kinds 5 and 6 update
 * the cached favorites set after the server accepts the change, and any kind outside 0 to 7 reads
 * one store's open state. onError logs the failure and, for the favorites and store kinds, also
 * updates the view.
 */
package app.menu;

import app.api.ApiCallback;
import app.api2.SoloApi;
import app.api.ApiHeaders;
import app.data.AppCache;

import api.MenuApi;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import logging.ErrorLogger;
import app.util2.GsonProvider;
import app.util.PriceFormatter;

public final class ApiResponseHandler implements ApiCallback {

    public final MenuPresenter2 presenter;
    /**
     * Selects the branch in both onSuccess and onError; 0 to 7 have their own cases, and every
     * other value, negative ones included, falls to the store-status default branch.
     */
    public final int kind;

    public ApiResponseHandler(MenuPresenter2 menuPresenter2, int type) {
        this.kind = type;
        this.presenter = menuPresenter2;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                try {
                    // The result's text is parsed, so any object whose toString yields the JSON
                    // document works for this branch.
                    JSONObject json = new JSONObject(result.toString());
                    JSONArray array = json.getJSONArray("data");
                    Type listType = new MenuCategoryListType().getType();
                    presenter.pendingItems = GsonProvider.createGson().fromJson(array.toString(), listType);
                    if (AppCache.getInstance().getOrderStore() != null) {
                        ArrayList<MenuCategory> items = new ArrayList<>();
                        for (MenuCategory item : presenter.pendingItems) {
                            if (AppCache.getInstance().getOrderStore() != null &&
                                    !item.getLocationIds().contains(AppCache.getInstance().getOrderStore().getId())) {
                                items.add(item);
                            }
                        }
                        presenter.pendingItems = items;
                    }
                    // sorting categories
                    Collections.sort(presenter.pendingItems, new CategoryComparator(this, 1));
                    // Sorting must come first because the loop index i is handed to each handler,
                    // and each response is written back to the category at that same position in
                    // pendingItems.
                    for (int i = 0; i < presenter.pendingItems.size(); i++) {
                        String categoryId = presenter.pendingItems.get(i).getId();
                        SoloApi.getSharedInstance()
                                .enqueue(((MenuApi) SoloApi.getSharedInstance().service)
                                                .getCategoryItems(ApiHeaders.instance.getJsonHeaders(),
                                                        AppCache.getInstance().getMenuId(), categoryId, "1"),
                                        new MenuItemsResponseHandler(presenter, i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 1: {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    presenter.pendingList.clear();
                    Type listType = new CampaignListType().getType();
                    presenter.pendingList = GsonProvider.createGson().fromJson(json.getJSONArray("data").toString(), listType);
                    // Without an "included" array the campaigns are shown unfiltered, with no
                    // promotions linked.
                    if (json.has("included")) {
                        Type listT = new PromotionListType().getType();
                        ArrayList<Promotion> promotions = GsonProvider.createGson().fromJson(json.getJSONArray("included").toString(), listT);
                        // Promotions are indexed by id so each campaign is linked in one pass; a
                        // campaign whose promotion id is not in the map gets null and is dropped
                        // by the filter below.
                        HashMap<String, Promotion> promotionMap = new HashMap<>();
                        for (Promotion promo : promotions) {
                            promotionMap.put(promo.getId(), promo);
                        }
                        for (Campaign deal : presenter.pendingList) {
                            deal.setPromotion(promotionMap.get(deal.getAttributes().getPromotionId()));
                        }


                        // Only campaigns with a linked promotion that has attributes are kept, and
                        // promotions whose type is "delivery" in any letter case are kept only
                        // while the order type is DELIVERY; for example, a "Delivery" promotion
                        // under PICKUP is dropped, while any other type stays.
                        ArrayList<Campaign> filteredItems = new ArrayList<>();
                        try {
                            for (Campaign deal : presenter.pendingList) {
                                if (deal.getPromotion() != null && deal.getPromotion().getAttributes() != null) {
                                    if (!deal.getPromotion().getAttributes().getType().equalsIgnoreCase("delivery") ||
                                            AppCache.getInstance().getOrderType() == OrderType.DELIVERY) {
                                        filteredItems.add(deal);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // The filtered campaigns are copied into the existing pendingList object
                        // rather than replacing the reference.
                        presenter.pendingList.clear();
                        presenter.pendingList.addAll(filteredItems);
                    }
                    presenter.view.showItems(presenter.pendingList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure goes to onError, which for this kind only logs it.
                    onError("");
                }
            }
            break;
            case 2: {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    JSONArray array = json.getJSONArray("data");

                    presenter.menuItems.clear();
                    Type listType = new SecondaryMenuItemListType().getType();
                    presenter.menuItems = GsonProvider.createGson().fromJson(array.toString(), listType);
                    presenter.getFilteredItems();

                    // With no store selected the raw list is shown; otherwise the list filtered by the
                    // presenter.
                    presenter.view.showCombos(AppCache.getStoreId() == null ? presenter.menuItems : presenter.filteredItems);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
            break;
            case 3: {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    JSONArray array = json.getJSONArray("data");

                    presenter.recentItems.clear();
                    Type listType = new TertiaryMenuItemListType().getType();
                    presenter.recentItems = GsonProvider.createGson().fromJson(array.toString(), listType);
                    presenter.getFilteredMenuItems();

                    presenter.view.showCategories(AppCache.getStoreId() == null ? presenter.recentItems : presenter.filteredMenuItems);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 4: {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    JSONArray array = json.getJSONArray("data");
                    // Only a response holding exactly one store is acted on; zero or several
                    // stores leave the cache and the presenter untouched.
                    if (array.length() == 1) {
                        Store store = Store.parseStore(array.getJSONObject(0));
                        if (json.has("included") && !json.isNull("included")) {
                            Type listType = new FacilityListType().getType();
                            ArrayList<Facility> facilities = GsonProvider.createGson().fromJson(json.getJSONArray("included").toString(), listType);
                            // The break stops at the first included facility whose id the store
                            // lists, so at most one facility is appended to a copy of the store's
                            // existing facilities.
                            for (Facility facility : facilities) {
                                if (store.getFacilitiesIds().contains(facility.getId())) {
                                    ArrayList<Facility> facilityList = new ArrayList<>(store.getFacilities());
                                    facilityList.add(facility);
                                    store.setFacilities(facilityList);
                                    break;
                                }
                            }
                        }
                        // Only the first order type yielded by the application's order-type
                        // collection is considered.
                        OrderType orderType = (OrderType) AppCache.getInstance()
                                .getApplication()
                                .getAttributes()
                                .getOrderTypes().iterator().next();
                        // PICKUP also needs the store's pickup flag to equal 1, while DINE_IN
                        // needs no flag. Both cache the store and order type, mark the branch as
                        // preselected and show progress. Every other case, DELIVERY included,
                        // clears isUpdating and the preselected flag without caching the store.
                        if (orderType.equals(OrderType.PICKUP) && store.getAttributes().getPickupEnabled() == 1) {
                            AppCache.getInstance().setOrderStore(store);
                            AppCache.getInstance().setOrderType(orderType);
                            presenter.isUpdating = true;
                            AppCache.getInstance().setPreselectedBranch(true);
                            presenter.view.showProgress();
                        } else if (orderType.equals(OrderType.DINE_IN)) {
                            AppCache.getInstance().setOrderStore(store);
                            AppCache.getInstance().setOrderType(orderType);
                            presenter.isUpdating = true;
                            AppCache.getInstance().setPreselectedBranch(true);
                            presenter.view.showProgress();
                        } else {
                            presenter.isUpdating = false;
                            AppCache.getInstance().setPreselectedBranch(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 5: {
                // Runs once the server has accepted the add. The item id is added to the cached
                // favorites set, which is written back through setFavorites, and then an event
                // with the item's id and name is logged before the view is refreshed.
                Analytics.logEvent("favorite_item");
                presenter.fetchItemDetails(1, true);
                Set<String> favorites = AppCache.getInstance().getFavorites();
                favorites.add(presenter.selectedItem.getId());
                AppCache.getInstance().setFavorites(favorites);
                HashMap<String, String> params = new HashMap<>();
                params.put("Item ID", presenter.selectedItem.getId());
                params.put("Item Name", presenter.selectedItem.getAttributes().getName());
                presenter.view.logEvent("AddToFavorites", params, null, 0.);
                presenter.view.showItemUnavailable(presenter.selectedItem);
                presenter.view.showItemDetails(presenter.selectedItem);
                presenter.view.showMessage(AppCache.getInstance().translate("item_added_to_favorites"));
            }
            break;
            case 6: {
                // Same steps as kind 5 for a removal, but without the analytics and view events.
                presenter.fetchItemDetails(1, true);
                Set<String> favorites = AppCache.getInstance().getFavorites();
                favorites.remove(presenter.selectedItem.getId());
                AppCache.getInstance().setFavorites(favorites);
                presenter.view.showItemDetails(presenter.selectedItem);
                presenter.view.showMessage(AppCache.getInstance().translate("item_removed_from_favorites"));
            }
            break;
            case 7: {

            }
            break;
            default: {
                try {
                    // Unlike the other branches, this one expects result to already be a
                    // JSONObject, and "data" is a single store object rather than an array.
                    JSONObject json = (JSONObject) result;
                    JSONObject data = json.getJSONObject("data");
                    OrderType currentOrderStore = AppCache.getInstance().getOrderType();
                    Store store = Store.parseStore(data);
                    // Delivery orders use the open delivery flag; every other order type uses
                    // the open pickup flag.
                    if (currentOrderStore == OrderType.DELIVERY ? store.getAttributes().getOpenDeliver() :
                            store.getAttributes().getOpenPickup()) {
                        // An open store's flag text comes from PriceFormatter.format(store); a
                        // closed store shows the translated "closed" key, or "Closed" when there
                        // is no translation.
                        presenter.view.setFlag(PriceFormatter.format(store), true);
                    } else {
                        presenter.view.setFlag(AppCache.getInstance().translateOrDefault("closed", "Closed"), false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // For this kind, onError logs the exception and clears the flag.
                    onError(e);
                }
            }
            break;
        }
    }

    @Override
    public void onError(Object error) {
        // Kinds 0 to 4 only log. Kinds 5 and 6 also show a translated message built together with
        // the error. The default kind sets the flag to empty text with false.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                ErrorLogger.log(error);
                break;
            case 5:
                ErrorLogger.log(error);
                presenter.view.showMessage(app.api.ErrorMessages.build(
                        AppCache.getInstance().translate("error_add_to_favorites"), error, null));
                break;
            case 6:
                ErrorLogger.log(error);
                presenter.view.showMessage(app.api.ErrorMessages.build(
                        AppCache.getInstance().translate("error_remove_from_favorites"), error, null));
                break;
            case 7:

                break;
            default:
                ErrorLogger.log(error);
                presenter.view.setFlag("", false);
                break;
        }
    }
}
