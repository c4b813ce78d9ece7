/*
 * Presenter for the address screen, which keeps the customer's saved addresses in home, work and
 * other lists and turns lookups into calls on AddressView. The constructor registers it with the
 * view. The three lists are public and are replaced wholesale by AddressSaveCallback, so read the
 * fields each time rather than keeping references. resolveAddressForPlace checks a place against
 * those lists and falls back to the geocoder. saveAddress sends the address to the server and ends
 * in showSavedAddress through SaveAddressCallback.
 */
package address;

import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.ixravel.solosdk.api.models.objects.Address;

import api.LocationApi;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.wrapper.LocationFinder;
import app.wrapper.LocationListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressPresenterImpl implements AddressPresenter, LocationListener {

	public final AddressView view;


	public LocationFinder locationClient;

	public final ArrayList<AutocompletePrediction> predictions = new ArrayList<AutocompletePrediction>();
	public LatLng lastLatLng;
	public String location = "";
	public ArrayList<Address> homeAddresses = new ArrayList<>();
	public ArrayList<Address> workAddresses = new ArrayList<>();
	public ArrayList<Address> otherAddresses = new ArrayList<>();
	public String query = "";

	public AddressPresenterImpl(AddressView view){
		this.view = view;

		view.setPresenter(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		LatLng currLatLng = new LatLng(location.getLatitude(), location.getLongitude());
		view.showLocation(currLatLng);
	}

	/**
	 * lat and lng are compared as exact text with the saved attributes, so "24.7" does not match
	 * "24.70"; they must also parse as decimal numbers for the geocoding step.
	 */
	public void resolveAddressForPlace(Place place, Geocoder geocoder, String lat, String lng) {

		if (SecurePrefs.getInstance().hasCustomer()) {
			Address address = null;

			// Lists are searched home, then work, then other, stopping at the first match, so
			// coordinates saved under both home and other resolve to the home entry.
			for (Address a : homeAddresses) {
				if (a.getAttributes().getLat().equals(lat) && a.getAttributes().getLongt().equals(lng)) {
					address = a;
					break;
				}
			}

			if (address == null) {
				for (Address a : workAddresses) {
					if (a.getAttributes().getLat().equals(lat) && a.getAttributes().getLongt().equals(lng)) {
						address = a;
						break;
					}
				}
			}

			if (address == null) {
				for (Address a : otherAddresses) {
					if (a.getAttributes().getLat().equals(lat) && a.getAttributes().getLongt().equals(lng)) {
						address = a;
						break;
					}
				}
			}

			// If geocoded match exists to saved address, load saved address.
			if (address != null) {
				view.showPlaceMatch(place, address);
			} else {
				// Otherwise geocode the coordinates.
				try {
					// At most one result is requested; a null or empty result and an IOException
					// from the geocoder all end in the same translated error.
					List<android.location.Address> geoList = geocoder.getFromLocation(Double.valueOf(lat), Double.valueOf(lng), 1);
					android.location.Address geoAddress = geoList == null || geoList.isEmpty() ? null : geoList.get(0);
					if (geoAddress != null) {
						view.showGeocodedAddress(geoAddress, place);
					} else {
						view.showError(AppCache.getInstance().translate("unable_to_save_address"));
					}
				} catch (IOException e) {
					e.printStackTrace();
					view.showError(AppCache.getInstance().translate("unable_to_save_address"));
				}
			}
		} else {
			view.showError(AppCache.getInstance().translate("unable_to_save_address"));
		}
	}

	public void saveAddress(Address address) {
		// With a customer, the server is asked about this address by customer id and address id,
		// and SaveAddressCallback type 0 shows the saved address on success and failure alike;
		// without one it is shown at once.
		if (SecurePrefs.getInstance().hasCustomer()) {
			SoloApi api = SoloApi.createWishlistApi();
			api.enqueue(
					((LocationApi) api.service).getAddressLocations(SecurePrefs.getInstance().getCustomer().getId(), address.getId(), ApiHeaders.instance.getJsonHeaders()),
					new SaveAddressCallback(this, address, 0));
		} else {
			view.showSavedAddress(address);
		}
	}

	@Override
	public void saveSelectedAddress(Address address) {
		// Home rows are selected through showAddressIndex, work rows through showStatusCode and
		// other rows through showErrorCode, as the view's adapters are laid out.
		if (homeAddresses.contains(address)) {
			// Positions come from indexOf within the holding list, using Address equality: the
			// third work address gives showStatusCode(2), and an address in no list changes
			// nothing.
			view.showAddressIndex(homeAddresses.indexOf(address));
		} else if (workAddresses.contains(address)) {
			view.showStatusCode(workAddresses.indexOf(address));
		} else if (otherAddresses.contains(address)) {
			view.showErrorCode(otherAddresses.indexOf(address));
		}
	}

	public void onPredictionSelected(int prediction) {
		if (prediction > 0) {
			predictions.get(prediction).getPlaceId();
		}

		view.showPredictionIndex(prediction);
	}
}
