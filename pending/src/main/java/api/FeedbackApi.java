package api;

import gs.RequestBody;
import gs.ResponseBody;
import gs.c0_2;

import java.util.Map;

import xs.HeaderMap;
import xs.Multipart;
import xs.POST;
import xs.Part;

import vs.Call;

/**
 * Feedback form sent as multipart. Each text field is its own named part.
 */
public interface FeedbackApi {
    /**
     * Same endpoint as submitFeedback, with one extra unnamed part for the attachment. The part
     * object supplies its own headers.
     */
    @Multipart
    @POST("feedback")
    Call<ResponseBody> submitFeedbackWithFile(
        @HeaderMap Map<String, String> options,
        @Part("name") RequestBody name,
        @Part("email") RequestBody email,
        @Part("telephone") RequestBody telephone,
        @Part("subject") RequestBody subject,
        @Part("body") RequestBody body,
        @Part c0_2 attachment
    );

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
