/*
 * Assigns the close button and points text of EarnablePointsDialog from the inflated view. Each
 * lookup throws if its id is missing or the view has a different type.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class EarnablePointsDialog_ViewBinding implements Unbinder {
    public EarnablePointsDialog_ViewBinding(EarnablePointsDialog earnablePointsDialog, View view) {
        // The close view must be an AppCompatImageButton, not just any button.
        earnablePointsDialog.close = (AppCompatImageButton) Utils.castView(Utils.findRequiredView(view, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageButton.class);
        earnablePointsDialog.tvPoints = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvPoints, "field 'tvPoints'"), R.id.tvPoints, "field 'tvPoints'", TextView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
