package com.ixravel.addresses.views;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Done on the add-address note field submits the form (as the submit button does) and hides the
 * keyboard; other actions fall through to the default handling.
 */
public final class NoteEditorActionListener implements TextView.OnEditorActionListener {
    private final AddAddressDialogFragment fragment;

    public NoteEditorActionListener(AddAddressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only Done submits; returning false for other actions leaves them to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Goes through the button, so a Done press runs exactly what a tap on submit does.
            fragment.submit.performClick();
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when Done arrives.
            InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The token comes from the note field, the view that holds the keyboard.
            imm.hideSoftInputFromWindow(fragment.note.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
