/*
 * Gives a view a ConstraintLayout root, wrapping it in a new one when needed, and builds params
 * that pin all four edges to the parent.
 */
package com.peldalio.sdk.android.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal fun View.getOrWrapConstraintLayout(): ConstraintLayout {
    return if (this is ConstraintLayout) {
        this
    } else {
        val container = ConstraintLayout(context)
        val params = getParentAlignmentParams(ConstraintLayout.LayoutParams.MATCH_PARENT)
        // The view fills the new container; it must have no parent yet, or addView throws.
        container.addView(this, params)
        container
    }
}

internal fun getParentAlignmentParams(
    parentSizeCriteria: Int
): ConstraintLayout.LayoutParams {
    return ConstraintLayout.LayoutParams(parentSizeCriteria, parentSizeCriteria).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }
}
