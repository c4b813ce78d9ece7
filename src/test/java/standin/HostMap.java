// Test stand-in for the map Play services hands a screen through onMapReady (absent on the Robolectric host).
package standin;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.UnaryOperator;

/**
 * A real GoogleMap over a proxy of its delegate: the camera follows moveCamera/animateCamera, markers keep what is
 * set on them (position, title, tag, visibility, icon), a pin's tap goes to the marker listener the screen set
 * ({@link #tap}), every other call answers a default. It also readies
 * CameraUpdateFactory and BitmapDescriptorFactory, as Play services does when it loads the map.
 */
public final class HostMap {
    private HostMap() {
    }

    /** The marker-tap listener each map was given (GoogleMap.setOnMarkerClickListener hands the map its wrapper). */
    private static final Map<GoogleMap, zzat[]> markerTaps = new WeakHashMap<>();

    /** A user's tap on the pin: the map calls the listener its screen set with the pin's marker, as Play services does. */
    public static boolean tap(GoogleMap map, Marker marker) throws Exception {
        java.lang.reflect.Field delegate = Marker.class.getDeclaredField("zza");
        delegate.setAccessible(true);
        // The map must come from googleMap() and its screen must have set a marker listener.
        // Otherwise this throws NullPointerException.
        return markerTaps.get(map)[0].zzb((zzx) delegate.get(marker));
    }

    public static GoogleMap googleMap() {
        // Both factories are static. Every call replaces their delegates for the whole process,
        // and this must happen before any CameraUpdateFactory call.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, m, a) -> cameraUpdate(m.getName(), a)));
        // a descriptor wraps the bitmap (or name/resource) it was made from
        BitmapDescriptorFactory.zza(proxy(zzi.class, (p, m, a) -> ObjectWrapper.wrap(a == null ? null : a[0])));
        // The camera starts at (0, 0), zoom 2. One-element arrays let the handler lambda replace
        // the state.
        CameraPosition[] camera = {CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f)};
        Object[] ui = {null};
        zzat[] onMarker = {null};
        GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, (p, m, a) -> {
            switch (m.getName()) {
                case "getCameraPosition":
                    return camera[0];
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // The wrapped object is the operator built in cameraUpdate, applied to the
                    // current position. Animation callbacks are never called.
                    camera[0] = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) a[0])).apply(camera[0]);
                    return null;
                case "addMarker":
                    return marker((MarkerOptions) a[0]);
                case "setOnMarkerClickListener":
                    onMarker[0] = (zzat) a[0];
                    return null;
                case "getUiSettings":
                    // Created once per map, so repeated getUiSettings calls return the same
                    // object.
                    if (ui[0] == null) {
                        ui[0] = defaults(m.getReturnType());
                    }
                    return ui[0];
                default:
                    return answer(p, m, a);
            }
        }));
        // Registered so that tap finds the listener this map was given.
        markerTaps.put(map, onMarker);
        return map;
    }

    /** A camera update is the change it makes to the camera's position. */
    private static IObjectWrapper cameraUpdate(String name, Object[] a) {
        UnaryOperator<CameraPosition> change;
        switch (name) {
            case "newCameraPosition":
                change = c -> (CameraPosition) a[0];
                break;
            case "newLatLng":
                change = c -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing);
                break;
            case "newLatLngZoom":
                change = c -> new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing);
                break;
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                // Only the target moves, to the bounds' center, e.g. (0,0)-(10,20) gives (5,10).
                // Padding and size are ignored and zoom is kept.
                change = c -> new CameraPosition(((LatLngBounds) a[0]).getCenter(), c.zoom, c.tilt, c.bearing);
                break;
            case "zoomTo":
                change = c -> new CameraPosition(c.target, (Float) a[0], c.tilt, c.bearing);
                break;
            case "zoomBy":
            case "zoomByWithFocus":
                // A focus point is ignored, e.g. zoom 2 by 1.5 gives 3.5.
                change = c -> new CameraPosition(c.target, c.zoom + (Float) a[0], c.tilt, c.bearing);
                break;
            case "zoomIn":
                change = c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
                break;
            case "zoomOut":
                change = c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
                break;
            default:
                // Any other update, such as scrollBy, leaves the camera as it is.
                change = c -> c;
        }
        return ObjectWrapper.wrap(change);
    }

    /** Marker delegate (zzx): each setter's value is answered by its getter. */
    private static zzx marker(MarkerOptions options) {
        Map<String, String> getterOfSetter = new HashMap<>();
        getterOfSetter.put("zzu", "zzi"); // position
        getterOfSetter.put("zzx", "zzh"); // tag
        getterOfSetter.put("zzy", "zzl"); // title
        getterOfSetter.put("zzw", "zzk"); // snippet
        getterOfSetter.put("zzz", "zzG"); // visible
        getterOfSetter.put("zzo", "zzd"); // alpha
        getterOfSetter.put("zzv", "zze"); // rotation
        getterOfSetter.put("zzA", "zzf"); // z-index
        getterOfSetter.put("zzs", "icon");
        Map<String, Object> values = new HashMap<>();
        values.put("zzi", options.getPosition());
        values.put("zzl", options.getTitle());
        values.put("zzk", options.getSnippet());
        values.put("zzG", options.isVisible());
        values.put("zzd", options.getAlpha());
        values.put("zze", options.getRotation());
        values.put("zzf", options.getZIndex());
        // A marker with no tag reads back a wrapper of null.
        values.put("zzh", ObjectWrapper.wrap(null));
        values.put("icon", options.getIcon());
        return proxy(zzx.class, (p, m, a) -> {
            String name = m.getName();
            if (name.equals("zzg")) { // hashCode
                // Identity, so two markers never compare equal.
                return System.identityHashCode(p);
            }
            if (name.equals("zzC")) { // equals
                return a[0] == p;
            }
            // The setter stores its argument under the matching getter's name and returns null.
            if (getterOfSetter.containsKey(name)) {
                values.put(getterOfSetter.get(name), a[0]);
                return null;
            }
            return values.containsKey(name) ? values.get(name) : answer(p, m, a);
        });
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        // The proxy is defined in HostMap's class loader.
        return type.cast(Proxy.newProxyInstance(HostMap.class.getClassLoader(), new Class<?>[] {type}, handler));
    }

    private static Object defaults(Class<?> type) {
        // Every method of the returned proxy answers the default. Interface-typed getters get
        // further proxies, made when called.
        return Proxy.newProxyInstance(HostMap.class.getClassLoader(), new Class<?>[] {type}, HostMap::answer);
    }

    /** The default answer: identity for Object's methods, zero/false/null, a defaults proxy for an interface. */
    private static Object answer(Object p, Method m, Object[] a) {
        Class<?> r = m.getReturnType();
        switch (m.getName()) {
            case "equals":
                // Only the Object-shaped equals gets identity. Any other method named equals falls
                // through to the defaults.
                if (m.getParameterCount() == 1 && r == boolean.class) {
                    return p == a[0];
                }
                break;
            case "hashCode":
                if (m.getParameterCount() == 0) {
                    return System.identityHashCode(p);
                }
                break;
            case "toString":
                if (m.getParameterCount() == 0) {
                    return "HostMap." + m.getDeclaringClass().getSimpleName();
                }
                break;
            default:
        }
        if (r == boolean.class) {
            return false;
        } else if (r == int.class) {
            return 0;
        } else if (r == float.class) {
            return 0f;
        } else if (r == long.class) {
            return 0L;
        } else if (r == double.class) {
            return 0d;
        } else if (r == IObjectWrapper.class) {
            return ObjectWrapper.wrap(null);
        } else if (r.isInterface()) {
            // A new proxy on every call. Only getUiSettings is cached per map.
            return defaults(r);
        }
        // Any other object type, String included, answers null.
        return null;
    }
}
