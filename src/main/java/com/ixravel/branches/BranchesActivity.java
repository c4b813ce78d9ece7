/*
 * Shows the list of stores beside a map: the activity creates BranchesPresenter in onCreate, runs
 * the setup methods in onResume and receives results through the BranchesView callbacks.
 * showStores refreshes the adapter and rebuilds one map marker per store, tagging each with its
 * index string. selectStoreAt uses that tag to highlight the matching marker, and a second
 * selection of the same row opens driving directions instead. The adapter and the markers both
 * read the presenter's stores list, so adapter positions, marker indexes and list indexes must
 * stay aligned. Phone calls and location tracking wait on runtime permissions and are retried from
 * onRequestPermissionsResult under request codes 2 and 1.
 */
package com.ixravel.branches;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Store;

import app.data.AppCache;
import app.wrapper.LocationFinder;
import app.ui.BaseView;

import formatting.PriceFormatter;

import views.ScrollUtils;

import i0.f_2;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.Iterator;

import p9.i_2;

import s9.b_2;

import branches.BranchesPresenter;
import branches.BranchesPresenterContract;
import branches.BranchesView;
import branches.MapReadyCallback;
import branches.BranchesActivityClickListener;

public class BranchesActivity extends BaseActivity implements BranchesView {

    /**
     * Holds what map.b returned for the current location; showMapLocation calls c() on it before
     * replacing it, so only the latest one is kept.
     */
    public b_2 locationMarker;

    /**
     * Null until setupViews runs, so showStores and selectStoreAt must not be called before that.
     */
    public BranchesAdapter adapter;

    public BranchesPresenterContract presenter;

    /**
     * Never assigned in this class; showStores skips the markers and onResume shows the loading
     * dialog while it is null.
     */
    public w9_2 map;
    @BindView
    (R.id.back)
    MaterialButton back;

    @BindView
    (org.koin.android.R.id.title)
    TextView title;

    @BindView
    (R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView
    (R.id.location)
    FloatingActionButton location;

    @BindView
    (R.id.cart)
    ConstraintLayout cart;

    /**
     * Markers in store order: the entry at index i belongs to presenter.stores index i, which
     * selectStoreAt relies on when it tags and matches them.
     */
    public final ArrayList markers = new ArrayList();

    @Override
    public final void showError(String error) {
        dismissDialogs();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, error, 0).show();
    }

    @Override
    public final void showMapLocation(LatLng location) {
        // Switches the location button to its enabled icon, tinted with the app's main color.
        this.location.setImageResource(R.drawable.ic_location_enabled);
        this.location.setColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()));
        b_2 locationMarker = this.locationMarker;
        if (locationMarker != null)
            locationMarker.c();

        s9.c_2 markerOptions = new s9.c_2();
        markerOptions.d(location);

        Object lock = f_2.a;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) i0.a_2.b(this, R.drawable.marker_location);
        // When the drawable lookup returns null, the icon step is skipped and markerOptions.d is
        // not set here.
        if (bitmapDrawable != null) {
            Bitmap bm = bitmapDrawable.getBitmap();
            // The marker is drawn at a fixed 110 by 110 pixels, whatever the drawable's own size.
            Bitmap image = Bitmap.createScaledBitmap(bm, 110, 110, true);

            Canvas canvas = new Canvas(image);

            // Tint the marker icon with the app's main color
            Paint paint = new Paint();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN);
            paint.setColorFilter(filter);

            // Drawing the bitmap onto its own canvas through the SRC_IN filter keeps each pixel's
            // alpha and replaces its color.
            canvas.drawBitmap(image, 0, 0, paint);

            markerOptions.d = y5.c_2.N(image);
        }
        markerOptions.e = 0.5f;
        markerOptions.f = 0.5f;

        this.locationMarker = map.b(markerOptions);

        map.c(z5.i_2.Q(location, 11));
    }

    @Override
    public final void showStores(ArrayList<Store> stores) {
        // Rows are refreshed before the map check, so the list updates even while the map is not
        // ready; the adapter reads the presenter's list, and the stores argument is used only for
        // the markers.
        adapter.notifyDataSetChanged();
        if (map != null) {
            // Old markers are removed and the list cleared first, so repeated calls never stack
            // duplicate markers.
            if (!markers.isEmpty()) {
                Iterator it = markers.iterator();
                while (it.hasNext())
                    ((b_2) it.next()).c();

                markers.clear();
            }
            for (int i = 0; i < stores.size(); i++) {
                Store store = (Store) stores.get(i);
                s9.c_2 markerOptions = new s9.c_2();
                // Each marker is tagged with its index, so the third store gets "2"; selectStoreAt
                // compares marker.b() with String.valueOf(position) and parses the tag back into a
                // presenter.stores index.
                markerOptions.b = String.valueOf(i);
                markerOptions.d(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()));
                markerOptions.d = i_2.w(R.drawable.marker_store_unselected, this);
                markerOptions.e = 0.5f;
                markerOptions.f = 1f;

                b_2 marker = map.b(markerOptions);
                marker.f(String.valueOf(i));
                markers.add(marker);
            }
        }
        // Called on both paths, so dialogs are dismissed even when no markers were built.
        dismissDialogs();
    }

    @Override
    public final void showStore(Store store) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Otherwise the permission is
        // requested with code 2, and onRequestPermissionsResult calls this again for
        // presenter.selectedStore once it is granted.
        if (f_2.a(this, Manifest.permission.CALL_PHONE) == 0) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Spaces are stripped after trimming, so " 04 123 456 " dials tel:04123456.
            intent.setData(Uri.parse("tel:" + store.getAttributes().getTelephone().trim().replace(" ", "")));
            startActivity(intent);
        } else {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2);
        }
    }

    @Override
    public final void selectStoreAt(int position, boolean love) {
        // A row is selected when love is false or the position differs from the current selection,
        // and only a repeat selection with love true reaches the directions branch. For example,
        // two calls with position 2 and love true first select row 2, then open directions.
        if (!love || adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            ScrollUtils.scrollToPosition(recyclerView, position);

            // Walks every marker: the one tagged with this position gets the inflated marker_store
            // view as its icon and the rest go back to the unselected drawable, so at most one
            // marker has the selected look.
            for (int i = 0; i < markers.size(); i++) {
                b_2 marker = (b_2) markers.get(i);
                if (marker.b() != null && marker.b().equals(String.valueOf(position))) {
                    BranchesPresenter pesj = (BranchesPresenter) presenter;
                    // The store is found through the marker's own tag, which parses to position
                    // because the tags matched.
                    Store store = (Store) pesj.stores.get(Integer.parseInt(marker.b()));

                    if (store != null) {
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.marker_store, null);

                        MaterialButton open = view.findViewById(R.id.open);
                        open.setText(AppCache.getInstance().translateOrDefault("open_in_google_maps", "Open in Google Maps"));
                        open.setOnClickListener(new c_2(5, this, store));

                        marker.e(y5.c_2.N(i_2.j(this, view)));

                        marker.d(0.1f);
                        // The tag is rewritten with the loop index, which equals position for this
                        // marker because markers and stores share one order.
                        marker.f(String.valueOf(i));

                        map.c(z5.i_2.Q(marker.a(), 11));
                    }
                } else {
                    marker.e(i_2.w(R.drawable.marker_store_unselected, this));
                    marker.d(0.5f);
                    marker.f(String.valueOf(i));
                }
            }
        } else {
            // The store is already selected: open driving directions to it
            BranchesPresenter pres = (BranchesPresenter) presenter;

            // position is used directly as a presenter.stores index here, so it must be below that
            // list's size.
            Store store = (Store) pres.stores.get(position);
            // Builds a google.com maps directions URL with api=1, travelmode=driving and
            // destination set to the store's lat,lng, for example destination=25.2,55.3.
            Uri gmmIntentUri = new Uri.Builder().scheme("https").authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("travelmode", "driving")
                    .appendQueryParameter("destination", store.getAttributes().getLat() + "," + store.getAttributes().getLng())
                    .build();

            // origin is added only when an order location exists; otherwise the URL carries no
            // origin.
            if (PriceFormatter.hasOrderLocation())
                gmmIntentUri = gmmIntentUri.buildUpon().appendQueryParameter("origin", AppCache.getInstance().getOrderLatitude() + "," + AppCache.getInstance().getOrderLongitude()).build();

            // ACTION_VIEW lets the system pick the app that handles the https URL.
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            startActivity(mapIntent);
        }
    }

    public final void requestLocationSettings() {
        // Asks for updates every 10 s, no faster than every 5 s, with no minimum movement;
        // priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
        LocationRequest l = LocationRequest.create();
        l.setInterval(10000L);
        l.setFastestInterval(5000L);
        l.setSmallestDisplacement(0.0f);
        l.setPriority(100);

        ArrayList list = new ArrayList();
        list.add(l);

        p9.e_2 data = new p9.e_2(list, true, false);

        m9.f_2 client = new m9.f_2(this);
        client.d(data).b(new fa.b_2(this, 13));
    }

    public final void requestLocationUpdates() {
        // With fine location granted, any tracker the presenter already holds is stopped before
        // the new one replaces it, so two trackers never run at once; without it, the permission
        // is requested with code 1.
        if (f_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            BranchesPresenter pres = (BranchesPresenter) presenter;
            LocationFinder tracker = new LocationFinder(this);
            if (pres.locationTracker != null)
                pres.locationTracker.stop();

            pres.locationTracker = tracker;
            // The listener is set before start() is called, so the presenter gets updates from the
            // first one on.
            pres.locationTracker.listener = pres;
            pres.locationTracker.start();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // Only the first result is checked; an empty array, as when the request is interrupted, or
        // a denial leaves everything unchanged.
        if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            if (i == 1) {
                requestLocationUpdates();
            } else if (i == 2) {
                BranchesPresenter presenter = (BranchesPresenter) this.presenter;
                if (presenter.selectedStore != null) {
                    // Retries the call for the store saved on the presenter; nothing happens if no
                    // store was selected.
                    presenter.view.showStore(presenter.selectedStore);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the presenter is built with this activity, so the presenter
        // receives an activity whose fields are already set.
        setContentView(R.layout.activity_branches);
        ButterKnife.bind(this);
        presenter = new BranchesPresenter(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The loading dialog shows only while map is still null, for example on the first resume.
        if (map == null)
            showLoadingDialog();

        // Setup runs through the presenter's view field and repeats on every resume, so setupViews
        // builds a new adapter and requests the map again each time.
        BaseView view = ((BranchesPresenter) presenter).view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 retries location updates; requestLocationUpdates checks the permission
        // again and asks for it if it is still missing.
        if (requestCode == 1) {
            requestLocationUpdates();
        }
    }

    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (BranchesPresenterContract) presenter;
    }

    @Override
    public final void setupTranslations() {
        // The back label has a literal fallback, while the title uses the our_branches key with
        // none.
        TranslationHelper.translateWithFallback("back", "Back", back);
        TranslationHelper.translate("our_branches", title);
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {
        // The cart is hidden on this screen and back is forced visible.
        cart.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new BranchesActivityClickListener(this, 0));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.branches_map);
        if (mapFragment != null) {
            // The map is requested asynchronously, so map can still be null when showStores first
            // runs.
            mapFragment.getMapAsync(new MapReadyCallback(this) );
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here rather than in onCreate, so setupViews must run before the
        // presenter delivers stores.
        adapter = new BranchesAdapter(presenter);
        recyclerView.setAdapter(adapter);

        // Listener kind 0 serves the back button and kind 1 the location button.
        location.setOnClickListener(new BranchesActivityClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of calling super.
        finish();
    }

}
