package com.ixravel.history.viewholders;

import bindings.ViewBinder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.vipulasri.timelineview.TimelineView;
import com.shawarmahouse.androidapp.R;

/**
 * Binder that looks up each required view by id and casts it to its field type; a missing id or
 * wrong type fails when the holder is built.
 */
public class TimeLineViewHolder_ViewBinding implements Unbinder {
    public TimeLineViewHolder_ViewBinding(TimeLineViewHolder timeLineViewHolder, View view) {
        timeLineViewHolder.timelineView = (TimelineView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.timeline, view, "field 'timelineView'"), R.id.timeline, "field 'timelineView'", TimelineView.class);
        timeLineViewHolder.dummyTimeline = (TimelineView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.timelineDummy, view, "field 'dummyTimeline'"), R.id.timelineDummy, "field 'dummyTimeline'", TimelineView.class);
        timeLineViewHolder.chatDriverLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.chatDriverLabel, view, "field 'chatDriverLabel'"), R.id.chatDriverLabel, "field 'chatDriverLabel'", TextView.class);
        timeLineViewHolder.driverChatButton = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.driverChatButton, view, "field 'driverChatButton'"), R.id.driverChatButton, "field 'driverChatButton'", ConstraintLayout.class);
        timeLineViewHolder.driverChat = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.driverChat, view, "field 'driverChat'"), R.id.driverChat, "field 'driverChat'", ConstraintLayout.class);
        // The time label id comes from the koin R class, not the app's R, so the layout must use
        // that same id.
        timeLineViewHolder.time = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.time, view, "field 'time'"), org.koin.android.R.id.time, "field 'time'", TextView.class);
        timeLineViewHolder.description = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.description, view, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    }
}
