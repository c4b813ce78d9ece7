package com.ixravel.checkout;

import bindutils.ViewBinder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * Binds the checkout views. Some IDs come from other libraries' R classes, so the layout must use
 * those same IDs, or findRequiredView fails.
 */
public class CheckoutActivity_ViewBinding implements Unbinder {
    /**
     * Each findRequiredView throws if the view is missing, so every field is non-null once this
     * constructor returns.
     */
    public CheckoutActivity_ViewBinding(CheckoutActivity activity, View view) {
        activity.container =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(R.id.container, view, "field 'container'"),
                        R.id.container,
                        "field 'container'",
                        ConstraintLayout.class
                );

        activity.back =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.back, view, "field 'back'"),
                        com.shawarmahouse.androidapp.R.id.back,
                        "field 'back'",
                        ImageButton.class
                );

        activity.title =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(org.koin.android.R.id.title, view, "field 'title'"),
                        org.koin.android.R.id.title,
                        "field 'title'",
                        TextView.class
                );

        activity.message =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(org.koin.android.R.id.message, view, "field 'message'"),
                        org.koin.android.R.id.message,
                        "field 'message'",
                        TextView.class
                );

        activity.thankYou =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.thank_you, view, "field 'thankYou'"),
                        com.shawarmahouse.androidapp.R.id.thank_you,
                        "field 'thankYou'",
                        TextView.class
                );

        activity.cancel =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.cancel, view, "field 'cancel'"),
                        com.shawarmahouse.androidapp.R.id.cancel,
                        "field 'cancel'",
                        TextView.class
                );

        activity.thankYouContainer =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.thank_you_container, view, "field 'thankYouContainer'"),
                        com.shawarmahouse.androidapp.R.id.thank_you_container,
                        "field 'thankYouContainer'",
                        LinearLayout.class
                );

        activity.view =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.view, view, "field 'view'"),
                        com.shawarmahouse.androidapp.R.id.view,
                        "field 'view'",
                        Button.class
                );
    }
}
