/*
 * Retrofit endpoints for menus: a menu's categories, a category's items, item lookups by name or
 * id, upsell items and top items. Several query values are fixed in the URL, such as the enabled
 * filter, the upsell flag and the include lists, and Retrofit appends any @Query values the caller
 * passes after them.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface MenuApi {

    /**
     * include=locations is fixed in the path, so every category request asks for locations.
     */
    @GET("menus/{menuId}/categories?include=locations")
        Call<ResponseBody> getMenuCategories(@Path("menuId") final String menuId, @HeaderMap Map<String, String> options);

    /** The menu's categories (MenuFragment's name of getMenuCategories). */
    default Call<ResponseBody> getMenu(final String menuId, Map<String, String> options) {
        // Forwards the arguments unchanged in the order getMenuCategories declares them.
        return getMenuCategories(menuId, options);
    }

    /**
     * Always filters to enabled items. A null itemName drops filter[name] from the URL.
     */
    @GET("menus/{menuId}/items?filter[enabled]=true")
    Call<ResponseBody> getMenuItems(
            @HeaderMap Map<String, String> options,
        @Path("menuId") final String menuId,
        @Query("filter[name]") String itemName
    );


    /**
     * The parameter named itemName is sent as filter[id], so it carries item ids; include is
     * chosen by the caller.
     */
    @GET("items")
    Call<ResponseBody> getItemsById(
            @HeaderMap Map<String, String> options,
            @Query("filter[id]") String itemName,
            @Query("include") String include
    );

    @GET("menus/{menuId}/categories/{categoryId}/items?include=allergen,locations")
    Call<ResponseBody> getCategoryItems(
            @HeaderMap Map<String, String> options,
            @Path("menuId") String menuId,
            @Path("categoryId") String categoryId,
            @Query("page") String page
    );

    /**
     * Has the widest include list here, reaching down to the modifiers' locations; the value named
     * itemName is sent as filter[id].
     */
    @GET("menus/{menuId}/items?include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    Call<ResponseBody> getMenuItemsWithDetails(
        @HeaderMap Map<String, String> options,
        @Path("menuId") String menuId, @Query("filter[id]") String itemName
    );

    /**
     * Fixes filter[upsell]=1 along with the same include list as getMenuItemsWithDetails.
     */
    @GET("menus/{menuId}/items?filter[upsell]=1&include=ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations")
    Call<ResponseBody> getUpsellItems(@HeaderMap Map<String, String> options,@Path("menuId") String menuId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path; filter[top]=10 is fixed.
     */
    @GET("/menus/{menuId}/items?filter[top]=10")
    Call<ResponseBody> getTopMenuItems(
        @HeaderMap Map<String, String> options,
        @Path("menuId") String menuId
    );
}
