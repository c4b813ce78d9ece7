package network;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.ApplicationApi;
import api.CustomerApi;
import api.OrderApi;
import retrofit2.Response;

/** Requests through the app's Retrofit client against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {
    private HttpServer server;
    private String lastRequest;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back below. Backlog 0 means the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler for every path. It records the request for the assertions, then picks its
        // answer by path prefix. /login falls through to the errors body.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) { in.transferTo(body); }
            // Recorded as "METHOD URI header body". A missing header prints as "null" and an empty
            // body prints nothing, e.g. "POST /login null " ahead of a JSON body.
            lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Solo-App") + " " + body.toString(StandardCharsets.UTF_8.name());
            String path = exchange.getRequestURI().getPath();
            String json = path.startsWith("/applications")
                    ? "{\"data\":[{\"id\":\"7\",\"attributes\":{\"name\":\"Shawarma\"}}]}"
                    : path.startsWith("/payments")
                    ? "{\"data\":{\"id\":\"i1\",\"embed_url\":\"https://pay.example/i1\",\"status\":\"created\"}}"
                    : "{\"errors\":[{\"detail\":\"bad credentials\"}]}";
            // A 401 makes Retrofit leave body() null and put the JSON in errorBody().
            int code = path.startsWith("/login") ? 401 : 200;
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A fixed length, because a length of 0 would switch the exchange to chunked encoding.
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        // The trailing "/" is required, since Retrofit rejects base URLs that don't end in one.
        // The address must be set before the client is rebuilt below.
        System.setProperty("solo.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // the app builds its client so at its start (BaseApplication) and on a concept change
        app.database.dao.FacilityDao.instance = new app.database.dao.FacilityDao(5);
    }

    @After
    public void stop() {
        // Cleared so a later client is not built against a stopped server's address.
        System.clearProperty("solo.baseUrl");
        server.stop(0);
    }

    @Test
    public void getApplicationsSendsHeadersAndReturnsTheBody() throws Exception {
        ApplicationApi api = ApiClient.instance.create(ApplicationApi.class);
        Response<okhttp3.ResponseBody> response =
                api.getApplications(Collections.singletonMap("Solo-App", "app-1")).execute();

        JSONObject app = new JSONObject(response.body().string()).getJSONArray("data").getJSONObject(0);
        assertEquals("Shawarma", app.getJSONObject("attributes").getString("name"));
        // The test passed only the header map, so the include query comes from the ApplicationApi
        // declaration. The trailing space is the empty GET body.
        assertEquals("GET /applications?include=concept,popup app-1 ", lastRequest);
    }

    @Test
    public void typedResponsesAndBodiesGoThroughGson() throws Exception {
        OrderApi api = ApiClient.retrofit.create(OrderApi.class);
        SoloResponse<PeldaLioIntent> intent = api.createPeldaLioIntent(
                Collections.<String, String>emptyMap(), new PeldaLioRequestIntent(12.5, "o-9")).execute().body();

        assertEquals("https://pay.example/i1", intent.getData().getEmbedUrl());
        // The JSON body starts at the first '{', after the method, URI and header.
        JsonObject sent = com.google.gson.JsonParser.parseString(lastRequest.substring(lastRequest.indexOf('{'))).getAsJsonObject();
        assertEquals("o-9", sent.get("order-id").getAsString());
        assertEquals(12.5, sent.get("amount").getAsDouble(), 0.0);
    }

    @Test
    public void aRejectedLoginLeavesTheErrorBody() throws Exception {
        Response<okhttp3.ResponseBody> response = ApiClient.instance.create(CustomerApi.class)
                .login(Collections.<String, String>emptyMap(), new LoginBody("a@b.c", "secret123")).execute();

        assertEquals(401, response.code());
        assertEquals("bad credentials", new JSONObject(response.errorBody().string())
                .getJSONArray("errors").getJSONObject(0).getString("detail"));
        // No header map entries were given, so the header prints as "null".
        assertEquals("POST /login null ", lastRequest.substring(0, lastRequest.indexOf('{')));
        JsonObject sent = com.google.gson.JsonParser.parseString(lastRequest.substring(lastRequest.indexOf('{'))).getAsJsonObject();
        assertEquals("a@b.c", sent.get("username").getAsString());
    }
}
