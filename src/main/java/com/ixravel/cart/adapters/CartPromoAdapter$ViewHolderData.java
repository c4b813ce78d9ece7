/*
 * Holds the views of one promotion card row in the cart list. The constructor binds all seven
 * fields from the row view at once, so CartPromoAdapter and PromoImageLoadListener can change them
 * later without further lookups.
 */
package com.ixravel.cart.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.views.SlantedTextView;

public class CartPromoAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView(R.id.digital_image)
    ImageView digitalImage;

    @BindView(R.id.digital_name)
    TextView digitalName;

    @BindView(R.id.digital_price)
    TextView digitalPrice;

    @BindView(R.id.progress_image)
    ProgressBar progress;

    @BindView(R.id.coverImage)
    ImageView coverImage;

    @BindView(R.id.card)
    MaterialCardView card;

    @BindView(R.id.ineligble)
    SlantedTextView ineligble;

    public CartPromoAdapter$ViewHolderData(View itemView) {
        super(itemView);
        // Binding in the constructor means each holder looks up its views once, when the row is
        // created, and not on every rebind.
        ButterKnife.bind(this, itemView);
    }
}
