package api;

import gs.ResponseBody;

import java.util.Map;

import xs.GET;
import xs.HeaderMap;
import xs.Query;

import vs.Call;

/**
 * Prayer times by position. Longitude is listed before latitude in the signature.
 */
public interface PrayerTimesApi {

    @GET("prayer-times")
    Call<ResponseBody> getPrayerTimes(@HeaderMap Map<String, String> options,@Query("longitude") String longitude,@Query("latitude") String latitude);
}
