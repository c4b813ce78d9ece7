/*
 * Receives the outcome of the location-settings check started in AddressesActivity.onResume, with
 * that activity as target. On success it calls requestLocation. On status 6 it starts the settings
 * resolution with request code 1, which onActivityResult turns back into requestLocation. On
 * status 8502 it shows an error toast, and any other status is only logged.
 * updateLabelFromMenuItem instead casts target to AddAddressClickListener and copies a menu title
 * into its fragment's label.
 */
package com.ixravel.addresses.views;

import android.content.IntentSender;
import android.view.MenuItem;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationSettingsCompleteListener implements OnCompleteListener {
    /**
     * Typed Object because the two methods cast it to different classes.
     */
    public final Object target;

    public LocationSettingsCompleteListener(Object target) {
        this.target = target;
    }

    public final boolean updateLabelFromMenuItem(MenuItem menuItem) {
        ((AddAddressClickListener) this.target).fragment.label.setText(menuItem.getTitle());
        // Returning true marks the menu click as handled.
        return true;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Object obj = this.target;
        try {
            ((Task<?>) task).getResult(ApiException.class);
            ((AddressesActivity) obj).requestLocation();
        } catch (ApiException e) {
            e.printStackTrace();
            if (e.getStatusCode() == 6) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult((AddressesActivity) obj, 1);
                } catch (IntentSender.SendIntentException sendException) {
                    sendException.printStackTrace();
                }
            } else if (e.getStatusCode() == 8502) {
                ((AddressesActivity) obj).showError("Settings change unavailable");
            }
        }
    }
}
