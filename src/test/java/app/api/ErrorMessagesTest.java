package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorMessagesTest {

    @Test
    public void showsTheServerDetailElseTheFallbackElseTheText() throws Exception {
        JSONObject single = new JSONObject("{\"error\":{\"detail\":\"Store is closed now\"}}");
        JSONObject list = new JSONObject("{\"error\":[{\"detail\":\"Coupon expired\"},{\"detail\":\"x\"}]}");
        // An object under "error" supplies its detail, which wins over the fallback.
        assertEquals("Store is closed now", ErrorMessages.build("An error occurred", single, null));
        // With a list, the first entry's detail is shown.
        assertEquals("Coupon expired", ErrorMessages.build("", list, "Invalid coupon"));
        // the "error" value itself, as the OTP callbacks pass it
        assertEquals("Coupon expired", ErrorMessages.build("", list.get("error"), "Invalid coupon"));
        // no server detail (a transport failure, or a body without one)
        assertEquals("Invalid coupon", ErrorMessages.build("", new java.io.IOException("timeout"), "Invalid coupon"));
        // A plain string under "error" is not shown; with a null fallback the default text is.
        assertEquals("An error occurred", ErrorMessages.build("An error occurred", new JSONObject("{\"error\":\"x\"}"), null));
    }
}
