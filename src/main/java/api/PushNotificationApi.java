/*
 * Registers and updates a push-notification device, fetches a publishable key and issues bare GETs
 * to URLs the caller supplies. Device data goes as a caller-built JsonObject.
 */
package api;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import retrofit2.Call;

public interface PushNotificationApi {

    @GET
    Call<ResponseBody> fetchFromUrl(@Url String url);

    @GET
    Call<ResponseBody> fetchFromUrlAlt(@Url String url);

    /**
     * deviceId selects the device in the path; the body holds the updated device data.
     */
    @PATCH("push-notifications/devices/{device_id}")
    Call<ResponseBody> updateDevice(
            @Path("device_id") String deviceId,
            @HeaderMap Map<String, String> options,
            @Body JsonObject pushNotificationDevice
    );

    @POST("push-notifications/devices")
    Call<ResponseBody> registerDevice(
            @HeaderMap Map<String, String> options,
            @Body JsonObject pushNotificationDevice
    );

    @GET("integration-options/beldedor/publishable-key")
    Call<ResponseBody> getBeldedorPublishableKey(@HeaderMap Map<String, String> options);

}
