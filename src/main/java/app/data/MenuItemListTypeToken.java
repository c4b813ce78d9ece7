/*
 * Captures ArrayList<MenuItem> so Gson keeps the element type for item lists.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemListTypeToken extends TypeToken<ArrayList<MenuItem>> {}
