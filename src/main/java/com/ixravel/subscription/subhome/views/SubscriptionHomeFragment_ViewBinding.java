/*
 * Binds the subscription home fragment's list, title, blocker and shimmer views to its fields, and
 * attaches click listeners to the blocker and the filter button. Every lookup is required, so
 * ButterKnife throws IllegalStateException at bind time if an id is missing or a view has the
 * wrong type.
 */
package com.ixravel.subscription.subhome.views;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

import listeners.ViewClickListener;

public class SubscriptionHomeFragment_ViewBinding implements Unbinder {
    public SubscriptionHomeFragment_ViewBinding(SubscriptionHomeFragment subscriptionHomeFragment, View view) {
        View listSubsView = Utils.findRequiredView(view, R.id.list_subs, "field 'listSubs'");
        subscriptionHomeFragment.listSubs = (RecyclerView) Utils.castView(listSubsView, R.id.list_subs, "field 'listSubs'", RecyclerView.class);
        // The title id is taken from the org.koin.android R class rather than the app's R.
        View titleView = Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'");
        subscriptionHomeFragment.title = (AppCompatTextView) Utils.castView(titleView, org.koin.android.R.id.title, "field 'title'", AppCompatTextView.class);
        // The blocker is stored as a plain View, so it needs no cast, and it also gets a click
        // listener.
        View blockerView = Utils.findRequiredView(view, R.id.blocker, "field 'blocker' and method 'blocker'");
        subscriptionHomeFragment.blocker = blockerView;
        blockerView.setOnClickListener(new ViewClickListener(subscriptionHomeFragment, 0));
        View shimmerView = Utils.findRequiredView(view, R.id.new_sub_home_item_shimmer, "field 'shimmerFrameLayout'");
        subscriptionHomeFragment.shimmerFrameLayout = (ShimmerFrameLayout) Utils.castView(shimmerView, R.id.new_sub_home_item_shimmer, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        // The filter button gets only a click listener, so the fragment keeps no field for it; the
        // two listeners differ only in their integer argument, 0 for the blocker and 1 here.
        Utils.findRequiredView(view, R.id.filter_button, "method 'filter'").setOnClickListener(new ViewClickListener(subscriptionHomeFragment, 1));
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
