/*
 * Gives Gson the full generic type of a list of menu category item responses to deserialize into.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.responses.MenuCategoryItemResponse;

import java.util.ArrayList;

class MenuCategoryItemListType extends TypeToken<ArrayList<MenuCategoryItemResponse>> {
}
