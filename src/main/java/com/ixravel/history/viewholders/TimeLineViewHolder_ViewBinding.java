/*
 * Fills each bound field of TimeLineViewHolder from the row view. findRequiredView throws when an
 * id is absent from the layout, and castView throws when the view found has another type. Each
 * call's description string names the field in that error.
 */
package com.ixravel.history.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.vipulasri.timelineview.TimelineView;
import com.shawarmahouse.androidapp.R;

public class TimeLineViewHolder_ViewBinding implements Unbinder {
    public TimeLineViewHolder_ViewBinding(TimeLineViewHolder timeLineViewHolder, View view) {
        timeLineViewHolder.timelineView = (TimelineView) Utils.castView(Utils.findRequiredView(view, R.id.timeline, "field 'timelineView'"), R.id.timeline, "field 'timelineView'", TimelineView.class);
        timeLineViewHolder.dummyTimeline = (TimelineView) Utils.castView(Utils.findRequiredView(view, R.id.timelineDummy, "field 'dummyTimeline'"), R.id.timelineDummy, "field 'dummyTimeline'", TimelineView.class);
        timeLineViewHolder.chatDriverLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.chatDriverLabel, "field 'chatDriverLabel'"), R.id.chatDriverLabel, "field 'chatDriverLabel'", TextView.class);
        timeLineViewHolder.driverChatButton = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.driverChatButton, "field 'driverChatButton'"), R.id.driverChatButton, "field 'driverChatButton'", ConstraintLayout.class);
        timeLineViewHolder.driverChat = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.driverChat, "field 'driverChat'"), R.id.driverChat, "field 'driverChat'", ConstraintLayout.class);
        // The time field is looked up by an id from the koin library's R class, so the row layout
        // must use that id.
        timeLineViewHolder.time = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.time, "field 'time'"), org.koin.android.R.id.time, "field 'time'", TextView.class);
        timeLineViewHolder.description = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
