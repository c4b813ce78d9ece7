package navigation;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationHelperTest {

    /**
     * Accepts every destination and does nothing, so NavController changes its current destination
     * without any fragment or activity.
     */
    @Navigator.Name("test")
    static class PlainNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Extras extras) {
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    /** A second tap on the same action (the destination has already changed) is ignored instead of throwing. */
    @Test
    public void navigatesOnlyWhenTheCurrentDestinationHasTheAction() {
        // No host activity is needed. Robolectric's application is the only Context the controller
        // gets.
        NavController nav = new NavController(RuntimeEnvironment.getApplication());
        PlainNavigator navigator = new PlainNavigator();
        nav.getNavigatorProvider().addNavigator(navigator);
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        NavDestination home = navigator.createDestination();
        home.setId(1);
        // Only home holds action 10, which leads to id 2 (cart). Once cart is current, the same
        // action no longer resolves.
        home.putAction(10, new NavAction(2));
        NavDestination cart = navigator.createDestination();
        cart.setId(2);
        graph.addDestination(home);
        graph.addDestination(cart);
        graph.setStartDestination(1);
        // setGraph navigates to the start destination, so home is current before the first tap.
        nav.setGraph(graph);

        NavigationHelper.navigate(nav, new ActionOnlyNavDirections(10));
        assertEquals(2, nav.getCurrentDestination().getId());

        // NavController.navigate throws IllegalArgumentException for an action the current
        // destination lacks. The helper must return quietly and leave cart current.
        NavigationHelper.navigate(nav, new ActionOnlyNavDirections(10));
        assertEquals(2, nav.getCurrentDestination().getId());
    }
}
