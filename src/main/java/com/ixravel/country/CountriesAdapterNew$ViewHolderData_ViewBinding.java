/*
 * Wires the four views of one country row's holder from its inflated layout and clears them again
 * on unbind. The constructor looks each view up by id and type, and fails at once if one is absent
 * or of another type. unbind nulls the same fields so the holder no longer keeps the views.
 */
package com.ixravel.country;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class CountriesAdapterNew$ViewHolderData_ViewBinding implements Unbinder {
  private CountriesAdapterNew.ViewHolderData target;

  public CountriesAdapterNew$ViewHolderData_ViewBinding(CountriesAdapterNew.ViewHolderData target,
      View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", ConstraintLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", MaterialCardView.class);
    target.countryImage = Utils.findRequiredViewAsType(source, R.id.countryImage, "field 'countryImage'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
  }

  @Override
  public void unbind() {
    CountriesAdapterNew.ViewHolderData target = this.target;
    // A second unbind finds target already null and throws instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.cardContainer = null;
    target.countryImage = null;
    target.countryName = null;
  }
}
