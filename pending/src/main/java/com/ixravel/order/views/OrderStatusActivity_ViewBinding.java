package com.ixravel.order.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.shawarmahouse.androidapp.R;

/**
 * Binds all views of OrderStatusActivity. Each id must exist in the inflated layout, because
 * findRequiredView fails when a view is missing. The container and message ids are taken from
 * other libraries' R classes, so those ids must match the ids used in activity_order_status.
 */
public class OrderStatusActivity_ViewBinding implements Unbinder {
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
    target.back = (ImageButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    target.progress = (ProgressBar) ViewBinder.castView(ViewBinder.findRequiredView(R.id.progress, source, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    // The container id is read from a different R class than the other views; that value must be
    // the one present in the layout.
    target.container = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
    // The message id likewise comes from another R class and must resolve to the view in this
    // layout.
    target.message = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.message, source, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
    target.idLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.id_label, source, "field 'idLabel'"), R.id.id_label, "field 'idLabel'", TextView.class);
    target.code = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.code, source, "field 'code'"), R.id.code, "field 'code'", TextView.class);
    target.confirmedTime = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.confirmed_time, source, "field 'confirmedTime'"), R.id.confirmed_time, "field 'confirmedTime'", TextView.class);
    target.preparingTime = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.preparing_time, source, "field 'preparingTime'"), R.id.preparing_time, "field 'preparingTime'", TextView.class);
    target.onTheWayTime = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.on_the_way_time, source, "field 'onTheWayTime'"), R.id.on_the_way_time, "field 'onTheWayTime'", TextView.class);
    target.deliveredTime = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivered_time, source, "field 'deliveredTime'"), R.id.delivered_time, "field 'deliveredTime'", TextView.class);
    target.confirmed = (MaterialCheckBox) ViewBinder.castView(ViewBinder.findRequiredView(R.id.confirmed, source, "field 'confirmed'"), R.id.confirmed, "field 'confirmed'", MaterialCheckBox.class);
    target.preparing = (MaterialCheckBox) ViewBinder.castView(ViewBinder.findRequiredView(R.id.preparing, source, "field 'preparing'"), R.id.preparing, "field 'preparing'", MaterialCheckBox.class);
    target.onTheWay = (MaterialCheckBox) ViewBinder.castView(ViewBinder.findRequiredView(R.id.on_the_way, source, "field 'onTheWay'"), R.id.on_the_way, "field 'onTheWay'", MaterialCheckBox.class);
    target.delivered = (MaterialCheckBox) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivered, source, "field 'delivered'"), R.id.delivered, "field 'delivered'", MaterialCheckBox.class);
    target.rating = (MaterialCheckBox) ViewBinder.castView(ViewBinder.findRequiredView(R.id.rating, source, "field 'rating'"), R.id.rating, "field 'rating'", MaterialCheckBox.class);
    target.track = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.track, source, "field 'track'"), R.id.track, "field 'track'", MaterialButton.class);
    target.rate = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.rate, source, "field 'rate'"), R.id.rate, "field 'rate'", MaterialButton.class);
    target.cancel = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.cancel, source, "field 'cancel'"), R.id.cancel, "field 'cancel'", MaterialButton.class);
  }

  /**
   * No references are released here; the bound fields stay set after unbind.
   */
  @Override
  public void unbind() {

  }
}
