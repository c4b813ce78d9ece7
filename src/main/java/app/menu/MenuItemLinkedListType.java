/*
 * Gson type token that lets JSON arrays deserialize as LinkedList<MenuItem>.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.LinkedList;

class MenuItemLinkedListType extends TypeToken<LinkedList<MenuItem>> {}
