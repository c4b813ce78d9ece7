/*
 * Fills the seven view fields of a NotificationViewHolder from its row view, finding each one by
 * id and casting it to the field's declared type. It keeps no reference to the holder after
 * construction.
 */
package com.ixravel.notification.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import company.tap.gosellapi.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {
	/**
	 * ButterKnife.bind in the holder's constructor finds this class by its name and calls this
	 * constructor with the holder and its item view.
	 */
	public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View view) {
		// Each field is looked up with findRequiredView and then checked by castView. Either call
		// throws if the row layout lacks the id or holds another view type there, so a mismatched
		// layout fails when the holder is created rather than later in bindNotification.
		target.notifContainer = Utils.castView(
				Utils.findRequiredView(view, R.id.container, "field 'notifContainer'"),
				R.id.container, "field 'notifContainer'", ConstraintLayout.class);
		target.title = Utils.castView(
				Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.tvNotifTitle, "field 'title'"),
				com.shawarmahouse.androidapp.R.id.tvNotifTitle, "field 'title'", TextView.class);
		target.desc = Utils.castView(
				Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.tvNotifDesc, "field 'desc'"),
				com.shawarmahouse.androidapp.R.id.tvNotifDesc, "field 'desc'", TextView.class);
		target.notifBadge = Utils.castView(
				Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.ivNewNotif, "field 'notifBadge'"),
				com.shawarmahouse.androidapp.R.id.ivNewNotif, "field 'notifBadge'", ImageView.class);
		target.foregroundRow = Utils.castView(
				Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.foregroundRow, "field 'foregroundRow'"),
				com.shawarmahouse.androidapp.R.id.foregroundRow, "field 'foregroundRow'", MaterialCardView.class);
		target.clDelete = Utils.castView(
				Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.clDelete, "field 'clDelete'"),
				com.shawarmahouse.androidapp.R.id.clDelete, "field 'clDelete'", ConstraintLayout.class);
		target.tvDelete = Utils.castView(
				Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.textView, "field 'tvDelete'"),
				com.shawarmahouse.androidapp.R.id.textView, "field 'tvDelete'", TextView.class);
	}

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
