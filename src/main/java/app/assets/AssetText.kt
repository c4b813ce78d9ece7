package app.assets

import android.content.res.AssetManager

/** The asset that lists the backend environments for the developer switch dialog. */
const val ENVIRONMENTS_ASSET = "environments.json"

/** The environments asset's text; a missing asset throws IOException. */
fun AssetManager.readText(): String = open(ENVIRONMENTS_ASSET).bufferedReader().use { it.readText() }
