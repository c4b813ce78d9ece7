/*
 * Retrofit endpoints for store locations: lists filtered by a delivery point, paged lists with
 * optional coordinates and includes, one store by id, and the stores for a saved customer address.
 * Query values are strings, and any null one is omitted from the URL.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface LocationApi {

    /**
     * The coordinates go in as filter[delivery-area.lat] and filter[delivery-area.long], unlike
     * the _lat and _long parameters that getLocationsPage sends.
     */
    @GET("locations")
    Call<ResponseBody> getLocations(
        @HeaderMap Map<String, String> options,@Query("filter[delivery-area.lat]") String deliveryAreaLatitude,@Query("filter[delivery-area.long]") String deliveryAreaLongitude
    );

    @GET("customers/{customer_id}/addresses/{address_id}/locations")
    Call<ResponseBody> getAddressLocations(
        @Path("customer_id") String customerId, @Path("address_id") String addressId, @HeaderMap Map<String, String> options
    );

    /**
     * Also sends _time-utc with utcDate; getStoreLocation reads the same URL without it.
     */
    @GET("locations/{store_id}")
    Call<ResponseBody> getLocation(
        @Path("store_id") String storeId,@Query("_time-utc") String utcDate, @HeaderMap Map<String, String> options
    );

    /**
     * Same locations URL as getLocations and getLocationsList; the three differ only in which
     * query parameters they send.
     */
    @GET("locations")
    Call<ResponseBody> getLocationsPage(
        @HeaderMap Map<String, String> options,
        @Query("page") String page,
        @Query("_lat") String latitude,
        @Query("_long") String longitude,
        @Query("size") String size,
        @Query("include") String include

    );
    @GET("locations/{store_id}")
    Call<ResponseBody> getStoreLocation(
            @Path("store_id") String storeId,
            @HeaderMap Map<String, String> options
    );

    @GET("locations")
    Call<ResponseBody> getLocationsList(
        @HeaderMap Map<String, String> options,@Query("page") String page,@Query("size") String size,@Query("include") String include
    );
}
