package app.database.dao;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.ApplicationApi;
import okhttp3.ResponseBody;
import retrofit2.Response;
import standin.Server;

/** The app's HTTP client (FacilityDao(5)), pointed by the ServerConfig setting at the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FacilityDaoClientTest {
    @Test
    public void applicationsComeBackFromTheConfiguredServer() throws Exception {
        Server server = Server.start();
        System.setProperty("solo.baseUrl", server.baseUrl());
        try {
            ApplicationApi api = (ApplicationApi) new FacilityDao(5).createService(ApplicationApi.class);
            Response<ResponseBody> response = api.getApplications(Collections.singletonMap("Solo-App", "standin")).execute();

            JSONObject application = new JSONObject(response.body().string()).getJSONObject("data");
            assertEquals("Stand-in Shop", application.getJSONObject("attributes").getString("label"));
        } finally {
            System.clearProperty("solo.baseUrl");
            server.stop();
        }
    }
}
