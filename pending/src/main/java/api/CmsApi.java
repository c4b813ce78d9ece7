package api;

import gs.ResponseBody;

import java.util.Map;

import xs.GET;
import xs.HeaderMap;
import xs.Path;

import vs.Call;

/**
 * CMS content lookups. Each call returns the raw response body, and the caller parses it.
 */
public interface CmsApi {
    @GET("cms/pages")
    Call<ResponseBody> getPages(@HeaderMap Map<String, String> options);

    /**
     * The slider ID fills the path segment, so it must come from a slider returned by getSliders.
     */
    @GET("cms/sliders/{sliderId}/slides")
    Call<ResponseBody> getSlides(@Path("sliderId") String sliderId, @HeaderMap Map<String, String> options);
    @GET("cms/sliders")
    Call<ResponseBody> getSliders(@HeaderMap Map<String, String> options);
}
