package search;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import address.AddressPresenterImpl;

/**
 * Runs one place search off the main thread: the found predictions replace the presenter's list,
 * which the view then shows. A failed search leaves the list as it was.
 */
public final class PredictionSearchTask extends AsyncTask<Void, Void, FindAutocompletePredictionsResponse> {
    private final AddressPresenterImpl presenter;
    private final PlacesClient placesClient;
    private final FindAutocompletePredictionsRequest request;

    public PredictionSearchTask(AddressPresenterImpl presenter, PlacesClient placesClient, FindAutocompletePredictionsRequest request) {
        this.presenter = presenter;
        this.placesClient = placesClient;
        this.request = request;
    }

    @Override
    protected FindAutocompletePredictionsResponse doInBackground(Void... params) {
        try {
            // Tasks.await blocks until the search ends, so this must stay off the main thread.
            return Tasks.await(placesClient.findAutocompletePredictions(request));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(FindAutocompletePredictionsResponse response) {
        // A null response keeps the previous predictions.
        if (response != null) {
            // The list is cleared first, so the results replace it rather than append to it.
            presenter.predictions.clear();
            presenter.predictions.addAll(response.getAutocompletePredictions());
        }
        // The list is shown in both cases, so after a failed search the previous list appears
        // again.
        presenter.view.showAddressList(presenter.predictions);
    }
}
