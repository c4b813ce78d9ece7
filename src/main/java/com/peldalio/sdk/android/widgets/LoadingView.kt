/*
 * Loading view that inflates the loading_view layout into itself; the JvmOverloads constructor
 * lets it be built from code or from XML.
 */
package com.peldalio.sdk.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldalio.sdk.android.R
import com.peldalio.sdk.android.extensions.inflater

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        context.inflater.inflate(R.layout.loading_view, this, true)
    }
}
