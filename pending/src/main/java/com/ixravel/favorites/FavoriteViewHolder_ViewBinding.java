package com.ixravel.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import a3.c_2;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;
import com.ixravel.views.SlantedTextView;

/**
 * Each field is looked up by its layout id and cast to the declared widget type; a missing id or a
 * different widget type fails while the row is being bound.
 */
public class FavoriteViewHolder_ViewBinding implements Unbinder {
    public FavoriteViewHolder_ViewBinding(FavoriteViewHolder favoriteViewHolder, View view) {
        // The field label string only names the field in the error raised when the lookup or cast
        // fails.
        favoriteViewHolder.favoriteCard = (FrameLayout) c_2.a(c_2.b(R.id.favorite_card, view, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        favoriteViewHolder.favoriteContainer = (RelativeLayout) c_2.a(c_2.b(R.id.favorite_container, view, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        favoriteViewHolder.favoriteIcon = (ImageView) c_2.a(c_2.b(R.id.favorite_icon, view, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        favoriteViewHolder.image = (ImageView) c_2.a(c_2.b(R.id.image_item, view, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        favoriteViewHolder.progress = (ProgressBar) c_2.a(c_2.b(R.id.progress, view, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
        favoriteViewHolder.name = (TextView) c_2.a(c_2.b(R.id.item_name, view, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        favoriteViewHolder.price = (TextView) c_2.a(c_2.b(R.id.item_price, view, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        favoriteViewHolder.extras = (TextView) c_2.a(c_2.b(R.id.item_description, view, "field 'extras'"), R.id.item_description, "field 'extras'", TextView.class);
        favoriteViewHolder.add = (AppCompatButton) c_2.a(c_2.b(R.id.add_to_bag, view, "field 'add'"), R.id.add_to_bag, "field 'add'", AppCompatButton.class);
        favoriteViewHolder.stvSoldout = (SlantedTextView) c_2.a(c_2.b(R.id.stvSoldout, view, "field 'stvSoldout'"), R.id.stvSoldout, "field 'stvSoldout'", SlantedTextView.class);
        favoriteViewHolder.oldPrice = (TextView) c_2.a(c_2.b(R.id.old_price, view, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
        favoriteViewHolder.discountIndicator = (ImageView) c_2.a(c_2.b(R.id.discount_indicator, view, "field 'discountIndicator'"), R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
    }
}
