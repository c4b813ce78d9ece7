/*
 * Handles an activity result for one of two menu fragments, chosen by type: 0 means the target is
 * a NewMenuFragment, and any other value means a NewMenuHomePageFragment. onResult casts the
 * result to ActivityResultData and hands it to handleResult. On result code -1
 * (Activity.RESULT_OK), handleResult runs an action on the hosting MainActivity and reloads the
 * fragment's menu. Any other result code is ignored.
 */
package app.menu3;

import androidx.fragment.app.FragmentActivity;

import activityresult.ActivityResultData;
import activityresult.ResultCallback;
import app.favorites.ActivityAction;
import app.ui.KeyboardFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;

import runtime.Checks;

public final class MenuResultCallback implements ResultCallback {
    public final int type;

    public final KeyboardFragment target;

    /**
     * type must match the concrete class of target, because handleResult casts target by type and
     * a mismatch throws ClassCastException.
     */
    public MenuResultCallback(KeyboardFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // activityresult.ResultCallback
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                handleResult((ActivityResultData) obj);
                return;
            default:
                handleResult((ActivityResultData) obj);
                return;
        }
    }

    public final void handleResult(ActivityResultData result) {
        switch (this.type) {
            case 0:
                Checks.checkParameterNotNull(result, "result");
                // Only RESULT_OK continues. The MainActivity step runs only when the host activity
                // is a MainActivity; otherwise it is skipped and the reload still happens.
                if (result.resultCode == -1) {
                    NewMenuFragment fragment = (NewMenuFragment) this.target;
                    fragment.showLoadingState();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        ActivityAction action = new ActivityAction(26);
                        if (mainActivity != null) {
                            action.invoke(mainActivity);
                        }
                    }
                    fragment.reloadRequested = true;
                    // The reset happens before loadMenu, so the reload starts with category
                    // position -1 and reloadRequested already set.
                    fragment.categoryPosition = -1;
                    fragment.loadMenu();
                    return;
                }
                return;
            default:
                Checks.checkParameterNotNull(result, "result");
                // The home-page branch skips showLoadingState and leaves the category position
                // alone. It runs ActivityHandler(1) instead of ActivityAction(26), then reloads.
                if (result.resultCode == -1) {
                    NewMenuHomePageFragment fragment2 = (NewMenuHomePageFragment) this.target;
                    FragmentActivity activity2 = fragment2.getActivity();
                    if (activity2 != null) {
                        MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                        ActivityHandler handler = new ActivityHandler(1);
                        if (mainActivity2 != null) {
                            handler.invoke(mainActivity2);
                        }
                    }
                    fragment2.reloadRequested = true;
                    fragment2.loadMenu();
                    return;
                }
                return;
        }
    }
}
