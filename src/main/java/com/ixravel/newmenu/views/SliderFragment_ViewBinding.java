/*
 * Binds the three views that SliderFragment declares by finding each id in the inflated view and
 * casting it to the field's type; unbind clears those fields again.
 */
package com.ixravel.newmenu.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class SliderFragment_ViewBinding implements Unbinder {
	private SliderFragment target;

	public SliderFragment_ViewBinding(SliderFragment target, View view) {
		this.target = target;
		// findRequiredView throws when the id is absent, and castView throws when the view has
		// another type, so a layout missing any of these views fails at bind time.
		target.container = Utils.castView(
				Utils.findRequiredView(view, R.id.container, "field 'container'"),
				R.id.container, "field 'container'", RelativeLayout.class);
		target.loader = Utils.castView(
				Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.loader, "field 'loader'"),
				com.shawarmahouse.androidapp.R.id.loader, "field 'loader'", FrameLayout.class);
		target.image = Utils.castView(
				Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"),
				org.koin.android.R.id.image, "field 'image'", ImageView.class);
	}

	/**
	 * Call at most once: target is nulled first, so a second call fails with a
	 * NullPointerException.
	 */
	public void unbind() {
		SliderFragment target = this.target;
		this.target = null;
		target.container = null;
		target.loader = null;
		target.image = null;
	}
}
