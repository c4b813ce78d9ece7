package com.ixravel.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * Binds the four splash views; findRequiredView fails if any id is missing from the layout.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        // The container and image ids come from other R classes than the ones the activity uses,
        // so they must resolve to the same ids.
        target.container = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.image = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.image, source, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
        target.vvSplash = (VideoView) ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.vvSplash, source, "field 'vvSplash'"), com.shawarmahouse.androidapp.R.id.vvSplash, "field 'vvSplash'", VideoView.class);
        target.background = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.background, source, "field 'background'"), com.shawarmahouse.androidapp.R.id.background, "field 'background'", ImageView.class);
    }
}
