/*
 * Assigns the dialog fragment's two bound view fields from the inflated layout, so
 * ButterKnife.bind in OrderDialogFragment leaves properLabel and animationView set before
 * onViewCreated uses them.
 */
package com.ixravel.payment.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

public class OrderDialogFragment_ViewBinding implements Unbinder {
    public OrderDialogFragment_ViewBinding(OrderDialogFragment target, View source) {
        // findRequiredView fails when the id is missing from source, and findRequiredViewAsType
        // then checks the view's class; the field strings name the field in either error.
        target.properLabel = (AppCompatTextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(source, R.id.proper_label,
                        "field 'properLabel'"),
                R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
        target.animationView = (LottieAnimationView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'"),
                R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
