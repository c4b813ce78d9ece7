/*
 * Binds the splash layout's views to the activity. The constructor finds the four required views
 * in the source view, checks each one's type and assigns it to the activity's fields; a missing or
 * wrongly typed view raises an error naming the field. unbind drops the target and clears those
 * fields.
 */
package com.ixravel.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        // The field name passed in appears in the error when the view is missing or has the wrong
        // class.
        target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.image = (ImageView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
        target.vvSplash = (VideoView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.vvSplash, "field 'vvSplash'"), com.shawarmahouse.androidapp.R.id.vvSplash, "field 'vvSplash'", VideoView.class);
        target.background = (ImageView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.background, "field 'background'"), com.shawarmahouse.androidapp.R.id.background, "field 'background'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // The target reference is cleared before the fields, and the local copy is used to null
        // them.
        this.target = null;
        target.container = null;
        target.image = null;
        target.vvSplash = null;
        target.background = null;
    }
}
