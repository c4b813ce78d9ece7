/*
 * Looks up tv_date in the row view and assigns it to the holder's tvDate. It throws if the view is
 * missing or is not a TextView, and unbind releases nothing.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class DateViewHolder_ViewBinding implements Unbinder {
    public DateViewHolder_ViewBinding(DateViewHolder dateViewHolder, View view) {
        dateViewHolder.tvDate = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
