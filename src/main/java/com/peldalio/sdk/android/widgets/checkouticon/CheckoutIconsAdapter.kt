package com.peldalio.sdk.android.widgets.checkouticon

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.peldalio.sdk.android.widgets.actions.ActionDiffCallback

/**
 * The row of checkout method icons on the payment details widget: one image per icon URL.
 */
class CheckoutIconsAdapter :
    ListAdapter<String, CheckoutIconsAdapter.ViewHolder>(ActionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ImageView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Coil cancels any load still running for this recycled view before it starts the new one.
        holder.imageView.load(getItem(position))
    }

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
