/*
 * Finds each required view of the change-password screen inside a given root view, casts it to its
 * widget type and stores it in the same-named field of the target activity. All the work happens
 * in the constructor, so the target's fields are filled as soon as the binding is created. The
 * unbind method is empty and clears none of those fields.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

import org.koin.android.R;

/**
 * Implements ButterKnife's Unbinder so it can be held like any other binding, though it keeps no
 * reference of its own to the target or to the source view.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup uses Utils.findRequiredView, which throws if the id is absent from source, and
     * then Utils.castView, which throws if the found view is not of the expected class. The quoted
     * field text is what those exception messages show. One missing or mistyped view stops the
     * whole binding and leaves the later fields unset.
     */
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        // The title id is read from the imported R class, while every other id here comes from the
        // fully qualified app R class, so renaming an id means changing the matching class.
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.back = (MaterialButton) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.back, "field 'back'"), com.shawarmahouse.androidapp.R.id.back, "field 'back'", MaterialButton.class);
        target.action = (MaterialButton) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.action, "field 'action'"), com.shawarmahouse.androidapp.R.id.action, "field 'action'", MaterialButton.class);
        target.cart = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.cart, "field 'cart'"), com.shawarmahouse.androidapp.R.id.cart, "field 'cart'", ConstraintLayout.class);
        target.confirm = (MaterialButton) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.confirm, "field 'confirm'"), com.shawarmahouse.androidapp.R.id.confirm, "field 'confirm'", MaterialButton.class);
        target.currentPasswordLabel = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.current_password_label, "field 'currentPasswordLabel'"), com.shawarmahouse.androidapp.R.id.current_password_label, "field 'currentPasswordLabel'", TextView.class);
        target.newPasswordLabel = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.new_password_label, "field 'newPasswordLabel'"), com.shawarmahouse.androidapp.R.id.new_password_label, "field 'newPasswordLabel'", TextView.class);
        target.confirmNewPasswordLabel = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.confirm_new_password_label, "field 'confirmNewPasswordLabel'"), com.shawarmahouse.androidapp.R.id.confirm_new_password_label, "field 'confirmNewPasswordLabel'", TextView.class);
        // The three password inputs are cast to EditText so the activity can read the typed text,
        // while the labels and error views stay plain TextViews.
        target.confirmNewPassword = (EditText) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.confirm_new_password, "field 'confirmNewPassword'"), com.shawarmahouse.androidapp.R.id.confirm_new_password, "field 'confirmNewPassword'", EditText.class);
        target.newPassword = (EditText) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.new_password, "field 'newPassword'"), com.shawarmahouse.androidapp.R.id.new_password, "field 'newPassword'", EditText.class);
        target.currentPassword = (EditText) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.current_password, "field 'currentPassword'"), com.shawarmahouse.androidapp.R.id.current_password, "field 'currentPassword'", EditText.class);
        target.currentPasswordError = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.current_password_error, "field 'currentPasswordError'"), com.shawarmahouse.androidapp.R.id.current_password_error, "field 'currentPasswordError'", TextView.class);
        target.newPasswordError = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.new_password_error, "field 'newPasswordError'"), com.shawarmahouse.androidapp.R.id.new_password_error, "field 'newPasswordError'", TextView.class);
        target.confirmNewPasswordError = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.confirm_new_password_error, "field 'confirmNewPasswordError'"), com.shawarmahouse.androidapp.R.id.confirm_new_password_error, "field 'confirmNewPasswordError'", TextView.class);
    }

    /**
     * Nothing is released here: the fields set in the constructor keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
