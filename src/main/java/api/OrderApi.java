/*
 * Retrofit endpoints across an order's life: creating it, reading it and its statuses, cancelling,
 * adding upsells, listing assigned employees and their bearings, collecting feedback, and payment
 * steps with external providers. Most bodies are caller-built Gson JsonObjects and most responses
 * are raw ResponseBody. createPeldaLioIntent alone uses typed request and response models, which
 * need a converter factory on the Retrofit instance.
 */
package api;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface OrderApi {
    @GET("orders/{order_id}/feedback-topics")
    Call<ResponseBody> getFeedbackTopics(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId
    );

    /**
     * includes is sent as the include query, and null omits it; getOrder uses the same parameter.
     */
    @GET("orders/{order_id}/feedbacks")
    Call<ResponseBody> getOrderFeedbacks(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId, @Query("include") String includes
    );

    /**
     * PATCH with no body, so the order id in the path is the only input besides the headers.
     */
    @PATCH("orders/{order_id}/cancellation")
    Call<ResponseBody> cancelOrder(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId
    );

    @GET("orders/{order_id}")
    Call<ResponseBody> getOrder(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId, @Query("include") String includes
    );

    @POST("orders")
    Call<ResponseBody> createOrder(@HeaderMap Map<String, String> options, @Body JsonObject body);

    @POST("orders/{order_id}/feedbacks")
    Call<ResponseBody> submitOrderFeedback(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId,
            @Body JsonObject feedback
    );

    /**
     * Keyed by employee id rather than order id.
     */
    @GET("employees/{employee_id}/bearings")
    Call<ResponseBody> getEmployeeBearings(
            @HeaderMap Map<String, String> options,
            @Path("employee_id") String employeeId
    );

    /**
     * filter is sent as filter[function], and null omits it.
     */
    @GET("orders/{order_id}/employees")
    Call<ResponseBody> getOrderEmployees(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId, @Query("filter[function]") String filter
    );

    /**
     * The parameter named tapToken is the JsonObject sent as the body.
     */
    @POST("payments/providers/tap/verify")
    Call<ResponseBody> verifyTapPayment(
            @HeaderMap Map<String, String> options,
            @Body JsonObject tapToken
    );

    /**
     * Reuses the parameter name tapToken but posts to a different provider's authorize path.
     */
    @POST("payments/providers/checkout/authorize")
    Call<ResponseBody> authorizeCheckoutPayment(
            @HeaderMap Map<String, String> options,
            @Body JsonObject tapToken
    );

    /**
     * visible is sent as filter[visible], and a null value omits it.
     */
    @GET("orders/{order_id}/statuses")
    Call<ResponseBody> getOrderStatuses(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId,@Query("filter[visible]") String visible
    );

    @POST("orders/{order_id}/upsells")
    Call<ResponseBody> createOrderUpsells(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId, @Body JsonObject upsellData
    );

    /**
     * The leading slash resolves this path from the host root. The SoloResponse<PeldaLioIntent>
     * result is decoded by the converter instead of being left as raw bytes.
     */
    @POST("/payments/providers/money-hash/intent")
    Call<SoloResponse<PeldaLioIntent>> createPeldaLioIntent(
            @HeaderMap Map<String, String> options,
            @Body PeldaLioRequestIntent peldaLioIntentRequest
    );

    /**
     * Posts to the statuses URL that getOrderStatuses reads.
     */
    @POST("orders/{order_id}/statuses")
    Call<ResponseBody> updateOrderStatuses(
            @HeaderMap Map<String, String> options,
            @Path("order_id") String orderId, @Body JsonObject statusData
    );
}
