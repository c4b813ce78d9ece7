/*
 * Header view that inflates its layout in init and shows a logo image loaded with Coil from the
 * string given to setLogo.
 */
package com.peldalio.sdk.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.peldalio.sdk.android.databinding.WidgetPaymentHeaderBinding
import com.peldalio.sdk.android.extensions.inflater

class PaymentHeaderWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: WidgetPaymentHeaderBinding

    init {
        initView(context, attrs)
    }

    fun setLogo(icon: String) {
        // Coil loads the image asynchronously, so the logo appears after this call returns.
        binding.headerIv.load(icon)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding = WidgetPaymentHeaderBinding.inflate(context.inflater, this, true)
    }
}
