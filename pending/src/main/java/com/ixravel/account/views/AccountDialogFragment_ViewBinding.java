package com.ixravel.account.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

/**
 * Binds the dialog's label and animation views. Both are required in fragment_dialog_set.
 */
public class AccountDialogFragment_ViewBinding implements Unbinder {
  public AccountDialogFragment_ViewBinding(AccountDialogFragment target, View source) {
    target.properLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.proper_label, source, "field 'properLabel'"), R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
    target.animationView = ViewBinder.castView(ViewBinder.findRequiredView(R.id.animation_view, source, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }
}
