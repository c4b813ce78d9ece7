/*
 * Connects a MenuCouponViewHolder to its row view by finding the container and the two text views
 * by id. It assigns them straight into the holder's package-private fields.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class MenuCouponViewHolder_ViewBinding implements Unbinder {
  public MenuCouponViewHolder_ViewBinding(MenuCouponViewHolder target, View source) {
    // Each view is looked up as required and then cast to the field's type; the field name is
    // passed so a missing or mistyped view can be named when binding fails.
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.name = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.digital_name, source, "field 'name'"), com.shawarmahouse.androidapp.R.id.digital_name, "field 'name'", TextView.class);
    target.desc = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.digital_desc, source, "field 'desc'"), com.shawarmahouse.androidapp.R.id.digital_desc, "field 'desc'", TextView.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
