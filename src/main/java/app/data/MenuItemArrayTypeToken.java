/*
 * Captures ArrayList<MenuItem> so Gson decodes JSON arrays into menu item lists.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemArrayTypeToken extends TypeToken<ArrayList<MenuItem>> {}
