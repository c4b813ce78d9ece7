/*
 * Shows a full-screen, transparent dialog that tells the user how many loyalty points the current
 * order will earn. onCreateView inflates and binds the layout. onViewCreated builds the sentence
 * from a translated template and wires the close button to LoyaltyButtonListener. onStart
 * reapplies the window size, background and flags each time the dialog starts.
 */
package com.ixravel.loyalty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

import translation.TranslationHelper;

import app.data.AppCache;

import app.loyalty.LoyaltyButtonListener;

public class EarnablePointsDialog extends DialogFragment {

    /** Marker LoyaltyButtonListener reads before touching the dialog. */
    public static final int DEFAULT_FLAG = 0;

    @BindView
    (R.id.close)
    AppCompatImageButton close;
    @BindView
    (R.id.tvPoints)
    TextView tvPoints;

    public EarnablePointsDialog() {
    }

    @Override
    public void onStart() {
        super.onStart();

        // DialogFragment has no dialog when it is used as a plain fragment, hence the null check.
        Dialog dialog = getDialog();

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            TranslationHelper.setWindowLayout(dialog, width, height)
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // The TypedValue is never filled, so its data is 0 and the status bar colour becomes
            // fully transparent.
            TypedValue typedValue = new TypedValue();
            TranslationHelper.addWindowFlags(dialog, 0x80000000)
                    .setStatusBarColor(typedValue.data);
            // Tapping outside the content dismisses the dialog.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_earnable_points, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Adds nothing to the default dismiss handling.
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every "(x)" in the template becomes the earnable count; with 25 points, the default
        // reads "You will earn 25 points once your order is completed."
        String  earnablePoints = AppCache.getInstance().translateOrDefault("earn_points_for_complete_order", "You will earn (x) points once your order is completed.")
                .replace("(x)", String.valueOf(AppCache.getInstance().getLoyaltyPointsEarnable("")));
        tvPoints.setText(earnablePoints);

        // Closing is handled by LoyaltyButtonListener with action code 2, not by this class.
        close.setOnClickListener(new LoyaltyButtonListener(this, 2));
    }
}
