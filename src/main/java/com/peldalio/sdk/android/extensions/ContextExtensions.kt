/*
 * Context helpers: a layout inflater shortcut, and copying text to the system clipboard followed
 * by a confirmation toast.
 */
package com.peldalio.sdk.android.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.peldalio.sdk.android.R

internal val Context.inflater: LayoutInflater get() = LayoutInflater.from(this)

internal fun Context.copyToClipboard(text: CharSequence) {
    with(getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) {
        setPrimaryClip(
            ClipData.newPlainText(
                "label",
                text
            )
        )
        // The toast needs the Context, so these labels reach past the ClipboardManager receiver of
        // with.
        Toast.makeText(
            this@copyToClipboard,
            this@copyToClipboard.getString(R.string.copied_to_clipboard),
            Toast.LENGTH_LONG
        ).show()
    }
}
