/*
 * Binds every view field of FavoriteViewHolder by finding each id in the given row view and
 * casting it to the field's declared type. Each lookup is required, so a layout that lacks one of
 * these ids, or holds a view of another class under it, fails in the constructor with an exception
 * naming the field.
 */
package com.ixravel.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;
import com.ixravel.views.SlantedTextView;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
    /**
     * Assignments run one after another, so the first failed lookup throws and the fields after it
     * stay unset.
     */
    public FavoriteViewHolder_ViewBinding(FavoriteViewHolder favoriteViewHolder, View view) {
        // The description string in each call feeds the error message and should be kept in step
        // with the field name if a field is renamed.
        favoriteViewHolder.favoriteCard = (FrameLayout) Utils.castView(Utils.findRequiredView(view, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        favoriteViewHolder.favoriteContainer = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        favoriteViewHolder.favoriteIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        favoriteViewHolder.image = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        favoriteViewHolder.progress = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
        favoriteViewHolder.name = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        favoriteViewHolder.price = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        favoriteViewHolder.extras = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.item_description, "field 'extras'"), R.id.item_description, "field 'extras'", TextView.class);
        // The add button is cast to AppCompatButton to match the field type, so a plain Button
        // under add_to_bag fails the cast.
        favoriteViewHolder.add = (AppCompatButton) Utils.castView(Utils.findRequiredView(view, R.id.add_to_bag, "field 'add'"), R.id.add_to_bag, "field 'add'", AppCompatButton.class);
        // Must be the custom SlantedTextView, because the adapter sets its text field and mode
        // directly.
        favoriteViewHolder.stvSoldout = (SlantedTextView) Utils.castView(Utils.findRequiredView(view, R.id.stvSoldout, "field 'stvSoldout'"), R.id.stvSoldout, "field 'stvSoldout'", SlantedTextView.class);
        favoriteViewHolder.oldPrice = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
        favoriteViewHolder.discountIndicator = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.discount_indicator, "field 'discountIndicator'"), R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
