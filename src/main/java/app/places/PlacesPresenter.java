/*
 * Tracks the address picked on the places map and saves it as a customer address. Location updates
 * and camera moves both end in reverseGeocode. reverseGeocode stores the first geocoder match in
 * address and shows its line on the activity. saveAddress then refuses if no address is held,
 * opens the add-address dialog if no details are given, or sends a create request whose reply goes
 * to SaveAddressCallback. geocoder and listener have to be set before use.
 */
package app.places;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.addresses.views.AddAddressDialogFragment;
import com.ixravel.places.PlacesActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import java.io.IOException;
import java.util.List;

import app.api2.SoloApi;
import app.data.AppCache;
import location.LocationChangeListener;
import app.wrapper.LocationFinder;
import app.ui.BasePresenter;

public final class PlacesPresenter implements LocationChangeListener, BasePresenter {

    public final PlacesView view;
    public LocationFinder listener;
    public LocationFinder locationFinder;
    public Geocoder geocoder;
    public Address address;

    public PlacesPresenter(PlacesView view) {
        this.view = view;
        ((PlacesActivity) view).presenter = this;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates stop after the first location arrives, so each request geocodes one location.
        listener.stopUpdates();
        reverseGeocode(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    public void saveAddress(String unitNumber, String buildingName, String landmark) {
        if ( address == null ) {
            String errorMsg = AppCache.getInstance().translate("unable_to_save_address");
            PlacesView placesView = view;
            ((PlacesActivity) placesView).dismissDialogs();
            Toast.makeText(((PlacesActivity) placesView), errorMsg, Toast.LENGTH_SHORT).show();
        } else if ( unitNumber != null || buildingName != null || landmark != null ) {
            // A field counts as given if it is non-null, even when empty. For example, null, null
            // and an empty landmark still send a request. The body carries the geocoded line and
            // coordinates plus the user's details, and its other fields are empty strings.
            CreateCustomerAddressBody address = new CreateCustomerAddressBody("", buildingName, "", "", "", "", "", this.address.getAddressLine(0), Double.valueOf(this.address.getLatitude()), Double.valueOf(this.address.getLongitude()), unitNumber, landmark, "");
            SoloApi api = SoloApi.createProductApi();
            String userId = androidx.compose.ui.graphics.vector.a_2.g();
            SaveAddressCallback apiCallback = new SaveAddressCallback(this);
            api.addCustomerAddress(address, userId, apiCallback);
        } else {
            // No details entered yet: ask for them first
            PlacesActivity placesActivity = (PlacesActivity) view;
            placesActivity.getClass();
            // The dialog's confirm dismisses it and calls saveAddress again with the entered
            // details.
            PlacesDialogListener listener = new PlacesDialogListener(placesActivity);
            AddAddressDialogFragment addAddressDialog = new AddAddressDialogFragment();
            addAddressDialog.locationPresenter = listener;
            addAddressDialog.address = null;
            addAddressDialog.show(placesActivity.getSupportFragmentManager(), "AddAddressDialogFragment");
        }
    }

    public void reverseGeocode(LatLng coordinates) {
        PlacesView placesView = view;
        try {
            // Only one result is asked for. When there is no match, address becomes null and an
            // empty line is shown, so a later save is refused.
            List<Address> addresses = geocoder.getFromLocation(coordinates.latitude, coordinates.longitude, 1);
            address = addresses == null || addresses.isEmpty() ? null : addresses.get(0);
            String addressLine = address == null ? "" : address.getAddressLine(0);
            ((PlacesActivity) placesView).applySelectedLocation(coordinates, addressLine);
        } catch (IOException e) {
            // On I/O failure the previous address is cleared, so a later save is refused.
            address = null;
            e.printStackTrace();
            String errorMsg = AppCache.getInstance().translate("an_error_occurred");
            PlacesView placesView2 = placesView;
            ((PlacesActivity) placesView2).dismissDialogs();
            Toast.makeText(((PlacesActivity) placesView2), errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
