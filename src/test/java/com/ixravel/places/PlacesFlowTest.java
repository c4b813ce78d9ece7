package com.ixravel.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.ixravel.addresses.AddressesFlowTest;
import com.ixravel.auth.views.ForgotPasswordActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.shawarmahouse.androidapp.R;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import api.CustomerApi;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.places.MapReadyCallback;
import app.places.PlacesDialogListener;
import network.ApiClient;
import standin.AppStart;
import standin.HostMap;

/** The places screen (shared/parts/jobs.md "places"): its map, the current location's address, the add-address dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressesFlowTest.DeviceGeocoder.class)
public class PlacesFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    /**
     * Polls the done check for up to 8 seconds. Each round runs 50 ms of main-looper time and
     * sleeps 50 ms of real time, so work on other threads can post back. On timeout it returns
     * quietly, and the caller's next assertion is what fails.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Opens the screen and hands it its map, as Play services does through the callback it registers. */
    private PlacesActivity openWithMap(GoogleMap map) {
        // The permission is granted before the activity is built, so the screen finds it granted
        // from its first lifecycle call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PlacesActivity screen = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        // The callback is called directly with the host map, so the screen holds a map before any
        // location arrives.
        new MapReadyCallback(screen).onMapReady(map);
        return screen;
    }

    /** The device's fix at Olaya, which the geocoder names [line] (none for null). */
    public static Location fix(String line) {
        android.location.Address found = new android.location.Address(Locale.US);
        found.setAddressLine(0, line);
        found.setLatitude(24.69);
        found.setLongitude(46.685);
        // A null line leaves the geocoder with an empty result, which is the "nothing found" case.
        AddressesFlowTest.DeviceGeocoder.found = line == null ? Collections.emptyList() : Collections.singletonList(found);
        Location fix = new Location("gps");
        fix.setLatitude(24.69);
        fix.setLongitude(46.685);
        return fix;
    }

    @Test
    public void currentLocationIsSavedThroughTheAddAddressDialog() throws Exception {
        start.run(null);
        ApiClient.instance.create(CustomerApi.class).createCustomer(Collections.singletonMap("Solo-App", "app-1"),
                new CreateCustomerBody("966501234567", "secret123", "Ann", "Lee", "966501234567", "ann@example.com",
                        "verified", "full", "")).execute();
        ForgotPasswordActivity signIn = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        signIn.presenter.submitLogin(-1, "ann@example.com", "secret123");
        // Sign-in finishes off the main thread, so this waits until a customer is stored.
        idleUntil(() -> SecurePrefs.getInstance().hasCustomer());

        GoogleMap map = HostMap.googleMap();
        PlacesActivity screen = openWithMap(map);
        // Play services' settings check fails on this host (API 17), so the screen's finder is started as a passed
        // check starts it; the device then reports a fix: its address fills the search field, the camera zooms to it
        screen.checkLocationPermission();
        Location fix = fix("Olaya St, Riyadh");
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Runs the posted location callback and the address lookup that follows it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Olaya St, Riyadh", screen.search.getText().toString());
        assertEquals(24.69, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        // the map tells the listener the screen registered when its camera stops: the zoom to the fix is skipped, a pan
        // by the user looks up the place at the map's centre
        PlacesDialogListener cameraIdle = new PlacesDialogListener(new MapReadyCallback(screen));
        cameraIdle.onCameraIdle();
        // The geocoder's answer is changed before the pan, so only a new lookup can put "Malqa" in
        // the field.
        fix("Malqa, Riyadh");
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(24.8, 46.6)));
        cameraIdle.onCameraIdle();
        assertEquals("Malqa, Riyadh", screen.search.getText().toString());

        screen.selectLocation.performClick();
        // The dialog is added through a fragment transaction, not at once, so this waits for its
        // tag.
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment");
        assertNotNull(dialog);
        ((TextView) dialog.getView().findViewById(R.id.label)).setText("Home");
        ((TextView) dialog.getView().findViewById(R.id.phone_number)).setText("0500000000");
        dialog.getView().findViewById(R.id.submit).performClick();
        // The save goes to the backend and the screen finishes after it returns, so this waits for
        // finishing.
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPlaceWithoutAnAddressIsNotSaved() throws Exception {
        start.run(null);
        PlacesActivity screen = openWithMap(HostMap.googleMap());
        // nothing found there: the field stays blank and Select does nothing
        fix(null);
        // The lookup is called directly with an empty geocoder result.
        screen.presenter.reverseGeocode(new com.google.android.gms.maps.model.LatLng(24.69, 46.685));
        assertEquals("", screen.search.getText().toString());
        screen.selectLocation.performClick();
        // No toast at all: with a blank field, Select neither saves nor warns.
        assertNull(ShadowToast.getLatestToast());
        // a typed text without a found address: the save is refused
        screen.search.setText("Olaya");
        screen.selectLocation.performClick();
        // Text alone is not enough. Without a found address the refusal toast shows and no dialog
        // opens.
        assertEquals(AppCache.getInstance().translate("unable_to_save_address"), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment"));
    }
}
