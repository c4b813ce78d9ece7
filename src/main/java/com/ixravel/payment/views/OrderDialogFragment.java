/*
 * Shows a full-screen confirmation dialog saying an order was placed or, when built with scheduled
 * set to true, scheduled, and then closes itself. onCreateView inflates the layout and binds the
 * label and animation views through ButterKnife. onViewCreated then fills in the translated,
 * upper-cased label and queues a delayed dismiss. onStart stretches the dialog window over the
 * screen with a transparent background and status bar. The scheduled flag is fixed at
 * construction, and the no-argument constructor gives the placed variant.
 */
package com.ixravel.payment.views;

import android.app.Dialog;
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

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

import app.ui.DialogHostFragment;

import app.data.AppCache;

public class OrderDialogFragment extends DialogHostFragment {

    @BindView(R.id.proper_label)
    AppCompatTextView properLabel;

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    /**
     * A colour value of 0 is fully transparent in ARGB; onStart uses it as the window background.
     */
    public static final int DEFAULT_ZERO = 0;

    public final boolean scheduled;

    public OrderDialogFragment(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public OrderDialogFragment() {
        this(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dialog_set, container, false);
        // Binding has to finish here because onViewCreated writes to properLabel, which would
        // still be null without it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (scheduled) {
            // translateOrDefault falls back to the English text when no translation exists, and
            // the upper-casing applies to either result.
            properLabel.setText(AppCache.getInstance().translateOrDefault("order_scheduled", "ORDER SCHEDULED").toUpperCase());
        } else {
            properLabel.setText(AppCache.getInstance().translateOrDefault("order_placed", "ORDER PLACED").toUpperCase());

        }

        // Close the dialog automatically after a short delay
        if (isAdded() && isVisible()) {
            // The dismiss is queued only if the fragment is already added and visible at this
            // point; otherwise nothing here closes the dialog.
            try {
                // The no-argument Handler posts to the calling thread's looper, here the main
                // thread, so dismiss runs there after 2250 milliseconds.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    dismiss();
                }, 2250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog cover the whole screen instead of
            // wrapping its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
                window.setBackgroundDrawable(new ColorDrawable(DEFAULT_ZERO));
                // A new TypedValue has data 0, so the status bar colour set below is fully
                // transparent; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw that colour.
                TypedValue typeValue = new TypedValue();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(typeValue.data);
            }
        }
    }
}
