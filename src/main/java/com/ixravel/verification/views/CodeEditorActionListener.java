/*
 * Turns the keyboard's done action into a button press on one of two dialogs, chosen by type: type
 * 0 clicks sendConfirm on CodeDialogFragment, and any other type clicks sendCode on
 * VerifyCodeDialogFragment. After the click the soft keyboard is hidden and true is returned, so
 * the editor action counts as handled.
 */
package com.ixravel.verification.views;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.ui.DialogHostFragment;

public final class CodeEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final DialogHostFragment target;

    public CodeEditorActionListener(DialogHostFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (type == 0) {
            // Any other action id falls through to false, which leaves the key to default
            // handling.
            if (actionId == 6) {
                CodeDialogFragment dialog = (CodeDialogFragment) target;
                dialog.sendConfirm.performClick();
                InputMethodManager imm = (InputMethodManager) dialog.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.code.getWindowToken(), 0);
                return true;
            }
        } else {
            // A null activity skips the click, because the input method manager is looked up
            // through the activity. Any exception, such as a failed cast, is printed and the
            // method returns false.
            try {
                Activity activity = ((VerifyCodeDialogFragment) target).getActivity();
                if (activity != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    ((VerifyCodeDialogFragment) target).sendCode.performClick();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((VerifyCodeDialogFragment) target).phoneNumber.getWindowToken(), 0);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }
}
