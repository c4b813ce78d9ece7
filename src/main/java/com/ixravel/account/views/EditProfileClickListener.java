/*
 * Click handler for two edit-profile controls, chosen by type: type 0 runs the activity's back
 * handling, and any other type opens the gender spinner's dropdown by simulating a click on it.
 */
package com.ixravel.account.views;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {

    public final int type;

    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity editProfileActivity, int type) {
        this.type = type;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        EditProfileActivity editProfileActivity = this.activity;
        switch (type) {
            case 0:
                int defaultPosition = EditProfileActivity.DEFAULT_POSITION;
                editProfileActivity.onBackPressed();
                return;
            default:
                // genderSpinner must already be bound, or this throws NullPointerException.
                editProfileActivity.genderSpinner.performClick();
                return;
        }
    }
}
