/*
 * Carries the generic list type so Gson can deserialize a JSON array into MenuCategoryItemResponse
 * objects.
 */
package app.delivery;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.responses.MenuCategoryItemResponse;

import java.util.ArrayList;

class MenuCategoryListToken extends TypeToken<ArrayList<MenuCategoryItemResponse>> {
    MenuCategoryListToken() {}
}
