/*
 * Performs the view lookup behind ButterKnife.bind for the modifier row holder, assigning both
 * TextViews directly from the inflated row.
 */
package com.ixravel.history.adapters;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class OrderModifierPriceAdapter$ModifierItemViewHolder_ViewBinding implements Unbinder {

    public OrderModifierPriceAdapter$ModifierItemViewHolder_ViewBinding(OrderModifierPriceAdapter$ModifierItemViewHolder target, View source) {
        // findRequiredView throws if the id is absent from the row layout, and castView throws if
        // the view is not a TextView, so a layout mismatch fails at bind time.
        target.modifierPrice = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txtModifiersprice, "field 'modifierPrice'"), R.id.txtModifiersprice, "field 'modifierPrice'", TextView.class);
        target.txtModifierLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.modifierLabel, "field 'txtModifierLabel'"), R.id.modifierLabel, "field 'txtModifierLabel'", TextView.class);
    }

    /**
     * Nothing is released here, so the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
