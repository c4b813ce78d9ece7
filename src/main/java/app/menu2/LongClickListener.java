/*
 * Answers long presses according to a fixed type. DEFAULT_TYPE (0) declines the press by returning
 * false; any other type passes the view to RecentPaymentsViewHolder.J and returns its result.
 */
package app.menu2;

import android.view.View;

import company.tap.gosellapi.internal.adapters.RecentPaymentsRecyclerViewAdapter;

public final class LongClickListener implements View.OnLongClickListener {

    public final int type;

    public LongClickListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case SectionHeaderViewHolder.DEFAULT_TYPE -> {
                return false;
            }
            default -> {
                return RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder.J(view);
            }
        }
    }
}
