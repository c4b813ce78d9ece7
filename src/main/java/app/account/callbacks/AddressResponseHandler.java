/*
 * Handles two unrelated API results, chosen by the constructor used: deleting an address for the
 * account presenter (mode 0) and paging through favorites for the menu presenter (mode 1). In mode
 * 0, position and replaceList say which address sub-list holds the deleted entry. In mode 1,
 * position is the page just fetched and replaceList is passed through to the view. Each favorites
 * page adds to the presenter's extras list and to the AppCache favorite set, and then requests the
 * next page. On the last page the collected items replace favorites and are shown.
 */
package app.account.callbacks;

import app.api.ErrorMessages;
import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Favorite;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import logging.ErrorLogger;
import app.menu.MenuPresenter2;
import app.ui.BasePresenter;

public final class AddressResponseHandler implements ApiCallback {
    public final int mode;

    public final BasePresenter target;

    /**
     * In mode 0 this is an index into addresses or pendingAddresses. In mode 1 it is the page
     * number, where page 1 starts a fresh load and a value equal to the total page count ends it.
     */
    public final int position;

    /**
     * In mode 0 this is true when the address sits in addresses rather than pendingAddresses.
     */
    public final boolean replaceList;

    public AddressResponseHandler(AccountAddressesPresenter presenter, boolean replaceList, int position) {
        this.mode = 0;
        this.target = presenter;
        this.replaceList = replaceList;
        this.position = position;
    }

    public AddressResponseHandler(MenuPresenter2 presenter, int currentPage, boolean replaceList) {
        this.mode = 1;
        this.target = presenter;
        this.position = currentPage;
        this.replaceList = replaceList;
    }

    @Override
    public final void onError(Object response) {
        switch (mode) {
            case 0:
                ErrorLogger.log(response);
                ((AccountAddressesPresenter) this.target).view.showError(ErrorMessages.build("", response, AppCache.getInstance().translate("deleting_address_error")));
                break;
            default:
                ErrorLogger.log(response);
                // Even on failure the menu is handed a list: the presenter's favorites field when
                // no order type is set, otherwise whatever getFavorites returns.
                if (AppCache.getInstance().getOrderType() == null) {
                    ((MenuPresenter2) this.target).view.showModifiers(((MenuPresenter2) this.target).favorites, this.replaceList);
                } else {
                    ((MenuPresenter2) this.target).view.showModifiers(((MenuPresenter2) this.target).getFavorites(), this.replaceList);
                }
                break;
        }
    }

    @Override
    public final void onSuccess(final Object response) {
        switch (mode) {
            case 0:
                AccountAddressesPresenter presenter0 = (AccountAddressesPresenter) this.target;
                Object removed;
                if (replaceList) {
                    // Example: with addresses [A, B] and pendingAddresses [C], deleting C arrives
                    // with replaceList false and position 0. C is removed from the pending list
                    // and then, by equality, from cachedAddresses.
                    removed = presenter0.addresses.remove(position);
                } else {
                    removed = presenter0.pendingAddresses.remove(position);
                }
                // the position refers to the labelled or pending sub-list, so remove the same object from the full list
                presenter0.cachedAddresses.remove(removed);

                ArrayList addresses = presenter0.cachedAddresses;
                AccountView view = presenter0.view;
                view.onAddressesUpdated(addresses);

                String msg = AppCache.getInstance().translateOrDefault("address_deleted", "Address successfully deleted");
                view.showSuccess(msg);
                break;
            default:
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    Pagination pagination = Pagination.parse(jsonObject);

                    // The first page clears favorites left from an earlier load. Items from every
                    // page collect in extras until the last page.
                    if (position == 1) {
                        ((MenuPresenter2) this.target).favorites.clear();
                    }

                    JSONArray data = jsonObject.getJSONArray("data");

                    Set cachedSet = AppCache.getInstance().getFavorites();
                    for (int i = 0; i < data.length(); i++) {
                        Favorite favs = Favorite.parseFavorites(data.getJSONObject(i));
                        ((MenuPresenter2) this.target).extras.add(favs);
                        // Item ids join the cached favorite set, which is written back once per
                        // page after the loop.
                        cachedSet.add(favs.getAttributes().getItemId());
                    }

                    AppCache.getInstance().setFavorites(cachedSet);

                    // Example: with three total pages, pages 1 and 2 each fetch the next page.
                    // Page 3 moves the gathered extras into favorites, clears extras and shows the
                    // result.
                    if (position == pagination.getTotalPages()) {
                        ((MenuPresenter2) this.target).favorites.clear();
                        ((MenuPresenter2) this.target).favorites.addAll(((MenuPresenter2) this.target).extras);
                        ((MenuPresenter2) this.target).extras.clear();
                        ((MenuPresenter2) this.target).getFavorites();

                        if (AppCache.getInstance().getOrderType() == null) {
                            ((MenuPresenter2) this.target).view.showModifiers(((MenuPresenter2) this.target).favorites, this.replaceList);
                        } else {
                            ((MenuPresenter2) this.target).view.showModifiers(((MenuPresenter2) this.target).getFavorites(), this.replaceList);
                        }
                    } else {
                        ((MenuPresenter2) this.target).fetchItemDetails(this.position + 1, this.replaceList);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed page ends the chain through the error path, which shows the
                    // current favorites.
                    this.onError(e);
                }
                break;
        }
    }
}
