package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.solosdk.api.models.objects.OrderData;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.CouponApi;
import api.OrderApi;
import network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Response;
import standin.Server;

/**
 * Checkout against the stand-in backend through the app's API layer: the totals request that
 * CheckoutPresenter.placeOrder sends (CouponApi.validatePromotion, a plain order body), its answer read as
 * OrderTotalsCallback reads it (top-level "items", OrderData, "error"), and that answer posted as the order
 * (submitOrder, OrderApi.createOrder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CartCheckoutTest {
    private static final Map<String, String> HEADERS = Collections.singletonMap("Solo-App", "standin");
    private Server server;

    @Before
    public void start() {
        server = Server.start();
        // The property is cleared in stop so it does not outlive this test.
        System.setProperty("solo.baseUrl", server.baseUrl());
        app.database.dao.FacilityDao.instance = new app.database.dao.FacilityDao(5);
    }

    @After
    public void stop() {
        System.clearProperty("solo.baseUrl");
        server.stop();
    }

    /** Two burgers with cheese (25 + 3 each) at store 1 with a coupon code; the app's client price is replaced. */
    private static JsonObject cart(String coupon) {
        return JsonParser.parseString("{\"type\":\"pickup\",\"location\":\"1\",\"source\":\"Android\",\"notes\":\"\","
                + "\"subtotal\":56.0,\"discount\":0.0,\"total\":56.0,\"coupons\":[\"" + coupon + "\"],\"items\":["
                + "{\"id\":\"101\",\"price\":1.0,\"quantity\":2,\"is-reorder\":false,\"is-promotion\":false,"
                + "\"modifiers\":[{\"id\":\"401\",\"price\":3.0,\"quantity\":1}],\"ingredients\":[]}]}").getAsJsonObject();
    }

    @Test
    public void totalsAnswerIsTheCartPricedFromTheMenuAndIsPostedAsTheOrder() throws Exception {
        Response<ResponseBody> totals = ApiClient.instance.createService(CouponApi.class)
                .validatePromotion(HEADERS, cart("WELCOME10")).execute();
        JSONObject cartObj = new JSONObject(totals.body().string());
        assertTrue(cartObj.isNull("error"));
        // The server ignores the client's price of 1.0 and answers with the menu price of 25.
        assertEquals(25.0, cartObj.getJSONArray("items").getJSONObject(0).getDouble("price"), 0.001);
        OrderData data = OrderData.parse(cartObj);
        // (25 + 3) × 2 = 56. The coupon takes 5.6 (10%), leaving a total of 50.4, with no charges.
        assertEquals(56.0, data.getSubtotal(), 0.001);
        assertEquals(5.6, data.getDiscount(), 0.001);
        assertEquals(50.4, data.getTotal(), 0.001);
        assertTrue(data.getCharges().isEmpty());

        Response<ResponseBody> created = ApiClient.instance.createService(OrderApi.class)
                .createOrder(HEADERS, JsonParser.parseString(cartObj.toString()).getAsJsonObject()).execute();
        // 201 means the order was created.
        assertEquals(201, created.code());
        JSONObject order = new JSONObject(created.body().string()).getJSONObject("data");
        assertFalse(order.getString("id").isEmpty());
        assertEquals(50.4, order.getJSONObject("attributes").getDouble("total"), 0.001);
    }

    /** The answers PromotionResponseHandler and OrderTotalsCallback show instead of applying or submitting. */
    @Test
    public void couponThatDoesNotApplyIsToldInErrorAndTheOrderIsRefused() throws Exception {
        Response<ResponseBody> totals = ApiClient.instance.createService(CouponApi.class)
                .validatePromotion(HEADERS, cart("NOPE")).execute();
        JSONObject cartObj = new JSONObject(totals.body().string());
        // An unknown coupon comes back in "error" on a successful answer, not as an HTTP error.
        assertEquals("no coupon NOPE", cartObj.getString("error"));

        // A claimed coupon (CouponPresenterImpl sends its id as campaign-id) on a cart below its minimum of 20.
        JsonObject small = JsonParser.parseString("{\"type\":\"pickup\",\"location\":\"1\",\"campaign-id\":\"1\","
                + "\"items\":[{\"id\":\"201\",\"quantity\":1,\"modifiers\":[],\"ingredients\":[]}]}").getAsJsonObject();
        JSONObject claim = new JSONObject(ApiClient.instance.createService(CouponApi.class)
                .validatePromotion(HEADERS, small).execute().body().string());
        assertEquals("coupon WELCOME10 needs a subtotal of 20.0", claim.getString("error"));
        // The answer still carries totals (12) alongside the error, and OrderData parses them.
        assertEquals(12.0, OrderData.parse(claim).getTotal(), 0.001);

        Response<ResponseBody> refused = ApiClient.instance.createService(OrderApi.class)
                .createOrder(HEADERS, cart("NOPE")).execute();
        // Posting an order whose coupon does not apply is refused with 422 and the same message.
        assertEquals(422, refused.code());
        assertEquals("no coupon NOPE", new JSONObject(refused.errorBody().string()).getString("error"));
    }
}
