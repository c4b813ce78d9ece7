/*
 * Binds the six annotated views of PlacesActivity by resource id from a given root view, casting
 * each to its widget type and writing it straight into the activity's package-private fields,
 * which is why this class shares that package. Each lookup passes a "field ..." description along
 * with the id.
 */
package com.ixravel.places;

import binding.ViewBinder;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class PlacesActivity_ViewBinding implements Unbinder {
  public PlacesActivity_ViewBinding(PlacesActivity target, View source) {
    // Each line gives the same id to both the lookup and the cast, so changing an id means editing
    // both arguments and the matching @BindView in PlacesActivity.
    target.back = (ImageButton) ViewBinder.castView(ViewBinder.findRequiredView(R.IdResources.back, source, "field 'back'"), R.IdResources.back, "field 'back'", ImageButton.class);
    target.clear = (ImageButton) ViewBinder.castView(ViewBinder.findRequiredView(R.IdResources.clear, source, "field 'clear'"), R.IdResources.clear, "field 'clear'", ImageButton.class);
    target.location = (ImageButton) ViewBinder.castView(ViewBinder.findRequiredView(R.IdResources.location, source, "field 'location'"), R.IdResources.location, "field 'location'", ImageButton.class);
    target.currentLocation = (RelativeLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.IdResources.current_location, source, "field 'currentLocation'"), R.IdResources.current_location, "field 'currentLocation'", RelativeLayout.class);
    target.search = (AutoCompleteTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.IdResources.search, source, "field 'search'"), R.IdResources.search, "field 'search'", AutoCompleteTextView.class);
    target.selectLocation = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.IdResources.select_location, source, "field 'selectLocation'"), R.IdResources.select_location, "field 'selectLocation'", MaterialButton.class);
  }

  /**
   * unbind leaves every bound field set, so the activity keeps its view references after this
   * call.
   */
  @Override
  public void unbind() {
  }
}
