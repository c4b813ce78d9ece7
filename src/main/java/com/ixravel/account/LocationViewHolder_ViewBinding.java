/*
 * Fills the four view fields of LocationViewHolder by id from the row view. findRequiredView
 * throws when an id is missing and castView throws when the view has another type, with the field
 * named in the message. unbind does nothing, so the fields keep their views.
 */
package com.ixravel.account;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class LocationViewHolder_ViewBinding implements Unbinder {
  public LocationViewHolder_ViewBinding(LocationViewHolder target, View source) {
    target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.zip = Utils.castView(Utils.findRequiredView(source, R.id.zip, "field 'zip'"), R.id.zip, "field 'zip'", TextView.class);
    target.delete = Utils.castView(Utils.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
