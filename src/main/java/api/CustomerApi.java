/*
 * Retrofit declarations for the customer account: login variants, registration, profile and
 * password updates, addresses, saved cards, favourite items, orders, SMS verification, loyalty
 * points and external loyalty providers. Each method takes a header map that Retrofit adds as
 * request headers, and a null map makes Retrofit throw instead of sending. Nothing is sent until
 * the caller runs execute or enqueue on the returned Call, and the raw ResponseBody must be parsed
 * and closed by the caller. Several methods share one URL and verb and differ only in the body
 * type they serialise.
 */
package api;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.requestbodies.AuthorizeProviderBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.ForgotPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.GuestBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginTwitterBody;
import com.ixravel.solosdk.api.models.requestbodies.PosPointsRedemptionBody;
import com.ixravel.solosdk.api.models.requestbodies.RedeemProviderBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerEmailMobileBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdatePasswordCustomerBody;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface CustomerApi {

    /**
     * A null customerId makes Retrofit throw when it builds the request, because path values may
     * not be null; this holds for every path parameter below.
     */
    @GET("loyalty/customers/{customer_id}")
    Call<ResponseBody> getLoyaltyCustomer(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId);

    /**
     * Sort is fixed to created-at descending in the URL. A null page drops the page parameter from
     * the query.
     */
    @GET("loyalty/customers/{customer_id}/transactions?sort=created-at:desc")
    Call<ResponseBody> getLoyaltyTransactions(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId,
            @Query("page") Integer page);

    /**
     * Reads loyalty under the customers/{customer_id}/pos prefix, unlike getLoyaltyCustomer, which
     * uses loyalty/customers.
     */
    @GET("customers/{customer_id}/pos/loyalty")
    Call<ResponseBody> getPosLoyalty(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId);

    /**
     * Paged by a string page number; passing null leaves the page parameter off the URL.
     */
    @GET("customers/{customer_id}/addresses")
    Call<ResponseBody> getCustomerAddresses(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId,
            @Query("page") String page
    );

    /** The customer's point redemptions, the collection redeemPosPoints adds to (LoyaltyActivity). */
    @GET("loyalty/customers/{customer_id}/pos-redemptions")
    Call<ResponseBody> getRedemptions(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId
    );

    /**
     * Same URL as getRedemptions but with POST. PosPointsRedemptionBody is a typed object, so a
     * converter factory on the Retrofit instance must be able to serialise it.
     */
    @POST("loyalty/customers/{customer_id}/pos-redemptions")
    Call<ResponseBody> redeemPosPoints(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId,
            @Body PosPointsRedemptionBody posPointsRedemptionBody
    );

    /**
     * First of four PATCH methods on customers/{customer_id}. This one sends
     * UpdateCustomerEmailMobileBody, while updateCustomerPassword, changeCustomerPassword and
     * updateCustomer send other body types to the same URL.
     */
    @PATCH("customers/{customer_id}")
    Call<ResponseBody> updateCustomerEmailMobile(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId,
            @Body UpdateCustomerEmailMobileBody customer);

    /**
     * No customer id goes in the path; the request carries only the headers and the
     * ForgotPasswordBody.
     */
    @POST("forgotPassword")
    Call<ResponseBody> forgotPassword(@HeaderMap Map<String, String> options, @Body ForgotPasswordBody body);

    /**
     * Paged list of favourite items; addFavoriteItem and removeFavoriteItem act on the same
     * collection URL.
     */
    @GET("customers/{customer_id}/favorites/items")
    Call<ResponseBody> getFavoriteItems(
        @HeaderMap Map<String, String> options,
        @Path("customer_id") String customerId,
        @Query("page") String page
    );

    /**
     * Both the customer id and the card id are path values, so neither may be null.
     */
    @DELETE("customers/{customer_id}/cards/{card_id}")
    Call<ResponseBody> deleteCustomerCard(@HeaderMap Map<String, String> options,@Path("customer_id") String customerId,@Path("card_id") String cardId);

    @PATCH("customers/{customerId}/addresses/{addressId}")
    Call<ResponseBody> updateCustomerAddress(
        @HeaderMap Map<String, String> options,
        @Path("customerId") String customerId, @Path("addressId") String addressId, @Body UpdateCustomerAddressBody address
    );

    @DELETE("loyalties/providers/{provider_name}/refunds/{transcation_id}")
    Call<ResponseBody> deleteLoyaltyRefund(
        @HeaderMap Map<String, String> options,
        @Path("provider_name") String providerName,
        @Path("transcation_id") String transcationId
    );

    /**
     * Reads a single address. updateCustomerAddress and deleteCustomerAddress address the same
     * customer and address pair.
     */
    @GET("customers/{customer_id}/addresses/{address_id}")
    Call<ResponseBody> getCustomerAddress(@HeaderMap Map<String, String> options,@Path("customer_id") String customerId,@Path("address_id") String addressId);

    /**
     * Posts a ResendSMSBody with no customer id in the path. verifyCustomerSms is the call that
     * posts a verification for a given customer id.
     */
    @POST("resendsms")
    Call<ResponseBody> resendSms(@HeaderMap Map<String, String> options, @Body ResendSMSBody body);

    /**
     * Shares POST customers with createGuestCustomer; the two differ only in body type, and this
     * one sends CreateCustomerBody.
     */
    @POST("customers")
    Call<ResponseBody> createCustomer(@HeaderMap Map<String, String> options, @Body CreateCustomerBody body);
    
    /**
     * sort is passed through as given. size is a primitive int, so it is always sent, even as 0.
     */
    @GET("customers/{customer_id}/orders")
    Call<ResponseBody>getCustomerOrders(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId,
            @Query("sort") String sort,
            @Query("size") int size);


    /**
     * Same URL and verb as createCustomer, but it sends a GuestBody.
     */
    @POST("customers")
    Call<ResponseBody> createGuestCustomer(@HeaderMap Map<String, String> options,@Body GuestBody body);

    /**
     * Loyalty under customers/{customer_id}/loyalty, which is distinct from the loyalty/customers
     * and pos/loyalty paths above.
     */
    @GET("customers/{customer_id}/loyalty")
    Call<ResponseBody> getCustomerLoyalty(@HeaderMap Map<String, String> options, @Path("customer_id") String customerId);

    /**
     * One of four POSTs to login that differ only in body type: login sends LoginBody and the
     * other three each send their own provider-specific body type.
     */
    @POST("login")
    Call<ResponseBody> loginWithFacebook(@HeaderMap Map<String, String> options, @Body LoginFacebookBody body);

    /**
     * Reuses LoginBody, the same type login posts, but targets login/guest.
     */
    @POST("login/guest")
    Call<ResponseBody> loginAsGuest(@HeaderMap Map<String, String> options, @Body LoginBody body);

    /**
     * The address goes in the JSON body, while page is sent as a query parameter on the POST; a
     * null page leaves it off.
     */
    @POST("customers/{customer_id}/addresses")
    Call<ResponseBody> createCustomerAddress(
        @HeaderMap Map<String, String> options,
        @Path("customer_id") String customerId, @Body CreateCustomerAddressBody address,@Query("page") String page);

    /**
     * The favourite item is a raw Gson JsonObject, sent exactly as the caller built it with no
     * typed model.
     */
    @POST("customers/{customer_id}/favorites/items")
    Call<ResponseBody> addFavoriteItem(
        @HeaderMap Map<String, String> options,
        @Path("customer_id") String customerId, @Body JsonObject favoriteItem
    );

    /**
     * Shares the PATCH URL with changeCustomerPassword but sends UpdatePasswordCustomerBody, a
     * different type from the UpdateCustomerPasswordBody that method sends.
     */
    @PATCH("customers/{customer_id}")
    Call<ResponseBody> updateCustomerPassword(
        @HeaderMap Map<String, String> options,
        @Path("customer_id") String customerId, @Body UpdatePasswordCustomerBody password
    );

    /**
     * Lists orders on the orders path with the customer passed as filter[customer]. All three
     * values are strings, and any null one is left out of the query.
     */
    @GET("orders")
    Call<ResponseBody> getOrders(
        @HeaderMap Map<String, String> options,
        @Query("filter[customer]") String customerId, @Query("page") String page,@Query("size") String size
    );

    /**
     * Sends UpdateCustomerPasswordBody, whose name differs from updateCustomerPassword's body type
     * only in word order.
     */
    @PATCH("customers/{customer_id}")
    Call<ResponseBody> changeCustomerPassword(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId,
            @Body UpdateCustomerPasswordBody customerPassword
    );

    /**
     * Posts to the named provider's authorize path. redeemLoyaltyProvider and deleteLoyaltyRefund
     * share the loyalties/providers/{provider_name} prefix.
     */
    @POST("loyalties/providers/{provider_name}/authorize")
    Call<ResponseBody> authorizeLoyaltyProvider(
        @HeaderMap Map<String, String> options,
        @Path("provider_name") String providerName,@Body AuthorizeProviderBody provider
    );

    /**
     * Lists the customer's cards; deleteCustomerCard removes one by card id under the same path.
     */
    @GET("customers/{customer_id}/cards")
    Call<ResponseBody> getCustomerCards(@HeaderMap Map<String, String> options, @Path("customer_id") String customerId);

    /**
     * The path carries no customer id, so the request sends nothing but the header map.
     */
    @DELETE("customer")
    Call<ResponseBody> deleteCustomer(@HeaderMap Map<String, String> options);

    @POST("login")
    Call<ResponseBody> loginWithGoogle(@HeaderMap Map<String, String> options, @Body LoginGoogleBody body);

    /**
     * Takes only headers; the tier list is not tied to a customer id.
     */
    @GET("loyalty/tiers")
        Call<ResponseBody> getLoyaltyTiers(
    @HeaderMap Map<String, String> options
    );

    @POST("login")
    Call<ResponseBody> login(@HeaderMap Map<String, String> options, @Body LoginBody body);

    /**
     * General profile update, the fourth PATCH on this URL, sending UpdateCustomerBody.
     */
    @PATCH("customers/{customer_id}")
    Call<ResponseBody> updateCustomer(@HeaderMap Map<String, String> options, @Path("customer_id") String customerId,@Body UpdateCustomerBody body);

    /**
     * Posts CustomerSMSVerificationBody to the verify path of the customer in the URL.
     */
    @POST("customers/{customer_id}/verify")
    Call<ResponseBody> verifyCustomerSms(
        @HeaderMap Map<String, String> options,
        @Path("customer_id") String customerId, @Body CustomerSMSVerificationBody verification
    );

    /**
     * Posts a RedeemProviderBody to the named provider's redeem path.
     */
    @POST("loyalties/providers/{provider_name}/redeem")
    Call<ResponseBody> redeemLoyaltyProvider(
        @HeaderMap Map<String, String> options,
        @Path("provider_name") String providerName,@Body RedeemProviderBody provider
    );

    @DELETE("customers/{customer_id}/addresses/{addressId}")
    Call<ResponseBody> deleteCustomerAddress(@HeaderMap Map<String, String> options,
                                             @Path("customer_id") String customerId, @Path("addressId") String addressId
    );

    /**
     * The item to remove is passed as the filter[item] query value rather than as a path segment.
     */
    @DELETE("customers/{customer_id}/favorites/items")
    Call<ResponseBody> removeFavoriteItem(
        @HeaderMap Map<String, String> options,
        @Path("customer_id") String customerId, @Query("filter[item]") String itemId
    );

    /**
     * Last of the login variants, posting LoginTwitterBody to the shared login URL.
     */
    @POST("login")
    Call<ResponseBody> loginWithTwitter(
            @HeaderMap Map<String, String> options,
            @Body LoginTwitterBody body
    );

    /**
     * Reads the customer record at the same URL the four PATCH methods update.
     */
    @GET("customers/{customer_id}")
    Call<ResponseBody> getCustomer(
            @HeaderMap Map<String, String> options,
            @Path("customer_id") String customerId
    );
}
