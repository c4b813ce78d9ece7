package api;

import gs.ResponseBody;

import java.util.Map;

import xs.GET;
import xs.HeaderMap;

import vs.Call;

/**
 * Items from the signed-in customer's recent orders. The headers identify the customer.
 */
public interface RecentItemsApi {

    @GET("orders/recent-ordered-items")
    Call<ResponseBody> getRecentOrderedItems(
            @HeaderMap Map<String, String> options
    );
}
