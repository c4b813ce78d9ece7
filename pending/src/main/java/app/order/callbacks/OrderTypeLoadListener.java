package app.order.callbacks;

import com.google.android.gms.internal.measurement.w9_2;
import com.ixravel.order.views.OrderTypeFragment;

import app.core.ValueHolder;
import app.data.AppHelper;
import app.state.MapReadyListener;

import java.util.Locale;

/**
 * Map-ready callback for the order type fragment. It stores the map, pushes lifecycle events to
 * it, fixes the locale and registers the location listeners.
 */
public final class OrderTypeLoadListener implements MapReadyListener {
    public final OrderTypeFragment fragment;

    public OrderTypeLoadListener(OrderTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(w9_2 googleMap) {
        ValueHolder map;
        int i = OrderTypeFragment.INITIAL_ORDER_TYPE_INDEX;
        OrderTypeFragment orderTypeFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        orderTypeFragment.map = googleMap;
        map = googleMap.l();
        if (map != null) {
            // Init, start and stop are sent in that order. Each call re-reads the map and skips
            // when the value is null.
            map.sendInitEvent();
        }
        w9_2 startMap = orderTypeFragment.map;
        if (startMap != null) {
            map = startMap.l();
        } else {
            map = null;
        }
        if (map != null) {
            map.sendStartEvent();
        }
        w9_2 stopMap = orderTypeFragment.map;
        if (stopMap != null) {
            map = stopMap.l();
        } else {
            map = null;
        }
        if (map != null) {
            map.sendStopEvent();
        }
        // The only choices are "ar" when the stored tag equals "ar", and "en" for anything else,
        // null included.
        String code = kotlin.jvm.internal.Intrinsics.areEqual(AppHelper.getInstance().getStoredLanguageTag(), "ar") ? "ar" : "en";
        Locale locale = new Locale(code);
        // This changes the JVM-wide default locale, not just this fragment's locale.
        Locale.setDefault(locale);

        orderTypeFragment.getResources().getConfiguration().setLocale(locale);

        w9_2 orderTypeMap = orderTypeFragment.map;
        if (orderTypeMap != null) {
            // The same listener class is registered through two setters, one new instance for
            // each.
            orderTypeMap.t(new OrderTypeLocationListener(orderTypeFragment));
        }
        w9_2 map2 = orderTypeFragment.map;
        if (map2 != null) {
            map2.u(new OrderTypeLocationListener(orderTypeFragment));
        }
    }
}
