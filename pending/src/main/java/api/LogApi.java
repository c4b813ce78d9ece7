package api;

import com.google.gson.JsonObject;

import gs.ResponseBody;

import java.util.Map;

import xs.Body;
import xs.HeaderMap;
import xs.POST;

import vs.Call;

/**
 * Sends client log records to the server as one JSON object per call.
 */
public interface LogApi {

    @POST("logs")
    Call<ResponseBody> sendLogs(
            @HeaderMap Map<String, String> options,
            @Body JsonObject log
    );
}
