package com.ixravel.branches;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppStart.waitFor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.solosdk.api.models.objects.Store;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import java.util.HashSet;

import app.data.AppCache;
import branches.BranchesPresenter;
import branches.MapReadyCallback;
import mapevents.MapEventHandler;
import standin.AppStart;
import standin.HostMap;

/** Branches (nav_branches), opened from the home page's "locations" action (MenuClickListener2 kind 4). */
@RunWith(RobolectricTestRunner.class)
public class BranchesFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    @Test
    public void branchesListTheBackendsStoresAndCallOrGetDirectionsToOne() throws Exception {
        NewMenuHomePageFragment home = start.toHomePage();

        home.requireView().findViewById(R.id.home_action_branches).performClick();
        BranchesActivity screen = Robolectric.buildActivity(BranchesActivity.class, AppStart.nextScreen(4000)).setup().get();
        // Play services hands the map to the callback the screen registered; the first map loads the branches
        MapReadyCallback ready = new MapReadyCallback(screen);
        ready.onMapReady(HostMap.googleMap());
        waitFor(() -> screen.recyclerView.getChildCount() > 0);
        // the backend's two stores, each a row and a pin on the map
        BranchesPresenter presenter = (BranchesPresenter) screen.presenter;
        assertEquals(2, presenter.stores.size());
        assertEquals(2, screen.markers.size());
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("Olaya", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // it takes pickup now: its pickup hours show with the OPEN badge
        assertEquals("OPEN", ((TextView) row.findViewById(R.id.open_closed)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.pickupHours)).getText().toString().startsWith("Pickup: "));
        assertEquals("Malqa", ((Store) presenter.stores.get(1)).getAttributes().getName());

        // call: without the phone permission it is asked for first; the grant places the call to the row's store
        ShadowActivity shadow = shadowOf(screen);
        row.findViewById(R.id.telephone).performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        shadow.grantPermissions(Manifest.permission.CALL_PHONE);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0110000001", call.getDataString());

        // directions: the row's tap selects the store; a tap on its (selected) pin opens driving directions to it
        row.findViewById(company.tap.gosellapi.R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        new MapEventHandler(ready, 17).onMarkerClick(((s9.b_2) screen.markers.get(0)).marker);
        Uri directions = shadow.getNextStartedActivity().getData();
        assertEquals("/maps/dir/", directions.getPath());
        assertEquals("24.69,46.685", directions.getQueryParameter("destination"));
    }

    @Test
    public void aLocationFixWhileLaterPagesLoadListsEachStoreOnce() throws Exception {
        // 61 stores: at 30 a page the list takes three pages
        start.run(AppStart.data(data -> {
            JsonArray stores = data.getAsJsonArray("locations");
            for (int i = 3; i <= 61; i++) {
                JsonObject store = stores.get(1).getAsJsonObject().deepCopy();
                store.addProperty("id", String.valueOf(i));
                store.getAsJsonObject("attributes").addProperty("name", "Branch " + i);
                stores.add(store);
            }
        }));
        BranchesActivity screen = Robolectric.buildActivity(BranchesActivity.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.requestLocationUpdates();
        new MapReadyCallback(screen).onMapReady(HostMap.googleMap());
        BranchesPresenter presenter = (BranchesPresenter) screen.presenter;
        // the first page is in and the second on its way when the device reports a fix: the list loads again from page 1
        waitFor(() -> presenter.stores.size() > 0);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.69);
        fix.setLongitude(46.685);
        presenter.locationTracker.onLocationChanged(fix);
        // the answers to the second page and to the new first page both arrive before the app takes either
        Thread.sleep(1000);
        waitFor(() -> presenter.stores.size() >= 61);
        AppStart.idle(2000);
        // each store is listed and pinned once
        HashSet<String> ids = new HashSet<>();
        for (Object store : presenter.stores) {
            ids.add(((Store) store).getId());
        }
        assertEquals(61, ids.size());
        assertEquals(61, presenter.stores.size());
        assertEquals(61, screen.markers.size());
    }
}
