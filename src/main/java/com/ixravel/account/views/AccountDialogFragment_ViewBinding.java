/*
 * Fills properLabel and animationView of AccountDialogFragment by looking up each required id
 * under the root view and casting it to the field's type, all inside the constructor.
 */
package com.ixravel.account.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.shawarmahouse.androidapp.R;

public class AccountDialogFragment_ViewBinding implements Unbinder {
  public AccountDialogFragment_ViewBinding(AccountDialogFragment target, View source) {
    // The two lookups are independent, so their order does not matter.
    target.properLabel = Utils.castView(Utils.findRequiredView(source, R.id.proper_label, "field 'properLabel'"), R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
    target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
