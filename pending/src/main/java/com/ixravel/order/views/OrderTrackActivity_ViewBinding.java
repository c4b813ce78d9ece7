package com.ixravel.order.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import binding.ViewBinder;

/**
 * Binds each field of OrderTrackActivity to its view in the given layout. Every view is required,
 * so a missing id or a view of the wrong type fails here rather than later at first use.
 */
public class OrderTrackActivity_ViewBinding implements Unbinder {
	public OrderTrackActivity_ViewBinding(OrderTrackActivity target, View source) {
		target.slidingPanel = (SlidingUpPanelLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sliding_panel, source, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
		target.back = (ImageButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
		// The title id comes from another module's R class. The layout must use that same id, or
		// the lookup fails.
		target.title = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
		target.idLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.id_label, source, "field 'idLabel'"), R.id.id_label, "field 'idLabel'", TextView.class);
		target.code = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.code, source, "field 'code'"), R.id.code, "field 'code'", TextView.class);
		target.trackingStatus = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.tracking_status, source, "field 'trackingStatus'"), R.id.tracking_status, "field 'trackingStatus'", TextView.class);
		target.cancel = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.cancel, source, "field 'cancel'"), R.id.cancel, "field 'cancel'", MaterialButton.class);
		target.orderStatusesRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.order_statuses_recycler_view, source, "field 'orderStatusesRecyclerView'"), R.id.order_statuses_recycler_view, "field 'orderStatusesRecyclerView'", RecyclerView.class);
	}

	/**
	 * Nothing is released, so the target keeps its view references after unbind.
	 */
	@Override
	public void unbind() {}
}
