/*
 * Gson type token that lets JSON arrays deserialize as ArrayList<MenuItemComponents>.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;

import java.util.ArrayList;

class MenuItemComponentsListType extends TypeToken<ArrayList<MenuItemComponents>> {}
