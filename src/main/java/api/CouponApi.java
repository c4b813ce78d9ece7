/*
 * Retrofit endpoints for guest coupons, coupon eligibility and promotion validation, each
 * returning a raw response body. The two POSTs send a caller-built Gson JsonObject as the JSON
 * body.
 */
package api;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Call;

public interface CouponApi {

    @GET("guest-digital-coupons?include=promotion")
    Call<ResponseBody> getGuestCoupons(@HeaderMap Map<String, String> options);

    /**
     * The query string is fixed in the path, so every call sends include=promotion and
     * is-eligible=false along with the posted coupon.
     */
    @POST("digital-coupons?include=promotion&is-eligible=false")
    Call<ResponseBody> checkCouponEligibility(@HeaderMap Map<String, String> options, @Body JsonObject coupon);

    @POST("promotions/validation")
    Call<ResponseBody> validatePromotion(@HeaderMap Map<String, String> options, @Body JsonObject promotion);
}
