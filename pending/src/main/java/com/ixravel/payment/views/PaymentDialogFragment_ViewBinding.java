package com.ixravel.payment.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * Looks up every field of PaymentDialogFragment in the inflated view, and fails if an id is
 * missing or has the wrong widget type.
 */
public class PaymentDialogFragment_ViewBinding implements Unbinder {
    public PaymentDialogFragment_ViewBinding(PaymentDialogFragment target, View source) {
        target.close = binding.ViewBinder.castView(binding.ViewBinder.findRequiredView(R.id.close, source, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
        // The title and amount ids come from other modules' R classes. The layout must use those
        // same ids, or the required-view lookup throws.
        target.title = binding.ViewBinder.castView(binding.ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.amount = binding.ViewBinder.castView(binding.ViewBinder.findRequiredView(com.beldedor.android.sdk.R.id.amount, source, "field 'amount'"), com.beldedor.android.sdk.R.id.amount, "field 'amount'", EditText.class);
        target.exact = binding.ViewBinder.castView(binding.ViewBinder.findRequiredView(R.id.exact, source, "field 'exact'"), R.id.exact, "field 'exact'", MaterialButton.class);
        target.submit = binding.ViewBinder.castView(binding.ViewBinder.findRequiredView(R.id.submit, source, "field 'submit'"), R.id.submit, "field 'submit'", MaterialButton.class);
    }
}
