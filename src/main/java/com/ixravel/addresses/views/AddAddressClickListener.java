/*
 * Handles the two click actions of the add-address dialog, picked by the integer given at
 * construction. Action 0 opens a popup menu anchored at the fragment's label container. It
 * rewrites each item's title from translations and bolds it, and a
 * LocationSettingsCompleteListener wrapping this listener receives the item clicks. Any other
 * action dismisses the dialog and hands the cleaned phone number, the label text and the trimmed
 * note to the fragment's location presenter.
 */
package com.ixravel.addresses.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.shawarmahouse.androidapp.R;

import app.database.dao.MenuItemDao;
import app.data.AppCache;
import app.util.PriceFormatter;
import spans.TypefaceSpan;

public final class AddAddressClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the label popup, and every other value confirms the
     * address.
     */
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
                PopupMenu popupMenu = new PopupMenu(addAddressDialogFragment.getActivity(), addAddressDialogFragment.labelContainer);
                popupMenu.getMenuInflater().inflate(R.menu.address_label, popupMenu.getMenu());
                // Item clicks are routed through a new LocationSettingsCompleteListener that holds
                // this listener, so it can reach the same fragment.
                popupMenu.setOnMenuItemClickListener(new LocationSettingsCompleteListener(this)::updateLabelFromMenuItem);
                // Show the popup; it can only be shown when an anchor view is set. Already showing
                // counts as success; without an anchor view show() throws
                // IllegalStateException("MenuPopupHelper cannot be used without an anchor").
                popupMenu.show();
                // Titles are replaced after show(), so the menu is built from the inflated items
                // and relabelled in place.
                Menu menu = popupMenu.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    // Titles are chosen by position, not by the inflated text: index 0 gets
                    // "home", index 1 gets "work", and index 2 and every later item get "other".
                    item.setTitle(AppCache.getInstance().translate(i == 0 ? "home" : i == 1 ? "work" : "other"));
                    Typeface boldTypeface = MenuItemDao.getBoldTypeface();
                    CharSequence title = item.getTitle();
                    SpannableString spannableString = new SpannableString(title);
                    FragmentActivity activity = addAddressDialogFragment.getActivity();
                    // The span covers the whole title, from 0 to its length. Flag 18 is
                    // Spanned.SPAN_INCLUSIVE_INCLUSIVE, and the colour is read from the fragment's
                    // activity on each pass.
                    spannableString.setSpan(new TypefaceSpan(boldTypeface, ContextCompat.getColor(activity, R.color.primary_text)), 0, spannableString.length(), 18);
                    item.setTitle(spannableString);
                }
                return;
            default:
                addAddressDialogFragment.getDialog().dismiss();
                // The phone number is trimmed and loses every '+' before
                // PriceFormatter.toLatinDigits, so " +971 50 " becomes "971 50" before conversion.
                // getDialog() is read again after dismiss(), so the presenter receives the same
                // dialog object.
                addAddressDialogFragment.locationPresenter.confirm(addAddressDialogFragment.getDialog(),
                        PriceFormatter.toLatinDigits(addAddressDialogFragment.phoneNumber.getText().toString().trim().replace("+", "")),
                        addAddressDialogFragment.label.getText().toString(),
                        addAddressDialogFragment.note.getText().toString().trim());
                return;
        }
    }
}
