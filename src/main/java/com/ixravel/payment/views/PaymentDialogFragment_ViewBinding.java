/*
 * Fills the five view fields of PaymentDialogFragment from the inflated layout.
 * Utils.findRequiredView looks up each ID and throws if it is missing, and castView checks the
 * view against the field's type. The quoted field name appears in either error message.
 */
package com.ixravel.payment.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class PaymentDialogFragment_ViewBinding implements Unbinder {
    public PaymentDialogFragment_ViewBinding(PaymentDialogFragment target, View source) {
        target.close = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
        // title and amount use ID constants from library R classes, so the layout must contain
        // views with those IDs or binding throws.
        target.title = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.amount = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, com.beldedor.android.sdk.R.id.amount, "field 'amount'"), com.beldedor.android.sdk.R.id.amount, "field 'amount'", EditText.class);
        target.exact = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.exact, "field 'exact'"), R.id.exact, "field 'exact'", MaterialButton.class);
        target.submit = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", MaterialButton.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
