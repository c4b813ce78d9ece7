/*
 * Binds VerifiedActivity's message TextView and explore Button from an inflated view in the
 * constructor, throwing when either id is missing or holds another view type. The unbind method
 * leaves both references in place.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import org.koin.android.R;

public class VerifiedActivity_ViewBinding implements Unbinder
{
    public VerifiedActivity_ViewBinding(VerifiedActivity target, View source)
    {
        target.message = Utils.castView(
            Utils.findRequiredView(source, R.id.message, "field 'message'"),
            R.id.message, "field 'message'", TextView.class);
        target.explore = Utils.castView(
            Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.explore, "field 'explore'"),
            com.shawarmahouse.androidapp.R.id.explore, "field 'explore'", Button.class);
    }

    @Override
    public void unbind()
    {
    }
}
