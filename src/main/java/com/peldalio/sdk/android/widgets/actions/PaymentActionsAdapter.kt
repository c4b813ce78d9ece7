/*
 * Shows action strings as numbered rows, tinting each number badge with optional brand colors.
 * ListAdapter diffs submitted lists with ActionDiffCallback. Brand settings are kept in a field
 * and read only when a row binds.
 */
package com.peldalio.sdk.android.widgets.actions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldalio.sdk.android.databinding.ItemPaymentActionBinding
import com.peldalio.sdk.android.extensions.inflater
import com.peldalio.sdk.android.model.BrandSettings

class PaymentActionsAdapter :
    ListAdapter<String, PaymentActionsAdapter.ViewHolder>(ActionDiffCallback()) {

    private var brandSettings: BrandSettings? = null

    /**
     * Use to set brand settings to adapter
     */
    fun setBrandSettings(brandSettings: BrandSettings) {
        // Does not notify the adapter, so rows already bound keep their colors until they are
        // bound again.
        this.brandSettings = brandSettings
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it, brandSettings, position)
        }
    }

    class ViewHolder private constructor(val binding: ItemPaymentActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, brandSettings: BrandSettings?, position: Int) {
            binding.actionTv.text = item
            // Positions start at zero, so the first row shows "1".
            binding.indexTv.text = position.plus(1).toString()

            // Null settings or null color fields leave the layout's colors unchanged. A non-null
            // color must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws
            // IllegalArgumentException.
            brandSettings?.let { settings ->
                settings.brandAccentColor?.let {
                    binding.indexTv.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(it))
                }
                settings.brandPrimaryColor?.let {
                    binding.indexTv.setTextColor(Color.parseColor(it))
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = parent.context.inflater
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemPaymentActionBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
