package com.ixravel.payment.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

public class OrderDialogFragment_ViewBinding implements Unbinder {
    public OrderDialogFragment_ViewBinding(OrderDialogFragment target, View source) {
        // Both views must exist in the inflated layout with the expected types; a missing or
        // mismatched view fails here rather than at first use.
        target.properLabel = (AppCompatTextView) binding.ViewBinder.findRequiredViewAsType(binding.ViewBinder.findRequiredView(R.id.proper_label, source,
                        "field 'properLabel'"),
                R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
        target.animationView = (LottieAnimationView) binding.ViewBinder.findRequiredViewAsType(binding.ViewBinder.findRequiredView(R.id.animation_view, source, "field 'animationView'"),
                R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }
}
