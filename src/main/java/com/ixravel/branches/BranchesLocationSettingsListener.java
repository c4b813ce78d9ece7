package com.ixravel.branches;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Result of the branches screen's location-settings check: settings fine starts the location
 * updates; settings the user can fix (status 6) open the system prompt, whose result comes back to
 * onActivityResult as request code 1.
 */
public final class BranchesLocationSettingsListener implements OnCompleteListener {
    public final BranchesActivity activity;

    public BranchesLocationSettingsListener(BranchesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // getResult throws the task's failure as an ApiException when the settings check did not
        // pass.
        try {
            ((Task<?>) task).getResult(ApiException.class);
            // Reached only when the location settings already meet the request.
            activity.requestLocationUpdates();
        } catch (ApiException apiException) {
            // 6 is CommonStatusCodes.RESOLUTION_REQUIRED. With any other failure code nothing is
            // started and location updates stay off.
            if (apiException.getStatusCode() == 6) {
                try {
                    ((ResolvableApiException) apiException).startResolutionForResult(activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    // If the prompt cannot be opened, the failure is only logged and location
                    // updates stay off.
                    e.printStackTrace();
                }
            }
        }
    }
}
