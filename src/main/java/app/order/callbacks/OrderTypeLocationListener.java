/*
 * Connects Google Play services callbacks to the order-type fragment. The map-loaded callback
 * positions the camera and starts the location lookup. The marker-click callback turns a marker
 * title into a store choice. The location-settings task result either requests a location fix or
 * loads menu data and, when possible, launches the settings resolution. All three work only
 * through the fragment's getters, presenter and launchers, so the fragment must have its presenter
 * initialized before a marker is tapped.
 */
package app.order.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;
import stores.StoreAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTypeLocationListener implements OnCompleteListener<LocationSettingsResponse>, GoogleMap.OnMapLoadedCallback, GoogleMap.OnMarkerClickListener {
    public final OrderTypeFragment fragment;

    public OrderTypeLocationListener(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onMapLoaded() {
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        GoogleMap map = orderTypeFragment.getGoogleMap();
        if (map != null) {
            // default camera position until the current location is known
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(24.7193534, 46.4861749), 15.0F));
        }
        // The last location is requested even when the map is null; an OrderTypeAction built with
        // 5 is then invoked only when the activity is a BaseActivity.
        orderTypeFragment.requestLastLocation();
        FragmentActivity activity = orderTypeFragment.getActivity();
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                new OrderTypeAction(orderTypeFragment, 5).invoke(activity);
            }
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        try {
            // Markers without a title, or with an empty one, are ignored and the click returns
            // false.
            if (marker.getTitle() == null) {
                return false;
            }
            String title = marker.getTitle();
            if (title == null || title.length() == 0) {
                return false;
            }
            String title2 = marker.getTitle();
            // The title must parse as an integer; anything else throws NumberFormatException,
            // which is printed below, and the click returns false.
            int storeId = title2 != null ? Integer.parseInt(title2) : 0;
            StoreAdapter pickupStoreAdapter = orderTypeFragment.getPickupStoreAdapter();
            // If either the pickup or the elvetro adapter already has this number as its selected
            // position, the store is selected directly; otherwise the presenter looks it up and
            // the selection is shown.
            if (!(pickupStoreAdapter != null && pickupStoreAdapter.selectedPosition == storeId)) {
                StoreAdapter elvetroStoreAdapter = orderTypeFragment.getStoreAdapter();
                if (!(elvetroStoreAdapter != null && elvetroStoreAdapter.selectedPosition == storeId)) {
                    OrderPresenterContract orderPresenterContract = orderTypeFragment.orderPresenter;
                    if (orderPresenterContract == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                        throw null;
                    }
                    // The lookup searches the pickup stores unless the fragment is in elvetro
                    // mode.
                    boolean pickup = orderTypeFragment.getPickupMode();
                    // The second argument is true only outside pickup mode; a null result leaves
                    // the click without effect.
                    Store store = ((StoreSelectionPresenter)orderPresenterContract).getStore(storeId, !pickup);
                    if (store != null) {
                        orderTypeFragment.showStoreSelection(storeId, store, true);
                    }
                    return false;
                }
            }
            orderTypeFragment.selectStore(storeId, true);
        }
        catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        // Every path returns false, so GoogleMap still performs its default marker behavior of
        // centering the camera and opening the info window.
        return false;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            ((Task<?>)task).getResult(ApiException.class);
            orderTypeFragment.requestLocation();
        }
        catch (ApiException exception) {
            // Stores are loaded without a fix first, even if a resolution dialog follows.
            orderTypeFragment.loadMenuData();
            exception.printStackTrace();
            // Status code 6 is CommonStatusCodes.RESOLUTION_REQUIRED, for which the exception is a
            // ResolvableApiException whose resolution PendingIntent can be shown to the user.
            if (exception.getStatusCode() == 6) {
                PendingIntent pendingIntent = ((ResolvableApiException)exception).getStatus().getResolution();
                Intrinsics.checkNotNullExpressionValue(pendingIntent, "it.resolution");
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // The resolution's IntentSender is wrapped with no fill-in intent and no flags and
                // launched through the fragment's launcher; the outcome arrives in that launcher's
                // callback.
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build();
                ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher = orderTypeFragment.getPickContentLauncher();
                if (locationSettingsLauncher != null) {
                    locationSettingsLauncher.launch(intentSenderRequest);
                }
            } else {
                // Other status codes get no further handling beyond the menu data already loaded.
                exception.getStatusCode();
            }
        }
    }
}
