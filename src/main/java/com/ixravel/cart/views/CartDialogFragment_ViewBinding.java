/*
 * Assigns each view that CartDialogFragment declares with @BindView by looking it up by id in the
 * inflated layout. ButterKnife.bind creates this object from the fragment's onCreateView.
 */
package com.ixravel.cart.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.koin.android.R;

public class CartDialogFragment_ViewBinding implements Unbinder {
    public CartDialogFragment_ViewBinding(CartDialogFragment target, View source) {
        // findRequiredView throws if the id is absent and castView throws if the view has another
        // type; the message id comes from the R class imported here, the others from the app's R
        // class.
        target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
        target.menuItemsContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.menu_items_container, "field 'menuItemsContainer'"), com.shawarmahouse.androidapp.R.id.menu_items_container, "field 'menuItemsContainer'", LinearLayout.class);
        target.no = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.no, "field 'no'"), com.shawarmahouse.androidapp.R.id.no, "field 'no'", MaterialButton.class);
        target.yes = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.yes, "field 'yes'"), com.shawarmahouse.androidapp.R.id.yes, "field 'yes'", MaterialButton.class);
        target.mainLayout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.main_layout, "field 'mainLayout'"), com.shawarmahouse.androidapp.R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    }

    /**
     * Nothing is cleared, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
