/*
 * Binds the pager, the proceed button and the dots indicator of OnboardingActivity by id and casts
 * each to its field type; unbind nulls them again.
 */
package com.ixravel.onboarding.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class OnboardingActivity_ViewBinding implements Unbinder {
	private OnboardingActivity target;

	public OnboardingActivity_ViewBinding(OnboardingActivity target, View view) {
		this.target = target;
		// Each lookup throws if the content layout lacks the id or holds another view type there.
		target.viewPager = Utils.castView(
				Utils.findRequiredView(view, R.id.view_pager, "field 'viewPager'"),
				R.id.view_pager, "field 'viewPager'", ViewPager2.class);
		target.proceed = Utils.castView(
				Utils.findRequiredView(view, R.id.proceed, "field 'proceed'"),
				R.id.proceed, "field 'proceed'", Button.class);
		target.dotsIndicator = Utils.castView(
				Utils.findRequiredView(view, R.id.dots_indicator, "field 'dotsIndicator'"),
				R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
	}

	/**
	 * Call at most once: after the first call target is null, so a second call throws
	 * NullPointerException.
	 */
	public void unbind() {
		OnboardingActivity target = this.target;
		this.target = null;
		target.viewPager = null;
		target.proceed = null;
		target.dotsIndicator = null;
	}
}
