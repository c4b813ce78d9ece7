/*
 * Gson type token that lets JSON arrays deserialize as ArrayList<MenuItem>.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemArrayListType extends TypeToken<ArrayList<MenuItem>> {}
