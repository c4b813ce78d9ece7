/*
 * Binds the eight view fields of OrderTrackActivity to views found by id in the given source view,
 * casting each one to its field's type. ButterKnife's bind finds this class by the target's class
 * name plus "_ViewBinding" and passes the window's decor view as source.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.Utils;

public class OrderTrackActivity_ViewBinding implements Unbinder {
	/**
	 * Each lookup throws IllegalStateException, naming the quoted field, when its id is absent or
	 * its view has another type. The constructor stops at the first failure, so fields assigned
	 * before it keep their views.
	 */
	public OrderTrackActivity_ViewBinding(OrderTrackActivity target, View source) {
		target.slidingPanel = (SlidingUpPanelLayout) Utils.castView(Utils.findRequiredView(source, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
		target.back = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
		target.title = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
		target.idLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.id_label, "field 'idLabel'"), R.id.id_label, "field 'idLabel'", TextView.class);
		target.code = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", TextView.class);
		target.trackingStatus = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tracking_status, "field 'trackingStatus'"), R.id.tracking_status, "field 'trackingStatus'", TextView.class);
		target.cancel = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", MaterialButton.class);
		target.orderStatusesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.order_statuses_recycler_view, "field 'orderStatusesRecyclerView'"), R.id.order_statuses_recycler_view, "field 'orderStatusesRecyclerView'", RecyclerView.class);
	}

	/**
	 * Empty, so the fields still reference their views after unbind returns.
	 */
	@Override
	public void unbind() {}
}
