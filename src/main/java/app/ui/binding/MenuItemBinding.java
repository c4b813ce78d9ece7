package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.views.SlantedTextView;

/**
 * View binding of one menu item row (layout item_menu_item_new): the card root and the views
 * MenuItemAdapter binds.
 */
public final class MenuItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The row's top view. getRoot returns this same card.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatButton addToBag;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialCardView cvCalories;
    @NonNull
    public final ImageView discountIndicator;
    @NonNull
    public final FrameLayout favoriteCard;
    @NonNull
    public final RelativeLayout favoriteContainer;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final AppCompatImageView imageItem;
    @NonNull
    public final AppCompatTextView itemCalories;
    @NonNull
    public final AppCompatTextView itemDescription;
    @NonNull
    public final AppCompatTextView itemName;
    @NonNull
    public final AppCompatTextView itemPrice;
    @NonNull
    public final AppCompatTextView oldPrice;
    @NonNull
    public final SlantedTextView stvSoldout;

    /**
     * Only stores the views it is given, with no lookup or presence check. Whoever builds it must
     * pass every view from the same row, already found.
     */
    public MenuItemBinding(@NonNull CardView root, @NonNull AppCompatButton addToBag, @NonNull ConstraintLayout container,
            @NonNull MaterialCardView cvCalories, @NonNull ImageView discountIndicator, @NonNull FrameLayout favoriteCard,
            @NonNull RelativeLayout favoriteContainer, @NonNull AppCompatImageView favoriteIcon,
            @NonNull AppCompatImageView imageItem, @NonNull AppCompatTextView itemCalories,
            @NonNull AppCompatTextView itemDescription, @NonNull AppCompatTextView itemName,
            @NonNull AppCompatTextView itemPrice, @NonNull AppCompatTextView oldPrice, @NonNull SlantedTextView stvSoldout) {
        // Each argument goes to the field of the same name, so arguments of one type can be
        // swapped without any error. Keep the argument order aligned with the call site.
        this.root = root;
        this.addToBag = addToBag;
        this.container = container;
        this.cvCalories = cvCalories;
        this.discountIndicator = discountIndicator;
        this.favoriteCard = favoriteCard;
        this.favoriteContainer = favoriteContainer;
        this.favoriteIcon = favoriteIcon;
        this.imageItem = imageItem;
        this.itemCalories = itemCalories;
        this.itemDescription = itemDescription;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.oldPrice = oldPrice;
        this.stvSoldout = stvSoldout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the card itself, so the holder's item view and this binding's root are one
        // object.
        return root;
    }
}
