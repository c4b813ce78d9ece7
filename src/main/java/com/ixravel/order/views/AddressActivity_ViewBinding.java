/*
 * Fills the six ButterKnife-bound fields of an AddressActivity from its content view. Each field
 * is found by id as a required view and cast to its declared type. A layout missing one of these
 * ids, or holding a different widget type under one, therefore throws during binding instead of
 * leaving a null field. setupViews and setupTranslations then use these fields directly.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.koin.android.R;

public class AddressActivity_ViewBinding implements Unbinder {

  public AddressActivity_ViewBinding(AddressActivity target, View source) {

    target.title = (TextView) Utils.castView(Utils.findRequiredView(
            source, R.id.title, "field " + "'title'"),
            R.id.title, "field 'title'",
            TextView.class);

    target.subtitle = (TextView) Utils.castView(Utils.findRequiredView(
            source, com.shawarmahouse.androidapp.R.id.subtitle, "field " + "'subtitle'"),
            com.shawarmahouse.androidapp.R.id.subtitle, "field 'subtitle'",
            TextView.class);

    target.back = (MaterialButton) Utils.castView(Utils.findRequiredView(
            source, com.shawarmahouse.androidapp.R.id.back, "field " + "'back'"),
            com.shawarmahouse.androidapp.R.id.back, "field 'back'",
            MaterialButton.class);

    // The cart container is bound so that setupViews can hide it.
    target.cartContainer = (ConstraintLayout)
            Utils.castView(Utils.findRequiredView(
                    source, com.shawarmahouse.androidapp.R.id.cart,"field 'cartContainer'"),
                    com.shawarmahouse.androidapp.R.id.cart, "field " +
                    "'cartContainer'",
                    ConstraintLayout.class);

    target.location = (FloatingActionButton) Utils.castView(Utils.findRequiredView(
            source, com.shawarmahouse.androidapp.R.id.location, "field 'location'"),
            com.shawarmahouse.androidapp.R.id.location, "field " +
                    "'location'",
            FloatingActionButton.class);

    // The use button receives the action 2 click listener once setupViews runs.
    target.use = (MaterialButton)
            Utils.castView(Utils.findRequiredView(
                    source, com.shawarmahouse.androidapp.R.id.use, "field 'use'"),
                    com.shawarmahouse.androidapp.R.id.use, "field 'use'",
                    MaterialButton.class);

  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
