package com.ixravel.order.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.koin.android.R;

/**
 * Binds the header, buttons and cart container by id. A missing view makes binding fail
 * immediately instead of leaving a null field.
 */
public class AddressActivity_ViewBinding implements Unbinder {

  public AddressActivity_ViewBinding(AddressActivity target, View source) {

    // Here the bare R is the org.koin.android one, so the title id comes from that library. The
    // other views name the app's R explicitly.
    target.title = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(
            R.id.title, source, "field " + "'title'"),
            R.id.title, "field 'title'",
            TextView.class);

    target.subtitle = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(
            com.shawarmahouse.androidapp.R.id.subtitle, source, "field " + "'subtitle'"),
            com.shawarmahouse.androidapp.R.id.subtitle, "field 'subtitle'",
            TextView.class);

    target.back = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(
            com.shawarmahouse.androidapp.R.id.back, source, "field " + "'back'"),
            com.shawarmahouse.androidapp.R.id.back, "field 'back'",
            MaterialButton.class);

    // The container field is bound to the view with id "cart", which setupViews then hides.
    target.cartContainer = (ConstraintLayout)
            ViewBinder.castView(ViewBinder.findRequiredView(
                    com.shawarmahouse.androidapp.R.id.cart, source,"field 'cartContainer'"),
                    com.shawarmahouse.androidapp.R.id.cart, "field " +
                    "'cartContainer'",
                    ConstraintLayout.class);

    target.location = (FloatingActionButton) ViewBinder.castView(ViewBinder.findRequiredView(
            com.shawarmahouse.androidapp.R.id.location, source, "field 'location'"),
            com.shawarmahouse.androidapp.R.id.location, "field " +
                    "'location'",
            FloatingActionButton.class);

    target.use = (MaterialButton)
            ViewBinder.castView(ViewBinder.findRequiredView(
                    com.shawarmahouse.androidapp.R.id.use, source, "field 'use'"),
                    com.shawarmahouse.androidapp.R.id.use, "field 'use'",
                    MaterialButton.class);

  }

}
