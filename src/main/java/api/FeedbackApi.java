/*
 * Sends feedback as a multipart form to one URL, with or without a file attachment. Each text
 * field is a caller-built OkHttp RequestBody, and its media type becomes that part's content type.
 */
package api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import retrofit2.Call;

public interface FeedbackApi {
    @Multipart
    @POST("feedback")
    Call<ResponseBody> submitFeedbackWithFile(
        @HeaderMap Map<String, String> options,
        @Part("name") RequestBody name,
        @Part("email") RequestBody email,
        @Part("telephone") RequestBody telephone,
        @Part("subject") RequestBody subject,
        @Part("body") RequestBody body,
        @Part MultipartBody.Part attachment
    );

    /**
     * Same URL and text fields as submitFeedbackWithFile, without the file part.
     */
    @Multipart
    @POST("feedback")
    Call<ResponseBody> submitFeedback(
        @HeaderMap Map<String, String> options,
        @Part("name") RequestBody name,
        @Part("email") RequestBody email,
        @Part("telephone") RequestBody telephone,
        @Part("subject") RequestBody subject,
        @Part("body") RequestBody body
    );
}
