/*
 * Fetches recently ordered items from the orders path, sending only the given headers.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import retrofit2.Call;

public interface RecentItemsApi {

    @GET("orders/recent-ordered-items")
    Call<ResponseBody> getRecentOrderedItems(
            @HeaderMap Map<String, String> options
    );
}
