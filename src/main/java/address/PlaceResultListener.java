package address;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

/**
 * Hands the place a fetch found to the view; a failed fetch hands null, which the view shows as an
 * error.
 */
public final class PlaceResultListener implements OnSuccessListener<FetchPlaceResponse>, OnFailureListener {
    private final AddressPresenterImpl presenter;

    public PlaceResultListener(AddressPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FetchPlaceResponse response) {
        // The view gets the response's place as it is.
        presenter.view.showSelectedPlace(response.getPlace());
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is dropped; null is the only failure signal the view gets.
        presenter.view.showSelectedPlace(null);
    }
}
