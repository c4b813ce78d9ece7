/*
 * Looks up each widget of the code-entry dialog in an inflated view and stores it in the matching
 * package-visible field of a CodeDialogFragment, using Butter Knife's helper methods. All the work
 * happens in the constructor, so every field is set before it returns. A layout that lacks one of
 * the ids, or holds a view of another type under one, stops the binding with an exception. The
 * unbind method does nothing, so the fields keep their views afterwards.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * Butter Knife finds this class by the target class name plus the _ViewBinding suffix, so renaming
 * either class without the other breaks binding.
 */
public class CodeDialogFragment_ViewBinding implements Unbinder
{
    /**
     * Each assignment pairs findRequiredView, which throws an IllegalStateException carrying the
     * quoted field description when the id is absent from source, with castView, which throws when
     * the found view is not an instance of the named class; source must be the dialog's inflated
     * root.
     */
    public CodeDialogFragment_ViewBinding(CodeDialogFragment target, View source)
    {
        target.container = Utils.castView(
            Utils.findRequiredView(source, R.id.container, "field 'container'"),
            R.id.container, "field 'container'", ConstraintLayout.class);
        // The ids here come from several R classes, so each one must resolve to a view inside this
        // same layout, not merely exist in the package that declares it.
        target.content = Utils.castView(
            Utils.findRequiredView(source, org.koin.android.R.id.content, "field 'content'"),
            org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);
        target.card = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.card, "field 'card'"),
            com.shawarmahouse.androidapp.R.id.card, "field 'card'", CardView.class);
        // codeContainer is bound as a CardView like card, so changing that container to another
        // view type in the layout fails here at castView rather than later.
        target.codeContainer = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.code_container,
                "field 'codeContainer'"),
            com.shawarmahouse.androidapp.R.id.code_container, "field 'codeContainer'", CardView.class);
        target.close = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.close, "field 'close'"),
            com.shawarmahouse.androidapp.R.id.close, "field 'close'", ImageButton.class);
        target.title = Utils.castView(
            Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"),
            org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.codeError = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.code_error,
                "field 'codeError'"),
            com.shawarmahouse.androidapp.R.id.code_error, "field 'codeError'", TextView.class);
        target.countMessage = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.count_message,
                "field 'countMessage'"),
            com.shawarmahouse.androidapp.R.id.count_message, "field 'countMessage'", TextView.class);
        target.count = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.count, "field 'count'"),
            com.shawarmahouse.androidapp.R.id.count, "field 'count'", TextView.class);
        target.resendMessage = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.resend_message,
                "field 'resendMessage'"),
            com.shawarmahouse.androidapp.R.id.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.resend, "field 'resend'"),
            com.shawarmahouse.androidapp.R.id.resend, "field 'resend'", TextView.class);
        target.phoneNumber = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number,
                "field 'phoneNumber'"),
            com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", TextView.class);
        // code is the one field bound as an EditText, while every other text field here is a plain
        // TextView.
        target.code = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.code, "field 'code'"),
            com.shawarmahouse.androidapp.R.id.code, "field 'code'", EditText.class);
        // back and sendConfirm must be Buttons, while close must be an ImageButton, so each id has
        // to match its own view type in the layout.
        target.back = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.back, "field 'back'"),
            com.shawarmahouse.androidapp.R.id.back, "field 'back'", Button.class);
        target.sendConfirm = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.send_confirm,
                "field 'sendConfirm'"),
            com.shawarmahouse.androidapp.R.id.send_confirm, "field 'sendConfirm'", Button.class);
        target.countContainer = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.count_container,
                "field 'countContainer'"),
            com.shawarmahouse.androidapp.R.id.count_container, "field 'countContainer'", LinearLayout.class);
        target.resendContainer = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.resend_container,
                "field 'resendContainer'"),
            com.shawarmahouse.androidapp.R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        target.label = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.label, "field 'label'"),
            com.shawarmahouse.androidapp.R.id.label, "field 'label'", TextView.class);
    }

    /**
     * Nothing is cleared here, so the target keeps its view references after unbind is called.
     */
    @Override
    public void unbind()
    {
    }
}
