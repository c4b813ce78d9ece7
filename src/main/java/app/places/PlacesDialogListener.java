/*
 * One listener class serves three callbacks, and the target has to match the callback in use.
 * confirm and onComplete cast it to PlacesActivity, while onCameraIdle casts it to
 * MapReadyCallback. confirm closes the address dialog and saves through the presenter.
 * onCameraIdle reverse-geocodes the map position unless suppressed. onComplete checks location
 * permission on success, or starts resolving the settings.
 */
package app.places;

import android.app.Dialog;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.model.LatLng;
import com.ixravel.places.PlacesActivity;

import app.addresses.AddressDialogListener;
import app.state.MapClickListener;
import tasks.OnCompleteListener;
import tasks.Task;

public final class PlacesDialogListener implements AddressDialogListener, OnCompleteListener, MapClickListener {

    public final Object target;

    public PlacesDialogListener(Object target) {
        this.target = target;
    }

    // AddressDialogListener
    @Override
    public void confirm(Dialog dialog, String unitNumber, String buildingName, String landmark) {
        dialog.dismiss();
        ((PlacesActivity) target).showLoadingDialog();
        // PlacesPresenter.saveAddress receives the entered details. Since at least one is
        // non-null, it sends the request instead of reopening this dialog.
        PlacesPresenter presenter = ((PlacesActivity) target).presenter;
        ((PlacesPresenter) presenter).saveAddress(unitNumber, buildingName, landmark);
    }

    // MapClickListener
    @Override
    public void onCameraIdle() {
        // suppressSearch skips exactly one camera-idle event and is reset here, so the next idle
        // event geocodes again.
        if ( !((MapReadyCallback) target).activity.suppressSearch ) {
            ((MapReadyCallback) target).activity.hasZoomed = false;
            // The LatLng in field a of the map's j() result is passed to reverseGeocode, which
            // updates the activity's selected location.
            LatLng latLng = ((MapReadyCallback) target).activity.map.j().a;
            ((MapReadyCallback) target).activity.presenter.reverseGeocode(latLng);
        } else {
            ((MapReadyCallback) target).activity.suppressSearch = false;
        }
    }

    // OnCompleteListener
    @Override
    public void onComplete(Task task) {
        try {
            // getResult throws the task's ApiException on failure, which is how failure reaches
            // the catch below.
            task.getResult(ApiException.class);
            ((PlacesActivity) target).checkLocationPermission();
        } catch (ApiException apiException) {
            apiException.printStackTrace();
            // 6: the user has to resolve the location settings first
            if ( apiException.getStatusCode() == 6 ) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) apiException;
                    // Request code 1 is returned to the activity when the resolution finishes.
                    resolvable.startResolutionForResult((PlacesActivity) target, 1);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                apiException.getStatusCode();
            }
        }
    }
}
