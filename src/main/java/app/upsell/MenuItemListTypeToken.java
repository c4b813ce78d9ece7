/*
 * Carries the generic List<MenuItem> type to Gson, which a class literal cannot express.
 */
package app.upsell;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.List;

class MenuItemListTypeToken extends TypeToken<List<MenuItem>> {
    MenuItemListTypeToken() {
    }
}
