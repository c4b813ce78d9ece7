package com.ixravel.history.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.shawarmahouse.androidapp.R;

import app.actions.MapOverlayController;
import app.actions.MapTouchLayout;

import app.util2.GsonProvider;

/**
 * Map fragment that lays a transparent touch layer over the map so the map's touch handling can be
 * intercepted.
 */
public class OrderSupportMapFragment extends SupportMapFragment {

    public MapOverlayController overlay;
    public GoogleMap googleMap;
    public Marker driverMarker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The parent's view must be a ViewGroup for the overlay to be added to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MapTouchLayout mapTouchLayout = new MapTouchLayout(this, getActivity());
        mapTouchLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((ViewGroup) view).addView(mapTouchLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                GsonProvider.dpToPx(368, getActivity())
        ));

        return view;
    }

    /**
     * Runs onReady once the map has loaded; the map is kept for the driver marker and the route.
     */
    public void setOnMapReady(Runnable onReady) {
        getMapAsync(map -> {
            googleMap = map;
            onReady.run();
        });
    }

    /**
     * Puts the driver marker at location (added on the first call, moved after that) and centres
     * the map on it. Does nothing before the map is ready or without a location.
     */
    public void updateDriverLocation(LatLng location) {
        if (googleMap == null || location == null) {
            return;
        }
        if (driverMarker == null) {
            driverMarker = googleMap.addMarker(new MarkerOptions().position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_driver)));
        } else {
            driverMarker.setPosition(location);
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(location));
    }

    /**
     * Draws a line from start to end and fits the camera to both points. Does nothing before the
     * map is ready or without both points.
     */
    public void drawRoute(LatLng start, LatLng end) {
        if (googleMap == null || start == null || end == null) {
            return;
        }
        googleMap.addPolyline(new PolylineOptions().add(start, end));
        LatLngBounds bounds = new LatLngBounds.Builder().include(start).include(end).build();
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, GsonProvider.dpToPx(48, getActivity())));
    }
}
