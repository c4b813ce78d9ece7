package standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend over HTTP: sign-up, sign-in and an authorised call; an order priced from the served menu. */
public class StandInServerTest {

    private Server server;

    @Before
    public void start() {
        server = Server.start();
    }

    @After
    public void stop() {
        // Stopping frees the port; the in-memory state goes with the instance.
        server.stop();
    }

    @Test
    public void signUpThenSignInWithPasswordGivesTokenForAuthorisedCalls() throws IOException {
        JsonObject signUp = JsonParser.parseString("{\"email\":\"sara@example.com\",\"password\":\"secret123\","
                + "\"first-name\":\"Sara\",\"last-name\":\"Ali\",\"mobile\":\"966500000001\"}").getAsJsonObject();
        String customerId = call("POST", "customers", null, signUp).getAsJsonObject("data").get("id").getAsString();

        JsonObject wrong = JsonParser.parseString("{\"username\":\"sara@example.com\",\"password\":\"nope12345\"}").getAsJsonObject();
        // status() is used for expected failures, because call() fails the test on any code of 300
        // or more. A wrong password gives 401.
        assertEquals(401, status("POST", "login", null, wrong));

        JsonObject login = JsonParser.parseString("{\"username\":\"sara@example.com\",\"password\":\"secret123\"}").getAsJsonObject();
        JsonObject data = call("POST", "login", null, login).getAsJsonObject("data");
        // The "username" value is matched against the customer's email, so sign-in returns the id
        // sign-up gave.
        assertEquals(customerId, data.get("id").getAsString());
        String token = data.getAsJsonObject("attributes").get("token").getAsString();

        String addresses = "customers/" + customerId + "/addresses";
        JsonObject address = JsonParser.parseString("{\"label\":\"Home\",\"latitude\":24.69,\"longitude\":46.68}").getAsJsonObject();
        // Without the bearer token the owner guard answers 401.
        assertEquals(401, status("POST", addresses, null, address));
        call("POST", addresses, token, address);
        JsonArray list = call("GET", addresses + "?page=1", token, null).getAsJsonArray("data");
        assertEquals("Home", list.get(0).getAsJsonObject().getAsJsonObject("attributes").get("label").getAsString());
    }

    @Test
    public void orderIsPricedFromTheServedMenuAndItsStatusReadBack() throws IOException {
        // Menu served: Classic burger 25.00 (27.00 at store 2), Cheese 3.00, Fries 7.00 (8.00 at store 2).
        JsonObject order = JsonParser.parseString("{\"type\":\"pickup\",\"location\":\"2\",\"items\":["
                + "{\"id\":\"101\",\"price\":1,\"quantity\":2,\"modifiers\":[{\"id\":\"401\",\"quantity\":1},{\"id\":\"402\",\"quantity\":1}]},"
                + "{\"id\":\"201\",\"quantity\":1}]}").getAsJsonObject();
        JsonObject created = call("POST", "orders", null, order).getAsJsonObject("data");
        // The line's "price": 1 is ignored. The server prices every line from its own menu at
        // store 2, adding the modifiers to the unit price before multiplying by the quantity 2.
        assertEquals(88.0, created.getAsJsonObject("attributes").get("total").getAsDouble(), 0.001);

        String statuses = "orders/" + created.get("id").getAsString() + "/statuses";
        JsonObject first = call("GET", statuses, null, null).getAsJsonArray("data").get(0).getAsJsonObject();
        // Placing an order records "pending" as its first status.
        assertEquals("pending", first.getAsJsonObject("attributes").get("status").getAsString());

        JsonObject unknown = JsonParser.parseString("{\"type\":\"pickup\",\"location\":\"1\",\"items\":[{\"id\":\"999\",\"quantity\":1}]}").getAsJsonObject();
        // An item the menu doesn't serve makes the order fail with 422.
        assertEquals(422, status("POST", "orders", null, unknown));
    }

    private JsonObject call(String method, String path, String token, JsonObject body) throws IOException {
        HttpURLConnection c = open(method, path, token, body);
        int code = c.getResponseCode();
        // getInputStream would throw on an error code anyway; failing here names the request
        // instead.
        if (code >= 300) throw new AssertionError(method + " " + path + " -> " + code);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private int status(String method, String path, String token, JsonObject body) throws IOException {
        return open(method, path, token, body).getResponseCode();
    }

    private HttpURLConnection open(String method, String path, String token, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Routes that need this header answer 400 without it.
        c.setRequestProperty("Solo-App", "standin");
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            // Only with a body: setting doOutput on a GET makes HttpURLConnection send a POST.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }
}
