package com.ixravel.cart.adapters;

import bindings.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.views.SlantedTextView;

/**
 * Assigns each holder field from its id and checks its type; a missing id or a view of another
 * class makes binding fail for the whole row.
 */
public class CartPromoAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public CartPromoAdapter$ViewHolderData_ViewBinding(CartPromoAdapter$ViewHolderData holder, View view) {
        holder.card = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.card, view, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        holder.digitalImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.digital_image, view, "field 'digitalImage'"), R.id.digital_image, "field 'digitalImage'", ImageView.class);
        holder.digitalName = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.digital_name, view, "field 'digitalName'"), R.id.digital_name, "field 'digitalName'", TextView.class);
        holder.digitalPrice = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.digital_price, view, "field 'digitalPrice'"), R.id.digital_price, "field 'digitalPrice'", TextView.class);
        holder.progress = (ProgressBar) ViewBinder.castView(ViewBinder.findRequiredView(R.id.progress_image, view, "field 'progress'"), R.id.progress_image, "field 'progress'", ProgressBar.class);
        holder.coverImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.coverImage, view, "field 'coverImage'"), R.id.coverImage, "field 'coverImage'", ImageView.class);
        holder.ineligble = (SlantedTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.ineligble, view, "field 'ineligble'"), R.id.ineligble, "field 'ineligble'", SlantedTextView.class);
    }
}
