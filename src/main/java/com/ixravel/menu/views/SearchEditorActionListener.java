package com.ixravel.menu.views;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * The keyboard's Search key on the menu search field: the search itself already runs on every
 * edit (MenuSearchWatcher), so the key only hides the keyboard.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MenuFragment fragment;

    public SearchEditorActionListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Search action is handled, and only while the fragment is attached to an
        // activity.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && fragment.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Returning true consumes the action; every other action returns false and gets the
            // default handling.
            return true;
        }
        return false;
    }
}
