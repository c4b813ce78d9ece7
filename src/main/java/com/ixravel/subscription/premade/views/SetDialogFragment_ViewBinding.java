/*
 * Fills SetDialogFragment's properLabel and animationView from the inflated dialog view by id. If
 * either view is missing or of another class, it fails with an exception that names the field.
 */
package com.ixravel.subscription.premade.views;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

public class SetDialogFragment_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind in SetDialogFragment.onCreateView reaches this constructor with the freshly
     * inflated layout as source.
     */
    public SetDialogFragment_ViewBinding(SetDialogFragment target, View source) {
        target.properLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.proper_label, "field 'properLabel'"), R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
        target.animationView = (LottieAnimationView) Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);

    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
