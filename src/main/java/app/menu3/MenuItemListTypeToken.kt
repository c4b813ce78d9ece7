/*
 * Gives Gson the full List<MenuItem> type, which erasure otherwise hides.
 */
package app.menu3

import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.objects.MenuItem

class MenuItemListTypeToken : TypeToken<List<MenuItem>>()
