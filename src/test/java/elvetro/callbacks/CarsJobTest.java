package elvetro.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.CustomerCarApi;
import network.ApiClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import standin.Server;

/**
 * The cars job (list, add, edit, delete a customer's car, and the maker/colour lists of the form) through the
 * app's CustomerCarApi on its HTTP client against the stand-in backend, read with the screen's own type tokens
 * and models, as CustomerCarsCallback, CarDeleteCallback and ElvetroLoadCallback read them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarsJobTest {
    private final Gson gson = new Gson();
    private Server server;
    private CustomerCarApi api;
    private Map<String, String> headers;
    private String customerId;

    @Before
    public void signUp() throws Exception {
        server = Server.start();
        System.setProperty("solo.baseUrl", server.baseUrl());
        String body = "{\"data\":{\"attributes\":{\"mobile\":\"971501234567\",\"password\":\"secret123\"}}}";
        Request request = new Request.Builder().url(server.baseUrl() + "customers").header("Solo-App", "app-1")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject customer = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            customerId = customer.get("id").getAsString();
            headers = new HashMap<>();
            headers.put("Solo-App", "app-1");
            headers.put("Authorization", "Bearer " + customer.getAsJsonObject("attributes").get("token").getAsString());
        }
        api = ApiClient.instance.create(CustomerCarApi.class);
    }

    @After
    public void stop() {
        System.clearProperty("solo.baseUrl");
        server.stop();
    }

    private String data(Response<ResponseBody> response) throws Exception {
        assertTrue(response.code() + " " + response.errorBody(), response.isSuccessful());
        return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
    }

    private List<CustomerCar> cars() throws Exception {
        return gson.fromJson(data(api.getCustomerCars(headers, customerId).execute()), new CustomerCarListType().getType());
    }

    @Test
    public void listAddEditDeleteACar() throws Exception {
        List<CarMaker> makers = gson.fromJson(data(api.getCarMakers(headers).execute()), new CarMakerListType().getType());
        List<String> colors = gson.fromJson(data(api.getCarColors(headers).execute()), new StringListType().getType());
        assertEquals("1", makers.get(0).id);
        assertEquals("#FFFFFF", colors.get(0));
        assertTrue(cars().isEmpty());

        // The add form's body (ElvetroClickListener): a listed maker's id as a number, plate, colour, mobile.
        JsonObject add = new JsonObject();
        add.addProperty("color", colors.get(1));
        add.addProperty("car-maker-id", Integer.parseInt(makers.get(0).id));
        add.addProperty("plate-number", "A 12345");
        add.addProperty("mobile", "971501234567");
        CustomerCar added = gson.fromJson(data(api.addCustomerCar(headers, customerId, add).execute()), CustomerCar.class);
        assertEquals("A 12345", added.attributes.plateNumber);
        assertEquals("1", added.attributes.carMakerId);
        assertEquals("Toyota", added.attributes.carMakerName);

        // The edit dialog's body (EditCarClickListener): a typed maker name replaces the listed maker.
        JsonObject edit = new JsonObject();
        edit.addProperty("color", "#C0C0C0");
        edit.addProperty("car-maker-name", "Lada");
        CustomerCar edited = gson.fromJson(data(api.updateCustomerCar(headers, customerId, added.id, edit).execute()), CustomerCar.class);
        assertNull(edited.attributes.carMakerId);
        assertEquals("Lada", edited.attributes.carMakerName);
        assertEquals("A 12345", cars().get(0).attributes.plateNumber);

        assertEquals(204, api.deleteCustomerCar(headers, customerId, added.id).execute().code());
        assertTrue(cars().isEmpty());
    }

    @Test
    public void navigationArgumentsDefaultToElvetroAndNoStore() {
        ElvetroFragmentArgs args = ElvetroFragmentArgs.fromBundle(new Bundle());
        assertTrue(args.elvetro);
        assertEquals(-1, args.elvetroStorePosition);
    }
}
