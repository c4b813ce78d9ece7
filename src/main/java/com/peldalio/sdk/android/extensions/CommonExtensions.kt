/*
 * Reformats a timestamp string into day, short month and year, using the device locale for both
 * steps.
 */
package com.peldalio.sdk.android.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public fun String.toDateFormat(): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val requiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    // Input the pattern cannot read throws here; a null result becomes the current date.
    val date = inputFormat.parse(this)
    return requiredFormat.format(date ?: Date())
}
