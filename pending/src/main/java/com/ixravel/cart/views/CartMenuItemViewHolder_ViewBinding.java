package com.ixravel.cart.views;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.koin.android.R;

/**
 * Binds each row view from the item layout; every lookup is required, so a row layout missing any
 * of these ids fails when bound.
 */
public class CartMenuItemViewHolder_ViewBinding implements Unbinder {
    public CartMenuItemViewHolder_ViewBinding(final CartMenuItemViewHolder target, View source) {
        // The image id comes from a different R class than the other views, so it must match the
        // id used in the row layout.
        target.image = ViewBinder.castView(ViewBinder.findRequiredView(R.id.image, source, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        target.quantity = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.quantity, source, "field 'quantity'"), com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'", AppCompatTextView.class);
        target.totalPrice = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.total_price, source, "field 'totalPrice'"), com.shawarmahouse.androidapp.R.id.total_price, "field 'totalPrice'", AppCompatTextView.class);
        target.name = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.name, source, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", AppCompatTextView.class);
        target.modifierItems = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.modifier_items, source, "field 'modifierItems'"), com.shawarmahouse.androidapp.R.id.modifier_items, "field 'modifierItems'", AppCompatTextView.class);
        target.ingredients = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ingredients, source, "field 'ingredients'"), com.shawarmahouse.androidapp.R.id.ingredients, "field 'ingredients'", AppCompatTextView.class);
        target.plus = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.plus, source, "field 'plus'"), com.shawarmahouse.androidapp.R.id.plus, "field 'plus'", FrameLayout.class);
        target.minus = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.minus, source, "field 'minus'"), com.shawarmahouse.androidapp.R.id.minus, "field 'minus'", FrameLayout.class);
        target.delete = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.delete, source, "field 'delete'"), com.shawarmahouse.androidapp.R.id.delete, "field 'delete'", AppCompatImageButton.class);
        target.edit = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.edit, source, "field 'edit'"), com.shawarmahouse.androidapp.R.id.edit, "field 'edit'", FloatingActionButton.class);
        target.notesContainer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.notes_container, source, "field 'notesContainer'"), com.shawarmahouse.androidapp.R.id.notes_container, "field 'notesContainer'", LinearLayout.class);
        target.notes = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.notes, source, "field 'notes'"), com.shawarmahouse.androidapp.R.id.notes, "field 'notes'", EditText.class);
        target.oldPriceView = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.old_price_view, source, "field 'oldPriceView'"), com.shawarmahouse.androidapp.R.id.old_price_view, "field 'oldPriceView'", AppCompatTextView.class);
        target.oldPrice = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.old_price, source, "field 'oldPrice'"), com.shawarmahouse.androidapp.R.id.old_price, "field 'oldPrice'", AppCompatTextView.class);
    }

    /**
     * Nothing is released, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
