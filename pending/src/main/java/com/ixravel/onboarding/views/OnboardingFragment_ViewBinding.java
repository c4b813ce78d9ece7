package com.ixravel.onboarding.views;

import binding.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Each field is required; a layout without one of these ids fails when bound.
 */
public class OnboardingFragment_ViewBinding implements Unbinder {
	public OnboardingFragment_ViewBinding(OnboardingFragment target, View view) {
		target.dynamic_image_container = ViewBinder.castView(
				ViewBinder.findRequiredView(R.id.dynamic_image_container, view, "field 'dynamic_image_container'"),
				R.id.dynamic_image_container, "field 'dynamic_image_container'", ConstraintLayout.class);
		// image and title come from another library's R class, so the layout's ids must equal
		// those values.
		target.image = ViewBinder.castView(
				ViewBinder.findRequiredView(org.koin.android.R.id.image, view, "field 'image'"),
				org.koin.android.R.id.image, "field 'image'", ImageView.class);
		target.dynamicImageHeader = ViewBinder.castView(
				ViewBinder.findRequiredView(R.id.dynamic_image_header, view, "field 'dynamicImageHeader'"),
				R.id.dynamic_image_header, "field 'dynamicImageHeader'", ImageView.class);
		target.dynamicImageContent = ViewBinder.castView(
				ViewBinder.findRequiredView(R.id.dynamic_image_content, view, "field 'dynamicImageContent'"),
				R.id.dynamic_image_content, "field 'dynamicImageContent'", ImageView.class);
		target.title = ViewBinder.castView(
				ViewBinder.findRequiredView(org.koin.android.R.id.title, view, "field 'title'"),
				org.koin.android.R.id.title, "field 'title'", TextView.class);
		target.subtitle = ViewBinder.castView(
				ViewBinder.findRequiredView(R.id.subtitle, view, "field 'subtitle'"),
				R.id.subtitle, "field 'subtitle'", TextView.class);
	}
}
