/*
 * Completes an address save. On success it closes dialogs, goes back and finishes the
 * PlacesActivity. On error it logs the error, closes dialogs and shows a toast. The toast text is
 * w.h applied to the translated unable_to_save_address message and the error.
 */
package app.places;

import android.widget.Toast;

import com.google.crypto.tink.internal.w;
import com.ixravel.places.PlacesActivity;

import app.api.ApiCallback;
import app.data.AppCache;
import errors.ErrorLogger;

public final class SaveAddressCallback implements ApiCallback {

    public final PlacesPresenter presenter;

    public SaveAddressCallback(PlacesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        PlacesActivity placesView = (PlacesActivity) presenter.view;
        // Dialogs are dismissed first so that the loading dialog is closed before the screen goes
        // back and finishes.
        placesView.dismissDialogs();
        placesView.onBackPressed();
        ((PlacesActivity) presenter.view).finish();
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        String errorMsg = w.h(AppCache.getInstance().translate("unable_to_save_address"), error, null);
        PlacesView placesView = presenter.view;
        ((PlacesActivity) placesView).dismissDialogs();
        Toast.makeText(((PlacesActivity) placesView), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
