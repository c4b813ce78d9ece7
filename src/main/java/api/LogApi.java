/*
 * Posts a caller-built Gson JsonObject to the logs endpoint with the given headers and returns the
 * raw response.
 */
package api;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Call;

public interface LogApi {

    @POST("logs")
    Call<ResponseBody> sendLogs(
            @HeaderMap Map<String, String> options,
            @Body JsonObject log
    );
}
