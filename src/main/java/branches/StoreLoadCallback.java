/*
 * Handles one page of the branch list response. It parses stores from "data", attaches facilities
 * from "included" to the stores that list their ids, then either requests the next page or, after
 * the last one, sorts and shows the list. Each callback captures the presenter's reload count, so
 * a response from an older chain is ignored. Pages of one chain arrive one after another, because
 * the next page is requested only after the current one succeeds. Errors are logged or shown
 * through the presenter's view.
 */
package branches;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import logging.ErrorLogger;
import app.util2.GsonProvider;

public final class StoreLoadCallback implements ApiCallback {
  public final BranchesPresenter presenter;
  public final int page;
  // The presenter's reload count when this page was requested.
  public final int reloads;

  public StoreLoadCallback(BranchesPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
    // The count is captured when loadPage builds the request, so a later reload changes
    // presenter.reloads and marks this response as stale.
    this.reloads = presenter.reloads;
  }

  @Override
  public final void onError(Object error) {
    ErrorLogger.log(error);
    presenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"),
        error, null));
  }

  @Override
  public final void onSuccess(Object response) {
    // A reload from page 1 since this page was requested replaces its chain: the page is dropped
    // and requests no further pages, so only the new chain fills the list.
    if (reloads != presenter.reloads) {
      return;
    }
    Pagination pagination;
    JSONArray storeArray;
    JSONObject responseArray = null;
    try {
      responseArray = new JSONObject(response.toString());
      storeArray = responseArray.getJSONArray("data");
      pagination = Pagination.parse(responseArray);
    } catch (JSONException error) {
      error.printStackTrace();
      presenter.view.showError(AppCache.getInstance().translate("an_error_occurred"));
      return;
    }
    try {
      final int page = this.page;
      // Page 1 replaces the list and drops stores from any earlier chain, while later pages append
      // to it.
      if (page == 1) {
        presenter.stores = new ArrayList<>();
      }

      for (int i = 0; i < storeArray.length(); i++) {

        Store store = Store.parseStore(storeArray.getJSONObject(i));
        presenter.stores.add(store);
      }

      if (responseArray.has("included") && !responseArray.isNull("included")) {
        final JSONArray included = responseArray.getJSONArray("included");
        final ArrayList<Facility> facilities = GsonProvider.createGson().fromJson(included.toString(),
            new StoreFacilitiesTypeToken().getType());
        for (Facility facility : facilities) {
          final ArrayList<Store> store = presenter.stores;
          for (Store singleStore : store) {
            if (singleStore.getFacilitiesIds().contains(facility.getId())) {
              final ArrayList<Facility> calledStoreFacilities =
                  new ArrayList<>(singleStore.getFacilities());
              calledStoreFacilities.add(facility);
              singleStore.setFacilities(calledStoreFacilities);
              // Only the first store in the list whose ids contain the facility gets it. For
              // example, if stores A and B both list facility 7, only A, which comes earlier,
              // gains it.
              break;
            }
          }
        }
      }
      // With 3 total pages, pages 1 and 2 each request the next page, and only page 3 ends the
      // chain and shows the list.
      if (page == pagination.getTotalPages()) {
        if (presenter.stores.size() > 0) {
          presenter.sortByDistance();
        } else {
          presenter.view.showStores(presenter.stores);
        }
      } else {
        presenter.loadPage(page + 1);
      }
    } catch (JSONException error) {
      error.printStackTrace();
      presenter.view.showError(AppCache.getInstance().translate("an_error_occurred"));
    }
  }
}
