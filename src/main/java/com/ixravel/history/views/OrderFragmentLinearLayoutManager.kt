/*
 * A linear layout manager whose canScrollVertically always returns false, so its list never
 * scrolls vertically itself.
 */
package com.ixravel.history.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class OrderFragmentLinearLayoutManager(context: Context?, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }

}
