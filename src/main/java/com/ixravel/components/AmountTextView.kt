/*
 * Shows a money amount as a formatted number with the concept's currency code placed before or
 * after it. The init block inflates amount_view into this ConstraintLayout and applies text sizes
 * and colours from the AmountStyleable attributes. setAmount stores the value, formats it with the
 * concept's decimal places and the value's locale, and picks the label side from
 * concept.currencyFormat. The concept is read once from AppCache, when the view is built.
 */
package com.ixravel.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.shawarmahouse.androidapp.R
import com.shawarmahouse.androidapp.databinding.AmountViewBinding
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.CurrencyFormat

import app.data.AppCache
import app.data.AppHelper
import app.util.PriceFormatter
import currency.Amount as AmountValue
import styleable.AmountStyleable
import strings.StringHelper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs, 0
) {
    @JvmField val binding: AmountViewBinding

    @JvmField
    val concept: Concept = AppCache.getInstance().concept

    /**
     * Placeholder until setAmount is called: 0.0 in "SR" with the stored language's locale, which
     * is what getAmount returns before then.
     */
    private var amount: AmountValue = AmountValue(0.0, "SR", Locale(AppHelper.getInstance().getStoredLanguageTag()))

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout =
            inflater.inflate(R.layout.amount_view, this, false) as LinearLayoutCompat
        // Inflated with attachToRoot false and then added by hand, so the inflated
        // LinearLayoutCompat is the view that AmountViewBinding binds.
        layout.let {
            addView(it)
        }

        binding = AmountViewBinding.bind(layout)

        // Attribute indexes follow the order of AmountStyleable.ATTRS; index 2 sizes the middle
        // text (26px default) and index 4 sizes the start and end texts (18px default).
        val a = context.obtainStyledAttributes(
            attrs, AmountStyleable.ATTRS, 0, 0
        )

        val endOption = layout.findViewById<TextView>(R.id.endText)!!
        val endSymbol = layout.findViewById<TextView>(R.id.midText)!!
        val startOption = layout.findViewById<TextView>(R.id.startText)!!

        endSymbol.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(2, 26f)
        )

        val actionFontSpace = a.getDimension(4, 18f)

        endOption.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            actionFontSpace
        )
        startOption.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            actionFontSpace
        )

        endSymbol.setTextColor(
            a.getColor(
                1,
                Color.BLACK
            )
        )
        endSymbol.setTextColor(
            a.getColor(
                3,
                Color.BLACK
            )
        )

        // Recycled only after the last attribute read; reading from a recycled TypedArray is not
        // allowed.
        a.recycle()
    }

    fun getAmount(): AmountValue {
        return amount
    }

    fun setAmount(value: AmountValue) {
        this.amount = value

        val symbol = DecimalFormatSymbols(
            value.locale
        )

        // With 2 decimal places the pattern is "#,##0.00", so 1234.5 shows as "1,234.50" under
        // English symbols; with 0 it is "#", which drops grouping and rounds, so 1234.6 shows as
        // "1235".
        val decimalPointText =
            if (concept.decimalPlaces > 0) "#,##0." + StringHelper.repeat(
                concept.decimalPlaces,
                "0"
            ) else "#"

        val df =
            DecimalFormat(decimalPointText, symbol)

        val endSymbol = binding.midText
        endSymbol.text = PriceFormatter.toLatinDigits(df.format(value.amount))

        // Amount-first formats put the currency code in startText and hide endText and its spacer;
        // code-first formats do the reverse. The symbol variants also show the code, and any other
        // format leaves both labels as they are.
        when (concept.currencyFormat) {
            CurrencyFormat.amountCurrencyCode, CurrencyFormat.amountCurrencySymbol -> {
                binding.endText.visibility = View.GONE
                binding.endSpace.visibility = View.GONE

                when (concept.currencyFormat) {
                    CurrencyFormat.amountCurrencyCode, CurrencyFormat.amountCurrencySymbol -> {
                        binding.startText.text = concept.currencyCode
                    }
                    else -> {
                        binding.startText.text = ""
                    }
                }
            }
            CurrencyFormat.currencyCodeAmount, CurrencyFormat.currencySymbolAmount -> {
                binding.startText.visibility = View.GONE
                binding.startSpace.visibility = View.GONE

                when (concept.currencyFormat) {
                    CurrencyFormat.currencyCodeAmount, CurrencyFormat.currencySymbolAmount -> {
                        binding.endText.text = concept.currencyCode
                    }
                    else -> {
                        binding.endText.text = ""
                    }
                }
            }
            else -> {}
        }
    }
}
