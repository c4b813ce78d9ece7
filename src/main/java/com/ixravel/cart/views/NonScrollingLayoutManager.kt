/*
 * A LinearLayoutManager that refuses vertical scrolling, so a RecyclerView using it never scrolls
 * vertically.
 */
package com.ixravel.cart.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context)

    override fun canScrollVertically(): Boolean {
        //Disable vertical scroll here
        return false
    }
}
