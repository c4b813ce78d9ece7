/*
 * One click listener class serves every button on the places screen: the int action fixed at
 * construction picks the branch in onClick, and the activity's fields and methods do the work.
 */
package com.ixravel.places;

import android.view.View;

public final class PlacesClickListener implements View.OnClickListener {

    /**
     * 0 clears the search, 1 saves, 2 goes back, and 3 or any other value requests the current
     * location.
     */
    public final int action;
    public final PlacesActivity activity;

    public PlacesClickListener(PlacesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.search.setText("");
                activity.search.requestFocus();
                break;
            case 1:
                // Saving is skipped while the search field is empty, and all three arguments
                // passed are null.
                if(activity.search.getText().length() > 0)
                    activity.presenter.saveAddress(null, null, null);
                break;
            case 2:
                // finish is still called on the activity after onBackPressed has run.
                activity.onBackPressed();
                activity.finish();
                break;
            case 3:
                activity.showLoadingDialog();
                // hasZoomed is set true before the request, so the next applied location zooms
                // instead of panning.
                activity.hasZoomed = true;
                activity.requestCurrentLocation();
                break;
            default:
                activity.showLoadingDialog();
                activity.hasZoomed = true;
                activity.requestCurrentLocation();
                break;
        }
    }
}
