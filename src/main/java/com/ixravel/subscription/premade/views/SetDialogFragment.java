/*
 * Shows a full-screen dialog with a transparent background. Its label reads TIME SET, ADDRESS SET
 * or BRANCH SET, or their translations, depending on two flags fixed at construction, and it posts
 * a delayed task 2250 ms after the view is created. onCreateView inflates the layout and binds
 * properLabel and animationView through Butterknife. onViewCreated then picks the text, and
 * onStart sizes the dialog window once the dialog exists.
 */
package com.ixravel.subscription.premade.views;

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

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

import translation.TranslationHelper;

import dialogs.FullScreenDialog;

import app.ui.DialogHostFragment;

import app.actions.UiTask;

import app.data.AppCache;

public class SetDialogFragment extends DialogHostFragment {

    public static final int UNSET_VALUE = 0;
    public final boolean isTimeSet;
    public final boolean isAddressSet;

    @BindView(R.id.proper_label)
    AppCompatTextView properLabel;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both dimensions match the parent, so the dialog fills the screen instead of wrapping
            // its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            TranslationHelper.setWindowLayout(dialog, width, height).
                    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isTimeSet is checked first, so when both flags are true the time text wins. When both
        // are false, the branch text is shown.
        if (isTimeSet) { //time is set
            properLabel.setText(AppCache.getInstance().translateOrDefault("time_set", "TIME SET").toUpperCase());
        } else if (isAddressSet) {
            properLabel.setText(AppCache.getInstance().translateOrDefault("address_set", "ADDRESS SET").toUpperCase());
        } else {
            //branch is set
            properLabel.setText(AppCache.getInstance().translateOrDefault("branch_set", "BRANCH SET").toUpperCase());
        }
        try {
            // new Handler() binds to the calling thread's Looper. The catch keeps a failure to
            // post from breaking view creation.
            new Handler().postDelayed(new UiTask(this, 8), 2250);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SetDialogFragment(boolean isTimeSet, boolean isAddressSet) {
        this.isTimeSet = isTimeSet;
        this.isAddressSet = isAddressSet;
    }

    /**
     * Android re-creates fragments through this public no-argument constructor. The flags are not
     * kept in arguments, so a restored dialog shows the branch text.
     */
    public SetDialogFragment() {
        this(false, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog(this, getActivity(), getTheme(), 6);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_set, container, false);
        // Binding here, before the view is returned, fills properLabel ahead of onViewCreated,
        // which dereferences it.
        ButterKnife.bind(this, view);
        return view;
    }

}
