package api;

import gs.ResponseBody;

import java.util.Map;

import xs.GET;
import xs.HeaderMap;

import vs.Call;

/**
 * Client for the applications endpoint. The include list is fixed in the path, so every call also
 * asks for concept and popup data.
 */
public interface ApplicationApi {
    @GET("applications?include=concept,popup")
    Call<ResponseBody> getApplications(@HeaderMap Map<String, String> options);
}
