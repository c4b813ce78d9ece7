/*
 * Stand-in for com.tubb.smrv's SwipeMenuRecyclerView (the library is not served on Maven): the
 * list the favourites screen inflates, a plain RecyclerView without the swipe menus.
 */
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
