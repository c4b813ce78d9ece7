package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import binding.ViewBinder;

import butterknife.Unbinder;

import org.koin.android.R;

/**
 * Binds the three views of OrderCompleteActivity from the given source view. Each lookup uses
 * findRequiredView, so a missing id in the layout fails at bind time rather than later on first
 * use.
 */
public class OrderCompleteActivity_ViewBinding implements Unbinder {
  public OrderCompleteActivity_ViewBinding(OrderCompleteActivity target, View source) {
    target.title = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.title, source, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.message = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.message, source, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.order = (Button) ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.order, source, "field 'order'"), com.shawarmahouse.androidapp.R.id.order, "field 'order'", Button.class);
  }

  /**
   * No references are released here; the bound fields stay set after unbind.
   */
  @Override
  public void unbind() {

  }
}
