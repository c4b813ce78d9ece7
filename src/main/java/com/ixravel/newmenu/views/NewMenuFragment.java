package com.ixravel.newmenu.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.menu3.MenuToOrderAction;
import navigation.NavigationHelper;

/**
 * The menu screen (nav_menu), MainActivity's start destination in quick-order mode with the default
 * home design. Written from its callers: MainActivity opens an order from it and flags it for a
 * reload after a log-out.
 */
public class NewMenuFragment extends Fragment {

    public final static int initMarker = 0;

    /** Set by MainActivity after a log-out so the menu is loaded again. */
    public boolean forced;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Opens the order's details (action_menu_to_order with "order_id"). */
    public void openOrderDetails(String orderId) {
        NavigationHelper.navigate(NavHostFragment.findNavController(this), new MenuToOrderAction(orderId));
    }
}
