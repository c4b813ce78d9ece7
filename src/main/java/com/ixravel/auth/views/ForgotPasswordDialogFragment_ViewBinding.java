/*
 * Binds the twelve view fields of ForgotPasswordDialogFragment by finding each view under source
 * and casting it to the field's declared type. Each lookup is required, so a missing id fails with
 * a message that quotes the field name, and a view of the wrong type makes castView fail. Ids come
 * from three R classes: the imported company.tap.gosellapi.R, org.koin.android.R for content and
 * title, and the fully qualified app R for the rest.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class ForgotPasswordDialogFragment_ViewBinding implements Unbinder {
    /**
     * Runs eagerly in the constructor, in field order, and none of the bindings is optional.
     */
    public ForgotPasswordDialogFragment_ViewBinding(ForgotPasswordDialogFragment target, View source) {
        // The unqualified R here is company.tap.gosellapi.R because of the import, not the app's
        // own R.
        target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // content and title take their ids from org.koin.android.R.
        target.content = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.content, "field 'content'"), org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);
        target.phoneNumberSuccessContainer = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'"), com.shawarmahouse.androidapp.R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'", ConstraintLayout.class);
        // The card bound here is the view that setupViews and onDismiss animate.
        target.card = (CardView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.card, "field 'card'"), com.shawarmahouse.androidapp.R.id.card, "field 'card'", CardView.class);
        target.close = (ImageButton) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.close, "field 'close'"), com.shawarmahouse.androidapp.R.id.close, "field 'close'", ImageButton.class);
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.subtitle = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.subtitle, "field 'subtitle'"), com.shawarmahouse.androidapp.R.id.subtitle, "field 'subtitle'", TextView.class);
        target.phoneNumberError = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'"), com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.phoneNumberSuccess = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_success, "field 'phoneNumberSuccess'"), com.shawarmahouse.androidapp.R.id.phone_number_success, "field 'phoneNumberSuccess'", TextView.class);
        // The spinner has to be a Spinner in the layout, or the cast fails.
        target.phoneNumberPrefix = (Spinner) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
        // Bound as a plain EditText here, whereas the activity's binding casts its email field to
        // TextInputEditText.
        target.phoneNumber = (EditText) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", EditText.class);
        // submit is bound as a Button, which the fragment wires to click action 0.
        target.submit = (Button) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.submit, "field 'submit'"), com.shawarmahouse.androidapp.R.id.submit, "field 'submit'", Button.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
