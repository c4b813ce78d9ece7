/*
 * Status panel with an image resource, a title and an optional subtitle; the layout is inflated
 * once in init, and each setter writes straight to its bound view.
 */
package com.peldalio.sdk.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldalio.sdk.android.databinding.WidgetPaymentStatusBinding
import com.peldalio.sdk.android.extensions.inflater

class PaymentStatusWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: WidgetPaymentStatusBinding

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        binding = WidgetPaymentStatusBinding.inflate(context.inflater, this, true)
    }

    fun setStatusImage(res: Int) {
        binding.statusIv.setImageResource(res)
    }

    fun setTitle(title: String) {
        binding.statusTitleTv.text = title
    }

    fun setSubTitle(subTitle: String) {
        binding.statusSubTv.text = subTitle
        // An empty subtitle sets GONE so the view takes no space; any non-empty string, even " ",
        // makes it visible.
        binding.statusSubTv.visibility = if (subTitle.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
