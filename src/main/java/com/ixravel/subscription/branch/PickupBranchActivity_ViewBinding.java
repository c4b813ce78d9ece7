/*
 * Looks up each of PickupBranchActivity's bound views by id in the given root view, checks its
 * type and stores it in the activity field. It also attaches click listeners for confirm, location
 * and back. Each required lookup throws if its id is missing, and the text passed with it names
 * the field or method in that error. unbind does nothing, so fields and listeners stay set.
 */
package com.ixravel.subscription.branch;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import callbacks.ActivityClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PickupBranchActivity_ViewBinding implements Unbinder {
  public PickupBranchActivity_ViewBinding(final PickupBranchActivity target, View source) {
    target.slidingPanel = Utils.castView(Utils.findRequiredView(source, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", MaterialButton.class);
    // The confirm view gets index 0 of ActivityClickListener; its lookup text pairs this view with
    // the method 'confirm'.
    view.setOnClickListener(new ActivityClickListener(target,0));
    target.leftLabel = Utils.castView(Utils.findRequiredView(source, R.id.left_label, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", AppCompatTextView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", AppCompatTextView.class);
    target.orderTypeLabel = Utils.castView(Utils.findRequiredView(source, R.id.order_type_label, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", AppCompatTextView.class);
    target.orderTypeLocation = Utils.castView(Utils.findRequiredView(source, R.id.order_type_location, "field 'orderTypeLocation'"), R.id.order_type_location, "field 'orderTypeLocation'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'location'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", FloatingActionButton.class);
    // Index 1 goes to the location button, which its lookup text pairs with the method 'location'.
    view.setOnClickListener(new ActivityClickListener(target,1));
    target.storesList = Utils.castView(Utils.findRequiredView(source, R.id.stores_list, "field 'storesList'"), R.id.stores_list, "field 'storesList'", RecyclerView.class);
    // left_layout has no field; it is looked up only so that index 2, paired with the method
    // 'back', can be attached to it.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view.setOnClickListener(new ActivityClickListener(target,2));
  }

  /**
   * Clears nothing, so views and listeners stay attached after unbinding.
   */
  @Override
  public void unbind() {
  }
}
