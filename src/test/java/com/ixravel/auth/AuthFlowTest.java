package com.ixravel.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.ForgotPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.GuestBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.CustomerApi;
import network.ApiClient;
import retrofit2.Response;

/**
 * Sign-up, then sign-in, with the request bodies built as app.auth2.LoginPresenter builds them
 * (submitRegistration, submitLogin, submitGuestDetails, submitForgotPassword), sent through the
 * app's CustomerApi against the stand-in backend, and the replies read as PromoCallback and
 * RequestCallback read them. The presenter itself waits for AppCache/SoloApi (data and client parts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthFlowTest {
    // ApiHeaders.getJsonHeaders sends the app id as Solo-App (ApiHeaders waits in pending/)
    private static final Map<String, String> HEADERS = Collections.singletonMap("Solo-App", "app-1");
    private standin.Server server;
    private CustomerApi api;

    @Before
    public void start() {
        server = standin.Server.start();
        System.setProperty("solo.baseUrl", server.baseUrl());
        api = ApiClient.instance.create(CustomerApi.class);
    }

    @After
    public void stop() {
        System.clearProperty("solo.baseUrl");
        server.stop();
    }

    @Test
    public void signUpThenSignIn() throws Exception {
        // submitRegistration in mobile-number mode: login id = phone without its plus
        Response<okhttp3.ResponseBody> created = api.createCustomer(HEADERS, new CreateCustomerBody(
                "966501234567", "secret123", "Ann", "Lee", "966501234567", "ann@example.com",
                "unverified", "full", "")).execute();
        assertEquals(201, created.code());
        JSONObject customer = new JSONObject(created.body().string()).getJSONObject("data");
        String id = customer.getString("id");   // RequestCallback case 0 reads data.id
        assertFalse(id.isEmpty());

        // submitLogin sends the number as typed (the plus is accepted too)
        Response<okhttp3.ResponseBody> login = api.login(HEADERS, new LoginBody("+966501234567", "secret123")).execute();
        assertEquals(200, login.code());
        JSONObject data = new JSONObject(login.body().string()).getJSONObject("data");
        JSONObject attributes = data.getJSONObject("attributes");
        assertEquals(id, data.getString("id"));
        assertEquals("unverified", attributes.getString("status").toLowerCase().trim());
        assertFalse(attributes.getString("token").isEmpty());
        // PromoCallback reads the customer through Gson and checks its mobile before sending a code
        com.ixravel.solosdk.api.models.objects.Customer read = new com.google.gson.Gson()
                .fromJson(data.toString(), com.ixravel.solosdk.api.models.objects.Customer.class);
        assertEquals("966501234567", read.getAttributes().getMobile());
    }

    @Test
    public void guestAndForgotPasswordBodiesNameTheCustomerByMobile() throws Exception {
        Response<okhttp3.ResponseBody> guest = api.createGuestCustomer(HEADERS,
                new GuestBody("Sam", "Hill", "971501112233")).execute();
        String id = new JSONObject(guest.body().string()).getJSONObject("data").getString("id");
        // A second guest sign-in with the same mobile gets the same customer (and a new SMS)
        Response<okhttp3.ResponseBody> again = api.createGuestCustomer(HEADERS,
                new GuestBody("Sam", "Hill", "971501112233")).execute();
        assertEquals(id, new JSONObject(again.body().string()).getJSONObject("data").getString("id"));
        // submitForgotPassword sends the phone as typed, plus sign included
        assertEquals(200, api.forgotPassword(HEADERS, new ForgotPasswordBody("+971501112233")).execute().code());
    }
}
