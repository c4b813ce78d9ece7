/*
 * Retrofit endpoints for CMS pages, sliders and a slider's slides. Each takes caller-supplied
 * headers and returns the raw response body for the caller to parse.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import retrofit2.Call;

public interface CmsApi {
    @GET("cms/pages")
    Call<ResponseBody> getPages(@HeaderMap Map<String, String> options);

    @GET("cms/sliders/{sliderId}/slides")
    Call<ResponseBody> getSlides(@Path("sliderId") String sliderId, @HeaderMap Map<String, String> options);
    @GET("cms/sliders")
    Call<ResponseBody> getSliders(@HeaderMap Map<String, String> options);
}
