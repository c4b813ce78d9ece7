/*
 * View listing numbered payment actions between a header and footer text. init inflates the layout
 * and creates the PaymentActionsAdapter, so both lateinit fields are set before any public method
 * runs. setBrandSettings tints the header and passes the settings to the adapter, which applies
 * them to each row as it binds.
 */
package com.peldalio.sdk.android.widgets.actions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldalio.sdk.android.databinding.WidgetPaymentActionsBinding
import com.peldalio.sdk.android.extensions.inflater
import com.peldalio.sdk.android.model.BrandSettings

class PaymentActionsWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: WidgetPaymentActionsBinding

    private lateinit var adapter: PaymentActionsAdapter

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = WidgetPaymentActionsBinding.inflate(context.inflater, this, true)
        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = PaymentActionsAdapter()
        binding.actionsRecycler.adapter = adapter
    }

    fun setBrandSettings(brandSettings: BrandSettings) {
        // A null primary color leaves the header tint unchanged; a color string Color.parseColor
        // cannot read makes it throw.
        brandSettings.brandPrimaryColor?.let {
            binding.headerView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(it))
        }

        // Passed on even when the primary color is null, because the rows also use the accent
        // color.
        adapter.setBrandSettings(brandSettings)
    }

    fun submitActionsList(actions: List<String>) {
        adapter.submitList(actions)
    }

    fun setFooterText(footerText: String) {
        binding.footerTv.text = footerText
    }
}
