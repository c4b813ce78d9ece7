package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * Binds the dialog's views by id. The ids come from several R classes that are merged at build
 * time, and each must match the layout.
 */
public class ForgotPasswordDialogFragment_ViewBinding implements Unbinder {
    public ForgotPasswordDialogFragment_ViewBinding(ForgotPasswordDialogFragment target, View source) {
        // The container id is referenced through the payment library's R class, which must share
        // the id the layout uses.
        target.container = (ConstraintLayout) a3.c_2.a(a3.c_2.b(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // content and title use ids declared in another library's R class. They must resolve to
        // the same ids as the layout.
        target.content = (ConstraintLayout) a3.c_2.a(a3.c_2.b(org.koin.android.R.id.content, source, "field 'content'"), org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);
        target.phoneNumberSuccessContainer = (ConstraintLayout) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.phone_number_success_container, source, "field 'phoneNumberSuccessContainer'"), com.shawarmahouse.androidapp.R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'", ConstraintLayout.class);
        target.card = (CardView) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.card, source, "field 'card'"), com.shawarmahouse.androidapp.R.id.card, "field 'card'", CardView.class);
        target.close = (ImageButton) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.close, source, "field 'close'"), com.shawarmahouse.androidapp.R.id.close, "field 'close'", ImageButton.class);
        target.title = (TextView) a3.c_2.a(a3.c_2.b(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.subtitle = (TextView) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.subtitle, source, "field 'subtitle'"), com.shawarmahouse.androidapp.R.id.subtitle, "field 'subtitle'", TextView.class);
        target.phoneNumberError = (TextView) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.phone_number_error, source, "field 'phoneNumberError'"), com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.phoneNumberSuccess = (TextView) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.phone_number_success, source, "field 'phoneNumberSuccess'"), com.shawarmahouse.androidapp.R.id.phone_number_success, "field 'phoneNumberSuccess'", TextView.class);
        target.phoneNumberPrefix = (Spinner) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.phone_number_prefix, source, "field 'phoneNumberPrefix'"), com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
        target.phoneNumber = (EditText) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.phone_number, source, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.submit = (Button) a3.c_2.a(a3.c_2.b(com.shawarmahouse.androidapp.R.id.submit, source, "field 'submit'"), com.shawarmahouse.androidapp.R.id.submit, "field 'submit'", Button.class);
    }
}
