/*
 * Fills the eighteen view fields of an OrderStatusActivity by finding each ID in a root view and
 * casting it to the field's declared type. These fields are the back button, the spinner, the
 * container, two labels, the order code, four time labels, five step checkboxes and three action
 * buttons. orderId, refreshHandler and presenter are not touched. unbind leaves the fields as they
 * are.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.shawarmahouse.androidapp.R;

public class OrderStatusActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup is required. findRequiredView throws if an ID is missing under source, and its
   * message names the field from the quoted text. castView throws if the found view has another
   * type. So the layout inflated under source must contain all eighteen IDs with matching view
   * classes.
   */
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
    // Most IDs come from the app's R class imported above.
    target.back = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    target.progress = (ProgressBar) Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    // The container ID is read from the R class named in this line. The lookup succeeds only if
    // that constant equals the ID of the ConstraintLayout in the inflated layout.
    target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
    // The message ID is likewise read from the R class named in this line, so it too must match
    // the TextView's ID in the layout.
    target.message = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
    target.idLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.id_label, "field 'idLabel'"), R.id.id_label, "field 'idLabel'", TextView.class);
    target.code = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", TextView.class);
    target.confirmedTime = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.confirmed_time, "field 'confirmedTime'"), R.id.confirmed_time, "field 'confirmedTime'", TextView.class);
    target.preparingTime = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.preparing_time, "field 'preparingTime'"), R.id.preparing_time, "field 'preparingTime'", TextView.class);
    target.onTheWayTime = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.on_the_way_time, "field 'onTheWayTime'"), R.id.on_the_way_time, "field 'onTheWayTime'", TextView.class);
    target.deliveredTime = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.delivered_time, "field 'deliveredTime'"), R.id.delivered_time, "field 'deliveredTime'", TextView.class);
    // The five checkboxes are bound in the same top-to-bottom order as the steps that
    // showOrderStatus ticks.
    target.confirmed = (MaterialCheckBox) Utils.castView(Utils.findRequiredView(source, R.id.confirmed, "field 'confirmed'"), R.id.confirmed, "field 'confirmed'", MaterialCheckBox.class);
    target.preparing = (MaterialCheckBox) Utils.castView(Utils.findRequiredView(source, R.id.preparing, "field 'preparing'"), R.id.preparing, "field 'preparing'", MaterialCheckBox.class);
    target.onTheWay = (MaterialCheckBox) Utils.castView(Utils.findRequiredView(source, R.id.on_the_way, "field 'onTheWay'"), R.id.on_the_way, "field 'onTheWay'", MaterialCheckBox.class);
    target.delivered = (MaterialCheckBox) Utils.castView(Utils.findRequiredView(source, R.id.delivered, "field 'delivered'"), R.id.delivered, "field 'delivered'", MaterialCheckBox.class);
    target.rating = (MaterialCheckBox) Utils.castView(Utils.findRequiredView(source, R.id.rating, "field 'rating'"), R.id.rating, "field 'rating'", MaterialCheckBox.class);
    target.track = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.track, "field 'track'"), R.id.track, "field 'track'", MaterialButton.class);
    target.rate = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'", MaterialButton.class);
    target.cancel = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", MaterialButton.class);
  }

  /**
   * No field is cleared here, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {

  }
}
