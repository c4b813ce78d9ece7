package com.ixravel.history.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import app.actions.MapOverlayController;
import app.actions.MapTouchLayout;

import app.util2.GsonProvider;

/**
 * Map fragment that lays a transparent touch layer over the map so the map's touch handling can be
 * intercepted.
 */
public class OrderSupportMapFragment extends SupportMapFragment {

    public MapOverlayController overlay;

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
}
