/*
 * Declares a Retrofit endpoint that fetches the application list with its concept and popup
 * relations always included.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import retrofit2.Call;

public interface ApplicationApi {
    @GET("applications?include=concept,popup")
    Call<ResponseBody> getApplications(@HeaderMap Map<String, String> options);
}
