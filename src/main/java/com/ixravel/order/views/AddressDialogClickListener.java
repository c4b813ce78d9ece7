/*
 * Handles clicks inside the add or update address dialog, with one listener class shared by its
 * views and an integer code choosing the action. Codes 0, 1, 2 and 5 pick the address label: they
 * store it in the fragment's initialText and restyle the four label icons so only the chosen one
 * looks selected. Codes 3 and 4 read the phone prefix, number and note, and save the address under
 * whatever label initialText holds at that moment, so a label should be picked first. Code 6 and
 * any other code dismiss the dialog.
 */
package com.ixravel.order.views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.shawarmahouse.androidapp.R;

import androidx.core.content.ContextCompat;

public final class AddressDialogClickListener implements View.OnClickListener {
    /**
     * Action code that picks the switch case below; it is fixed at construction.
     */
    public final int max;
    /**
     * The fragment's views and state are read when the click happens, not when the listener is
     * built.
     */
    public final UpdateAddAddressDialogFragment fragment;

    public AddressDialogClickListener(UpdateAddAddressDialogFragment frag, int max) {
        this.max = max;
        this.fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        int max = this.max;
        String temp = "";
        final UpdateAddAddressDialogFragment frag = this.fragment;
        // The value given at construction selects which view of the dialog this listener serves
        switch (max) {
            // Label case: the work icon gets a white tint and the selected circle, and the other
            // three get a black tint and the unselected circle, so exactly one icon looks selected
            // after any label click.
            case 0:
                frag.initialText = "Work";
                frag.ivWork.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.white));
                frag.ivHome.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivFriendsHouse.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivHangout.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));

                frag.ivWork.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_selected));
                frag.ivHome.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivFriendsHouse.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivHangout.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                break;
            // Same restyling as case 0, with the friends house icon selected.
            case 1:
                frag.initialText = "Friends House";
                frag.ivFriendsHouse.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.white));
                frag.ivHome.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivWork.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivHangout.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));

                frag.ivFriendsHouse.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_selected));
                frag.ivHome.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivWork.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivHangout.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                break;
            // Same restyling as case 0, with the hangout icon selected.
            case 2:
                frag.initialText = "Hangout";
                frag.ivHangout.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.white));
                frag.ivHome.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivWork.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivFriendsHouse.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));

                frag.ivHangout.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_selected));
                frag.ivHome.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivWork.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivFriendsHouse.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                break;
            // Save case: for example, prefix " +971 " becomes "971" and phone " 501234567 "
            // becomes "501234567", so "971501234567" is saved.
            case 3:
                // A NullPointerException anywhere in the block, such as from an unset view or a
                // missing input method service, is swallowed and the click ends silently; steps
                // already done stay done.
                try {
                    String prefix = frag.phoneNumberPrefix.getText() != null ? frag.phoneNumberPrefix.getText().toString().trim().replace("+", "") : "";
                    String phone = frag.phoneNumber.getText() != null ? frag.phoneNumber.getText().toString().trim() : "";
                    // Unlike the phone parts, the note is not trimmed, and it falls back to the
                    // empty temp string.
                    String note = frag.note.getText() != null ? frag.note.getText().toString() : temp;
                    // If either part is empty, nothing is saved and the dialog stays open without
                    // feedback.
                    if (!prefix.isEmpty() && !phone.isEmpty()) {
                        frag.dismissDialogs();
                        // The label is the current initialText, and the false argument and the
                        // hasExistingAddress flag are passed through unchanged.
                        frag.addressRepository.saveAddress(prefix + phone, note, frag.initialText, false, frag.hasExistingAddress);
                        // The keyboard is hidden only while the fragment still has an activity,
                        // using the note field's window token.
                        if (frag.getActivity() != null) {
                            InputMethodManager imm1 = (InputMethodManager) frag.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm1.hideSoftInputFromWindow(frag.note.getWindowToken(), 0);
                        }
                    }
                } catch (NullPointerException ignored) {

                }

                break;
            // Runs the same read, check, save and keyboard steps as case 3.
            case 4:
                try {
                    String prefix = frag.phoneNumberPrefix.getText() != null ? frag.phoneNumberPrefix.getText().toString().trim().replace("+", "") : "";
                    String phone = frag.phoneNumber.getText() != null ? frag.phoneNumber.getText().toString().trim() : "";
                    String note = frag.note.getText() != null ? frag.note.getText().toString() : temp;
                    if (!prefix.isEmpty() && !phone.isEmpty()) {
                        frag.dismissDialogs();
                        frag.addressRepository.saveAddress(prefix + phone, note, frag.initialText, false, frag.hasExistingAddress);
                        if (frag.getActivity() != null) {
                            InputMethodManager imm1 = (InputMethodManager) frag.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm1.hideSoftInputFromWindow(frag.note.getWindowToken(), 0);
                        }
                    }
                } catch (NullPointerException ignored) {

                }

                break;
            // Same restyling as case 0, with the home icon selected.
            case 5:
                frag.initialText = "Home";
                frag.ivHome.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.white));
                frag.ivWork.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivFriendsHouse.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));
                frag.ivHangout.setColorFilter(ContextCompat.getColor(frag.requireContext(), R.color.black));

                frag.ivHome.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_selected));
                frag.ivWork.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivFriendsHouse.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                frag.ivHangout.setBackground(androidx.core.content.ContextCompat.getDrawable(frag.requireContext(),R.drawable.background_circle_unselected));
                break;
            // Dismiss case: onDismiss runs only while the fragment holds a dialog, otherwise the
            // click does nothing.
            case 6:
                if (frag.getDialog() != null) {
                    frag.onDismiss(frag.getDialog());
                }
                break;
            // Any unlisted code behaves like code 6.
            default:
                if (frag.getDialog() != null) {
                    frag.onDismiss(frag.getDialog());
                }
                break;
        }
    }
}
