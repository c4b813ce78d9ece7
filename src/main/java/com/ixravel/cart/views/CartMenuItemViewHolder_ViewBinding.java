/*
 * Assigns the fourteen views that CartMenuItemViewHolder declares with @BindView, looking each one
 * up by id inside the item view passed in; ButterKnife.bind in the holder's constructor creates
 * this object. Each assignment uses findRequiredView, which throws if the id is absent, and
 * castView, which throws if the view is not of the field's type. The item layout therefore has to
 * contain all fourteen ids with matching view types, or constructing the holder fails.
 */
package com.ixravel.cart.views;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.koin.android.R;

public class CartMenuItemViewHolder_ViewBinding implements Unbinder {
    public CartMenuItemViewHolder_ViewBinding(final CartMenuItemViewHolder target, View source) {
        // The image id comes from the R class imported in this file, while every other id is
        // qualified with the app's R class.
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        target.quantity = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'"), com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'", AppCompatTextView.class);
        target.totalPrice = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.total_price, "field 'totalPrice'"), com.shawarmahouse.androidapp.R.id.total_price, "field 'totalPrice'", AppCompatTextView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.name, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", AppCompatTextView.class);
        target.modifierItems = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.modifier_items, "field 'modifierItems'"), com.shawarmahouse.androidapp.R.id.modifier_items, "field 'modifierItems'", AppCompatTextView.class);
        target.ingredients = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.ingredients, "field 'ingredients'"), com.shawarmahouse.androidapp.R.id.ingredients, "field 'ingredients'", AppCompatTextView.class);
        // plus and minus are bound as FrameLayouts, so their layout entries must be FrameLayout or
        // a subclass for the cast to succeed.
        target.plus = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.plus, "field 'plus'"), com.shawarmahouse.androidapp.R.id.plus, "field 'plus'", FrameLayout.class);
        target.minus = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.minus, "field 'minus'"), com.shawarmahouse.androidapp.R.id.minus, "field 'minus'", FrameLayout.class);
        target.delete = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.delete, "field 'delete'"), com.shawarmahouse.androidapp.R.id.delete, "field 'delete'", AppCompatImageButton.class);
        // edit must be a FloatingActionButton, and delete above an AppCompatImageButton, for the
        // casts to pass.
        target.edit = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.edit, "field 'edit'"), com.shawarmahouse.androidapp.R.id.edit, "field 'edit'", FloatingActionButton.class);
        target.notesContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.notes_container, "field 'notesContainer'"), com.shawarmahouse.androidapp.R.id.notes_container, "field 'notesContainer'", LinearLayout.class);
        // The notes field is bound even when notes are disabled, since bind only hides its
        // container.
        target.notes = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.notes, "field 'notes'"), com.shawarmahouse.androidapp.R.id.notes, "field 'notes'", EditText.class);
        target.oldPriceView = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.old_price_view, "field 'oldPriceView'"), com.shawarmahouse.androidapp.R.id.old_price_view, "field 'oldPriceView'", AppCompatTextView.class);
        target.oldPrice = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.old_price, "field 'oldPrice'"), com.shawarmahouse.androidapp.R.id.old_price, "field 'oldPrice'", AppCompatTextView.class);
    }

    /**
     * Empty, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
