package com.ixravel.addresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.auth.views.ForgotPasswordActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import address.AddressPresenterImpl;
import api.CustomerApi;
import app.api.ApiCallback;
import app.api2.SoloApi;
import app.data.SecurePrefs;
import network.ApiClient;
import standin.AppStart;

/** The addresses screen (shared/parts/jobs.md "places") after the app's start and a sign-in through the app's login call. */
@RunWith(RobolectricTestRunner.class)
public class AddressesFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    /** Lets the main looper run until {@code done} holds or 8 s pass. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Signs up on the stand-in backend and signs in through the auth screens' LoginPresenter.submitLogin. */
    private void signIn() throws Exception {
        ApiClient.instance.create(CustomerApi.class).createCustomer(Collections.singletonMap("Solo-App", "app-1"),
                new CreateCustomerBody("966501234567", "secret123", "Ann", "Lee", "966501234567", "ann@example.com",
                        "verified", "full", "")).execute();
        ForgotPasswordActivity signIn = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        signIn.presenter.submitLogin(-1, "ann@example.com", "secret123");
        idleUntil(() -> SecurePrefs.getInstance().hasCustomer());
        assertTrue(SecurePrefs.getInstance().hasCustomer());
    }

    @Test
    public void savedAddressesAreListedByLabel() throws Exception {
        Intent language = start.run(null);
        assertNotNull(language);
        signIn();
        String cid = SecurePrefs.getInstance().getCustomer().getId();
        boolean[] saved = new boolean[1];
        SoloApi.createProductApi().addCustomerAddress(new CreateCustomerAddressBody("", "Home", "", "", "", "", "",
                "Olaya St", 24.69, 46.685, "0500000000", "near the mall", ""), cid, new ApiCallback() {
            @Override public void onSuccess(Object o) { saved[0] = true; }
            @Override public void onError(Object o) { throw new AssertionError(String.valueOf(o)); }
        });
        idleUntil(() -> saved[0]);

        AddressesActivity screen = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        AddressPresenterImpl presenter = (AddressPresenterImpl) screen.presenter;
        idleUntil(() -> presenter.homeAddresses.size() + presenter.otherAddresses.size() > 0);
        assertEquals(1, presenter.homeAddresses.size() + presenter.otherAddresses.size());
    }

    /** An address saved without a label (as the order screen's Skip leaves it) is listed, and shown, under other. */
    @Test
    public void addressWithoutALabelIsListedUnderOther() throws Exception {
        start.run(null);
        signIn();
        boolean[] saved = new boolean[1];
        SoloApi.createProductApi().addCustomerAddress(new CreateCustomerAddressBody("", null, "", "", "", "", "",
                "Olaya St", 24.69, 46.685, "0500000000", "", ""), SecurePrefs.getInstance().getCustomer().getId(), new ApiCallback() {
            @Override public void onSuccess(Object o) { saved[0] = true; }
            @Override public void onError(Object o) { throw new AssertionError(String.valueOf(o)); }
        });
        idleUntil(() -> saved[0]);

        AddressesActivity screen = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        AddressPresenterImpl presenter = (AddressPresenterImpl) screen.presenter;
        idleUntil(() -> presenter.otherAddresses.size() > 0);
        assertEquals(1, presenter.otherAddresses.size());
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.shawarmahouse.androidapp.R.id.other_addresses_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }

    /** The device geocoder: every Geocoder the app makes answers with {@code found}. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        public static java.util.List<android.location.Address> found = Collections.emptyList();

        @Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int max) {
            return found;
        }
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void currentLocationIsSavedThroughTheAddAddressDialog() throws Exception {
        start.run(null);
        signIn();
        AddressesActivity screen = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        AddressPresenterImpl presenter = (AddressPresenterImpl) screen.presenter;
        idleUntil(() -> false);

        // the device geocoder names the fix the location finder reports
        android.location.Address line = new android.location.Address(Locale.US);
        line.setAddressLine(0, "Olaya St, Riyadh");
        line.setLatitude(24.69);
        line.setLongitude(46.685);
        DeviceGeocoder.found = Collections.singletonList(line);
        Location fix = new Location("gps");
        fix.setLatitude(24.69);
        fix.setLongitude(46.685);
        presenter.onLocationChanged(fix);
        assertEquals("Olaya St, Riyadh", presenter.location);

        screen.findViewById(com.shawarmahouse.androidapp.R.id.current_location_container).performClick();
        screen.findViewById(com.shawarmahouse.androidapp.R.id.addresses_continue).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment");
        assertNotNull(dialog);
        ((android.widget.TextView) dialog.getView().findViewById(com.shawarmahouse.androidapp.R.id.label)).setText("Home");
        ((android.widget.TextView) dialog.getView().findViewById(com.shawarmahouse.androidapp.R.id.phone_number)).setText("0500000000");
        dialog.getView().findViewById(com.shawarmahouse.androidapp.R.id.submit).performClick();

        // saved, read back as the order's delivery address, and the screen closes
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("Olaya St, Riyadh", app.data.AppCache.getInstance().getOrderAddress().getAttributes().getLine1());
    }

    /** Types {@code text} into the search field and waits for {@code found} places to be listed; returns each row's "name | name, address". */
    private static java.util.List<String> typed(AddressesActivity screen, String text, int found) throws InterruptedException {
        ((android.widget.EditText) screen.findViewById(com.shawarmahouse.androidapp.R.id.search)).setText(text);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.shawarmahouse.androidapp.R.id.searched_places_recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == found && (list.getVisibility() == View.VISIBLE) == (found > 0));
        assertEquals(found > 0 ? View.VISIBLE : View.GONE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((android.widget.TextView) row.findViewById(com.shawarmahouse.androidapp.R.id.name)).getText() + " | "
                    + ((android.widget.TextView) row.findViewById(com.shawarmahouse.androidapp.R.id.address)).getText());
        }
        return names;
    }

    /** "Olaya" and "King Fahd Rd" list the places they name, a text that names none hides the list; Kingdom Centre, CONTINUE and the add-address dialog save it as the order's address. */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void aSearchedPlaceIsSavedThroughTheAddAddressDialog() throws Exception {
        start.run(null);
        signIn();
        AddressesActivity screen = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        java.util.List<String> olaya = typed(screen, "Olaya", 4);
        assertTrue(olaya.toString(), olaya.contains("Olaya Street | Olaya Street, Olaya St, Al Olaya, Riyadh"));
        typed(screen, "Nowhere St", 0);
        assertEquals(View.GONE, screen.findViewById(com.shawarmahouse.androidapp.R.id.searched_places_label).getVisibility());
        assertEquals(java.util.Arrays.asList("Al Faisaliah Tower | Al Faisaliah Tower, King Fahd Rd, Al Olaya, Riyadh",
                "Kingdom Centre | Kingdom Centre, King Fahd Rd, Al Olaya, Riyadh"), typed(screen, "King Fahd Rd", 2));

        // the device geocoder names the place's position
        android.location.Address line = new android.location.Address(Locale.US);
        line.setAddressLine(0, "King Fahd Rd, Riyadh");
        DeviceGeocoder.found = Collections.singletonList(line);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.shawarmahouse.androidapp.R.id.searched_places_recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.shawarmahouse.androidapp.R.id.container).performClick();
        screen.findViewById(com.shawarmahouse.androidapp.R.id.addresses_continue).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment");
        ((android.widget.TextView) dialog.getView().findViewById(com.shawarmahouse.androidapp.R.id.label)).setText("Work");
        ((android.widget.TextView) dialog.getView().findViewById(com.shawarmahouse.androidapp.R.id.phone_number)).setText("0500000000");
        dialog.getView().findViewById(com.shawarmahouse.androidapp.R.id.submit).performClick();
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        com.ixravel.solosdk.api.models.objects.Address saved = app.data.AppCache.getInstance().getOrderAddress();
        assertEquals("Kingdom Centre", saved.getAttributes().getLine1());
        assertEquals(24.7114, Double.parseDouble(saved.getAttributes().getLat()), 1e-6);
        assertEquals(46.6744, Double.parseDouble(saved.getAttributes().getLongt()), 1e-6);
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void withoutASignedInCustomerTheLocationIsNotSaved() throws Exception {
        start.run(null);
        AddressesActivity screen = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        android.location.Address line = new android.location.Address(Locale.US);
        line.setAddressLine(0, "Olaya St, Riyadh");
        DeviceGeocoder.found = Collections.singletonList(line);
        Location fix = new Location("gps");
        fix.setLatitude(24.69);
        fix.setLongitude(46.685);
        ((AddressPresenterImpl) screen.presenter).onLocationChanged(fix);

        screen.findViewById(com.shawarmahouse.androidapp.R.id.current_location_container).performClick();
        screen.findViewById(com.shawarmahouse.androidapp.R.id.addresses_continue).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.data.AppCache.getInstance().translate("unable_to_save_address"), ShadowToast.getTextOfLatestToast());
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment"));
    }

    /** Continue on the current location: a fix the geocoder can't name asks for an address; a named fix at a saved address edits it. */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void aSavedAddressAtTheCurrentLocationIsEdited() throws Exception {
        start.run(null);
        signIn();
        CustomerApi api = ApiClient.instance.create(CustomerApi.class);
        String cid = SecurePrefs.getInstance().getCustomer().getId();
        api.createCustomerAddress(app.api.ApiHeaders.instance.getJsonHeaders(), cid, new CreateCustomerAddressBody("", "Home", "", "", "",
                "", "", "Olaya St", 24.69, 46.685, "0500000000", "", ""), "1").execute();
        AddressesActivity screen = Robolectric.buildActivity(AddressesActivity.class).setup().get();
        AddressPresenterImpl presenter = (AddressPresenterImpl) screen.presenter;
        idleUntil(() -> presenter.homeAddresses.size() > 0);
        android.location.Address line = new android.location.Address(Locale.US);
        line.setAddressLine(0, "Olaya St, Riyadh");
        Location fix = new Location("gps");
        fix.setLatitude(24.69);
        fix.setLongitude(46.685);
        DeviceGeocoder.found = Collections.singletonList(line);
        presenter.onLocationChanged(fix);
        screen.findViewById(com.shawarmahouse.androidapp.R.id.current_location_container).performClick();
        DeviceGeocoder.found = Collections.emptyList();
        presenter.onLocationChanged(fix);
        screen.findViewById(com.shawarmahouse.androidapp.R.id.addresses_continue).performClick();
        assertEquals(app.data.AppCache.getInstance().translate("select_delivery_address"), ShadowToast.getTextOfLatestToast());

        DeviceGeocoder.found = Collections.singletonList(line);
        presenter.onLocationChanged(fix);
        screen.findViewById(com.shawarmahouse.androidapp.R.id.addresses_continue).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment") != null);
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("AddAddressDialogFragment").getView();
        ((android.widget.TextView) dialog.findViewById(com.shawarmahouse.androidapp.R.id.label)).setText("Work");
        dialog.findViewById(com.shawarmahouse.androidapp.R.id.submit).performClick();
        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        String saved = ((okhttp3.ResponseBody) api.getCustomerAddresses(app.api.ApiHeaders.instance.getJsonHeaders(), cid, "1").execute().body()).string();
        assertTrue(saved, saved.contains("\"label\":\"Work\"") && !saved.contains("Home"));
    }
}
