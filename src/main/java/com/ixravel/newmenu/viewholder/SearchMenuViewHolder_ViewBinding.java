/*
 * ButterKnife view binding for SearchMenuViewHolder, run when the holder's constructor calls
 * ButterKnife.bind. It looks up each of the nine @BindView fields by resource id in the row view
 * and casts it to the field's class. A missing id or a view of another class makes
 * findRequiredView or castView throw IllegalStateException with the quoted field description, so
 * the row layout must contain all nine views.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class SearchMenuViewHolder_ViewBinding implements Unbinder {
    public SearchMenuViewHolder_ViewBinding(SearchMenuViewHolder target, View source) {
        target.itemImage = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.image_item, "field 'itemImage'"), R.id.image_item, "field 'itemImage'", ImageView.class);
        target.favoriteCard = (FrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        target.favoriteContainer = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        target.favoriteIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        target.itemName = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_name, "field 'itemName'"), R.id.item_name, "field 'itemName'", AppCompatTextView.class);
        // addToBag is bound as an AppCompatButton, matching the field, whereas the recent row
        // binds its add control as a TextView.
        target.addToBag = (AppCompatButton) Utils.castView(Utils.findRequiredView(source, R.id.add_to_bag, "field 'addToBag'"), R.id.add_to_bag, "field 'addToBag'", AppCompatButton.class);
        target.itemPrice = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_price, "field 'itemPrice'"), R.id.item_price, "field 'itemPrice'", AppCompatTextView.class);
        target.itemDescription = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_description, "field 'itemDescription'"), R.id.item_description, "field 'itemDescription'", AppCompatTextView.class);
        // container is resolved through another package's R class instead of the app's own R,
        // while the holder's @BindView names R.id.container from the app.
        target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
