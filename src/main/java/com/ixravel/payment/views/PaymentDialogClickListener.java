/*
 * Handles the three buttons of the cash amount dialog by action code: 0 closes it, 1 writes the
 * formatted grand total into the amount field, and 2 parses the typed amount. The parsed amount
 * goes to the fragment's callback only when it is at least the grand total. Any exception while
 * parsing or confirming shows an invalid-amount toast instead.
 */
package com.ixravel.payment.views;

import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.Toast;

import app.checkout.CheckoutPresenter;
import app.data.AppCache;
import app.data.ConstantsHolder;

import app.util.PriceFormatter;

import java.text.NumberFormat;
import java.util.Locale;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentDialogFragment fragment;

    public PaymentDialogClickListener(PaymentDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.dismiss();
                break;
            case 1:
                // The field gets a plain text key listener while the formatted total is written,
                // then returns to digits-only for typing.
                fragment.amount.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
                fragment.amount.setText("");
                boolean hasCampaignOrCoupon = AppCache.getInstance().hasCampaignOrCoupon();
                fragment.amount.append(ConstantsHolder.defaultSize.formatPrice(((CheckoutPresenter) fragment.presenter).calculateGrandTotal(), hasCampaignOrCoupon));
                fragment.amount.setKeyListener(new DigitsKeyListener());
                break;
            case 2:
                try {
                    NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
                    // The text goes through PriceFormatter.toWesternDigits before an English
                    // NumberFormat parses it. Parsing stops at the first character it can't use,
                    // so "12.5x" gives 12.5, and an empty field throws ParseException.
                    double amount = nf.parse(PriceFormatter.toWesternDigits(fragment.amount.getText().toString().trim())).doubleValue();
                    // An amount equal to the total is accepted; with a total of 42.0, 41.99 is
                    // rejected and 42 or 50 go through.
                    if (amount < ((CheckoutPresenter) fragment.presenter).calculateGrandTotal()) {
                        Toast.makeText(fragment.getActivity(), AppCache.getInstance().translate("amount_less_than_total"), Toast.LENGTH_SHORT).show();
                    } else {
                        fragment.callback.onAmountConfirmed(fragment.getDialog(), amount);
                    }
                } catch (Exception pe) {
                    pe.printStackTrace();
                    Toast.makeText(fragment.getActivity(), AppCache.getInstance().translate("invalid_amount"), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
