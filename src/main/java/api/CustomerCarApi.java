/*
 * Retrofit endpoints for a customer's cars: list, add, update and delete under
 * customers/{customerId}/cars, plus the maker and colour lists, which are not tied to a customer.
 * Car data goes out as a caller-built Gson JsonObject rather than a typed model, and every
 * response is a raw ResponseBody for the caller to parse.
 */
package api;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import retrofit2.Call;

public interface CustomerCarApi {
    @DELETE("customers/{customerId}/cars/{customerCarId}")
    Call<ResponseBody> deleteCustomerCar(
            @HeaderMap Map<String, String> options,
            @Path("customerId") String customerId,
            @Path("customerCarId") String customerCarId
    );

    @POST("customers/{customerId}/cars")
    Call<ResponseBody> addCustomerCar(
            @HeaderMap Map<String, String> options,
            @Path("customerId") String customerId,
            @Body JsonObject car
    );

    @GET("customers/{customerId}/cars")
    Call<ResponseBody> getCustomerCars(
            @HeaderMap Map<String, String> options,
            @Path("customerId") String customerId
    );

    @GET("cars/makers")
    Call<ResponseBody> getCarMakers(
            @HeaderMap Map<String, String> options
    );

    @GET("cars/colors")
    Call<ResponseBody> getCarColors(
            @HeaderMap Map<String, String> options
    );

    @PATCH("customers/{customerId}/cars/{customerCarId}")
    Call<ResponseBody> updateCustomerCar(
            @HeaderMap Map<String, String> options,
            @Path("customerId") String customerId,
            @Path("customerCarId") String customerCarId,
            @Body JsonObject car
    );
}
