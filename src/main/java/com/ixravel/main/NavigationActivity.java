package com.ixravel.main;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.shawarmahouse.androidapp.R;

import app.main.OrderPresenter;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.MainToolbarBinding;
import app.util.PriceFormatter;

/**
 * Second host of the main navigation graph, without the drawer: screens opened outside
 * MainActivity (order type, cart, menu item, elvetro) start here at the destination given by the
 * "navigation" extra, with the intent extras as its arguments. Written from its callers.
 */
public class NavigationActivity extends BaseActivity {

    /** Read by callers into unused locals; carries no meaning. */
    public static final int INIT_MARKER = 0;

    public MainLayoutBinding binding;
    public NavController navController;
    /** The current destination's id, -1 until the graph is set. */
    public int selectedNavId = -1;
    public int notificationCount;
    /** Loads the notification count; none is set here, so no count is loaded. */
    public OrderPresenter mainPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_navigation, null, false);
        binding = new MainLayoutBinding((ConstraintLayout) root, MainToolbarBinding.bind(root.findViewById(R.id.main_toolbar)));
        setContentView(binding.getRoot());

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_host);
        navController = navHostFragment.getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.nav_main);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("navigation")) {
            navGraph.setStartDestination(extras.getInt("navigation"));
        }
        navController.setGraph(navGraph, extras);
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> selectedNavId = destination.getId());

        binding.toolbarBinding.backButton.setOnClickListener(v -> onBackPressed());
    }

    public void setSubtitleText(String text) {
        binding.toolbarBinding.titleView.setText(text);
    }

    public void updateMenuTitle(String title) {
        binding.toolbarBinding.titleView.setText(title);
    }

    /** A count of 0 hides the cart badge. */
    public void setCartCount(int count) {
        if (count == 0) {
            binding.toolbarBinding.cartQuantity.setVisibility(View.GONE);
        } else {
            binding.toolbarBinding.cartQuantity.setText(PriceFormatter.toLatinDigits(String.valueOf(count)));
            binding.toolbarBinding.cartQuantity.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the total quantity of the given cart items on the badge. */
    public void updateCart(List<MenuItem> cartItems) {
        int count = 0;
        for (MenuItem item : cartItems) {
            count += item.getAttributes().getQuantity();
        }
        setCartCount(count);
    }

    public void updateCartCount(int count) {
        setCartCount(count);
    }

    public void removeNotificationBadge() {
        notificationCount = 0;
        binding.toolbarBinding.notifCounter.setVisibility(View.GONE);
    }

    public void setNavigationBarVisible(boolean visible) {
        binding.toolbarBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setProgressVisible(boolean visible) {
        if (visible) {
            showLoadingDialog();
        } else {
            dismissDialogs();
        }
    }

    /** The toolbar's custom action (e.g. "Clear All", "Delete") stands in the footer's place here. */
    public void setFooterVisible(boolean visible) {
        binding.toolbarBinding.customActionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the header's WhatsApp contact, whose click callers set when shown. */
    public void setHeaderText(boolean visible) {
        binding.toolbarBinding.whatsappLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The "view only" line under the title stands for the subtitle here. */
    public void setSubtitleVisible(boolean visible) {
        binding.toolbarBinding.viewOnlyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setActionVisible(boolean visible) {
        binding.toolbarBinding.actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBadgeVisible(boolean visible) {
        binding.toolbarBinding.cartQuantity.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
