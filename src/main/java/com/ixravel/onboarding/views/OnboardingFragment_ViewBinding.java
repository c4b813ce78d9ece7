/*
 * Binds the six views of an onboarding page to OnboardingFragment: the single image, the dynamic
 * container with its header and content images, and the title and subtitle. Each is found by id
 * and cast to its field type, and unbind clears them.
 */
package com.ixravel.onboarding.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class OnboardingFragment_ViewBinding implements Unbinder {
	private OnboardingFragment target;

	public OnboardingFragment_ViewBinding(OnboardingFragment target, View view) {
		this.target = target;
		// findRequiredView throws if the page layout lacks the id, and castView throws if the view
		// there has another type, so both checks run once when the fragment view is bound.
		target.dynamic_image_container = Utils.castView(
				Utils.findRequiredView(view, R.id.dynamic_image_container, "field 'dynamic_image_container'"),
				R.id.dynamic_image_container, "field 'dynamic_image_container'", ConstraintLayout.class);
		target.image = Utils.castView(
				Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"),
				org.koin.android.R.id.image, "field 'image'", ImageView.class);
		target.dynamicImageHeader = Utils.castView(
				Utils.findRequiredView(view, R.id.dynamic_image_header, "field 'dynamicImageHeader'"),
				R.id.dynamic_image_header, "field 'dynamicImageHeader'", ImageView.class);
		target.dynamicImageContent = Utils.castView(
				Utils.findRequiredView(view, R.id.dynamic_image_content, "field 'dynamicImageContent'"),
				R.id.dynamic_image_content, "field 'dynamicImageContent'", ImageView.class);
		target.title = Utils.castView(
				Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"),
				org.koin.android.R.id.title, "field 'title'", TextView.class);
		target.subtitle = Utils.castView(
				Utils.findRequiredView(view, R.id.subtitle, "field 'subtitle'"),
				R.id.subtitle, "field 'subtitle'", TextView.class);
	}

	/**
	 * Call once per binding: target is set to null first, so a repeated call throws
	 * NullPointerException.
	 */
	public void unbind() {
		OnboardingFragment target = this.target;
		this.target = null;
		target.dynamic_image_container = null;
		target.image = null;
		target.dynamicImageHeader = null;
		target.dynamicImageContent = null;
		target.title = null;
		target.subtitle = null;
	}
}
