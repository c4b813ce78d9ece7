/*
 * Looks up the six views the country dialog uses from its inflated layout and assigns them to the
 * fragment's fields, then nulls them again when unbound. Each lookup requires the id to exist with
 * the named type and fails right away otherwise, naming the field in the message.
 */
package com.ixravel.country;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class CountriesDialogFragment_ViewBinding implements Unbinder {
  private CountriesDialogFragment target;

  public CountriesDialogFragment_ViewBinding(CountriesDialogFragment target, View source) {
    this.target = target;

    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ConstraintLayout.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.leftLabel = Utils.findRequiredViewAsType(source, R.id.left_label, "field 'leftLabel'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", MaterialButton.class);
    target.countries = Utils.findRequiredViewAsType(source, R.id.countries, "field 'countries'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountriesDialogFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target. The local copy lets the
    // fields be nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.leftLayout = null;
    target.leftLabel = null;
    target.title = null;
    target.confirm = null;
    target.countries = null;
  }
}
