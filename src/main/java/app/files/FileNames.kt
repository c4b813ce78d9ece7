package app.files

import android.net.Uri
import java.io.File

/** The file name a Uri ends with: its last path segment, or "" when it has none. */
fun Uri.fileName(): String = lastPathSegment?.substringAfterLast('/') ?: ""

/** The file of that name in this (cache) directory; null when there is no name to give it. */
fun File.cacheFile(name: String): File? = if (name.isEmpty()) null else File(this, name)
