/*
 * Shows a full-screen dialog with a Lottie animation and an "Account deleted" label read from
 * translations. onCreateDialog supplies a FullScreenDialog, and onCreateView inflates the layout
 * and binds the two views. onStart sizes the window and clears its background. onViewCreated sets
 * the label text and schedules a DelayedRunnable to run 2.25 seconds later.
 */
package com.ixravel.account.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dispatch.DelayedRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

import translation.TranslationHelper;

import app.ui.DialogHostFragment;

import dialogs.FullScreenDialog;



public class AccountDialogFragment extends DialogHostFragment {

    ///////////////////////////////////////////
    ///////////// Variables ///////////////
    ///////////////////////////////////////////
    public static final int DEFAULT_ARG = 0;

    ///////////////////////////////////////////
    ///////////// Views ///////////////
    ///////////////////////////////////////////
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.proper_label)
    AppCompatTextView properLabel;

    ///////////////////////////////////////////
    ///////////// Lifecycle ///////////////
    ///////////////////////////////////////////

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes this fragment, its activity, its theme and a mode value of 1.
        return new FullScreenDialog(this, getActivity(), getTheme(), 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_dialog_set,
                container,
                false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog can return null, and in that case all window setup is skipped.
        if (dialog != null) {

            // Both width and height are passed as -1, and the returned window gets a transparent
            // background.
            Window window = TranslationHelper.setWindowLayout(dialog, -1, -1);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // mTypedValue is never filled from a theme attribute, so the status bar colour passed
            // on is its default data field.
            TypedValue mTypedValue = new TypedValue();
            TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(mTypedValue.data);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TranslationHelper.setTranslatedText("account_deleted", "Account deleted", properLabel);

        try {
            // Posts the runnable 2_250 ms ahead on the handler's looper. Any exception from
            // posting is printed and swallowed, so view setup still completes.
            new Handler().postDelayed(new DelayedRunnable(this, 25), 2_250);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
