/*
 * Finds each of the seven views that AddressViewHolder marks with @BindView inside the given
 * source view and assigns it to the matching holder field. findRequiredView throws
 * IllegalStateException when an id is absent from the layout. castView throws when the view found
 * is not of the declared class, so a layout mismatch fails at binding time rather than at first
 * use.
 */
package com.ixravel.order.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Expects source to be the row's root view. Each assignment both looks up and type-checks one
   * field, and the error text names the field that failed.
   */
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    target.card = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
    // Looks up the same company.tap.gosellapi.R id that the holder's @BindView uses, so the two
    // must stay in step.
    target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
    target.label = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.label, "field 'label'"), R.id.label, "field 'label'", TextView.class);
    target.iconLabel = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.icon_label, "field 'iconLabel'"), R.id.icon_label, "field 'iconLabel'", ImageView.class);
    target.iconSelected = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.icon_selected, "field 'iconSelected'"), R.id.icon_selected, "field 'iconSelected'", ImageView.class);
    target.line = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class);
    target.bookmark = (FloatingActionButton) Utils.castView(Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark'"), R.id.bookmark, "field 'bookmark'", FloatingActionButton.class);
  }

    /**
     * Does not null out the target's fields, so they keep pointing at the row's views after this
     * call.
     */
    @Override
    public void unbind() {
    }
}
