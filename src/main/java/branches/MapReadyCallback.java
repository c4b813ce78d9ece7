/*
 * Keeps the map on the branches activity once it is ready, adjusts its settings and registers an
 * event handler on it. On the first call only, while the activity's map is still unset, it also
 * requests location settings and loads the first page of branches.
 */
package branches;

import com.google.android.gms.internal.measurement.w9_2;
import com.ixravel.branches.BranchesActivity;

import app.gson.GsonProvider;
import app.state.MapReadyListener;

import mapevents.MapEventHandler;

public final class MapReadyCallback implements MapReadyListener {
  public final BranchesActivity activity;

  public MapReadyCallback(BranchesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onMapReady(w9_2 googleMap) {
    if (activity.map == null) {
      activity.requestLocationSettings();
      ((BranchesPresenter) activity.presenter).loadPage(1);
    }

    activity.map = googleMap;

    googleMap.l().s();
    activity.map.l().v();
    activity.map.l().t();
    activity.map.v(0, 0, 0, GsonProvider.withAlpha(255, activity));

    activity.map.u(new MapEventHandler(this, 17));
  }
}
