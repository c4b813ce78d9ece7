/*
 * DiffUtil callback for the action strings in PaymentActionsAdapter.
 */
package com.peldalio.sdk.android.widgets.actions

import androidx.recyclerview.widget.DiffUtil

class ActionDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        // Compares references, so equal strings held as distinct instances count as different
        // items.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
