/*
 * Parses one page of the store list response into the presenter's store lists and, once a location
 * has been received, into database rows. Page 1 replaces both lists, and later pages append to
 * them. Facilities from the included array are attached to matching stores. The next page is then
 * requested while more remain, and a UI task is started for every page handled.
 */
package app.delivery;

import app.api.ErrorMessages;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.FacilityEntity;
import com.ixravel.database.entities.StoreDb;
import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.actions.UiTask;
import app.api.ApiCallback;
import app.data.AppCache;
import app.util2.GsonProvider;
import logging.ErrorLogger;
import app.tasks.TaskRunnable;

/**
 * Handles the API response for fetching store list.
 * Processes nearby and available stores, persists to database.
 */
public final class StoreListCallback implements ApiCallback {
    public final StoreSelectionPresenter viewModel;
    /**
     * One-based page number of this response; page 1 resets the lists before filling them.
     */
    public final int page;
    public final String applicationId;
    public final AppDatabase database;

    public StoreListCallback(StoreSelectionPresenter viewModel, int page, String applicationId, AppDatabase database) {
        this.viewModel = viewModel;
        this.page = page;
        this.applicationId = applicationId;
        this.database = database;
    }

    @Override
    public final void onError(Object result) {
        ErrorLogger.log(result);
        viewModel.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), result, null));
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            JSONObject obj = new JSONObject(result.toString());
            JSONArray storesArray = obj.getJSONArray("data");
            Pagination pagination = Pagination.parse(obj);

            if (page == 1) {
                viewModel.nearbyStores = new ArrayList<>();
                viewModel.stores = new ArrayList<>();
            }

            ArrayList<StoreDb> storeDbs = new ArrayList<>();
            ArrayList<FacilityEntity> facilityEntities = new ArrayList<>();

            // Parse stores from data array
            for (int i = 0; i < storesArray.length(); i++) {
                JSONObject jObj = storesArray.getJSONObject(i);
                // Database rows are built only after a location has been received; the in-memory
                // lists are filled either way.
                if (viewModel.locationReceived) {
                    StoreDb db = new StoreDb();
                    db.id = jObj.getString("id");
                    db.applicationId = applicationId;
                    db.data = jObj.toString();
                    storeDbs.add(db);
                }
                Store store = Store.parseStore(jObj);
                // nearbyStores holds only stores with pickup enabled (value 1); stores also takes
                // elvetro stores when the application offers ELVETRO.
                if (store.getAttributes().getPickupEnabled() == 1) {
                    viewModel.nearbyStores.add(store);
                }
                // Example: a store with pickup 0 and elvetro 1 goes only into stores, and only if
                // the application's order types include ELVETRO; a store with pickup 1 goes into
                // both lists.
                boolean elvetroEnabled = AppCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.ELVETRO);
                if (store.getAttributes().getPickupEnabled() == 1 || (elvetroEnabled && store.getAttributes().getElvetroEnabled() == 1)) {
                    viewModel.stores.add(store);
                }
            }

            // Parse included facilities and link to stores
            if (obj.has("included") && !obj.isNull("included")) {
                // Facility rows are saved only when a location has been received, but the linking
                // below always runs.
                JSONArray facilities = obj.getJSONArray("included");
                if (viewModel.locationReceived) {
                    for (int i = 0; i < facilities.length(); i++) {
                        JSONObject jObj = facilities.getJSONObject(i);
                        FacilityEntity entity = new FacilityEntity();
                        entity.id = jObj.getString("id");
                        entity.applicationId = applicationId;
                        entity.data = jObj.toString();
                        facilityEntities.add(entity);
                    }
                }
                // The same included array is parsed again with Gson to get Facility objects for
                // linking.
                ArrayList<Facility> fList = (ArrayList<Facility>) GsonProvider.createGson()
                        .fromJson(facilities.toString(), new FacilityListToken().getType());
                if (fList.size() > 0) {
                    // Every store in the lists is scanned, including stores from earlier pages.
                    // The contains check stops a facility from being added twice, including to a
                    // Store object that sits in both lists.
                    for (Store store : (ArrayList<Store>) viewModel.nearbyStores) {
                        for (String id : store.getFacilitiesIds()) {
                            for (Facility facility : fList) {
                                if (id.equals(facility.getId()) && !store.getFacilities().contains(facility)) {
                                    store.getFacilities().add(facility);
                                }
                            }
                        }
                    }
                    for (Store store : (ArrayList<Store>) viewModel.stores) {
                        for (String id : store.getFacilitiesIds()) {
                            for (Facility facility : fList) {
                                if (id.equals(facility.getId()) && !store.getFacilities().contains(facility)) {
                                    store.getFacilities().add(facility);
                                }
                            }
                        }
                    }
                }
            }

            // Persist the parsed rows on a background thread
            if (viewModel.locationReceived) {
                // The collected store and facility rows are handed to a TaskRunnable on a new
                // single-thread executor.
                Executors.newSingleThreadExecutor().execute(new TaskRunnable(24, this, storeDbs, facilityEntities));
            }

            // Load more pages if available
            if (pagination.getTotalPages() > 1 && page < pagination.getTotalPages()) {
                // Requests the next page while any remain. With 3 total pages, page 1 loads 2,
                // page 2 loads 3 and page 3 stops; a response with a single page never loads more.
                viewModel.loadStores(page + 1);
            }

            // Trigger adapter updates
            Executors.newSingleThreadExecutor().execute(new UiTask(viewModel, 4));

        } catch (JSONException e) {
            // Only JSON errors are caught here, and the lists may already hold stores added from
            // the page that failed.
            e.printStackTrace();
            viewModel.view.showError(AppCache.getInstance().translate("an_error_occurred"));
        }
    }
}
