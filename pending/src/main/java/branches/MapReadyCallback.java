package branches;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.branches.BranchesActivity;

import app.util2.GsonProvider;

import mapevents.MapEventHandler;

public final class MapReadyCallback implements OnMapReadyCallback {
  public final BranchesActivity activity;

  public MapReadyCallback(BranchesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onMapReady(GoogleMap googleMap) {
    // A null map means this is the first map callback, so settings are requested and store loading
    // starts once.
    if (activity.map == null) {
      activity.requestLocationSettings();
      ((BranchesPresenter) activity.presenter).loadPage(1);
    }

    // Stored only after the null check so the first-time work above runs a single time.
    activity.map = googleMap;

    googleMap.getUiSettings().setCompassEnabled(false);
    activity.map.getUiSettings().setMapToolbarEnabled(false);
    activity.map.getUiSettings().setZoomControlsEnabled(false);
    activity.map.setPadding(0, 0, 0, GsonProvider.dpToPx(255, activity));

    // The handler gets this callback so map events can reach the activity.
    activity.map.setOnMarkerClickListener(new MapEventHandler(this, 17));
  }
}
