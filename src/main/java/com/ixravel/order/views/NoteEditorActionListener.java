/*
 * Turns the keyboard's done action in the note field into a tap on the dialog's confirm button, so
 * saving follows the same path as a tap, then hides the keyboard.
 */
package com.ixravel.order.views;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class NoteEditorActionListener implements TextView.OnEditorActionListener {
    public final UpdateAddAddressDialogFragment fragment;

    public NoteEditorActionListener(UpdateAddAddressDialogFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the done action is consumed by returning true; other actions return false so the
        // editor handles them as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {


            this.fragment.confirm.performClick();

            InputMethodManager imm1 = (InputMethodManager) this.fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(this.fragment.note.getWindowToken(), 0);

            return true;
        }

        return false;
    }
}
