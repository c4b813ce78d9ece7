package app.order.callbacks;

import android.view.View;

import com.ixravel.order.views.AddressActivity;

import app.delivery.StoreSelectionPresenter;

/**
 * Address screen clicks: type 0 goes back, type 1 requests location settings, and any other type
 * loads stores for the location.
 */
public final class AddressClickListener implements View.OnClickListener {
    public final int type;
    public final AddressActivity activity;

    public AddressClickListener(AddressActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                break;
            case 1:
                this.activity.requestLocationSettings();
                break;
            default:
                this.activity.showLoadingDialog();
                ((StoreSelectionPresenter) activity.presenter).fetchStoresForLocation();
                break;
        }
    }
}
