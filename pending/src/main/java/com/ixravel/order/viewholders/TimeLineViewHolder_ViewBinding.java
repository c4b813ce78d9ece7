package com.ixravel.order.viewholders;

import binding.ViewBinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.vipulasri.timelineview.TimelineView;
import com.shawarmahouse.androidapp.R;

/**
 * Binds the three row views by id. findRequiredView fails at bind time if the layout lacks any of
 * them.
 */
public class TimeLineViewHolder_ViewBinding implements Unbinder {

  public TimeLineViewHolder_ViewBinding(TimeLineViewHolder target, View source) {

    target.timelineView = (TimelineView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.timeline, source,
            "field 'timelineView'"), R.id.timeline, "field 'timelineView'",
            TimelineView.class);
    // The time view id comes from the org.koin.android R class, not the app's own R.
    target.time = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.time, source,
            "field 'time'"), org.koin.android.R.id.time, "field 'time'",
            TextView.class);
    target.description = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.description, source,
            "field 'description'"), R.id.description, "field 'description'",
            TextView.class);


  }
}
