/*
 * Fills the three view fields of an OrderCompleteActivity by finding each ID in a root view and
 * casting it to the field's type; unbind leaves the fields as they are.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import org.koin.android.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws if an ID is absent under source, and castView throws if the view has
   * another type. The title and message IDs are read from the imported R class, and the order
   * button ID from the app's R.
   */
  public OrderCompleteActivity_ViewBinding(OrderCompleteActivity target, View source) {
    target.title = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.message = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.order = (Button) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.order, "field 'order'"), com.shawarmahouse.androidapp.R.id.order, "field 'order'", Button.class);
  }

  @Override
  public void unbind() {

  }
}
