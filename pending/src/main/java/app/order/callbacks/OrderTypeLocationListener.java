package app.order.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.maps.model.LatLng;
import tasks.OnCompleteListener;
import tasks.Task;
import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;
import app.map.CameraUpdates;
import app.order.adapters.StoreAdapter;
import app.state.MapCameraListener;
import app.state.MapMarker;
import app.state.MarkerTapListener;
import app.util.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the map becoming ready, taps on store markers, and the result of the location-settings
 * check for the order-type fragment.
 */
public final class OrderTypeLocationListener implements OnCompleteListener, MapCameraListener, MarkerTapListener {
    public final OrderTypeFragment fragment;

    public OrderTypeLocationListener(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onLocationReady() {
        int n2 = OrderTypeFragment.INITIAL_ORDER_TYPE_INDEX;
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        // The map may not be ready yet, in which case the default camera step is skipped.
        w9_2 map = orderTypeFragment.map;
        if (map != null) {
            // default camera position until the current location is known
            map.c(CameraUpdates.newLatLngZoom(new LatLng(24.7193534, 46.4861749), 15.0F));
        }
        // Location access is requested even when the map is missing.
        orderTypeFragment.requestLocationAccess();
        FragmentActivity activity = orderTypeFragment.getActivity();
        if (activity != null) {
            // The follow-up runs only when the host is a BaseActivity; any other activity is
            // passed as null.
            ActivityUtils.runWith((BaseActivity)(activity instanceof BaseActivity ? activity : null), new OrderTypeFragmentAction(orderTypeFragment, 5));
        }
    }

    @Override
    public final void onStoreIdReceived(MapMarker marker) {
        int n2 = OrderTypeFragment.INITIAL_ORDER_TYPE_INDEX;
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        try {
            // Marker titles carry the store id as decimal text; an untitled or empty-titled marker
            // is ignored.
            if (marker.getTitle() == null) {
                return;
            }
            String title = marker.getTitle();
            if (title == null || title.length() == 0) {
                return;
            }
            String title2 = marker.getTitle();
            // A title that is not a number throws NumberFormatException, which is caught below so
            // the tap is only logged.
            int storeId = title2 != null ? Integer.parseInt(title2) : 0;
            StoreAdapter pickupStoreAdapter = orderTypeFragment.pickupStoreAdapter;
            // When either adapter already has this value selected, only the marker highlight is
            // refreshed; otherwise the store is looked up and selected.
            if (!(pickupStoreAdapter != null && pickupStoreAdapter.selectedPosition == storeId)) {
                StoreAdapter elvetroStoreAdapter = orderTypeFragment.elvetroStoreAdapter;
                if (!(elvetroStoreAdapter != null && elvetroStoreAdapter.selectedPosition == storeId)) {
                    OrderPresenterContract orderPresenterContract = orderTypeFragment.orderPresenter;
                    if (orderPresenterContract == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                        throw null;
                    }
                    // The lookup searches the pickup stores unless the fragment is in elvetro
                    // mode.
                    boolean pickup = !orderTypeFragment.elvetroMode;
                    Store store = ((StoreSelectionPresenter)orderPresenterContract).findStore(storeId, pickup);
                    // An id that matches no loaded store is ignored.
                    if (store != null) {
                        orderTypeFragment.selectStore(storeId, store, true);
                    }
                    return;
                }
            }
            orderTypeFragment.selectStoreMarker(storeId, true);
        }
        catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onComplete(Task task) {
        int n2 = OrderTypeFragment.INITIAL_ORDER_TYPE_INDEX;
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            ((Task<?>)task).getResult(ApiException.class);
            orderTypeFragment.fetchLocation();
        }
        catch (ApiException exception) {
            // The unavailable state is applied first, even if a resolution dialog follows.
            orderTypeFragment.handleLocationUnavailable();
            exception.printStackTrace();
            // Status code 6 is the Play services code for a failure the user can resolve; only
            // then is the exception cast to ResolvableApiException and the settings dialog
            // launched.
            if (exception.getStatusCode() == 6) {
                PendingIntent pendingIntent = ((ResolvableApiException)exception).getStatus().getResolution();
                Intrinsics.checkNotNullExpressionValue(pendingIntent, "it.resolution");
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                // No fill-in intent and no flag changes; the resolution is launched as it is.
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher = orderTypeFragment.locationSettingsLauncher;
                if (locationSettingsLauncher != null) {
                    locationSettingsLauncher.launch(intentSenderRequest);
                }
            } else {
                // Any other status code leaves only the unavailable state and the log.
                exception.getStatusCode();
            }
        }
    }
}
