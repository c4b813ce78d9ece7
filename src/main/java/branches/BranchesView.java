package branches;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import app.ui.BaseView;

/**
 * Branches View
 */
public interface BranchesView extends BaseView {

    /**
     * Show an error
     *
     * @param error string error
     */
    void showError(String error);

    /**
     * Show list of stores
     *
     * @param stores list of stores to display
     */
    void showStores(ArrayList<Store> stores);

    /**
     * Select a store at specific index
     *
     * @param index position of store in list of stores
     */
    void selectStoreAt(int index, boolean locate);

    /**
     * Show the given store
     *
     * @param store store to show
     */
    void showStore(Store store);

    /**
     * Show map location
     *
     * @param location tracked user location
     */
    void showMapLocation(LatLng location);
}
