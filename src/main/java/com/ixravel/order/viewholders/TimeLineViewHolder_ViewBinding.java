/*
 * Assigns the three bound fields of a TimeLineViewHolder by finding each view as a required view
 * inside the given source view and casting it to the field's type. The holder's constructor reads
 * these fields right after ButterKnife.bind, so they must all be set here.
 */
package com.ixravel.order.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.vipulasri.timelineview.TimelineView;
import com.shawarmahouse.androidapp.R;

public class TimeLineViewHolder_ViewBinding implements Unbinder {

  public TimeLineViewHolder_ViewBinding(TimeLineViewHolder target, View source) {

    // findRequiredView throws, naming the field, when the id is not in the layout, and castView
    // throws the same way when the view has another type.
    target.timelineView = (TimelineView) Utils.castView(Utils.findRequiredView(source, R.id.timeline,
            "field 'timelineView'"), R.id.timeline, "field 'timelineView'",
            TimelineView.class);
    target.time = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.time,
            "field 'time'"), org.koin.android.R.id.time, "field 'time'",
            TextView.class);
    target.description = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.description,
            "field 'description'"), R.id.description, "field 'description'",
            TextView.class);


  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
