package com.ixravel.addresses.views;

import android.content.IntentSender;
import android.view.MenuItem;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Handles the result of the location-settings check in AddressesActivity.onResume; the target must
 * be that activity.
 */
public final class LocationSettingsCompleteListener implements OnCompleteListener<Object> {
    public final Object target;

    public LocationSettingsCompleteListener(Object target) {
        this.target = target;
    }

    /**
     * Used only when the target is an AddAddressClickListener, so onComplete must not be reached
     * with that target.
     */
    public final boolean updateLabelFromMenuItem(MenuItem menuItem) {
        ((AddAddressClickListener) this.target).fragment.label.setText(menuItem.getTitle());
        return true;
    }

    @Override // tasks.OnCompleteListener
    public final void onComplete(Task<Object> task) {
        Object obj = this.target;
        try {
            task.getResult(ApiException.class);
            ((AddressesActivity) obj).requestLocation();
        } catch (ApiException e) {
            e.printStackTrace();
            // Status 6 can be resolved by the user; the settings dialog result comes back to
            // onActivityResult. 8502 cannot be changed, and any other code is only logged.
            if (e.getStatusCode() == 6) {
                try {
                    ((ResolvableApiException) e).a((AddressesActivity) obj);
                } catch (IntentSender.SendIntentException sendException) {
                    sendException.printStackTrace();
                }
            } else if (e.getStatusCode() == 8502) {
                ((AddressesActivity) obj).showError("Settings change unavailable");
            }
        }
    }
}
