/*
 * Display contract driven by AddressPresenterImpl and the address callbacks: location and
 * prediction updates, row selections, geocoding results, saved-address lists and errors.
 */
package address;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;

import app.ui.BaseView;

public interface AddressView extends BaseView {
    void showLocation(LatLng latLng);
    void showStatusCode(int statusCode);
    void showPredictionIndex(int prediction);
    void showSelectedPlace(Place place);
    void showErrorCode(int errorCode);
    void showError(String error);

    /**
     * The geocoder result is an android.location.Address, while showPlaceMatch, the list methods
     * and showSavedAddress take the other Address class.
     */
    void showGeocodedAddress(Address geoAddress, Place place);
    void showPlaceMatch(Place place, com.ixravel.solosdk.api.models.objects.Address savedAddress);
    void showAddressLists(ArrayList<com.ixravel.solosdk.api.models.objects.Address> homeAddresses, ArrayList<com.ixravel.solosdk.api.models.objects.Address> workAddresses, ArrayList<com.ixravel.solosdk.api.models.objects.Address> otherAddresses);
    void showAddressList(ArrayList addressList);
    void showAddressIndex(int index);
    void showSavedAddress(com.ixravel.solosdk.api.models.objects.Address address);
}
