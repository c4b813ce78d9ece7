package api;

import com.ixravel.solosdk.api.models.kotlin.SoloResponse;
import com.ixravel.solosdk.api.models.kotlin.SoloResponseData;
import com.ixravel.solosdk.api.models.objects.Concept;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The concept (franchise) by its key, as the concepts screen saves it; the request headers come from
 * interceptors.RequestInterceptor, which InterceptorHolder registers for this service.
 */
public interface InterceptHandlerApi {
    /**
     * conceptId fills the path segment, which Retrofit URL-encodes; this call sets no headers of
     * its own.
     */
    @GET("concepts/{concept_id}")
    Call<SoloResponse<SoloResponseData<Concept>>> getConcept(@Path("concept_id") String conceptId);
}
