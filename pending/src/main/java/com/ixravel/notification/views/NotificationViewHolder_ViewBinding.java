package com.ixravel.notification.views;

import binding.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import company.tap.gosellapi.R;

/**
 * Every field is required, so a missing id or a view of the wrong type fails as soon as the holder
 * is constructed.
 */
public class NotificationViewHolder_ViewBinding implements Unbinder {
	public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View view) {
		// notifContainer and tvDelete use generic ids (container, textView) from other R classes,
		// which the row layout must match.
		target.notifContainer = ViewBinder.castView(
				ViewBinder.findRequiredView(R.id.container, view, "field 'notifContainer'"),
				R.id.container, "field 'notifContainer'", ConstraintLayout.class);
		target.title = ViewBinder.castView(
				ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.tvNotifTitle, view, "field 'title'"),
				com.shawarmahouse.androidapp.R.id.tvNotifTitle, "field 'title'", TextView.class);
		target.desc = ViewBinder.castView(
				ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.tvNotifDesc, view, "field 'desc'"),
				com.shawarmahouse.androidapp.R.id.tvNotifDesc, "field 'desc'", TextView.class);
		target.notifBadge = ViewBinder.castView(
				ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ivNewNotif, view, "field 'notifBadge'"),
				com.shawarmahouse.androidapp.R.id.ivNewNotif, "field 'notifBadge'", ImageView.class);
		// The foreground card and the delete layer are bound together because swipe-to-delete
		// needs both.
		target.foregroundRow = ViewBinder.castView(
				ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.foregroundRow, view, "field 'foregroundRow'"),
				com.shawarmahouse.androidapp.R.id.foregroundRow, "field 'foregroundRow'", MaterialCardView.class);
		target.clDelete = ViewBinder.castView(
				ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.clDelete, view, "field 'clDelete'"),
				com.shawarmahouse.androidapp.R.id.clDelete, "field 'clDelete'", ConstraintLayout.class);
		target.tvDelete = ViewBinder.castView(
				ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.textView, view, "field 'tvDelete'"),
				com.shawarmahouse.androidapp.R.id.textView, "field 'tvDelete'", TextView.class);
	}
}
