/*
 * Routes a click on the branches screen by action code: 0 acts like the back button, and any other
 * value asks the activity to request location settings.
 */
package branches;

import android.view.View;

import com.ixravel.branches.BranchesActivity;

public final class BranchesActivityClickListener implements View.OnClickListener {
  public final int action;
  public final BranchesActivity activity;

  public BranchesActivityClickListener(BranchesActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        activity.onBackPressed();
        return;
      default:
        activity.requestLocationSettings();
        return;
    }
  }
}
