package com.ixravel.account.views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Done on the profile screen's confirm-password field presses the update button and hides the
 * keyboard, as the auth screens' editor listeners do.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditProfileActivity activity;

    public EditorActionListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false for other actions, such as Next, leaves them to the field's default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The click runs the same path as a tap on the update button, so the same checks apply to
        // the typed values.
        activity.update.performClick();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.confirmPassword.getWindowToken(), 0);
        // true consumes Done, so the field does not also run its default action.
        return true;
    }
}
