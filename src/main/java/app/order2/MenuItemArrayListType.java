/*
 * Gson type token for deserializing JSON arrays into ArrayList<MenuItem>.
 */
package app.order2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemArrayListType extends TypeToken<ArrayList<MenuItem>> {
}
