package com.ixravel.subscription.branch;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinder;

import butterknife.Unbinder;

import callbacks.ActivityClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binds the views and click handlers to the activity fields. Any view missing from the layout
 * causes findRequiredView to fail at once.
 */
public class PickupBranchActivity_ViewBinding implements Unbinder {
  public PickupBranchActivity_ViewBinding(final PickupBranchActivity target, View source) {
    target.slidingPanel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.sliding_panel, source, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
    View view;
    view = ViewBinder.findRequiredView(R.id.confirm, source, "field 'confirm' and method 'confirm'");
    target.confirm = ViewBinder.castView(view, R.id.confirm, "field 'confirm'", MaterialButton.class);
    // Click handler index 0 sends taps to confirm(), 1 to location() and 2 to back(); these
    // numbers must match ActivityClickListener.
    view.setOnClickListener(new ActivityClickListener(target,0));
    target.leftLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.left_label, source, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", AppCompatTextView.class);
    // Title uses an id from the library R class, so the layout must define that same id.
    target.title = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", AppCompatTextView.class);
    target.orderTypeLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.order_type_label, source, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", AppCompatTextView.class);
    target.orderTypeLocation = ViewBinder.castView(ViewBinder.findRequiredView(R.id.order_type_location, source, "field 'orderTypeLocation'"), R.id.order_type_location, "field 'orderTypeLocation'", AppCompatTextView.class);
    view = ViewBinder.findRequiredView(R.id.location, source, "field 'location' and method 'location'");
    target.location = ViewBinder.castView(view, R.id.location, "field 'location'", FloatingActionButton.class);
    view.setOnClickListener(new ActivityClickListener(target,1));
    target.storesList = ViewBinder.castView(ViewBinder.findRequiredView(R.id.stores_list, source, "field 'storesList'"), R.id.stores_list, "field 'storesList'", RecyclerView.class);
    // The back handler is bound to the whole left layout, not just the label.
    view = ViewBinder.findRequiredView(R.id.left_layout, source, "method 'back'");
    view.setOnClickListener(new ActivityClickListener(target,2));
  }

  /**
   * Nothing is released, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
