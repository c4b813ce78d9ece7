/*
 * Retrofit endpoints that page through, read and delete notifications, singly or by an id filter,
 * and list unread ones. Each takes a header map and returns the raw response.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface NotificationApi {

    @DELETE("notifications/{notification}")
    Call<ResponseBody> deleteNotification(@HeaderMap Map<String, String> options,@Path("notification") String notificationId);

    /**
     * page comes before the header map here. Retrofit binds parameters by annotation, so the order
     * matters only to callers.
     */
    @GET("notifications")
    Call<ResponseBody> getNotificationsPage(@Query("page") String page, @HeaderMap Map<String, String> options);

    @GET("notifications/{notification}")
    Call<ResponseBody> getNotification(@HeaderMap Map<String, String> options,@Path("notification") String notificationId);


    /**
     * Deletes on the collection URL and picks notifications by the single filter[id] string.
     */
    @DELETE("notifications")
    Call<ResponseBody> deleteNotifications(@HeaderMap Map<String, String> options,@Query("filter[id]") String notifications);

    /**
     * unread is sent as filter[unread]; a null value drops the filter from the URL.
     */
    @GET("notifications")
    Call<ResponseBody> getUnreadNotifications(@HeaderMap Map<String, String> options,@Query("filter[unread]") String unread);

}
