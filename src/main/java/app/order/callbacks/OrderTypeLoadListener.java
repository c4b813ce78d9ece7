package app.order.callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.ixravel.order.views.OrderTypeFragment;

import app.data.AppHelper;

import java.util.Locale;

/**
 * Map-ready callback for the order type fragment. It stores the map, switches off the map
 * controls, fixes the locale and registers the location listeners.
 */
public final class OrderTypeLoadListener implements OnMapReadyCallback {
    public final OrderTypeFragment fragment;

    public OrderTypeLoadListener(OrderTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        OrderTypeFragment orderTypeFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        orderTypeFragment.setGoogleMap(googleMap);
        // Compass, map toolbar and zoom controls are switched off, in that order.
        UiSettings settings = googleMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setZoomControlsEnabled(false);
        // The only choices are "ar" when the stored tag equals "ar", and "en" for anything else,
        // null included.
        String code = kotlin.jvm.internal.Intrinsics.areEqual(AppHelper.getInstance().getStoredLanguageTag(), "ar") ? "ar" : "en";
        Locale locale = new Locale(code);
        // This changes the JVM-wide default locale, not just this fragment's locale.
        Locale.setDefault(locale);

        orderTypeFragment.getResources().getConfiguration().setLocale(locale);

        GoogleMap orderTypeMap = orderTypeFragment.getGoogleMap();
        if (orderTypeMap != null) {
            // The same listener class is registered through two setters, one new instance for
            // each.
            orderTypeMap.setOnMapLoadedCallback(new OrderTypeLocationListener(orderTypeFragment));
        }
        GoogleMap map2 = orderTypeFragment.getGoogleMap();
        if (map2 != null) {
            map2.setOnMarkerClickListener(new OrderTypeLocationListener(orderTypeFragment));
        }
    }
}
