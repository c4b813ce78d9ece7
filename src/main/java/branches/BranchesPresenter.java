package branches;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.Store;

import api.LocationApi;

import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.wrapper.LocationListener;
import app.wrapper.LocationFinder;

import comparators.PresenterComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Branches Presenter
 */
public final class BranchesPresenter implements BranchesPresenterContract, LocationListener {

    public LocationFinder locationTracker;
    public Location lastLocation;
    public ArrayList stores = new ArrayList<>();
    public Store selectedStore = new Store();
    public final BranchesView view;
    // Counts the reloads from page 1, so pages requested before the latest one can be told apart.
    public int reloads;

    /**
     * Attach the view to the presenter
     */
    public BranchesPresenter(BranchesView view) {
        this.view = view;
        // The view receives the presenter during construction, so it must be ready for calls from
        // then on.
        view.setPresenter(this);
    }

    /**
     * Load a page of branches
     *
     * @param page requested page
     */
    public final void loadPage(int page) {
        SoloApi soloApi = SoloApi.createWishlistApi();

        String pageString = String.valueOf(page);
        String lat = AppCache.getInstance().getOrderLatitude();
        String lng = AppCache.getInstance().getOrderLongitude();
        ApiCallback callback = new StoreLoadCallback(this, page);
        // Requests 30 stores per page around the cached order location, with facilities included.
        soloApi.enqueue(((LocationApi) soloApi.service).getLocationsPage(ApiHeaders.instance.getJsonHeaders(),
                pageString, lat, lng, "30","facilities"), callback);
    }

    /**
     * Called when the device location changes
     *
     * @param location current device location
     */
    @Override
    public final void onLocationChanged(Location location) {
        lastLocation = location;

        // Cached so later page requests search around the device position.
        AppCache.getInstance().setOrderLatitude(String.valueOf(location.getLatitude()));
        AppCache.getInstance().setOrderLongitude(String.valueOf(location.getLongitude()));

        // Reloads from page 1 only when stores are already shown; before that, the map callback
        // starts the first load.
        if (stores.size() > 0) {
            reloads++;
            loadPage(1);
        }

        // One fix is enough: tracking stops after the first update.
        locationTracker.stop();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        view.showMapLocation(latLng);
    }

    /**
     * When the user's location is known, attach the distance between the user
     * and each store to the store object, then sort the stores and show them
     */
    public final void sortByDistance() {
        // Without a location, distances are left unchanged but the list is still sorted and shown.
        if (lastLocation != null) {
            for (Store store : (ArrayList<Store>) stores) {
                Location storeLoc = new Location("Store Location");
                storeLoc.setLatitude(store.getAttributes().getLat());
                storeLoc.setLongitude(store.getAttributes().getLng());
                // distanceTo gives metres between the two points.
                double distance = lastLocation.distanceTo(storeLoc);
                store.getAttributes().setDistance(distance);
            }
        }
        Collections.sort(stores, new PresenterComparator(this, 8));
        view.showStores(stores);
    }
}
