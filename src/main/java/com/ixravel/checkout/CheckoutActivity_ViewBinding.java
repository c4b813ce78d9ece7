/*
 * Fills CheckoutActivity's bound view fields from a root view. Each field is looked up with
 * findRequiredView and then checked with castView. A missing id or a view of the wrong class
 * throws, and the message names the field. The ids come from several different R classes. unbind
 * does nothing, so the activity keeps its view references.
 */
package com.ixravel.checkout;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
    public CheckoutActivity_ViewBinding(CheckoutActivity activity, View view) {
        // The container id is read from another package's R class. It must still match the id in
        // the inflated layout, or the lookup throws.
        activity.container =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.container, "field 'container'"),
                        R.id.container,
                        "field 'container'",
                        ConstraintLayout.class
                );

        // Used by setupViews for the back click listener.
        activity.back =
                Utils.castView(
                        Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.back, "field 'back'"),
                        com.shawarmahouse.androidapp.R.id.back,
                        "field 'back'",
                        ImageButton.class
                );

        // The title and message ids come from yet another package's R class.
        activity.title =
                Utils.castView(
                        Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"),
                        org.koin.android.R.id.title,
                        "field 'title'",
                        TextView.class
                );

        activity.message =
                Utils.castView(
                        Utils.findRequiredView(view, org.koin.android.R.id.message, "field 'message'"),
                        org.koin.android.R.id.message,
                        "field 'message'",
                        TextView.class
                );

        // Used by setupFonts and setupTranslations.
        activity.thankYou =
                Utils.castView(
                        Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.thank_you, "field 'thankYou'"),
                        com.shawarmahouse.androidapp.R.id.thank_you,
                        "field 'thankYou'",
                        TextView.class
                );

        activity.cancel =
                Utils.castView(
                        Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.cancel, "field 'cancel'"),
                        com.shawarmahouse.androidapp.R.id.cancel,
                        "field 'cancel'",
                        TextView.class
                );

        // Must be bound before setupViews runs, which sets its visibility from the concept key.
        activity.thankYouContainer =
                Utils.castView(
                        Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.thank_you_container, "field 'thankYouContainer'"),
                        com.shawarmahouse.androidapp.R.id.thank_you_container,
                        "field 'thankYouContainer'",
                        LinearLayout.class
                );

        // This field is the Button named view. It is separate from the root view parameter that is
        // being searched.
        activity.view =
                Utils.castView(
                        Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.view, "field 'view'"),
                        com.shawarmahouse.androidapp.R.id.view,
                        "field 'view'",
                        Button.class
                );
    }

    /**
     * Nothing is cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
