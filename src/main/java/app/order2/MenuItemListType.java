/*
 * Gson type token for deserializing JSON arrays into List<MenuItem>.
 */
package app.order2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.List;

class MenuItemListType extends TypeToken<List<MenuItem>> {
}
