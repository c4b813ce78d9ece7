package com.ixravel.order.viewholders;

import binding.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

/**
 * Wires each AddressViewHolder field to its view in the row layout. Every lookup is required, so
 * the layout must contain all seven ids, or binding fails at construction time and no row is
 * shown.
 */
public class AddressViewHolder_ViewBinding implements Unbinder {
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    target.card = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.card, source, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
    // The container id comes from another library's R class, so the row layout must use that exact
    // id for this lookup to resolve.
    target.container = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
    target.label = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.label, source, "field 'label'"), R.id.label, "field 'label'", TextView.class);
    target.iconLabel = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.icon_label, source, "field 'iconLabel'"), R.id.icon_label, "field 'iconLabel'", ImageView.class);
    target.iconSelected = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.icon_selected, source, "field 'iconSelected'"), R.id.icon_selected, "field 'iconSelected'", ImageView.class);
    target.line = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.line, source, "field 'line'"), R.id.line, "field 'line'", TextView.class);
    target.bookmark = (FloatingActionButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.bookmark, source, "field 'bookmark'"), R.id.bookmark, "field 'bookmark'", FloatingActionButton.class);
  }

}
