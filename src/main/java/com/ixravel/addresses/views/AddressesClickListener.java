/*
 * Dispatches the clicks of the address-picking screen by the integer given at construction. Action
 * 0 clears the search box. Action 1 toggles the current-location choice, and action 2 confirms the
 * selection. Actions 3 and up go back. Selection lives in two places that case 2 reads back: each
 * adapter's selected position, where -1 means none, and the current-location card's stroke width,
 * where exactly 2dp means chosen. Confirming prefers a searched place prediction, then the current
 * location, then a saved home, work or other address, in that order.
 */
package com.ixravel.addresses.views;

import android.graphics.Color;
import android.location.Geocoder;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import address.AddressPresenter;
import address.AddressPresenterImpl;
import address.PlaceResultListener;

import app.data.AppCache;
import app.data.AppHelper;
import app.util2.GsonProvider;

public final class AddressesClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; values above 3 behave like 3.
     */
    public final int action;
    public final AddressesActivity activity;

    public AddressesClickListener(AddressesActivity addressesActivity, int i) {
        this.action = i;
        this.activity = addressesActivity;
    }

    @Override
    public final void onClick(View view) {
        AddressesActivity addressesActivity = this.activity;
        switch (this.action) {
            case 0:
                addressesActivity.search.setText("");
                return;
            case 1:
                // A 2dp stroke is the only record that the current location is selected. The
                // comparison is in pixels, so it must use the same dpToPx conversion as the
                // selecting branch.
                if (addressesActivity.currentLocationContainer.getStrokeWidth() == GsonProvider.dpToPx(2, addressesActivity)) {
                    // Deselects: 8 is View.GONE for the continue button, and the stroke drops to
                    // 1px in grey.
                    addressesActivity.addressesContinue.setVisibility(8);
                    addressesActivity.currentLocationContainer.setStrokeWidth(1);
                    addressesActivity.currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
                    addressesActivity.currentLocationIcon.setImageResource(R.drawable.current_location);
                    return;
                }
                // Selects: 0 is View.VISIBLE. Every adapter's selection is reset to -1 so that
                // only the current location stays chosen, which keeps case 2's order of precedence
                // unambiguous.
                addressesActivity.addressesContinue.setVisibility(0);
                addressesActivity.searchedPlacesAdapter.setSelectedPosition(-1);
                addressesActivity.currentLocationContainer.setStrokeWidth(GsonProvider.dpToPx(2, addressesActivity));
                addressesActivity.currentLocationContainer.setStrokeColor(GsonProvider.getPrimaryColor(addressesActivity));
                addressesActivity.currentLocationIcon.setImageResource(R.drawable.address_selected);
                addressesActivity.homeAddressesAdapter.setSelectedPosition(-1);
                addressesActivity.workAddressesAdapter.setSelectedPosition(-1);
                addressesActivity.otherAddressesAdapter.setSelectedPosition(-1);
                return;
            case 2:
                // The loading dialog is shown before any branch is chosen.
                addressesActivity.showLoadingDialog();
                // A searched prediction wins over every other kind of selection.
                if (addressesActivity.searchedPlacesAdapter.getSelectedPosition() >= 0) {
                    AddressPresenter addressPresenter = addressesActivity.presenter;
                    PlacesClient placesClient = addressesActivity.placesClient;
                    int selectedPosition = addressesActivity.searchedPlacesAdapter.getSelectedPosition();
                    AddressPresenterImpl addressPresenterImpl = (AddressPresenterImpl) addressPresenter;
                    // Only the ID, name, address and coordinates are requested for the fetched
                    // place.
                    List asList = Arrays.asList(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG});
                    // The adapter's selected position indexes the presenter's predictions list
                    // directly, so the two must hold the same items in the same order.
                    Task fetchPlace = placesClient.fetchPlace(FetchPlaceRequest.newInstance(((AutocompletePrediction) addressPresenterImpl.predictions.get(selectedPosition)).getPlaceId(), asList));
                    PlaceResultListener placeResultListener = new PlaceResultListener(addressPresenterImpl);
                    // Success is delivered on the main thread. Failure uses the default executor
                    // and a separate listener instance.
                    fetchPlace.addOnSuccessListener(TaskExecutors.MAIN_THREAD, placeResultListener);
                    fetchPlace.addOnFailureListener(new PlaceResultListener(addressPresenterImpl));
                    return;
                } else if (addressesActivity.currentLocationContainer.getStrokeWidth() == GsonProvider.dpToPx(2, addressesActivity)) {
                    // lastLatLng is the presenter's last known position. When it is null, the user
                    // sees the "select_delivery_address" error instead of a lookup.
                    LatLng latLng = ((AddressPresenterImpl) addressesActivity.presenter).lastLatLng;
                    if (latLng != null) {
                        String latitude = String.valueOf(latLng.latitude);
                        String longitude = String.valueOf(latLng.longitude);
                        // The geocoder locale follows the app language: French gives fr-FR, Arabic
                        // gives ar-SA, and anything else gives en-US. The coordinates are passed
                        // as decimal strings, for example 25.2 and 55.3.
                        Locale locale = new Locale("en", "us");
                        if (AppHelper.getInstance().isFrench()) {
                            locale = new Locale("fr", "fr");
                        } else if (AppHelper.getInstance().isArabic()) {
                            locale = new Locale("ar", "sa");
                        }
                        AddressPresenter addressPresenter = addressesActivity.presenter;
                        Geocoder geocoder = new Geocoder(addressesActivity, locale);
                        ((AddressPresenterImpl) addressPresenter).resolveAddressForPlace(null, geocoder, latitude, longitude);
                        return;
                    }
                    addressesActivity.showError(AppCache.getInstance().translate("select_delivery_address"));
                    return;
                } else {
                    // Saved addresses are checked in the order home, work, other. A selected
                    // position at or past the list size leaves address as null before it is saved.
                    Address address = null;
                    if (addressesActivity.homeAddressesAdapter.getSelectedPosition() >= 0) {
                        int selectedPosition = addressesActivity.homeAddressesAdapter.getSelectedPosition();
                        AddressPresenterImpl addressPresenterImpl = (AddressPresenterImpl) addressesActivity.presenter;
                        if (selectedPosition < addressPresenterImpl.homeAddresses.size()) {
                            address = (Address) addressPresenterImpl.homeAddresses.get(selectedPosition);
                        }
                    } else if (addressesActivity.workAddressesAdapter.getSelectedPosition() >= 0) {
                        int selectedPosition = addressesActivity.workAddressesAdapter.getSelectedPosition();
                        AddressPresenterImpl addressPresenterImpl = (AddressPresenterImpl) addressesActivity.presenter;
                        if (selectedPosition < addressPresenterImpl.workAddresses.size()) {
                            address = (Address) addressPresenterImpl.workAddresses.get(selectedPosition);
                        }
                    } else if (addressesActivity.otherAddressesAdapter.getSelectedPosition() >= 0) {
                        int selectedPosition = addressesActivity.otherAddressesAdapter.getSelectedPosition();
                        AddressPresenterImpl addressPresenterImpl = (AddressPresenterImpl) addressesActivity.presenter;
                        if (selectedPosition < addressPresenterImpl.otherAddresses.size()) {
                            address = (Address) addressPresenterImpl.otherAddresses.get(selectedPosition);
                        }
                    } else {
                        // With nothing selected in any list, the click ends here without saving.
                        return;
                    }
                    addressesActivity.showLoadingDialog();
                    ((AddressPresenterImpl) addressesActivity.presenter).saveAddress(address);
                    return;
                }
            // Case 3 and the default branch both go back.
            case 3:
                addressesActivity.onBackPressed();
                return;
            default:
                addressesActivity.onBackPressed();
                return;
        }
    }
}
