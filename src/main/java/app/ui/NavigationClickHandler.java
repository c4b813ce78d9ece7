/*
 * Handles a dialog button press. Kind 0 only dismisses the dialog. Any other kind dismisses it and
 * then routes by the type of BaseActivity.currentActivity. In a NavigationActivity it takes the
 * last child fragment of the primary navigation fragment and, if that is a CartFragment, runs
 * ActivityAction 18 on it. In a MainActivity it does the same lookup and runs action 14 on a
 * NewMenuFragment or action 15 on a NewMenuHomePageFragment. In any other case it starts
 * MainActivity with the home and menu extras and then calls finishAffinity on the stored activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;

import java.util.List;

import app.favorites.ActivityAction;
import kotlin.collections.CollectionsKt;

public final class NavigationClickHandler implements DialogInterface.OnClickListener {
    /**
     * 0 means dismiss only. Any other value also routes to a fragment or restarts MainActivity.
     */
    public final int kind;
    /**
     * Used only in the fallback branch. The fragment branches go through the static current
     * activity instead.
     */
    public final BaseActivity activity;

    public NavigationClickHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                // The static current activity decides the route, not the stored one. A null value
                // fails both instanceof checks and falls through to the restart branch.
                BaseActivity currentActivity = BaseActivity.currentActivity;
                if (currentActivity instanceof NavigationActivity) {
                    Fragment primary = ((NavigationActivity) currentActivity).getSupportFragmentManager()
                            .getPrimaryNavigationFragment();
                    FragmentManager childFragmentManager;
                    List<Fragment> fragments;
                    Fragment visible;
                    if (primary != null && (childFragmentManager = primary.getChildFragmentManager()) != null
                            && (fragments = childFragmentManager.getFragments()) != null) {
                        // lastOrNull gives null for an empty list, which is handled the same as
                        // having no primary fragment. The most recently added child is the one
                        // acted on.
                        visible = (Fragment) CollectionsKt.lastOrNull(fragments);
                    } else {
                        visible = null;
                    }

                    if (visible != null) {
                        CartFragment cartFragment = visible instanceof CartFragment ? (CartFragment) visible : null;
                        // The action object is always built, but it is invoked only on a
                        // CartFragment.
                        ActivityAction action = new ActivityAction(18);
                        if (cartFragment != null) {
                            action.invoke(cartFragment);
                        }
                    }
                } else if (currentActivity instanceof MainActivity) {
                    Fragment primary = ((MainActivity) currentActivity).getSupportFragmentManager()
                            .getPrimaryNavigationFragment();
                    FragmentManager childFragmentManager;
                    List<Fragment> fragments;
                    Fragment visible;
                    if (primary != null && (childFragmentManager = primary.getChildFragmentManager()) != null
                            && (fragments = childFragmentManager.getFragments()) != null) {
                        visible = (Fragment) CollectionsKt.lastOrNull(fragments);
                    } else {
                        visible = null;
                    }

                    // A child fragment of neither menu type gets no action.
                    if (visible != null) {
                        NewMenuFragment menuFragment = visible instanceof NewMenuFragment
                                ? (NewMenuFragment) visible : null;
                        ActivityAction action = new ActivityAction(14);
                        if (menuFragment != null) {
                            action.invoke(menuFragment);
                        }
                    }

                    // A separate type check on the same fragment, with action 15 instead of 14.
                    if (visible != null) {
                        NewMenuHomePageFragment homePageFragment = visible instanceof NewMenuHomePageFragment
                                ? (NewMenuHomePageFragment) visible : null;
                        ActivityAction action = new ActivityAction(15);
                        if (homePageFragment != null) {
                            action.invoke(homePageFragment);
                        }
                    }
                } else {
                    // Fallback for any other activity type, or for no current activity.
                    var activity = this.activity;
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("home", true);
                    intent.putExtra("menu", true);
                    intent.setFlags(67108864);
                    activity.startActivity(intent);
                    // Called after startActivity. It finishes the stored activity and the
                    // activities below it in its task that share its affinity.
                    activity.finishAffinity();
                }
                return;
        }
    }
}
