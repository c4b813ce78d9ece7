/*
 * Gson type token that lets JSON arrays deserialize as ArrayList<MenuCategory>.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.ArrayList;

class MenuCategoryListType extends TypeToken<ArrayList<MenuCategory>> {}
