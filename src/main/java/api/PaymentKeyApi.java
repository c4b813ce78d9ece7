/*
 * Fetches a payment gateway's public key, with the gateway name placed into the path.
 */
package api;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import retrofit2.Call;

public interface PaymentKeyApi {

    @GET("integration-options/{payment_gateway}/public_key")
    Call<ResponseBody> getPaymentPublicKey(
            @Path("payment_gateway") String gateway,
            @HeaderMap Map<String, String> options
    );
}
