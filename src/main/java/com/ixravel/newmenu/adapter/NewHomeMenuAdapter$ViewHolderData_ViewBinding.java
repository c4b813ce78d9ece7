/*
 * Looks up the four views of a category card holder by ID in the row view, checks each one's
 * class, and assigns it to the matching holder field.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

public class NewHomeMenuAdapter$ViewHolderData_ViewBinding implements Unbinder {
  public NewHomeMenuAdapter$ViewHolderData_ViewBinding(NewHomeMenuAdapter$ViewHolderData target, View source) {
    // findRequiredView throws if the ID is missing from the layout, and castView throws if the
    // view has another class. A layout change that drops or retypes one of these views therefore
    // fails as soon as the holder is created.
    target.mainItem = Utils.castView(Utils.findRequiredView(source, R.id.category_image_card, "field 'mainItem'"), R.id.category_image_card, "field 'mainItem'", CardView.class);
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.itemImage = Utils.castView(Utils.findRequiredView(source, R.id.tab_image, "field 'itemImage'"), R.id.tab_image, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.castView(Utils.findRequiredView(source, R.id.tab_title, "field 'itemName'"), R.id.tab_title, "field 'itemName'", TextView.class);
  }

    /**
     * Nothing is released on unbind, so the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
