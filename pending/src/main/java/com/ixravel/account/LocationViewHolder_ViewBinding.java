package com.ixravel.account;

import bindutil.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Fills the holder's fields from the row; each lookup fails when its id is missing or the view has
 * another type.
 */
public class LocationViewHolder_ViewBinding implements Unbinder {
  public LocationViewHolder_ViewBinding(LocationViewHolder target, View source) {
    target.type = ViewBinder.castView(ViewBinder.findRequiredView(R.id.type, source, "field 'type'"), R.id.type, "field 'type'", TextView.class);
    target.address = ViewBinder.castView(ViewBinder.findRequiredView(R.id.address, source, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.zip = ViewBinder.castView(ViewBinder.findRequiredView(R.id.zip, source, "field 'zip'"), R.id.zip, "field 'zip'", TextView.class);
    target.delete = ViewBinder.castView(ViewBinder.findRequiredView(R.id.delete, source, "field 'delete'"), R.id.delete, "field 'delete'", ImageView.class);
  }
}
