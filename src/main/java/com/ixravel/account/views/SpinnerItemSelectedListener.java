package com.ixravel.account.views;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Gender picker of the edit-profile screen: a real choice (any row after the "Select gender"
 * placeholder) is shown in black, as the date of birth is once picked.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileActivity activity;

    public SpinnerItemSelectedListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "Select gender" placeholder and keeps its colour. view is null when no
        // row view exists, which the instanceof check also excludes.
        if (position > 0 && view instanceof TextView) {
            ((TextView) view).setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
