package com.ixravel.places;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * Assigns each field by id; findRequiredView fails when an id is absent from the layout, so every
 * id here must exist in the inflated view.
 */
public class PlacesActivity_ViewBinding implements Unbinder {
  public PlacesActivity_ViewBinding(PlacesActivity target, View source) {
    // The string names the field in the error raised when the view is missing or of another type.
    target.back = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    target.clear = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageButton.class);
    target.location = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'", ImageButton.class);
    target.currentLocation = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", RelativeLayout.class);
    target.search = (AutoCompleteTextView) Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", AutoCompleteTextView.class);
    target.selectLocation = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.select_location, "field 'selectLocation'"), R.id.select_location, "field 'selectLocation'", MaterialButton.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
