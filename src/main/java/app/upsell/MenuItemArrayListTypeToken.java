/*
 * Gives Gson the full ArrayList<MenuItem> type, which erasure would otherwise hide, for parsing
 * the upsell data array.
 */
package app.upsell;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemArrayListTypeToken extends TypeToken<ArrayList<MenuItem>> {
    MenuItemArrayListTypeToken() {
    }
}
