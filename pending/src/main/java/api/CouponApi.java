package api;

import com.google.gson.JsonObject;

import gs.ResponseBody;

import java.util.Map;

import xs.Body;
import xs.GET;
import xs.HeaderMap;
import xs.POST;

import vs.Call;

/**
 * Coupon and promotion endpoints. The include and eligibility flags are fixed in the paths, not
 * passed as parameters.
 */
public interface CouponApi {

    @GET("guest-digital-coupons?include=promotion")
    Call<ResponseBody> getGuestCoupons(@HeaderMap Map<String, String> options);

    /**
     * This is a POST even though it checks eligibility. The coupon travels as a JSON body, and
     * is-eligible=false is always sent.
     */
    @POST("digital-coupons?include=promotion&is-eligible=false")
    Call<ResponseBody> checkCouponEligibility(@HeaderMap Map<String, String> options, @Body JsonObject coupon);

    @POST("promotions/validation")
    Call<ResponseBody> validatePromotion(@HeaderMap Map<String, String> options, @Body JsonObject promotion);
}
