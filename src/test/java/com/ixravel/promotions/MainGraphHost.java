package com.ixravel.promotions;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.shawarmahouse.androidapp.R;

import org.robolectric.Robolectric;

/** Test helper: the app's main nav graph (res/xml/nav_main.xml) in a host activity, opened at one of its destinations. */
public final class MainGraphHost {
    public final NavHostFragment host = new NavHostFragment();
    public final NavController nav;

    public MainGraphHost(int startDestination) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the host before the controller is read, so getNavController has a host to
        // return. As primary navigation fragment, the host gets the back presses.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_main);
        // Replaces the graph's own start, so the host opens straight at the destination under
        // test.
        graph.setStartDestination(startDestination);
        nav.setGraph(graph);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest fragment the nav host shows (a dialog destination sits above its screen). */
    public Fragment top() {
        java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
        // The last fragment is the newest. With nothing shown, the index is -1 and this throws.
        return shown.get(shown.size() - 1);
    }
}
