package com.ixravel.addresses.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.shawarmahouse.androidapp.R;

import app.database.dao.AllergenDao;
import app.database.dao.MenuItemDao;
import app.data.AppCache;
import app.util.PriceFormatter;
import i0.f_2;
import l.j_2;
import app.background.a0;
import app.background.o_2;
import spans.TypefaceSpan;

/**
 * One click listener shared by the add-address dialog; the action code picks the behaviour. 0
 * opens the label popup, and any other value submits the form.
 */
public final class AddAddressClickListener implements View.OnClickListener {
    public final int action;
    public final AddAddressDialogFragment fragment;

    public AddAddressClickListener(AddAddressDialogFragment addAddressDialogFragment, int i) {
        this.action = i;
        this.fragment = addAddressDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AddAddressDialogFragment addAddressDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                AllergenDao popupMenu = new AllergenDao(addAddressDialogFragment.getActivity(), addAddressDialogFragment.labelContainer);
                // The menu must be inflated before the popup is shown and before the loop below,
                // which expects its items in order.
                new j_2((Context) popupMenu.context).inflate(R.menu.address_label, (o_2) popupMenu.menu);
                popupMenu.listener = new LocationSettingsCompleteListener(this);
                // Show the popup; it can only be shown when an anchor view is set
                a0 helper = (a0) popupMenu.helper;
                boolean shown;
                // Already showing counts as success. Otherwise an anchor view is required, and
                // without one the show is treated as a failure.
                if (helper.b()) {
                    shown = true;
                } else if (helper.f == null) {
                    shown = false;
                } else {
                    helper.d(0, 0, false, false);
                    shown = true;
                }
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                o_2 menu = (o_2) popupMenu.menu;
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    // The title is chosen by position, so the address_label menu must keep home,
                    // work, other as its first three items. Any item past index 1 gets "other".
                    item.setTitle(AppCache.getInstance().translate(i == 0 ? "home" : i == 1 ? "work" : "other"));
                    Typeface boldTypeface = MenuItemDao.getBoldTypeface();
                    CharSequence title = item.getTitle();
                    SpannableString spannableString = new SpannableString(title);
                    FragmentActivity activity = addAddressDialogFragment.getActivity();
                    Object obj = f_2.a;
                    // 18 is SPAN_INCLUSIVE_INCLUSIVE, so the bold span covers the whole title
                    // including its ends.
                    spannableString.setSpan(new TypefaceSpan(boldTypeface, i0.b_2.a(activity, R.color.primary_text)), 0, spannableString.length(), 18);
                    item.setTitle(spannableString);
                }
                return;
            default:
                // The dialog is dismissed before the callback, yet getDialog() is still passed to
                // it, so the callback receives the dismissed dialog.
                addAddressDialogFragment.getDialog().dismiss();
                // The phone number is trimmed and has every "+" removed before formatting. For
                // example, " +966 5" becomes "966 5" before it reaches PriceFormatter.
                addAddressDialogFragment.callback.onDetailsSubmitted(addAddressDialogFragment.getDialog(),
                        PriceFormatter.toLatinDigits(addAddressDialogFragment.phoneNumber.getText().toString().trim().replace("+", "")),
                        addAddressDialogFragment.label.getText().toString(),
                        addAddressDialogFragment.note.getText().toString().trim());
                return;
        }
    }
}
