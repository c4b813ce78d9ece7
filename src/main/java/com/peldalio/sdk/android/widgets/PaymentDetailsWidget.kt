/*
 * Shows a payment's details: an amount with currency, the paid date, how it was paid, a
 * transaction id and a list of checkout icons. init inflates the layout, sets the icon adapter on
 * the RecyclerView and wires the copy click listener once, so every setter can be called right
 * after construction. Each setter writes straight to its bound view, except the icons, which go
 * through the adapter's list diffing.
 */
package com.peldalio.sdk.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldalio.sdk.android.databinding.WidgetPaymentDetailsBinding
import com.peldalio.sdk.android.extensions.inflater
import com.peldalio.sdk.android.widgets.checkouticon.CheckoutIconsAdapter
import java.text.NumberFormat

class PaymentDetailsWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: WidgetPaymentDetailsBinding

    /**
     * A null value makes copy clicks do nothing; the listener reads this field at click time, so
     * it may be set or replaced after init.
     */
    var copyClickCallback: (() -> Unit)? = null

    private val checkoutIconsAdapter by lazy {
        CheckoutIconsAdapter()
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = WidgetPaymentDetailsBinding.inflate(context.inflater, this, true)
        binding.checkoutIconsRv.adapter = checkoutIconsAdapter
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.copyIv.setOnClickListener { copyClickCallback?.invoke() }
    }

    fun setAmount(amount: Double, currency: String) {
        // NumberFormat.getInstance() uses the default locale, so 1234.5 with "EUR" gives "1,234.5
        // EUR" in a US locale.
        binding.amountTv.text =
            NumberFormat.getInstance().format(amount).plus(" ").plus(currency)
    }

    fun setCheckoutIcons(icons: List<String>) {
        // submitList diffs the new list against the current one before rows update.
        checkoutIconsAdapter.submitList(icons)
    }

    fun setPaidDate(paidDate: String) {
        binding.datePaidTv.text = paidDate
    }

    fun setPaidWith(paidWith: String) {
        binding.paidWithTv.text = paidWith
    }

    fun setTransactionId(transactionId: String) {
        binding.transactionIdTv.text = transactionId
    }
}
