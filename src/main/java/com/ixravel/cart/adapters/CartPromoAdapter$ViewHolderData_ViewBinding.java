/*
 * Fills each of the seven view fields of a promotion row holder by finding its id in the row view
 * and casting it to the field's declared type. A missing id, or a view of another type, stops the
 * constructor with a message naming the field. The binding keeps no reference to the holder, so
 * unbind has nothing to release.
 */
package com.ixravel.cart.adapters;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.views.SlantedTextView;

public class CartPromoAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Every id must exist in the inflated item layout; the first missing one throws, and the
     * fields after it stay unset.
     */
    public CartPromoAdapter$ViewHolderData_ViewBinding(CartPromoAdapter$ViewHolderData holder, View view) {
        holder.card = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        holder.digitalImage = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.digital_image, "field 'digitalImage'"), R.id.digital_image, "field 'digitalImage'", ImageView.class);
        holder.digitalName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.digital_name, "field 'digitalName'"), R.id.digital_name, "field 'digitalName'", TextView.class);
        holder.digitalPrice = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.digital_price, "field 'digitalPrice'"), R.id.digital_price, "field 'digitalPrice'", TextView.class);
        holder.progress = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.progress_image, "field 'progress'"), R.id.progress_image, "field 'progress'", ProgressBar.class);
        holder.coverImage = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.coverImage, "field 'coverImage'"), R.id.coverImage, "field 'coverImage'", ImageView.class);
        holder.ineligble = (SlantedTextView) Utils.castView(Utils.findRequiredView(view, R.id.ineligble, "field 'ineligble'"), R.id.ineligble, "field 'ineligble'", SlantedTextView.class);
    }

    /**
     * Empty because the constructor stores neither the holder nor the view.
     */
    @Override
    public void unbind() {
    }
}
