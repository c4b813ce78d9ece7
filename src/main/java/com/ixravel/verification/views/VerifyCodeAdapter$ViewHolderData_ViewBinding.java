/*
 * Sets a view holder's otp field to the EditText with the otp id inside the row view, throwing an
 * exception that names the field when it is missing or not an EditText. The unbind method clears
 * nothing.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class VerifyCodeAdapter$ViewHolderData_ViewBinding implements Unbinder
{
    public VerifyCodeAdapter$ViewHolderData_ViewBinding(
        VerifyCodeAdapter$ViewHolderData target, View source)
    {
        target.otp = Utils.castView(
            Utils.findRequiredView(source, R.id.otp, "field 'otp'"),
            R.id.otp, "field 'otp'", EditText.class);
    }

    @Override
    public void unbind()
    {
    }
}
