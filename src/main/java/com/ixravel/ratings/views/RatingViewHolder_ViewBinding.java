/*
 * Fills the holder's name and rating bar fields from a row view through ButterKnife's Utils,
 * looking each id up and casting it to TextView or RatingBar.
 */
package com.ixravel.ratings.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class RatingViewHolder_ViewBinding implements Unbinder {
  public RatingViewHolder_ViewBinding(RatingViewHolder target, View source) {
    // Both ids come from the app's R class, and the holder's fields are package-private, so this
    // binder must stay in their package.
    target.name = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.value = (RatingBar) Utils.castView(Utils.findRequiredView(source, R.id.value, "field 'value'"), R.id.value, "field 'value'", RatingBar.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
