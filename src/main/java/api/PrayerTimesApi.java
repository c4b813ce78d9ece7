/*
 * Fetches prayer times for a point. Longitude and latitude are strings, and a null one is left out
 * of the query.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import retrofit2.Call;

public interface PrayerTimesApi {

    @GET("prayer-times")
    Call<ResponseBody> getPrayerTimes(@HeaderMap Map<String, String> options,@Query("longitude") String longitude,@Query("latitude") String latitude);
}
